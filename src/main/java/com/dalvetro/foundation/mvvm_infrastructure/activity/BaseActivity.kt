package com.dalvetro.foundation.mvvm_infrastructure.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import loading.LoadingViewModel

/**
 * Activity whose content is a data-binding layout: layoutId() is inflated through DataBindingUtil
 * and its binding is kept in mDatabind before initView runs.
 */
abstract class BaseActivity<VM : LoadingViewModel, DB : ViewDataBinding> : BaseMvvmActivity<VM>() {

    lateinit var mDatabind: DB

    override fun onCreate(savedInstanceState: Bundle?) {
        // BaseMvvmActivity reads this flag in its onCreate and calls initDataBind instead of
        // setContentView.
        userDataBinding(true)
        super.onCreate(savedInstanceState)
    }

    override fun initDataBind() {
        mDatabind = DataBindingUtil.setContentView(this, layoutId())
        mDatabind.lifecycleOwner = this
    }
}
