package com.dalvetro.funchat.app

import amplify.AmplifyManager
import android.content.Context
import android.content.res.Configuration
import android.net.http.HttpResponseCache
import bridge.AppRestartHandler
import bridge.ConsentDialogHandler
import bridge.FlutterStatusBarHandler
import bridge.OpenGreetHandler
import bridge.OpenMainTabHandler
import bridge.ShowDialogHandler
import bridge.SysConfigSyncHandler
import bridge.ToastHandler
import app.chat.FriendsServiceHandler
import app.chat.IMChannelHandler
import app.chat.PushNoticeHandler
import app.chat.ShowGiftPanelHandler
import chatmessage.getChatModule
import chatmessage.getGiftModule
import com.dc.pb.proto.local.Channel
import com.dalvetro.foundation.mvvm_infrastructure.application.FoundationApplication
import app.AppInfo
import app.PrefsStore
import app.dialogs.ToastUtils
import filecache.FileCleanHandler
import app.bridge.AccountChannelHandler
import app.bridge.ActionSheetHandler
import app.bridge.BugReportHandler
import app.bridge.DialogHandler
import app.bridge.FileTransferHandler
import app.bridge.HttpRequestHandler
import app.bridge.NoOpHandler
import app.bridge.PermissionHandler
import app.bridge.PickerDialogHandler
import app.bridge.PictureSelectHandler
import app.bridge.StatisticHandler
import app.bridge.StatusHandler
import app.bridge.WalletHandler
import io.realm.Realm
import java.io.File
import language.LanguageManager
import language.LanguageUtils
import app.logging.AppLogger
import maps.MapUtils
import network.NetStrengthMonitor
import registry.ServiceRegistry
import service.ServiceProvider
import startup.StartupModule
import tracking.ActivityTracker
import translate.SpeechTranslator
import tuples.PairFactory

class DCApplication : FoundationApplication() {

    /**
     * Several method keys share one handler instance. toastHandler serves both toast and loading.
     * imChannelHandler serves three IM methods. deService serves logout and
     * updateNativeUserDeploy. All entries are passed to ieService in a single registerHandlers
     * call.
     */
    private fun registerChannelHandlers() {
        val toastHandler = ToastHandler()
        val imChannelHandler = IMChannelHandler()
        val serviceProvider = ServiceProvider.instance
        serviceProvider.ieService.registerHandlers(
            MapUtils.mapOf(
                PairFactory.of(Channel.ChannelMethods.toast, toastHandler),
                PairFactory.of(Channel.ChannelMethods.loading, toastHandler),
                PairFactory.of(
                    Channel.ChannelMethods.showDesignateAlertView,
                    DialogHandler()
                ),
                PairFactory.of(
                    Channel.ChannelMethods.showDesignateActionSheet,
                    ActionSheetHandler()
                ),
                PairFactory.of(
                    Channel.ChannelMethods.http,
                    HttpRequestHandler()
                ),
                PairFactory.of(
                    Channel.ChannelMethods.account,
                    AccountChannelHandler()
                ),
                PairFactory.of(
                    Channel.ChannelMethods.picker,
                    PickerDialogHandler()
                ),
                PairFactory.of(
                    Channel.ChannelMethods.contactsServices,
                    FriendsServiceHandler()
                ),
                PairFactory.of(Channel.ChannelMethods.logout, serviceProvider.deService),
                PairFactory.of(
                    Channel.ChannelMethods.updateNativeUserDeploy,
                    serviceProvider.deService
                ),
                PairFactory.of(
                    Channel.ChannelMethods.photoAlbum,
                    PictureSelectHandler()
                ),
                PairFactory.of(
                    Channel.ChannelMethods.updateTotalUnreadCount,
                    imChannelHandler
                ),
                PairFactory.of(
                    Channel.ChannelMethods.onReceiveIMMessage,
                    imChannelHandler
                ),
                PairFactory.of(
                    Channel.ChannelMethods.sendPGCAutoMsg,
                    imChannelHandler
                ),
                PairFactory.of(
                    Channel.ChannelMethods.notifyService,
                    PushNoticeHandler()
                ),
                PairFactory.of(
                    Channel.ChannelMethods.showGiftPanel,
                    ShowGiftPanelHandler()
                ),
                PairFactory.of(
                    Channel.ChannelMethods.wallet,
                    WalletHandler()
                ),
                PairFactory.of(
                    Channel.ChannelMethods.sendGift,
                    getGiftModule(serviceProvider)
                ),
                PairFactory.of(
                    Channel.ChannelMethods.startChat,
                    getChatModule(serviceProvider).startChatHandler()
                ),
                PairFactory.of(
                    Channel.ChannelMethods.uploadLogs,
                    BugReportHandler()
                ),
                PairFactory.of(
                    Channel.ChannelMethods.checkNetwork,
                    StatusHandler()
                ),
                PairFactory.of(
                    Channel.ChannelMethods.permission,
                    PermissionHandler()
                ),
                PairFactory.of(Channel.ChannelMethods.doKitLog, NoOpHandler()),
                PairFactory.of(
                    Channel.ChannelMethods.debugLog,
                    AppLogger.instance.logger
                ),
                PairFactory.of(
                    Channel.ChannelMethods.changeLanguage,
                    ShowDialogHandler()
                ),
                PairFactory.of(
                    Channel.ChannelMethods.quickChat,
                    OpenGreetHandler()
                ),
                PairFactory.of(
                    Channel.ChannelMethods.fileTransfer,
                    FileTransferHandler()
                ),
                PairFactory.of(
                    Channel.ChannelMethods.statistic,
                    StatisticHandler()
                ),
                PairFactory.of(
                    Channel.ChannelMethods.checkAppUpdate,
                    ConsentDialogHandler()
                ),
                PairFactory.of(
                    Channel.ChannelMethods.changeStatusBar,
                    FlutterStatusBarHandler()
                ),
                PairFactory.of(
                    Channel.ChannelMethods.resendSysConfig,
                    SysConfigSyncHandler()
                ),
                PairFactory.of(
                    Channel.ChannelMethods.changeMainPage,
                    OpenMainTabHandler()
                ),
                PairFactory.of(
                    Channel.ChannelMethods.restartApp,
                    AppRestartHandler()
                )
            )
        )
    }

    private fun initFlutterEngine() {
        // The ready callback is intentionally empty. Setup takes the engine type only to satisfy
        // the signature.
        ActivityTracker.getInstance().setup(
            this,
            ServiceProvider.instance.veService
        ) { _: io.flutter.embedding.engine.a_2 ->
            // nothing to do once the engine is ready
        }
    }

    override fun attachBaseContext(base: Context?) {
        // The saved locale is applied before the base context is attached, so resources read
        // through this application use that language from the start. A null base is passed on as
        // null.
        super.attachBaseContext(base?.let { LanguageUtils.applyLocale(it) })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The locale is re-applied after every configuration change, so a new system configuration
        // does not leave the app in a different language than the saved one.
        LanguageUtils.applyLocale(this)
    }

    override fun onCreate() {
        super.onCreate()
        // onCreate runs once in each process of the app. Everything below runs only in the process
        // whose name equals the package name; every other process returns here with no setup.
        if (packageName != AppInfo.instance.currentProcessName) {
            return
        }
        // This installs the process-wide HttpURLConnection response cache in cacheDir/svga. The
        // size limit is 128 * 1024 * 1024 = 134,217,728 bytes. It is installed first, so requests
        // made by the steps below can already use it.
        HttpResponseCache.install(File(applicationContext.cacheDir, "svga"), (128 * 1024 * 1024).toLong())
        PrefsStore.instance.init(this)
        val serviceProvider = ServiceProvider.instance
        ServiceRegistry.register(serviceProvider)
        LanguageManager.ensureLanguageSaved()
        Realm.init(this)
        initFlutterEngine()
        // Handlers are registered after the Flutter engine setup and before ieService.setup(), so
        // the handler map is complete by the time the service is set up.
        registerChannelHandlers()
        serviceProvider.ieService.setup()
        // The gift module is set up after registerChannelHandlers, which has already placed the
        // module returned by getGiftModule under sendGift.
        getGiftModule(serviceProvider).setup()
        ToastUtils.instance.init(this)
        StartupModule.instance.init(this)
        NetStrengthMonitor.instance.start(this)
        AmplifyManager.instance.initialize(this)
        FileCleanHandler.instance.register()
        SpeechTranslator.instance.register()
    }
}
