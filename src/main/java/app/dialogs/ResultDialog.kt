/*
 * Shows a fixed-width success or failure card with an icon, a message and one button that calls
 * onStart on its listener and then dismisses. The Builder inflates the view at build time.
 * onCreate registers the dialog with ActivityTracker and dismiss unregisters it. show records the
 * activity in a weak map, which onActivityDestroyed uses to find and dismiss the dialog for an
 * activity being destroyed.
 */
package app.dialogs

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.drawable.withCornerRadius
import app.drawable.withSolidColor
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityTracker
import java.lang.ref.WeakReference
import res.Constants
import res.DrawableRes
import res.IdRes
import res.LayoutRes
import res.StyleRes
import ui2.systemDpToPx

class ResultDialog private constructor(
    val activity: Activity,
    private var isSuccess: Boolean,
    private var message: String?,
    private var activeText: String?,
    private var width: Int,
    private var height: Int,
    private var dialogListener: Callbacks?,
) : Dialog(activity, StyleRes.dialogTheme),
    ActivityTracker.ActivityObserver {

    /**
     * Holds weak pairs of an activity and this dialog, added by show, so the map keeps neither of
     * them alive.
     */
    private val dialogsByActivity = HashMap<WeakReference<Activity>, WeakReference<ResultDialog>>()

    private fun dismissForActivity(activity: Activity) {
        dialogsByActivity.entries.removeIf {
            val entryActivity = it.key.get()
            if (entryActivity == null) {
                true
            } else if (entryActivity == activity) {
                it.value.get()?.dismiss()
                true
            } else false
        }
    }

    @SuppressLint("InflateParams")
    fun createView(activity: Activity): View {
        val inflater = LayoutInflater.from(activity)
        val contentView = inflater.inflate(LayoutRes.resultDialog, null)
        val resultRoot =
            contentView.findViewById<ConstraintLayout>(IdRes.resultRoot)
        val resultIcon = contentView.findViewById<ImageView>(IdRes.resultIcon)
        val resultTitle = contentView.findViewById<TextView>(IdRes.resultTitle)
        val resultButton = contentView.findViewById<TextView>(IdRes.resultButton)
        resultRoot.setBackground(
            GradientDrawable().apply {
                withCornerRadius(resultRoot.context, 10)
                withSolidColor(resultRoot.context, android.R.color.white)
            },
        )
        // Width and height are the Builder's pixel values, converted by systemDpToPx from 280 dp
        // and 0 dp.
        resultRoot.setLayoutParams(ConstraintLayout.LayoutParams(width, height))

        resultIcon.setImageResource(if (isSuccess) DrawableRes.iconSuccess else DrawableRes.iconFailure)
        // A null or empty message falls back to a default string chosen by isSuccess, so the
        // layout's own title text is always replaced.
        resultTitle.text = if (!message.isNullOrEmpty()) {
            message
        } else {
            if (isSuccess) {
                context.getString(Constants.defaultSuccessMessage)
            } else {
                context.getString(Constants.defaultFailureMessage)
            }
        }
        if (!activeText.isNullOrEmpty()) {
            resultButton.text = activeText
        }
        // The button always dismisses after notifying the listener. With a null listener it only
        // dismisses.
        resultButton.setOnClickListener {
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
        ActivityTracker.addObserver(this)
    }

    override fun show() {
        // For a destroyed or finishing activity nothing is shown, registered or recorded.
        if (!activity.isDestroyed && !activity.isFinishing) {
            super.show()
            dialogsByActivity[WeakReference(activity)] = WeakReference(this)
        }
    }

    class Builder(
        private val activity: Activity,
    ) {
        private var isSuccess = true
        private var message: String? = null
        private var activeText: String? = null
        private var dialogListener: Callbacks? = null
        /**
         * Only isSuccess has a setter, so message, activeText and dialogListener stay null. A
         * built dialog therefore shows the default message, the layout's button text and calls no
         * listener.
         */
        private var width: Int = systemDpToPx(280)
        private var height: Int = systemDpToPx(0)

        fun setSuccess(isSuccess: Boolean) = apply { this.isSuccess = isSuccess }

        fun build() =
            ResultDialog(
                activity = activity,
                isSuccess = isSuccess,
                message = message,
                activeText = activeText,
                width = width,
                height = height,
                dialogListener = dialogListener,
            ).apply {
                setContentView(createView(activity))
                setCancelable(false)
            }
    }
}
