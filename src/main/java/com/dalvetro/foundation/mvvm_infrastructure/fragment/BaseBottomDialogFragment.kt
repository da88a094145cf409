/*
 * Base for bottom-sheet dialogs that bind a layout with data binding and own a LoadingViewModel.
 * onCreate applies the bottomSheet style, and onCreateView inflates layoutId() into mDatabind.
 * onViewCreated then obtains the view model and calls initView, createObserver and initData in
 * that order, so each hook can rely on mDatabind and mViewModel being set. Subclasses provide the
 * layout, the view model and the hooks.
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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import loading.LoadingViewModel
import resources.R

/**
 * VM ：ViewModel
 * DB ：DataBind
 */
abstract class BaseBottomDialogFragment<VM : LoadingViewModel, DB : ViewDataBinding>
    : BottomSheetDialogFragment() {
    lateinit var mActivity: AppCompatActivity

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not an AppCompatActivity.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate because the dialog is built after it, and the style applies only to
        // dialogs created afterwards.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.bottomSheet)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        // The fragment itself, not viewLifecycleOwner, drives LiveData in the binding.
        mDatabind.lifecycleOwner = this
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = createViewModel()
        // If the store already holds this class, for example after a configuration change, that
        // instance is returned and the one just created goes unused.
        mViewModel = ViewModelProvider(this, LoadingViewModel.factory(viewModel)).get(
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
