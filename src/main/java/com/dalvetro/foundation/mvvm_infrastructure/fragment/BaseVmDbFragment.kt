/*
 * Replaces BaseVmFragment's plain inflation with data binding. The binding exists only from
 * onCreateView to onDestroyView and is unbound and cleared there. It also adds fade helpers for
 * overlay views and a status-bar padding helper.
 */
package com.dalvetro.foundation.mvvm_infrastructure.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import dimens.BarDimensions
import loading.LoadingViewModel

abstract class BaseVmDbFragment<VM : LoadingViewModel, DB : ViewDataBinding> : BaseVmFragment<VM>() {
    //替换ViewBinding， 及DataBinding
    private var _binding: DB? = null
    /**
     * Throws NullPointerException before onCreateView or after onDestroyView.
     */
    val mDatabind get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        // Tied to the view lifecycle, so binding observers stop when the view is destroyed even if
        // the fragment stays on the back stack.
        mDatabind.lifecycleOwner = viewLifecycleOwner
        return mDatabind.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mDatabind.unbind()
        // Clearing the field releases the destroyed view hierarchy.
        _binding = null
    }

    open fun showDialogView(dialogView: View) {
        // Alpha is zeroed before showing so the view never flashes at full opacity.
        dialogView.alpha = 0f
        dialogView.visibility = View.VISIBLE
        dialogView.animate().alpha(1f).setDuration(300)
    }

    /**
     * Fades out over 300 ms, then hides; returns true only when the view was visible, so callers
     * can tell whether anything was closed.
     */
    open fun hideDialogView(dialogView: View): Boolean {

        if (dialogView.visibility == View.VISIBLE) {
            dialogView.alpha = 1f
            dialogView.animate().alpha(0f).setDuration(300).withEndAction { dialogView.visibility = View.GONE }
            return true
        } else {
            return false
        }
    }

    fun setStatusBarTopPadding(view: View)
    {
        BarDimensions.applyStatusBarPadding(view)
    }
}
