/*
 * The Builder takes the number of extra matches, and build makes the dialog with the content from
 * createView and cancelling turned off. When the dialog is first created it registers with
 * ActivityTracker. Each dismiss unregisters it. If its own activity is destroyed, the tracker
 * callback dismisses it, so it never outlives that activity.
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
import res.Constants
import res.DrawableRes
import res.IdRes
import res.LayoutRes
import res.StyleRes
import ui2.systemDpToPx

/**
 * Result of a recharge that came with extra free matches: the success icon, then the extra as
 * "+Free match *3". One button closes it; it also closes when its activity is destroyed.
 */
class ChargeSuccessDialog private constructor(
    val activity: Activity,
    private val extraNum: Long,
) : Dialog(activity, StyleRes.dialogTheme),
    ActivityTracker.ActivityObserver {

    /**
     * Inflated with no parent, so the layout params the root would get from one are set by hand:
     * 280 dp wide and wrapped in height.
     */
    @SuppressLint("InflateParams")
    fun createView(activity: Activity): View {
        val contentView = LayoutInflater.from(activity).inflate(LayoutRes.resultDialog, null)
        val resultRoot = contentView.findViewById<ConstraintLayout>(IdRes.resultRoot)
        val resultIcon = contentView.findViewById<ImageView>(IdRes.resultIcon)
        val resultTitle = contentView.findViewById<TextView>(IdRes.resultTitle)
        val resultButton = contentView.findViewById<TextView>(IdRes.resultButton)
        resultRoot.background = GradientDrawable().apply {
            withCornerRadius(resultRoot.context, 10)
            withSolidColor(resultRoot.context, android.R.color.white)
        }
        resultRoot.layoutParams = ConstraintLayout.LayoutParams(systemDpToPx(280), ConstraintLayout.LayoutParams.WRAP_CONTENT)
        resultIcon.setImageResource(DrawableRes.iconSuccess)
        // For example, an extraNum of 3 gives the success message, a line break, then "+", the
        // label and " *3".
        resultTitle.text = activity.getString(Constants.defaultSuccessMessage) + "\n+" +
            activity.getString(Constants.extra_label) + " *" + extraNum
        resultButton.setOnClickListener { dismiss() }
        return contentView
    }

    override fun dismiss() {
        super.dismiss()
        // Unregisters after closing, on every dismiss, including the one triggered by activity
        // destruction.
        ActivityTracker.removeObserver(this)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Only this dialog's own activity closes it; the destruction of any other activity is
        // ignored.
        if (activity == this.activity) dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens in onCreate, which runs when the dialog is first shown, so a dialog
        // that is never shown is never registered.
        ActivityTracker.addObserver(this)
    }

    override fun show() {
        // The show is skipped for a dying activity, and then onCreate and registration do not
        // happen either.
        if (!activity.isDestroyed && !activity.isFinishing) {
            super.show()
        }
    }

    class Builder(private val activity: Activity) {
        /**
         * Stays 0 unless setExtraNum is called, in which case the title ends in " *0".
         */
        private var extraNum = 0L

        fun setExtraNum(extraNum: Long) = apply { this.extraNum = extraNum }

        fun build() = ChargeSuccessDialog(activity, extraNum).apply {
            setContentView(createView(activity))
            // With cancelling off, back and outside touches are ignored; only the button or
            // activity destruction close the dialog.
            setCancelable(false)
        }
    }
}
