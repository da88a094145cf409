/*
 * Builds a dialog that shows a PbBeckonGirl's avatar, nick and age, with video and chat actions.
 * initViews fills the binding and sets a ClickListener as its model, so clicks in the layout reach
 * the handlers. It also paints rounded and stroked backgrounds in code and starts an animation
 * from assets. create picks a host activity and wraps the dialog in a WindowEntry. Every button
 * closes the dialog, which in turn runs any action queued through runWhenReady.
 */
package ui.dialog

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import app.drawable.withCornerRadius
import app.drawable.withSolidColor
import app.drawable.withStroke
import app.reminder.ReminderType
import ce.Constants
import ce.LayoutRes
import ce.ResColors
import com.dc.pb.proto.PbAudit
import com.google.android.material.textview.MaterialTextView
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityTracker
import recheck.WindowEntry
import translate.getString2
import viewbinding.ProfileBinding

class BeckonDialog(
    context: Context,
    className: String,
    private val data: PbAudit.PbBeckonGirl,
    val onClickVideo: () -> Unit,
    val onClickChat: () -> Unit
) : BaseDialog<ProfileBinding>(context, className) {

    override fun layoutId(): Int = LayoutRes.dialogBeckon

    override fun initViews() {
        // 加载头像
        val avaView = mDatabind.avatarImage
        val url = data.avatar
        // Loading is asynchronous; Coil puts the image into avaView when the request completes.
        coil.Coil.imageLoader(avaView.context).enqueue(
            coil.request.ImageRequest.Builder(avaView.context).data(url).target(avaView).build()
        )

        // 设置文本
        mDatabind.subtitleText.text = data.nick
        // The age is shown as plain text in the title view, while the nick goes in the subtitle.
        mDatabind.titleText.text = data.age.toString()

        // 设置数据绑定
        mDatabind.setModel(ClickListener())

        val contentRowBg = GradientDrawable().apply {
            withSolidColor(context, "#FFFE709E")
            withCornerRadius(context, 7)
        }
        mDatabind.contentRow.background = contentRowBg

        val actionBarBg = GradientDrawable().apply {
            withCornerRadius(context, 50)
            withStroke(context, ResColors.beckonAccent, 2)
        }
        mDatabind.actionBar.background = actionBarBg

        val buttonRowBg = GradientDrawable().apply {
            withCornerRadius(context, 50)
            withSolidColor(context, ResColors.beckonAccent)
        }
        mDatabind.buttonRow.background = buttonRowBg

        // The divider, description and footer views serve as the status dot, the status text and
        // the status background.
        applyStatusStyle(mDatabind.dividerTop, mDatabind.descriptionText, mDatabind.footer)

        mDatabind.animationView.setRepeatCount(-1)
        mDatabind.animationView.setPath("assets://call.pag")
        mDatabind.animationView.play()
    }

    private fun applyStatusStyle(dot: View, statusText: MaterialTextView, linearLayout: LinearLayout) {
        val statusColor = ResColors.statusDot
        val statusDesc = getString2(Constants.beckonStatus)
        dot.background = GradientDrawable()
            .withSolidColor(dot.context, statusColor)
            .withCornerRadius(dot.context, 5)
        statusText.text = statusDesc
        linearLayout.background = GradientDrawable()
            .withSolidColor(linearLayout.context, ResColors.statusBackground)
            .withCornerRadius(linearLayout.context, 10)
    }

    inner class ClickListener {
        fun onClose() {
            close()
        }

        /**
         * The caller's callback runs first, then close(), which dismisses the dialog and fires the
         * runWhenReady action.
         */
        fun onVideoClick() {
            onClickVideo.invoke()
            close()
        }

        fun onChatClick() {
            onClickChat.invoke()
            close()
        }
    }

    companion object {
        fun create(
            data: PbAudit.PbBeckonGirl,
            context: Context?,
            onClickVideo: () -> Unit,
            onClickChat: () -> Unit
        ): WindowEntry? {
            // An explicit context takes precedence and the tracker's top activity is the fallback;
            // with neither, no entry is created.
            val currentActivity = context ?: ActivityTracker.topActivity
            if (currentActivity == null) return null

            // className comes from the chosen context's class, so the dialog closes when an
            // activity of that class is destroyed.
            val dialog = BeckonDialog(
                context = currentActivity,
                className = currentActivity::class.java.name,
                data = data,
                onClickVideo = onClickVideo,
                onClickChat = onClickChat
            )
            // The entry takes the SIGN reminder type's value as its priority.
            return WindowEntry(0, priority = ReminderType.SIGN.value, window = dialog)
        }
    }
}
