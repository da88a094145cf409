package ui.dialog

import android.content.Context
import bn.a_2
import ce.LayoutRes
import qm.b0_2
import recheck.RecheckData
import viewbinding.BannerBinding

/**
 * 确认弹窗
 */
class ConfirmDialog(
    context: Context,
    private val model: RecheckData,
    val onConfirmCallback: a_2<b0_2>?,
    val onCancelCallback: a_2<b0_2>?,
) : BaseDialog<BannerBinding>(context, "") {

    override fun layoutId(): Int = LayoutRes.dialogConfirm

    override fun initViews() {
        mDatabind.data = model
        mDatabind.handler = ButtonListener()
        // Zero means no override, so the layout's own background stays.
        if (model.bgRes != 0) {
            mDatabind.actionRow.setBackgroundResource(model.bgRes)
        }
    }

    inner class ButtonListener {
        /**
         * The callback runs before dismiss(), so any dismiss callback fires after it.
         */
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
