package ui.dialog

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import app.drawable.withCornerRadius
import app.drawable.withSolidColor
import app.drawable.withSolidColorHex
import app.drawable.withStroke
import app.reminder.ReminderType
import bn.a_2
import ce.Constants
import ce.LayoutRes
import ce.ResColors
import com.dc.pb.proto.PbAudit
import com.google.android.material.textview.MaterialTextView
import lk.ActivityTracker
import qm.b0_2
import recheck.WindowEntry
import translate.getString2
import viewbinding.ProfileBinding

/**
 * Popup whose video and chat buttons each run their callback and then close the dialog.
 */
class BeckonDialog(
    context: Context,
    className: String,
    private val data: PbAudit.PbBeckonGirl,
    val onClickVideo: a_2<b0_2>,
    val onClickChat: a_2<b0_2>
) : BaseDialog<ProfileBinding>(context, className) {

    override fun layoutId(): Int = LayoutRes.dialogBeckon

    override fun initViews() {
        // 加载头像
        val avaView = mDatabind.ivAvatar
        val url = data.avatar
        t1.a_2.a(avaView.context).b(
            e2.h_2.a_2(avaView.context).e(url).q(avaView).b()
        )

        // 设置文本
        mDatabind.subtitleText.text = data.nick
        mDatabind.titleText.text = data.age.toString()

        // 设置数据绑定
        mDatabind.model = ClickListener()

        val contentRowBg = GradientDrawable().apply {
            withSolidColorHex(context, "#FFFE709E")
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

        applyStatusStyle(mDatabind.vStatusDot, mDatabind.tvStatus, mDatabind.llStatusBg)

        mDatabind.animationView.setRepeatCount(-1)
        mDatabind.animationView.setPath("assets://call.pag")
        mDatabind.animationView.play()
    }

    /**
     * Status colour and text are fixed and do not depend on any field of data.
     */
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
         * The action runs first, so it sees the dialog still open; close() then fires the dismiss
         * callback.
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

    /**
     * Builds the entry without showing it; the caller decides when it appears.
     */
    companion object {
        fun create(
            data: PbAudit.PbBeckonGirl,
            context: Context?,
            onClickVideo: a_2<b0_2>,
            onClickChat: a_2<b0_2>
        ): WindowEntry? {
            // An explicit context wins; otherwise the top tracked activity is used. With neither,
            // no entry is built.
            val currentActivity = context ?: ActivityTracker.getInstance().getTopActivity()
            if (currentActivity == null) return null

            val dialog = BeckonDialog(
                context = currentActivity,
                className = currentActivity::class.java.name,
                data = data,
                onClickVideo = onClickVideo,
                onClickChat = onClickChat
            )
            // The entry is titled with the SIGN reminder type's value.
            return WindowEntry(0, title = ReminderType.SIGN.value, content = dialog)
        }
    }
}
