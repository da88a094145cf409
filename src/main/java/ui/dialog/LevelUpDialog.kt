/*
 * Shows a full-screen level-up animation that draws the notice's level name inside an SVGA file.
 * Both the asset and the text colour depend on whether the current account is an anchor. initViews
 * sizes the window and starts an asynchronous decode. When the decode finishes and the dialog is
 * still showing, a dynamic entity carrying the level name is combined with the decoded video into
 * a drawable and played. dismiss clears both the entity and the drawable and then drops them.
 */
package ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.view.ViewGroup
import app.logging.AppLogger
import app.reminder.ReminderType
import ce.LayoutRes
import com.dc.pb.proto.PbPush
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityTracker
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import recheck.WindowEntry
import service.ServiceProvider
import viewbinding.SvgaItemBinding

class LevelUpDialog(
    context: Context,
    className: String,
    private val notice: PbPush.PbLevelUpgradeNotice,
) : BaseDialog<SvgaItemBinding>(context, className) {

    override fun layoutId(): Int = LayoutRes.dialogLevelUp

    private fun getLevelName(): String = notice.levelName

    private fun createTextPaint(): TextPaint = TextPaint().apply {
        color = getTextColor()
        textSize = 60f
        typeface = Typeface.DEFAULT_BOLD
        textAlign = Paint.Align.CENTER
    }

    /**
     * 获取SVGA文件名 - 根据用户身份选择资源
     */
    private fun getSvgaFileName(): String {
        // A missing account counts as not an anchor, which selects level_up.svga.
        val isAnchor = ServiceProvider.instance.userService.getAccount()?.isAnchor() == true
        return if (isAnchor) "anchor_level_up.svga" else "level_up.svga"
    }

    /**
     * 获取文字颜色 - 根据用户身份设置颜色
     */
    private fun getTextColor(): Int {
        // This uses the same anchor check as getSvgaFileName, so the colour and the asset follow
        // one rule.
        val isAnchor = ServiceProvider.instance.userService.getAccount()?.isAnchor() == true
        val colorString = if (isAnchor) "#FFA159FB" else "#FFEEAA2B"
        return Color.parseColor(colorString)
    }

    private var dynamicEntity: SVGADynamicEntity? = null

    private var drawable: SVGADrawable? = null

    /**
     * 播放等级升级动画
     */
    private fun playLevelUpAnimation() {
        val svgaParser = SVGAParser(context)
        try {
            svgaParser.decodeFromAssets(getSvgaFileName(), object : SVGAParser.ParseCompletion {

                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // The decode finishes later; if the dialog was dismissed in the meantime,
                    // nothing is attached or started.
                    if (!isShowing) return

                    // 创建SVGA动态实体
                    dynamicEntity = createDynamicEntity()

                    // 创建SVGADrawable
                    if (dynamicEntity != null) {
                        drawable = SVGADrawable(videoItem, dynamicEntity!!)
                    }

                    // 设置Drawable到SVGAImageView并开始播放
                    if (drawable != null) {
                        mDatabind.svgAnimation.setImageDrawable(drawable)
                        mDatabind.svgAnimation.startAnimation()
                    }
                }

                override fun onError() {
                }
            })

        } catch (ex: Exception) {
            // This catches only exceptions thrown while starting the decode; failures reported
            // later go to onError.
            AppLogger.instance.error("LevelUpDialog", "createSVGAPopBox error:$ex")
        }
    }

    override fun dismiss() {
        super.dismiss()

        // Cleanup happens after super.dismiss, so the runWhenReady action runs before the
        // animation resources are released.
        dynamicEntity?.clearDynamicObjects()
        drawable?.clear()

        drawable = null
        dynamicEntity = null
    }

    override fun initViews() {
        window?.let {
            // 全屏显示
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // CloseListener is set as the binding's item so the layout's close control reaches
        // close().
        mDatabind.setItem(CloseListener())

        playLevelUpAnimation()
    }

    /**
     * 创建SVGA动态实体
     */
    fun createDynamicEntity(): SVGADynamicEntity {
        val dynamicEntity = SVGADynamicEntity()
        // Draws the level name with a 60-pixel, bold, centred paint in place of the image keyed
        // "variabledown" in the SVGA file.
        dynamicEntity.setDynamicText(getLevelName(), createTextPaint(), "variabledown")
        return dynamicEntity
    }

    inner class CloseListener {

        fun onClose() {
            close()
        }
    }

    companion object {
        fun create(notice: PbPush.PbLevelUpgradeNotice): WindowEntry? {
            // With no tracked top activity, no entry is created; otherwise the dialog is tied to
            // that activity's class and closes when it is destroyed.
            val topActivity = ActivityTracker.topActivity ?: return null
            val dialog = LevelUpDialog(
                context = topActivity,
                className = topActivity::class.java.name,
                notice = notice,
            )
            return WindowEntry(0, priority = ReminderType.LEVEL_UP.value, window = dialog)
        }
    }
}
