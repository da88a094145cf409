/*
 * Base fragment that inflates layoutId() and, once the view exists, obtains a LoadingViewModel and
 * calls initView, createObserver and initData in that order. Because the view model is scoped to
 * the fragment, it survives view recreation while the three hooks run again each time.
 */
package com.dalvetro.foundation.mvvm_infrastructure.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import loading.LoadingViewModel

abstract class BaseVmFragment<VM : LoadingViewModel> : Fragment() {
    //是否第一次加载
    private var isFirst: Boolean = true

    lateinit var mActivity: AppCompatActivity

    lateinit var mViewModel: VM

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutId(), container, false)
    }

    abstract fun layoutId(): Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //第一次加载
        isFirst = true
        val viewModel = createViewModel()
        // When the fragment returns from the back stack with a new view, the store already holds
        // this class, so the earlier view model is kept.
        mViewModel =
            ViewModelProvider(this, LoadingViewModel.factory(viewModel)).get(
                viewModel.javaClass)
        initView(savedInstanceState)
        createObserver()
        initData()

    }

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initData() {
    }

    abstract fun createObserver()

    protected abstract fun createViewModel(): VM

    /**
     * 是否需要懒加载
     */
    open fun lazyLoadData() {


    }

    protected fun addLoadingObserve(vararg viewModels: LoadingViewModel) {
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

}
