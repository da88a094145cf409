/*
 * Base activity that, in onCreate, makes the status bar transparent and full screen. It then sets
 * the layout, unless data binding was chosen, and runs a fixed setup order: route arguments, view
 * model, initView, createObserver, initData.
 */
package com.dalvetro.foundation.mvvm_infrastructure.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import loading.LoadingViewModel
import routing.RouteRequest
import dimens.BarDimensions

abstract class BaseMvvmActivity<VM : LoadingViewModel> : AppCompatActivity() {

    open fun getUniqueID(): String {
        // Two calls in the same millisecond give the same id; for example, 42 ms in MainActivity
        // yields "42_MainActivity".
        val timestamp = System.currentTimeMillis()
        val activityName = localClassName
        return "${timestamp}_$activityName"
    }

    private var isUserDb: Boolean = false

    lateinit var mViewModel: VM

    /**
     * 布局layout
     */
    abstract fun layoutId(): Int

    /**
     * 创建ViewModel
     */
    protected abstract fun createViewModel(): VM

    /**
     * 扩展方法，开放到子类
     */
    open fun initData() {
    }

    /**
     * 初始化数据绑定
     */
    open fun initDataBind() {
    }

    /**
     * 扩展方法，开放到子类，方便手动控制  setContentView(layoutId()) 内容布局显示，适用于dataBinding，非dataBinding 布局
     */
    open fun userDataBinding(isUserDb: Boolean) {
        // Must be called before this class's onCreate reads the flag, for example before
        // super.onCreate in a subclass. With true, setContentView is skipped and initDataBind is
        // called instead.
        this.isUserDb = isUserDb
    }

    /**
     * 创建 observer
     */
    abstract fun createObserver()


    /**
     * 初始化
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 解析参数
     * @param intent
     */
    open fun parseTransformInfo(intent: Intent) {
        // Null when the intent has no "arguments" extra. This runs before mViewModel is set, so
        // overrides must not read it.
        mRouteInfo = intent.getParcelableExtra("arguments")
    }

    private var mRouteInfo: RouteRequest? = null

    open fun getRouteInfo(): RouteRequest? {
        return mRouteInfo
    }


    /**
     * 内部初始化
     */
    private fun init(savedInstanceState: Bundle?) {
        // 解析路由参数
        parseTransformInfo(intent)
        // 构建ViewModel
        val viewModel = createViewModel()
        // If this activity's ViewModelStore already holds an instance of this class, as after a
        // configuration change, that instance is returned and the newly created viewModel goes
        // unused.
        mViewModel = ViewModelProvider(
            this,
            LoadingViewModel.factory(viewModel)
        )[viewModel.javaClass]
        // 初始化view
        initView(savedInstanceState)
        // 添加Observer
        createObserver()
        // 初始化数据
        initData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarDimensions.statusBarOnly(this) {
            setLightMode(false)
            setBackgroundColor(Color.TRANSPARENT)
            setFullScreen(true)
        }

        if (!isUserDb) {
            setContentView(layoutId())
        } else {
            initDataBind()
        }
        init(savedInstanceState)
    }

}
