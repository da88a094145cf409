package app.channel.plugin

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import com.dalvetro.foundation.base_services.route_service.activity.DCFlutterBoostActivity
import com.dc.pb.proto.PbUser
import com.dc.pb.proto.local.Channel.ChannelMethods
import com.dc.pb.proto.local.PbNotify.PbNotifyData
import com.dc.pb.proto.local.PbNotify.PbNotifyEvent
import com.google.protobuf.MessageLite
import io.rong.imlib.IRongCoreListener.ConnectionStatusListener.ConnectionStatus
import io.rong.imlib.RongCoreClient
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import io.flutter.embedding.engine.dart.DartSide
import io.flutter.plugin.common.MethodCall
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.robolectric.shadows.ShadowDialog
import service.ServiceCenter
import service.ServiceProvider
import chatmessage.getLoginServiceModule
import app.startup.SystemConfigInit
import appserver.AppServer
import com.luck.picture.lib.utils.DoubleUtils
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityTracker
import com.dalvetro.foundation.mvvm_infrastructure.application.FoundationApplication
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.test.platform.app.InstrumentationRegistry

/**
 * What the Flutter side does in the tests: calls native handlers the way Dart does (method name =
 * the ChannelMethods number, arguments = protobuf bytes), opens Flutter pages in the app's
 * container, and reads what native code sent back.
 */
object FlutterSide {
    const val CHANNEL = "com.dalvetro.funchat.channel_service"

    val dart: DartSide get() = FlutterBoost.instance().engine.dartExecutor.dartSide

    fun call(method: ChannelMethods, args: Any?): DartSide.Reply =
        dart.invokeMethod(CHANNEL, method.number.toString(), args).also { idle() }

    /** The calls native code sent to Dart on the channel service under [method]. */
    fun received(method: ChannelMethods): List<MethodCall> =
        dart.received(CHANNEL).filter { it.method == method.number.toString() }

    /** A Flutter page in the app's container, as RouteNavigatorImpl opens one. */
    fun openPage(url: String): Activity {
        start()
        val intent = FlutterBoostActivity.CachedEngineIntentBuilder(DCFlutterBoostActivity::class.java)
            .url(url).build(RuntimeEnvironment.getApplication())
        return Robolectric.buildActivity(DCFlutterBoostActivity::class.java, intent).setup().get()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs the main looper until [done] holds, while other threads (the server, files) work; the
     * looper's clock goes on with the real one, so delayed work comes due.
     */
    fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("Timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /**
     * What the splash does before any Flutter page shows: the app's server replacement runs, the
     * app is pointed at it and loads its system config.
     */
    fun loadSysConfig() {
        start()
        // The device id is read from the top screen, which the splash is in the app.
        if (ActivityTracker.topActivity == null) openPage("/")
        AppServer.start()
        AppServer.pointApp()
        var loaded = false
        SystemConfigInit.fetchSysConfig { loaded = it }
        waitFor("the system config") { loaded }
    }

    /**
     * The process as a phone starts it, before any screen: the device's ANDROID_ID, which a phone
     * always has and Robolectric leaves unset, and the manifest's content providers, which
     * Robolectric runs none of (androidx startup's starts the process lifecycle that
     * isForeground follows). The content resolver keeps each provider it started, so each runs
     * once in a test, Robolectric's process.
     */
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f0a77")
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .forEach { app.contentResolver.acquireContentProviderClient(it.authority)?.close() }
    }

    /**
     * Logs in a new account through the app's login module, as the login screen does, and waits
     * for its answer, which comes once the account is loaded (a logout before then races it).
     */
    fun login(): Long {
        var answered = false
        ServiceProvider.getLoginServiceModule().quickLogin(PbUser.PbQuickLoginReq.getDefaultInstance()) { answered = true }
        waitFor("login") { answered && ServiceProvider.getAccountService().isLoggedIn() }
        return ServiceProvider.getAccountService().getUid()
    }

    /**
     * The new user completes the profile, as the app asks before main: while it is incomplete,
     * calls and matches are dropped.
     */
    fun completeProfile() {
        var saved = false
        ServiceProvider.getLoginServiceModule().updateLoginUserInfo(PbUser.PbUserInfo.newBuilder().setNick("Leo").build(), true) { saved = it }
        waitFor("the profile") { saved }
    }

    /** A server push, as Flutter delivers it to native code. */
    fun push(event: PbNotifyEvent, data: MessageLite) = call(
        ChannelMethods.notifyService, PbNotifyData.newBuilder().setEvent(event).setData(data.toByteString()).build().toByteArray()
    )

    /** Flutter connects the IM with the login's token, and the user allows the camera and microphone, as calls need. */
    fun connectForCalls() {
        RongCoreClient.getInstance().connectionStatus = ConnectionStatus.CONNECTED
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    /** Home pressed: the screens in front pause and stop, and after its delay the process lifecycle goes to the background. */
    fun home() {
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        stack().filter { it.isResumed }.forEach { instrumentation.callActivityOnPause(it); instrumentation.callActivityOnStop(it) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Back from Home, as a tap that brings the app's task to the front: its top screen starts and resumes again. */
    fun front() {
        val top = stack().last()
        ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, top, "performRestart", ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, top, "performResume", ClassParameter.from(Boolean::class.javaPrimitiveType, false), ClassParameter.from(String::class.java, "front"))
        idle()
    }

    /** The next screen of the class named [className] that the app started, from any activity or the application. */
    fun started(className: String): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        waitFor(className) { intent = generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == className }; intent != null }
        return intent!!
    }

    fun started(screen: Class<*>): Intent = started(screen.name)

    fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    /** Taps the text, or the list row that holds it. */
    fun tap(view: View, text: String) {
        val target = views(view).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }
            ?: throw AssertionError("No \"$text\" in ${texts(view)}")
        generateSequence<View>(target) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }?.performClick()
            ?: target.performClick()
        idle()
    }

    /** The tracker's activities, in creation order. */
    private fun stack() = ActivityTracker::class.java.getDeclaredField("activityStack").apply { isAccessible = true }.get(ActivityTracker) as MutableList<Activity>

    /**
     * Ends a test: a session is logged out (its heartbeat timer would outlive the test) and the
     * server replacement stops. Robolectric makes a new Application for each test in one process
     * whose statics stay: the services ServiceCenter made for the last test's application are
     * dropped, so the next DCApplication starts them anew (on its own Flutter engine), and the
     * last test's screens, never stopped or destroyed, are neither visible nor on the stack, as in a new process.
     */
    fun end() {
        // The IM client is a singleton, which outlives this test's application.
        RongCoreClient.getInstance().connectionStatus = ConnectionStatus.UNCONNECTED
        (RongCoreClient::class.java.getDeclaredField("blacklist").apply { isAccessible = true }.get(RongCoreClient.getInstance()) as MutableSet<*>).clear()
        val account = ServiceProvider.getAccountService()
        if (account.isLoggedIn()) {
            account.logout()
            waitFor("the logout") { !account.isLoggedIn() }
        }
        AppServer.stop()
        val field = ServiceCenter::class.java.getDeclaredField("instances").apply { isAccessible = true }
        (field.get(ServiceCenter) as MutableMap<*, *>).clear()
        val visible = ActivityTracker::class.java.getDeclaredField("visibleActivities").apply { isAccessible = true }
        (visible.get(ActivityTracker) as MutableList<*>).clear()
        stack().clear()
        // The picture picker's double-tap guard keeps its last tap time in a static.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        // So does the app's own click debounce (ui3/ClickDebounce.kt).
        Class.forName("ui3.ClickDebounceKt").getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        // The process lifecycle that ApplicationState follows (isForeground) starts anew, as in a new process.
        val process = ProcessLifecycleOwner.get()
        for ((name, value) in listOf("registry" to LifecycleRegistry(process), "startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true)) {
            ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(process, value)
        }
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        FoundationApplication.isForeground = false
    }
}
