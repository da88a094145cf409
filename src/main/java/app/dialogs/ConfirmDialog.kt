/*
 * Builds a confirmation dialog with a title, an optional message, a cancel button that can be
 * hidden and an action button. Each button reports to a Callbacks listener and then dismisses the
 * dialog. The Builder passes its values to the private constructor and inflates the view
 * immediately, so builder changes made after build() have no effect. While the dialog is open, it
 * observes ActivityTracker: onCreate registers it, dismiss unregisters it, and onActivityDestroyed
 * dismisses it through the weak map that show fills.
 */
package app.dialogs

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.drawable.withCornerRadius
import app.drawable.withSolidColor
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityTracker
import java.lang.ref.WeakReference
import res.IdRes
import res.LayoutRes
import res.ResColors
import res.StyleRes

class ConfirmDialog private constructor(
    val activity: Activity,
    private var title: String?,
    private var message: String?,
    private var hideCancel: Boolean,
    private var cancelText: String?,
    private var activeText: String?,
    private var activeTextColor: Int,
    private var dialogListener: Callbacks?,
) : Dialog(activity, StyleRes.dialogTheme),
    ActivityTracker.ActivityObserver {
    /**
     * Weak keys and values let the activity and the dialog be collected. WeakReference keys
     * compare by identity, so each successful show adds a new entry instead of replacing an old
     * one.
     */
    private val dialogsByActivity = HashMap<WeakReference<Activity>, WeakReference<ConfirmDialog>>()

    private fun dismissForActivity(activity: Activity) {
        // Stale entries and the entry for the destroyed activity are dropped; only that dialog is dismissed
        dialogsByActivity.entries.removeIf {
            val entryActivity = it.key.get()
            if (entryActivity == null) {
                true
            } else {
                if (entryActivity == activity) {
                    it.value.get()?.dismiss()
                }
                // Returning the match result removes the entry that was just dismissed and keeps
                // entries for other live activities.
                entryActivity == activity
            }
        }
    }

    @SuppressLint("InflateParams")
    fun createView(activity: Activity): View {
        val inflater = LayoutInflater.from(activity)
        val contentView = inflater.inflate(LayoutRes.confirmDialog, null)
        val dialogRoot =
            contentView.findViewById<ConstraintLayout>(IdRes.dialogRoot)
        val titleText = contentView.findViewById<TextView>(IdRes.titleText)
        val messageText = contentView.findViewById<TextView>(IdRes.messageText)
        val cancelButton = contentView.findViewById<TextView>(IdRes.cancelButton)
        val divider = contentView.findViewById<View>(IdRes.divider)
        val activeButton = contentView.findViewById<TextView>(IdRes.activeButton)
        dialogRoot.setBackground(
            GradientDrawable().apply {
                withCornerRadius(dialogRoot.context, 10)
                withSolidColor(dialogRoot.context, android.R.color.white)
            },
        )
        // A null or empty title leaves titleText with the layout's own text. A null or empty
        // message hides messageText instead.
        if (!title.isNullOrEmpty()) {
            titleText.text = title
        }
        if (!message.isNullOrEmpty()) {
            messageText.text = message
        } else {
            messageText.visibility = View.GONE
        }
        // The divider is shown and hidden together with the cancel button.
        if (hideCancel) {
            cancelButton.visibility = View.GONE
            divider.visibility = View.GONE
        } else {
            cancelButton.visibility = View.VISIBLE
            divider.visibility = View.VISIBLE
        }
        if (!cancelText.isNullOrEmpty()) {
            cancelButton.text = cancelText
        }
        // The colour resource is resolved only when custom action text is set. With no activeText,
        // activeTextColor is ignored and the layout's colour stays.
        if (!activeText.isNullOrEmpty()) {
            activeButton.text = activeText
            activeButton.setTextColor(activity.getColor(activeTextColor))
        }
        // Each button notifies the listener before dismiss, which also unregisters the observer. A
        // null listener means the button only dismisses.
        cancelButton.setOnClickListener {
            dialogListener?.onStop()
            dismiss()
        }
        activeButton.setOnClickListener {
            dialogListener?.onStart()
            dismiss()
        }
        return contentView
    }

    override fun dismiss() {
        super.dismiss()
        ActivityTracker.removeObserver(this)
    }

    override fun onActivityDestroyed(activity: Activity) = dismissForActivity(activity)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dialog runs onCreate during its first show, so a dialog that is never shown is never
        // registered.
        ActivityTracker.addObserver(this)

        val window: Window? = window
        if (window != null) {
            val wlp: WindowManager.LayoutParams = window.attributes
            // 将对话框放置在屏幕中央
            wlp.gravity = Gravity.CENTER
            // Both dimensions fill the screen, so the window covers the activity and the card's
            // size comes from the inflated layout.
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT
            wlp.height = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = wlp
        }
    }

    override fun show() {
        // For a destroyed or finishing activity nothing is shown, onCreate does not run, and no
        // map entry is recorded.
        if (!activity.isDestroyed && !activity.isFinishing) {
            super.show()
            dialogsByActivity[WeakReference(activity)] = WeakReference(this)
        }
    }

    class Builder(
        private val activity: Activity,
    ) {
        private var title: String? = null
        private var message: String? = null
        private var hideCancel = false
        private var cancelText: String? = null
        private var activeText: String? = null
        /**
         * This holds a colour resource id, resolved with getColor in createView.
         */
        private var activeTextColor = ResColors.primaryText
        private var dialogListener: Callbacks? = null

        fun setTitle(title: String) = apply { this.title = title }

        fun setMessage(message: String) = apply { this.message = message }

        fun setHideCancel(hideCancel: Boolean) = apply { this.hideCancel = hideCancel }

        fun setCancelText(cancelText: String) = apply { this.cancelText = cancelText }

        fun setActiveText(activeText: String) = apply { this.activeText = activeText }

        fun setActiveTextColor(activeTextColor: Int) = apply { this.activeTextColor = activeTextColor }

        fun setDialogListener(dialogListener: Callbacks) = apply { this.dialogListener = dialogListener }

        /**
         * The view is built from the values captured here. setCancelable(false) blocks back
         * presses and outside touches, so the dialog closes through the buttons, the
         * destroyed-activity path or an explicit dismiss call.
         */
        fun build() =
            ConfirmDialog(
                activity = activity,
                title = title,
                message = message,
                hideCancel = hideCancel,
                cancelText = cancelText,
                activeText = activeText,
                activeTextColor = activeTextColor,
                dialogListener = dialogListener,
            ).apply {
                setContentView(createView(activity))
                setCancelable(false)
            }
    }
}
