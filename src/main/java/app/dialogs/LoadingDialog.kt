/*
 * Shows one loading dialog at a time over the top activity, with a spinning icon above a text line
 * on the same layout that ToastUtils uses. The companion's show() checks the top activity and the
 * single currentDialog slot, then goes through the private Builder, whose build() inflates the
 * view, starts the rotation and stores the new dialog in currentDialog. Closing runs through
 * dismissCurrent(). It is reached from the static dismiss(), from the countdown timer's onFinish
 * and from every ActivityTracker onActivityDestroyed callback. The dialog subscribes to
 * ActivityTracker in onCreate and unsubscribes in dismiss(). onStart makes the window transparent
 * and undimmed, and starts the auto-close timer when it is enabled.
 */
package app.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import res.Constants
import res.DrawableRes
import res.IdRes
import res.LayoutRes
import res.StyleRes
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityTracker
import com.dalvetro.foundation.mvvm_infrastructure.application.FoundationApplication
import app.logging.AppLogger
import translate.getString2
import ui2.contextDpToPx

/**
 * 加载弹窗
 *
 * @param activity 一个 Activity
 *
 * ## 配置变量：
 * - canceledOnTouchOutside 点击外部是否可取消
 * - dismissTime 到该毫秒数后自动取消
 * - autoDismiss 是否应该自动取消
 */
class LoadingDialog private constructor(
    activity: Activity,
    private val message: String?,
    private val dismissTime: Long,
    private val canceledOnTouchOutside: Boolean,
    private val autoDismiss: Boolean,
) : Dialog(activity, StyleRes.loadingDialog), ActivityTracker.ActivityObserver {

    /**
     * Set by startRotation inside buildView, which Builder.build calls right after construction,
     * so it is assigned before dismiss() can cancel it.
     */
    private lateinit var rotationAnimator: RotateAnimation
    /**
     * Null until onStart starts a timer; dismiss() cancels it and clears it again.
     */
    private var dismissTimer: DismissTimer? = null

    /**
     * Unsubscribes first so that a later activity-destroyed callback does not reach this dialog,
     * then stops the animation and the timer. Any exception from the platform dismiss is logged
     * instead of thrown. currentDialog is not cleared here; only dismissCurrent clears it.
     */
    override fun dismiss() {
        ActivityTracker.removeObserver(this)
        rotationAnimator.cancel()
        dismissTimer?.cancel()
        dismissTimer = null
        try {
            super.dismiss()
        } catch (e: Exception) {
            AppLogger.error(javaClass.name, e.toString())
        }
    }

    /**
     * Does not check which activity was destroyed: any such callback closes whatever dialog is
     * current.
     */
    override fun onActivityDestroyed(activity: Activity) {
        dismissCurrent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs on the first show(), so the observer is registered only once the dialog is
        // actually displayed.
        ActivityTracker.addObserver(this)
    }

    override fun onStart() {
        super.onStart()
        // Goes through currentDialog, which build() has set to this instance. It clears the
        // background and sets dimAmount to 0 so the content behind stays undimmed.
        currentDialog?.window?.let { window ->
            // 非全屏背景
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.attributes = window.attributes.apply {
                dimAmount = 0.0f
            }
        }
        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // 延迟取消任务
        if (dismissTime > 0 && autoDismiss) {
            // With the Builder's defaults and clamping, dismissTime is at least 1000 ms, so here
            // only autoDismiss decides whether the timer runs.
            dismissTimer = DismissTimer(dismissTime).apply {
                start()
            }
        }
    }

    /**
     * 启动旋转动画
     *
     * 设置中心点进行全角度旋转
     *
     * @param lottieLoading 加载图标
     */
    private fun startRotation(lottieLoading: ImageView) {
        // The pivot is 0.5 of the view's own width and height, so the icon spins about its centre:
        // one full turn per 1000 ms, repeated forever at constant speed because of the linear
        // interpolator.
        rotationAnimator = RotateAnimation(
            0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 1000
            repeatCount = Animation.INFINITE
            repeatMode = Animation.RESTART
            interpolator = LinearInterpolator()
        }
        lottieLoading.apply {
            animation = rotationAnimator
            startAnimation(rotationAnimator)
        }
    }

    /**
     * 构建视图
     *
     * 加载图标 + 描述文案布局
     *
     * @return 构建完的视图布局
     */
    private fun buildView(activity: Activity): View {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Comes from the Builder; show() always passes false.
        setCanceledOnTouchOutside(canceledOnTouchOutside)
        // 监听返回键点击事件
        setOnKeyListener { di, keyCode, event ->
            isBackKey(di, keyCode, event)
        }
        // Inflated with no parent; the container size is then set explicitly below.
        val view = LayoutInflater.from(activity).inflate(LayoutRes.toast, null)
        val ic = view.findViewById<ImageView>(IdRes.toastIcon)
        val tip = view.findViewById<TextView>(IdRes.toastText)
        val con = view.findViewById<ConstraintLayout>(IdRes.toastContainer)
        ic.apply {
            // 设置图片
            background = ContextCompat.getDrawable(view.context, DrawableRes.loading)
            // 显示图片
            visibility = View.VISIBLE
            // 启动动画
            startRotation(ic)
        }
        tip.apply {
            // A null or empty message falls back to Constants.loadingText. Example: show("")
            // passes "" (non-null, so loadingMessage is not used), and "" is empty here, so
            // loadingText is shown.
            text = message.takeUnless { it.isNullOrEmpty() } ?: getString2(Constants.loadingText)
            visibility = View.VISIBLE
        }
        // 设置父容器的大小
        (con.layoutParams).run {
            // Makes the container a 150 dp square, converted to pixels for the current screen
            // density.
            width = view.context.contextDpToPx(150)
            height = view.context.contextDpToPx(150)
            con.layoutParams = this
        }
        return view
    }

    /**
     * 延迟关闭当前弹窗任务
     *
     * @param millisInFuture 经过指定毫秒后自动关闭弹窗
     */
    inner class DismissTimer(millisInFuture: Long) : CountDownTimer(
        millisInFuture, 1000
    ) {

        /**
         * Ticks every 1000 ms are ignored; only the end of the countdown matters.
         */
        override fun onTick(millisUntilFinished: Long) {
            // no-op
        }

        /**
         * Closes through the companion, so it acts on currentDialog and also clears that slot.
         */
        override fun onFinish() = dismissCurrent()
    }

    /**
     * Private, so dialogs come only from the companion's show(). Defaults: no message, no
     * outside-touch cancel, no auto-close, 30000 ms timeout.
     */
    private class Builder(private val activity: Activity) {

        /**
         * 弹窗展示文字
         */
        private var message: String? = null

        /**
         * 点击空白处是否关闭弹窗
         * 默认关闭
         */
        private var canceledOnTouchOutside = false

        /**
         * 是否自动隐藏
         */
        private var autoDismiss: Boolean = false

        /**
         * 自动取消的毫秒数
         * 默认30秒后自动取消
         */
        private var dismissTime: Long = 30000L

        fun setMessage(msg: String) = apply {
            message = msg
        }

        fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean) = apply {
            this.canceledOnTouchOutside = canceledOnTouchOutside
        }

        fun setAutoDismiss(autoDismiss: Boolean) = apply {
            this.autoDismiss = autoDismiss
        }

        // 传 0 时保持原值，不足 1 秒时按 1 秒计
        fun setDismissTime(dismissTime: Long) = apply {
            // Negative values are below 1000 as well, so they also become 1000. Example: 500
            // becomes 1000, 2500 stays 2500, and 0 keeps 30000.
            if (dismissTime != 0L) {
                if (dismissTime < 1 * 1000) {
                    this.dismissTime = 1 * 1000
                } else this.dismissTime = dismissTime
            }
        }

        /**
         * build() overwrites currentDialog; show() only gets here after checking that the slot is
         * empty.
         */
        fun build(): LoadingDialog {
            return LoadingDialog(
                activity,
                message,
                dismissTime,
                canceledOnTouchOutside,
                autoDismiss
            ).apply {
                // 设置弹窗内容
                setContentView(buildView(activity))
                // 绑定当前弹窗
                currentDialog = this
            }
        }
    }

    companion object {

        /**
         * The single slot behind the one-at-a-time rule. It is set in build() and cleared only in
         * dismissCurrent().
         */
        private var currentDialog: LoadingDialog? = null

        /**
         * 判定是否复合系统返回键的操作条件
         */
        private fun isBackKey(di: DialogInterface, keyCode: Int, event: KeyEvent?): Boolean =
            keyCode == KeyEvent.KEYCODE_BACK && (event?.repeatCount ?: 0) == 0

        /**
         * Static alias, so callers can close the dialog without holding an instance.
         */
        fun dismiss() = dismissCurrent()

        /**
         * 当前必须有在显示的弹窗是才支持关闭
         */
        fun dismissCurrent() {
            // With an Activity context, it dismisses only while that activity is alive and the
            // dialog is showing; otherwise it dismisses directly. In every branch the slot is
            // cleared, so the next show() can build again.
            currentDialog?.let { dialog ->
                run {
                    val context = dialog.context
                    if (context is Activity) {
                        if (!context.isFinishing && !context.isDestroyed && currentDialog?.isShowing == true) {
                            currentDialog?.dismiss()
                        }
                    } else {
                        currentDialog?.dismiss()
                    }
                    // 解除引用
                    currentDialog = null
                }
            }
        }

        /**
         * 展示对话框
         *
         * @param message 对话框中展示的内容
         * @param dismissTime 超时自动关闭的间隔时间
         * @param autoDismiss 是否开启自动关闭弹窗的功能
         */
        fun show(
            message: String? = null,
            dismissTime: Long? = null,
            autoDismiss: Boolean? = null
        ) {

            // Returns silently when no top activity is known.
            with(FoundationApplication.instance.activityObserver.topActivity ?: return) {
                // 检查上下文是否活跃，且当前没有弹窗时才展示
                if (this.isFinishing || this.isDestroyed) return;
                // A second show() while a dialog is registered does nothing, even with a different
                // message.
                if (currentDialog != null) return;
                // Defaults: message Constants.loadingMessage, timeout 30000 ms, auto-close on, no
                // outside-touch cancel. Example: show() with no arguments closes itself after 30
                // s, and show(dismissTime = 0) also keeps 30 s.
                Builder(this).setMessage(message ?: getString2(Constants.loadingMessage))
                    .setDismissTime(dismissTime ?: 30000L).setAutoDismiss(autoDismiss ?: true)
                    .setCanceledOnTouchOutside(false).build().show()
            }
        }
    }
}
