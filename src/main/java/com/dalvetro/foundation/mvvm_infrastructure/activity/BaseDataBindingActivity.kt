/*
 * Base for data-binding activities. It wraps the context with the app locale, marks the window
 * secure and routes the view model's loading events to LoadingDialog: showEvent and messageEvent
 * show it, while dismissEvent and onDestroy dismiss it. It also adds 300 ms fade helpers for
 * overlay views. When request code 1025 returns, it re-requests the cached permissions.
 */
package com.dalvetro.foundation.mvvm_infrastructure.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.dialogs.LoadingDialog
import language.applyLocale
import loading.LoadingViewModel
import app.permission.PermissionUtils
import dimens.BarDimensions

/**
 * activity 基类
 */
abstract class BaseDataBindingActivity<VM : LoadingViewModel, DB : ViewDataBinding> :
    BaseActivity<VM, DB>() {

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase?.let { it.applyLocale() })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Closes the current loading dialog so it is not left open after this activity is gone.
        LoadingDialog.dismissCurrent()
    }

    /**
     * 隐藏View
     * @param dialogView
     */
    open fun hideDialogView(dialogView: View): Boolean {
        // Returns false without animating when the view is not VISIBLE, so callers can tell
        // whether a hide started. GONE is set only after the fade ends.
        if (dialogView.visibility != View.VISIBLE) return false
        dialogView.alpha = 1f
        dialogView.animate()
            .alpha(0f)
            .setDuration(300)
            .withEndAction { dialogView.visibility = View.GONE }
        return true
    }


    /**
     * 显示View
     * @param dialogView
     */
    open fun showDialogView(dialogView: View) {
        // Alpha is zeroed before the view becomes visible, so it fades in rather than flashing at
        // full opacity.
        dialogView.alpha = 0f
        dialogView.visibility = View.VISIBLE
        dialogView.animate()
            .alpha(1f)
            .setDuration(300)
    }

    abstract override fun initView(savedInstanceState: Bundle?)

    abstract override fun layoutId(): Int


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1025) {
            // A null or empty cache skips the request.
            if (PermissionUtils.cachedPermissions?.isNotEmpty() == true) {
                PermissionUtils.requestPermissionList(PermissionUtils.cachedPermissions!!, null)
            }
        }
    }

    /**
     * 创建 observer
     */
    override fun createObserver() {
        // 显示加载框
        mViewModel.loadingChange.showEvent.observe(this) {
            LoadingDialog.show(it)
        }

        // 隐藏加载框
        mViewModel.loadingChange.dismissEvent.observe(this) {
            LoadingDialog.dismissCurrent()
        }

        // 显示错误弹框
        mViewModel.loadingChange.messageEvent.observe(this) {
            // Unlike showEvent, this passes autoDismiss = false.
            LoadingDialog.show(it, autoDismiss = false)
        }

    }

    fun setStatusBarTopPadding(view: View) {
        BarDimensions.applyStatusBarPadding(view)
    }
}
