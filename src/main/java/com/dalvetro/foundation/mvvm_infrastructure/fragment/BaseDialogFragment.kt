/*
 * Base for centered dialogs that bind layoutId() with data binding and own a LoadingViewModel.
 * After the view exists, it obtains the view model and then calls initView, createObserver and
 * initData in that order.
 */
package com.dalvetro.foundation.mvvm_infrastructure.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import loading.LoadingViewModel

abstract class BaseDialogFragment<VM : LoadingViewModel, DB : ViewDataBinding> : DialogFragment() {
    lateinit var mActivity: AppCompatActivity

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException unless the host is an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    //初始化View
    abstract fun initView(savedInstanceState: Bundle?)

    //创建视图
    abstract fun layoutId(): Int

    //初始化数据
    open fun initData() {
    }

    //创建监听
    abstract fun createObserver()

    //创建viewModel
    protected abstract fun createViewModel(): VM

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        // The fragment's own lifecycle, not the view's, drives the binding's LiveData updates.
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = createViewModel()
        // A view model of this class already in the fragment's store is reused, and the fresh one
        // from createViewModel is then ignored.
        mViewModel =
            ViewModelProvider(this, LoadingViewModel.factory(viewModel)).get(
                viewModel.javaClass)
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    override fun dismiss() {
        mDatabind.unbind()
        super.dismiss()
    }
}
