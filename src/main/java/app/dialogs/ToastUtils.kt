/*
 * Shows centred custom toasts built from the shared toast layout, with an optional icon. init()
 * must run first, because context is lateinit and every call reads it. All public calls lead to
 * the private showToast, which moves the work to the main thread when needed and calls
 * createToast. createToast cancels the previous toast and stores the new one in _toast. The
 * context and the toast are both held through SoftReference, and a cleared context makes every
 * call do nothing.
 */
package app.dialogs

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import res.DrawableRes
import res.IdRes
import res.LayoutRes
import app.logging.AppLogger
import java.lang.ref.SoftReference
import ui2.contextDpToPx

/**
 * 增强 Toast 工具类
 *
 * 底层使用系统 [Toast]，当前展示的 Toast 由软引用 [_toast] 持有，
 * 每次展示新内容时取消上一个并重新创建。
 */
object ToastUtils {

    /**
     * Holds the application context set by init(); reading it before init() throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: SoftReference<Context>
    /**
     * One slot for the latest toast, replaced on every creation.
     */
    private var _toast: SoftReference<Toast>? = null

    val instance get() = this

    private fun createToast(
        context: Context,
        msg: String?,
        duration: Int,
        icon: Drawable?,
        withIcon: Boolean
    ): SoftReference<Toast>? {
        // A new toast always replaces the old one, and the old one is cancelled so it stops at
        // once. If the soft reference was already cleared, the cancel is skipped.
        if (_toast == null) {
            _toast = SoftReference<Toast>(Toast(context))
        } else {
            _toast?.get()?.cancel()
            _toast = null
            _toast = SoftReference<Toast>(Toast(context))
        }
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(LayoutRes.toast, null)
        val con = view.findViewById<ConstraintLayout>(IdRes.toastContainer)
        val imageView = view.findViewById<ImageView>(IdRes.toastIcon)
        val tv = view.findViewById<TextView>(IdRes.toastText)
        // withIcon true needs a non-null icon; otherwise the IllegalArgumentException is caught
        // and logged in showToast, and nothing is shown.
        if (withIcon) {
            imageView.apply {
                run {
                    background = icon
                        ?: throw IllegalArgumentException("设置 withIcon 为 true 表示显示图标，请给 icon 赋值")
                    visibility = View.VISIBLE
                }
            }
            // 显示图标时放大
            (con.layoutParams).run {
                // Only toasts with an icon get the 150 dp width; plain-text toasts keep the
                // layout's own width.
                width = context.contextDpToPx(150)
                con.layoutParams = this
            }
        } else {
            imageView.visibility = View.GONE
        }
        // Null or empty text leaves the text view as the layout defines it. For example,
        // showSuccess() with its default "" shows only the icon.
        if (!msg.isNullOrEmpty()) {
            tv.apply {
                text = msg
                visibility = View.VISIBLE
            }
        }
        // The view, gravity and duration are applied through the soft reference, each call reading
        // it again.
        _toast?.get()?.view = view
        _toast?.get()?.setGravity(Gravity.CENTER, 0, 0)
        _toast?.get()?.duration = duration
        return _toast
    }

    /**
     * @param delayed 是否延迟 100 毫秒后再展示
     */
    private fun showToast(
        text: String?,
        duration: Int,
        icon: Drawable?,
        withIcon: Boolean,
        delayed: Boolean
    ) {
        // If the soft reference to the context was cleared, nothing happens.
        context.get()?.let {
            // 检查是否在主线程
            val onMainThread = Looper.myLooper() == Looper.getMainLooper()
            try {
                if (onMainThread) {
                    // createToast has already stored the toast; the assignment writes back the
                    // same reference.
                    _toast = createToast(
                        it,
                        text,
                        duration,
                        icon,
                        withIcon
                    )
                    if (delayed) {
                        // The posted block reads _toast when it runs, so after 100 ms it shows
                        // whichever toast is current then, not necessarily the one created here.
                        Handler(it.mainLooper).postDelayed({
                            _toast?.get()?.show()
                        }, 100)
                    } else {
                        _toast?.get()?.show()
                    }
                } else {
                    // A toast from another thread is shown from the main thread, so the calling
                    // thread returns at once.
                    Handler(it.mainLooper).post {
                        // The same arguments go through the whole path again on the main thread,
                        // including the context lookup.
                        showToast(text, duration, icon, withIcon, delayed)
                    }
                }
            } catch (e: Exception) {
                // Errors from building or showing, such as a missing icon, are logged and not
                // rethrown.
                AppLogger.error(javaClass.simpleName, e.toString())
            }
        }
    }

    /**
     * 展示 Toast 消息提示
     *
     * - 方框指定居中显示方式
     * - 默认短显示
     * - 设置内容文字
     *
     * @param text 提示内容
     * @param duration Toast 展示时长，[Toast.LENGTH_SHORT] 或 [Toast.LENGTH_LONG]
     * @param delayed 是否延迟 100 毫秒后再展示
     */
    fun showText(text: String?, duration: Int = Toast.LENGTH_SHORT, delayed: Boolean = false) {
        // Plain-text path: no icon, so createToast hides the image view.
        showToast(text, duration, null, false, delayed)
    }

    /**
     * Alias of showText with its default short duration and no delay.
     */
    fun showMessage(message: String?) = showText(message)

    fun showToast(text: String?) = showText(text)

    /** Warnings have no icon of their own, so they show as plain text. */
    fun showWarning(text: String?) = showText(text)

    /** 展示成功消息提示 */
    fun showSuccess(
        text: String? = "", duration: Int = Toast.LENGTH_SHORT, delayed: Boolean = false
    ) {
        // A null drawable from getDrawable makes createToast throw, so the error is only logged.
        context.get()?.let { context ->
            ContextCompat.getDrawable(context, DrawableRes.success)
                .also { showToast(text, duration, it, true, delayed) }
        }
    }

    /** 展示错误消息提示 */
    fun showError(
        text: String? = "", duration: Int = Toast.LENGTH_SHORT, delayed: Boolean = false
    ) {
        // Same path as showSuccess, with the error drawable.
        context.get()?.let { context ->
            ContextCompat.getDrawable(context, DrawableRes.error)
                .also { showToast(text, duration, it, true, delayed) }
        }
    }

    /** 使用 ApplicationContext 初始化 */
    fun init(context: Context) {
        // Stores the application context, not the given activity, so the singleton keeps no
        // activity alive.
        this.context = SoftReference(context.applicationContext)
    }
}
