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
import lk.ActivityTracker
import pk.f_2
import pk.g_2
import pk.i_2
import pk.l_2
import recheck.WindowEntry
import service.ServiceProvider
import viewbinding.SvgaItemBinding

/**
 * Full-screen level-up animation. The asset and the text colour both depend on whether the current
 * user is an anchor.
 */
class LevelUpDialog(
    context: Context,
    className: String,
    private val notice: PbPush.PbLevelUpgradeNotice,
) : BaseDialog<SvgaItemBinding>(context, className) {

    override fun layoutId(): Int = LayoutRes.dialogLevelUp

    private fun getLevelName(): String = notice.levelName

    private fun createTextPaint(): TextPaint = TextPaint().apply {
        color = getTextColor()
        // Paint text size is in raw pixels and is not scaled by screen density.
        textSize = 60f
        typeface = Typeface.DEFAULT_BOLD
        textAlign = Paint.Align.CENTER
    }

    /**
     * 获取SVGA文件名 - 根据用户身份选择资源
     */
    private fun getSvgaFileName(): String {
        // Missing user info counts as not an anchor, so the default asset is used.
        val isAnchor = ServiceProvider.instance.getDeService().getUserInfo()?.isAnchor == true
        return if (isAnchor) "anchor_level_up.svga" else "level_up.svga"
    }

    /**
     * 获取文字颜色 - 根据用户身份设置颜色
     */
    private fun getTextColor(): Int {
        // Uses the same rule as getSvgaFileName, so the asset and the text colour always stay
        // paired.
        val isAnchor = ServiceProvider.instance.getDeService().getUserInfo()?.isAnchor == true
        val colorString = if (isAnchor) "#FFA159FB" else "#FFEEAA2B"
        return Color.parseColor(colorString)
    }

    private var dynamicEntity: g_2? = null

    private var drawable: f_2? = null

    /**
     * 播放等级升级动画
     */
    private fun playLevelUpAnimation() {
        val svgaParser = i_2(context)
        try {
            svgaParser.o(getSvgaFileName(), object : i_2.d_2 {

                override fun a(videoItem: l_2) {
                    // Skips all setup when the dialog is no longer showing, for example after it
                    // was dismissed before this callback ran.
                    if (!isShowing) return

                    // 创建SVGA动态实体
                    dynamicEntity = createDynamicEntity()

                    // 创建SVGADrawable
                    if (dynamicEntity != null) {
                        drawable = f_2(videoItem, dynamicEntity!!)
                    }

                    // 设置Drawable到SVGAImageView并开始播放
                    if (drawable != null) {
                        mDatabind.svgaView.setImageDrawable(drawable)
                        mDatabind.svgaView.s()
                    }
                }

                override fun onError() {
                }
            })

        } catch (ex: Exception) {
            // An exception here is only logged; the dialog stays open with no animation.
            AppLogger.instance.error("LevelUpDialog", "createSVGAPopBox error:$ex")
        }
    }

    override fun dismiss() {
        super.dismiss()

        dynamicEntity?.a()
        drawable?.a()

        // Cleared so that a repeated dismiss() skips the two calls above.
        drawable = null
        dynamicEntity = null
    }

    override fun initViews() {
        window?.let {
            // 全屏显示
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        mDatabind.item = CloseListener()

        playLevelUpAnimation()
    }

    /**
     * 创建SVGA动态实体
     */
    fun createDynamicEntity(): g_2 {
        val dynamicEntity = g_2()
        // Draws the level name with the paint built for the current user's role.
        dynamicEntity.n(getLevelName(), createTextPaint(), "variabledown")
        return dynamicEntity
    }

    inner class CloseListener {

        fun onClose() {
            close()
        }
    }

    companion object {
        fun create(notice: PbPush.PbLevelUpgradeNotice): WindowEntry? {
            // With no top activity there is no entry; the dialog is tied to that activity's class.
            val topActivity = ActivityTracker.getInstance().getTopActivity() ?: return null
            val dialog = LevelUpDialog(
                context = topActivity,
                className = topActivity::class.java.name,
                notice = notice,
            )
            return WindowEntry(0, title = ReminderType.LEVEL_UP.value, content = dialog)
        }
    }
}
