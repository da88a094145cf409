/*
 * Shows a confirm prompt bound to a RecheckData item. Its optional confirm and cancel callbacks
 * run before the dialog dismisses. The empty className means that activity destruction never
 * closes it.
 */
package ui.dialog

import android.content.Context
import ce.LayoutRes
import recheck.RecheckData
import viewbinding.BannerBinding

/**
 * 确认弹窗
 */
class ConfirmDialog(
    context: Context,
    private val model: RecheckData,
    val onConfirmCallback: (() -> Unit)?,
    val onCancelCallback: (() -> Unit)?,
) : BaseDialog<BannerBinding>(context, "") {

    override fun layoutId(): Int = LayoutRes.dialogConfirm

    override fun initViews() {
        mDatabind.setItem(model)
        mDatabind.setHandler(ButtonListener())
        // A bgRes of 0 leaves the layout's own background on actionRow.
        if (model.bgRes != 0) {
            mDatabind.actionRow.setBackgroundResource(model.bgRes)
        }
    }

    inner class ButtonListener {
        fun onConfirm() {
            onConfirmCallback?.invoke()
            dismiss()
        }

        fun onCancel() {
            onCancelCallback?.invoke()
            dismiss()
        }
    }
}
