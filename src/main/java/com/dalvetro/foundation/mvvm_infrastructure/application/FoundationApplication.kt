/*
 * Application subclass that, in onCreate, publishes itself statically, registers ApplicationState
 * on the process lifecycle and creates its own ViewModelStore. The shared EventViewModel is taken
 * from that store, so it lives as long as the process. onCreate then sets up toasts, activity
 * tracking and network monitoring. The class also serves the picture selector library through IApp
 * and builds Coil's ImageLoader with decoders and memory and disk caches.
 */
package com.dalvetro.foundation.mvvm_infrastructure.application

import android.app.Application
import android.content.Context
import android.os.Build
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import coil.ComponentRegistry
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityTracker
import com.luck.picture.lib.app.IApp
import com.luck.picture.lib.app.PictureAppMaster
import com.luck.picture.lib.engine.PictureSelectorEngine
import event.EventViewModel
import network.NetStrengthMonitor
import picture.PictureSelectorEngineImp
import app.dialogs.ToastUtils
import coil.decode.VideoFrameDecoder
import java.io.File

open class FoundationApplication : Application(), ViewModelStoreOwner, IApp, ImageLoaderFactory {

    companion object {
        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance: FoundationApplication

        @JvmName("requireInstance")
        fun getInstance() = instance

        fun getAppContext(): Context = instance

        lateinit var eventViewModelInstance: EventViewModel

        /**
         * Written by ApplicationState on lifecycle events; false until the first ON_RESUME.
         */
        var isForeground = false
    }

    private lateinit var mAppViewModelStore: ViewModelStore
    val activityObserver: ActivityTracker = ActivityTracker

    private var mFactory: ViewModelProvider.Factory? = null

    /**
     * Created on first call and cached in mFactory, so every provider this class builds shares one
     * factory.
     */
    fun getAppFactory(): ViewModelProvider.Factory {
        if (mFactory == null) {
            mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
        }
        return mFactory as ViewModelProvider.Factory
    }

    private fun createViewModelProvider(): ViewModelProvider {
        return ViewModelProvider(this, getAppFactory())
    }

    private fun initEventViewModel() {
        val viewModelProvider = createViewModelProvider()

        // The store belongs to the application, so the same EventViewModel instance is returned
        // for as long as the process lives.
        eventViewModelInstance = viewModelProvider.get(EventViewModel::class.java)
    }

    override fun newImageLoader(): ImageLoader
    {
        val builder = ImageLoader.Builder(this)

        val componentRegistry = ComponentRegistry().newBuilder().apply {
            // ---  Decoders  ---
            add(VideoFrameDecoder.Factory())

            // From API 28 ImageDecoderDecoder plays animated images through the platform
            // ImageDecoder; older devices fall back to GifDecoder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            }
            else {
                add(GifDecoder.Factory())
            }
        }.build()

        builder.components(componentRegistry)

        //  占用内存的25%
        builder.memoryCache(
            MemoryCache.Builder(this)
                .maxSizePercent(0.25)
                .build())

        //  占用硬盘空间的2%
        builder.diskCache(
            DiskCache.Builder()
                .directory(File(cacheDir, "image_cache"))
                .maxSizePercent(0.02)
                .build())

        // The caches are placed on the loader before build, so every request made through this
        // loader shares them.
        return builder.build()
    }


    /**
     * IApp's instance method, distinct from the companion's static getAppContext, but both return
     * this application.
     */
    override fun getAppContext(): Context {
        return this;
    }

    override fun getPictureSelectorEngine(): PictureSelectorEngine {
        return PictureSelectorEngineImp();
    }

    override val viewModelStore: ViewModelStore
        get() = mAppViewModelStore

    override fun onCreate() {
        super.onCreate()
        instance = this

        // Lets the picture selector library reach this app's IApp methods, such as
        // getPictureSelectorEngine.
        PictureAppMaster.getInstance().app = this

        // This is the first read of ApplicationState.instance, made on the main thread.
        ProcessLifecycleOwner.get().lifecycle.addObserver(ApplicationState.instance)
        // Must exist before initEventViewModel, because viewModelStore returns this lateinit
        // field.
        mAppViewModelStore = ViewModelStore()

        //  初始化 Toast
        ToastUtils.instance.init(this)

        //  注册 Activity 监听器
        registerActivityLifecycleCallbacks(this.activityObserver)

        // 获取 EventViewModel
        initEventViewModel()

        //  启动网络监测
        NetStrengthMonitor.instance.start(this)
    }

}
