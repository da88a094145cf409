/*
 * Sets up the app once per start, in the main process only. It initializes the HTTP cache,
 * preferences, the service registry, language, Realm and the shared Flutter engine. It then fills
 * and starts the native channel that Dart calls, and starts gifts, billing and background helpers.
 * The saved locale is applied to the base context in attachBaseContext and applied again on each
 * configuration change. Changes are also forwarded to Dart through the LocalizationPlugin, which
 * is created only when the engine is ready. onCreate needs its order: engine setup comes before
 * the handler map, and the handler map comes before the channel service's setup.
 */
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
import keyvalue.KeyValuePlugin
import mibemex.MibeMexPlugin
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
import app.locale.LocalizationPlugin
import com.idlefish.flutterboost.FlutterBoost
import io.flutter.embedding.engine.FlutterEngine
import io.realm.Realm
import java.io.File
import language.LanguageManager
import language.applyLocale
import app.logging.AppLogger
import network.NetStrengthMonitor
import registry.ServiceRegistry
import service.ServiceProvider
import startup.StartupModule
import translate.SpeechTranslator

class DCApplication : FoundationApplication() {

    /** Answers Dart's string lookups and sends it the locales, from the engine's start on. */
    private var localizationPlugin: LocalizationPlugin? = null

    /**
     * Several method keys share one handler instance. toastHandler serves both toast and loading.
     * imChannelHandler serves three IM methods. userService serves logout and
     * updateNativeUserDeploy. All entries are passed to getChannelService() in a single addHandlers
     * call.
     */
    private fun registerChannelHandlers() {
        val toastHandler = ToastHandler()
        val imChannelHandler = IMChannelHandler()
        // userService, the gift module and the chat module all come from this one provider, and so
        // does the channel service that receives the map.
        val serviceProvider = ServiceProvider.instance
        // The map holds 33 method keys, and each appears once. A key listed twice would keep only
        // its last handler, and the earlier one would be silently dropped.
        serviceProvider.getChannelService().addHandlers(
            mapOf(
                Pair(Channel.ChannelMethods.toast, toastHandler),
                Pair(Channel.ChannelMethods.loading, toastHandler),
                Pair(
                    Channel.ChannelMethods.showDesignateAlertView,
                    DialogHandler()
                ),
                Pair(
                    Channel.ChannelMethods.showDesignateActionSheet,
                    ActionSheetHandler()
                ),
                Pair(
                    Channel.ChannelMethods.http,
                    HttpRequestHandler()
                ),
                Pair(
                    Channel.ChannelMethods.account,
                    AccountChannelHandler()
                ),
                Pair(
                    Channel.ChannelMethods.picker,
                    PickerDialogHandler()
                ),
                Pair(
                    Channel.ChannelMethods.contactsServices,
                    FriendsServiceHandler()
                ),
                Pair(Channel.ChannelMethods.logout, serviceProvider.userService),
                Pair(
                    Channel.ChannelMethods.updateNativeUserDeploy,
                    serviceProvider.userService
                ),
                Pair(
                    Channel.ChannelMethods.photoAlbum,
                    PictureSelectHandler()
                ),
                Pair(
                    Channel.ChannelMethods.updateTotalUnreadCount,
                    imChannelHandler
                ),
                Pair(
                    Channel.ChannelMethods.onReceiveIMMessage,
                    imChannelHandler
                ),
                Pair(
                    Channel.ChannelMethods.sendPGCAutoMsg,
                    imChannelHandler
                ),
                Pair(
                    Channel.ChannelMethods.notifyService,
                    PushNoticeHandler()
                ),
                Pair(
                    Channel.ChannelMethods.showGiftPanel,
                    ShowGiftPanelHandler()
                ),
                Pair(
                    Channel.ChannelMethods.wallet,
                    WalletHandler()
                ),
                Pair(
                    Channel.ChannelMethods.sendGift,
                    serviceProvider.getGiftModule()
                ),
                Pair(
                    Channel.ChannelMethods.startChat,
                    serviceProvider.getChatModule().startChatHandler()
                ),
                Pair(
                    Channel.ChannelMethods.uploadLogs,
                    BugReportHandler()
                ),
                Pair(
                    Channel.ChannelMethods.checkNetwork,
                    StatusHandler()
                ),
                Pair(
                    Channel.ChannelMethods.permission,
                    PermissionHandler()
                ),
                Pair(Channel.ChannelMethods.doKitLog, NoOpHandler()),
                Pair(
                    Channel.ChannelMethods.debugLog,
                    AppLogger.instance.getLogger()
                ),
                Pair(
                    Channel.ChannelMethods.changeLanguage,
                    ShowDialogHandler()
                ),
                Pair(
                    Channel.ChannelMethods.quickChat,
                    OpenGreetHandler()
                ),
                Pair(
                    Channel.ChannelMethods.fileTransfer,
                    FileTransferHandler()
                ),
                Pair(
                    Channel.ChannelMethods.statistic,
                    StatisticHandler()
                ),
                Pair(
                    Channel.ChannelMethods.checkAppUpdate,
                    ConsentDialogHandler()
                ),
                Pair(
                    Channel.ChannelMethods.changeStatusBar,
                    FlutterStatusBarHandler()
                ),
                Pair(
                    Channel.ChannelMethods.resendSysConfig,
                    SysConfigSyncHandler()
                ),
                Pair(
                    Channel.ChannelMethods.changeMainPage,
                    OpenMainTabHandler()
                ),
                Pair(
                    Channel.ChannelMethods.restartApp,
                    AppRestartHandler()
                )
            )
        )
    }

    private fun initFlutterEngine() {
        // FlutterBoost starts the shared engine; routeService opens the pages that Dart pushes. The
        // app's plugins are registered on the engine once it is ready, and Dart gets the locales.
        FlutterBoost.instance().setup(
            this,
            ServiceProvider.instance.routeService
        ) { engine: FlutterEngine ->
            engine.plugins.add(MibeMexPlugin())
            engine.plugins.add(KeyValuePlugin())
            // Calling onConfigurationChanged with the current resources right away gives Dart the
            // locales as soon as the engine starts. Storing the plugin in the field lets later
            // configuration changes reach it.
            localizationPlugin = LocalizationPlugin(this, engine.localizationChannel).apply { onConfigurationChanged(resources.configuration) }
        }
    }

    override fun attachBaseContext(base: Context?) {
        // The saved locale is applied to the base context before super, so the application's
        // resources use that language from the start. A null base stays null.
        super.attachBaseContext(base?.let { it.applyLocale() })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The field is null until the engine callback has run, so configuration changes that
        // arrive earlier are not forwarded to Dart.
        localizationPlugin?.onConfigurationChanged(newConfig)
        // This runs after super and after the plugin has received newConfig, so Dart gets the
        // configuration as delivered before applyLocale acts on this application context.
        applyLocale()
    }

    override fun onCreate() {
        super.onCreate()
        // onCreate runs in every process of the app. Only the process named after the package
        // continues; every other process stops right after super.onCreate and gets none of the
        // setup below.
        if (packageName != AppInfo.instance.currentProcessName) {
            return
        }
        // The cap is 128 * 1024 * 1024 = 134,217,728 bytes, computed in Int (it fits well below
        // Int's maximum) and then widened to Long. The cache lives in the svga folder under
        // cacheDir.
        HttpResponseCache.install(File(applicationContext.cacheDir, "svga"), (128 * 1024 * 1024).toLong())
        // Preferences are initialized before the registry and language steps that follow.
        PrefsStore.instance.init(this)
        val serviceProvider = ServiceProvider.instance
        // The provider is registered before anything below asks it for services.
        ServiceRegistry.register(serviceProvider)
        LanguageManager.ensureLanguageSaved()
        // Realm must be initialized before any Realm instance is opened, so this comes before
        // engine and channel setup.
        Realm.init(this)
        initFlutterEngine()
        // Handlers are registered after the Flutter engine setup and before getChannelService().setup(), so
        // the handler map is complete by the time the service is set up.
        registerChannelHandlers()
        serviceProvider.getChannelService().setup()
        // The gift module is set up after it was put in the handler map as the sendGift handler.
        serviceProvider.getGiftModule().setup()
        // Connects to the store; pending purchases are restored once it answers.
        serviceProvider.getBillingService().startConnection(this)
        // The remaining helpers each get the application context and run only after the channel,
        // gift and billing setup above.
        ToastUtils.instance.init(this)
        StartupModule.instance.init(this)
        NetStrengthMonitor.instance.start(this)
        AmplifyManager.instance.initialize(this)
        // These two registrations take no context and are the last steps of startup.
        FileCleanHandler.register()
        SpeechTranslator.register()
    }
}
