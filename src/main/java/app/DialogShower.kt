/*
 * Shows a DialogFragment under a tag equal to its class name, so showing a second dialog of the
 * same class first removes the one already attached under that tag. Nothing is shown once the
 * FragmentManager has saved its state, and exceptions are printed and swallowed.
 */
package app

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * 展示对话框的辅助类
 */
object DialogShower {
    val instance get() = this

    /**
     * 移除已经存在的对话框
     */
    private fun removeExistingDialog(fragmentManager: FragmentManager, dialogTag: String) {
        val transaction =
            fragmentManager.beginTransaction()
        val dialog: Fragment? = fragmentManager.findFragmentByTag(dialogTag)
        if (dialog != null) {
            transaction.remove(dialog)
            // Committed synchronously so the removal is finished before the new dialog is added
            // under the same tag.
            transaction.commitNowAllowingStateLoss()
        }
    }

    /**
     * 安全地显示对话框
     */
    private fun showDialogSafely(
        fragmentManager: FragmentManager,
        previewDialog: DialogFragment,
        dialogTag: String
    ) {
        // When isStateSaved() is true, nothing is removed or shown.
        if (fragmentManager.isStateSaved()) {
            return
        }

        try {
            removeExistingDialog(fragmentManager, dialogTag)

            val transaction = fragmentManager.beginTransaction()
            transaction.add(previewDialog, dialogTag)
            transaction.commitAllowingStateLoss()
        } catch (tr: Throwable) {
            tr.printStackTrace()
        }

    }

    /**
     * 显示对话框
     */
    fun show(fragmentManager: FragmentManager, dialogFragment: DialogFragment) {
        showDialogSafely(fragmentManager, dialogFragment, dialogFragment.javaClass.name)
    }
}
