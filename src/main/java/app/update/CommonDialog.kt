/*
 * Shows one update dialog at a time, holding it in a companion field that the other methods read.
 * showDialog inflates the layout, styles the background and confirm button, fills title and
 * message, and wires the close, exit and confirm buttons to private handlers. The close handler,
 * and the exit handler when showClose is false, dismiss the dialog and then call onCancel. Confirm
 * hides the exit button, confirm button and progress bar but leaves the dialog open, so whoever
 * handles onConfirm must call dismissDialog.
 */
package app.update

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.drawable.withCornerRadius
import app.drawable.withGradient
import app.drawable.withSolidColor
import common.R
import kotlin.system.exitProcess

class CommonDialog {

    companion object {
        /**
         * Set by showDialog and cleared only by dismissDialog; while it is set, showDialog returns
         * without showing anything.
         */
        private var currentDialog: Dialog? = null

        fun showDialog(
            activity: Activity,
            title: String?,
            message: String?,
            showClose: Boolean,
            onCancel: (() -> Unit)?,
            onConfirm: (() -> Unit)?
        ) {
            // Only one dialog is shown at a time
            if (currentDialog != null) {
                // A call made while a dialog is up is dropped with its callbacks; neither onCancel
                // nor onConfirm will run for it.
                return
            }
            val layout = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_version_updated, null)
            val dialog = Dialog(activity, R.style.SimpleDialogStyle).also { currentDialog = it }
            dialog.setContentView(layout)
            // Back press and outside taps can't close it, so the field is cleared only through the
            // button handlers or an outside dismissDialog call.
            dialog.setCancelable(false)
            val bgLayout = layout.findViewById<ConstraintLayout>(R.id.content)
            val messageView = layout.findViewById<TextView>(R.id.dialog_hint)
            val contentTv = layout.findViewById<TextView>(R.id.contentTv)
            bgLayout.background = GradientDrawable().withCornerRadius(bgLayout.context, 10)
                .withSolidColor(bgLayout.context, android.R.color.white)
            // A null or empty title or message keeps whatever text the layout defines.
            if (!title.isNullOrEmpty()) {
                messageView.setText(title)
            }
            if (!message.isNullOrEmpty()) {
                contentTv.setText(message)
            }
            val btnClose = layout.findViewById<ImageView>(R.id.close)
            val btnExit = layout.findViewById<TextView>(R.id.exit)
            // When showClose is true both ways out are hidden, leaving only the confirm button.
            if (showClose) {
                btnExit.isVisible = false
                btnClose.isVisible = false
            }
            btnClose.setOnClickListener { onCancelClick(onCancel, it) }
            btnExit.setOnClickListener { onExitClick(showClose, onCancel, it) }
            val btnConfirm = layout.findViewById<Button>(R.id.confirm)
            btnConfirm.background = GradientDrawable()
                .withGradient(
                    btnConfirm.context,
                    R.color.confirmBtnGradientStart,
                    R.color.confirmBtnGradientEnd
                )
                .withCornerRadius(btnConfirm.context, 20)
            btnConfirm.setOnClickListener { onConfirmClick(onConfirm, it) }
            dialog.show()
        }

        private fun onCancelClick(onCancel: (() -> Unit)?, view: View) {
            dismissDialog()
            onCancel?.invoke()
        }

        private fun onExitClick(showClose: Boolean, onCancel: (() -> Unit)?, view: View) {
            // A forced update cannot be skipped, so exiting closes the app
            if (showClose) {
                exitProcess(0)
            } else {
                dismissDialog()
                onCancel?.invoke()
            }
        }

        private fun onConfirmClick(onConfirm: (() -> Unit)?, view: View) {
            // hideViews leaves the dialog showing; the onConfirm callback decides when it goes
            // away.
            hideViews()
            onConfirm?.invoke()
        }

        private fun hideViews() {
            // Views are found through the current dialog's window; with no current dialog every
            // lookup is null and nothing changes.
            val progressBar = currentDialog?.window?.findViewById<ProgressBar>(R.id.progress)
            val exitBtn = currentDialog?.window?.findViewById<TextView>(R.id.exit)
            val confirmBtn = currentDialog?.window?.findViewById<Button>(R.id.confirm)
            exitBtn?.visibility = View.GONE
            confirmBtn?.visibility = View.GONE
            progressBar?.visibility = View.GONE
        }

        fun dismissDialog() {
            currentDialog?.dismiss()
            // Clearing the field is what lets the next showDialog call through.
            currentDialog = null
        }
    }

}
