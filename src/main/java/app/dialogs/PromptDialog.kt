/*
 * Shows a prompt dialog that cannot be cancelled by the user; its content panel gets a rounded
 * white background and a pixel size taken from the builder. PromptDialogBuilder constructs the
 * instance, inflates the view through createView and installs it before returning, so the view
 * exists before show is called. onCreate registers the dialog with ActivityTracker and dismiss
 * unregisters it. show records a weak activity-to-dialog pair that onActivityDestroyed later walks
 * to dismiss the dialogs tied to a destroyed activity.
 */
package app.dialogs

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.res.IdRes
import app.res.LayoutRes
import app.res.StyleRes
import app.drawable.withCornerRadius
import app.drawable.withSolidColor
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityTracker
import java.lang.ref.WeakReference
import ui2.systemDpToPx

/**
 * The private constructor forces creation through PromptDialogBuilder, which also sets the content
 * view; width and height are pixel values that go straight into the content panel's layout params.
 */
class PromptDialog private constructor(
    val activity: Activity,
    private var width: Int,
    private var height: Int,
    private var listener: Callbacks?
) : Dialog(activity, StyleRes.dialogStyle), ActivityTracker.ActivityObserver {

    // 当前弹窗与Activity映射集合
    private val dialogsByActivity = HashMap<WeakReference<Activity>, WeakReference<PromptDialog>>()

    /**
     * Inflating with a null parent is what the annotation acknowledges, so the root's layout
     * attributes are not resolved against a parent; the panel size is set explicitly further down
     * instead.
     */
    @SuppressLint("InflateParams")
    fun createView(context: Activity): View {
        val viewMain = LayoutInflater.from(context).inflate(LayoutRes.dialogPrompt, null)

        val clContent = viewMain.findViewById<ConstraintLayout>(IdRes.clContent)
        val tvCancel = viewMain.findViewById<TextView>(IdRes.tvCancel)
        val tvConfirm = viewMain.findViewById<TextView>(IdRes.tvConfirm)

        // 背景与大小设置
        val viewContentBg = GradientDrawable()
        val itemCtx = clContent.context
        // Radius 15 and the white color resource are applied to a fresh GradientDrawable through
        // the drawable extensions, each given the panel's context.
        viewContentBg.withCornerRadius(itemCtx, 15)
        viewContentBg.withSolidColor(itemCtx, android.R.color.white)
        clContent.setBackground(viewContentBg)

        // A new params object carries no constraints or margins, so it replaces whatever the
        // layout set on this view with just the builder's width and height.
        clContent.layoutParams = ConstraintLayout.LayoutParams(width, height)

        // 点击事件
        tvCancel.setOnClickListener {
            // Cancel reports listener.onStart and confirm reports onStop, each before dismissing;
            // without setListener the listener is null and the buttons just close the dialog.
            listener?.onStart()
            dismiss()
        }

        tvConfirm.setOnClickListener {
            listener?.onStop()
            dismiss()
        }

        return viewMain
    }

    /**
     * Unregistering after super.dismiss pairs with the registration in onCreate, so a closed
     * dialog stops receiving activity-destroy events.
     */
    override fun dismiss() {
        super.dismiss()
        ActivityTracker.removeObserver(this)
    }
    
    /**
     * 移除与此Activity相关的所有弹窗缓存
     */
    private fun removeDialogsOf(activity: Activity) {
        // Walks the map in place: entries whose activity was collected are dropped, entries for
        // the given activity have their dialog dismissed if still reachable and are dropped, and
        // all others are kept.
        dialogsByActivity.entries.removeIf {
            val activityRef = it.key.get()
            when {
                activityRef == null -> true
                activityRef == activity -> {
                    it.value.get()?.dismiss()
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Called through ActivityTracker while this dialog is registered, that is between onCreate and
     * dismiss.
     */
    override fun onActivityDestroyed(activity: Activity) {
        removeDialogsOf(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 添加当前窗口到观察者列表
        ActivityTracker.addObserver(this)
    }

    override fun show() {
        // Showing for a destroyed or finishing activity is skipped, since its window can no longer
        // host the dialog.
        if (activity.isDestroyed || activity.isFinishing) return

        super.show()
        // WeakReference compares by identity, so every show adds a separate key even for the same
        // activity; removeDialogsOf clears them together.
        val activityRef: WeakReference<Activity> = WeakReference<Activity>(activity)
        val dialogRef: WeakReference<PromptDialog> = WeakReference(this)
        dialogsByActivity[activityRef] = dialogRef
    }

    // 内部类
    class PromptDialogBuilder(private val activity: Activity) {
        /**
         * Size defaults are given in dp and converted to pixels through systemDpToPx before
         * reaching the constructor.
         */
        private var width: Int = systemDpToPx(280)
        private var height: Int = systemDpToPx(0)
        private var listener: Callbacks? = null

        fun build(): PromptDialog {
            val dialog = PromptDialog(
                activity,
                width,
                height,
                listener
            )
            // The view is built right after construction from the constructor's width, height and
            // listener; setCancelable(false) stops back presses and outside touches from closing
            // it, leaving the buttons and activity destruction as the ways out.
            dialog.setContentView(dialog.createView(dialog.activity))
            dialog.setCancelable(false)
            return dialog
        }

        /**
         * Returns the builder for chaining; a second call replaces the earlier listener.
         */
        fun setListener(listener: Callbacks): PromptDialog.PromptDialogBuilder {
            this.listener = listener
            return this
        }
    }
}
