/*
 * Tests routing and the Flutter-facing plugins under Robolectric. Each routing test opens a
 * Flutter page through FlutterSide. It then starts a route, either from Dart over FlutterBoost's
 * channel or through ServiceProvider.routeService, and reads the intent the page's shadow
 * recorded. The status bar tests send a serialized StatusBarReq over the channel and read the
 * window's light-bar flag. The locale and string tests read what Dart received on the
 * flutter/localization channel, or ask that channel directly. FlutterSide is ended after every
 * test, so each test starts without the previous test's pages or channel traffic.
 */
package app.route

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.LocaleList
import androidx.core.view.WindowCompat
import app.channel.plugin.FlutterSide
import app.channel.plugin.FlutterSide.dart
import app.locale.LocalizationPlugin
import com.dalvetro.foundation.base_services.route_service.activity.DCFlutterBoostActivity
import com.dalvetro.funchat.app.DCApplication
import com.dalvetro.funchat.client.login.activity.LoginActivity
import com.dalvetro.funchat.client.recharge.RechargeActivity
import com.dc.pb.proto.local.Channel.ChannelMethods
import com.dc.pb.proto.local.StatusBar.StatusBarReq
import com.idlefish.flutterboost.FlutterBoost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import routing.RouteRequest
import service.ServiceProvider
import java.util.Locale

/** Routed pages, the Flutter container's status bar, and Flutter's string lookup and locales. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DCApplication::class)
class NavigationJobsTest {

    @After
    fun tearDown() = FlutterSide.end()

    /** Dart asks FlutterBoost to open a page, as a Flutter page's push does. */
    private fun dartPushes(url: String, requestCode: Int = 0) {
        // Builds the argument map of pushNativeRoute; the fixed arguments map of uid 7 is what the
        // login test later expects as the route params, and uniqueId reuses the url.
        val args = mapOf("pageName" to url, "arguments" to mapOf("uid" to 7), "requestCode" to requestCode, "uniqueId" to url)
        dart.invokeMethod(FlutterBoost.CHANNEL, "pushNativeRoute", args)
        // Idling lets the channel call, and any activity start it triggers, finish before the
        // caller reads the shadow.
        FlutterSide.idle()
    }

    /**
     * True when the window asks for dark status-bar icons on a light bar; the !! fails the test if
     * the window has no insets controller.
     */
    private fun lightBar(activity: Activity) =
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)!!.isAppearanceLightStatusBars

    @Test
    fun aPushOpensTheRegisteredNativePageElseTheFlutterContainer() {
        val page = FlutterSide.openPage("/me")

        // /login resolves to LoginActivity started for a result, so the request code 5 must come
        // back on the started intent and the Dart arguments must arrive as the RouteRequest's
        // routeParams.
        dartPushes("/login", requestCode = 5)
        val login = shadowOf(page).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, login.intent.component?.className)
        assertEquals(5, login.requestCode)
        assertEquals(mapOf("uid" to 7), login.intent.getParcelableExtra<RouteRequest>("arguments")?.routeParams)

        // /user is expected to fall back to the Flutter container, with the url carried in the
        // intent's extras.
        dartPushes("/user")
        val flutter = shadowOf(page).nextStartedActivity
        assertEquals(DCFlutterBoostActivity::class.java.name, flutter.component?.className)
        // Setting up the container from the captured intent lets the test read its url and window
        // state as the started page would have them.
        val user = Robolectric.buildActivity(DCFlutterBoostActivity::class.java, flutter).setup().get()
        assertEquals("/user", user.url)
        assertEquals(true, (flutter.getSerializableExtra("url_param") as Map<*, *>)["com.dalvetro.funchat.finalized_route"])
        // The user page keeps the other bar style; other pages get dark icons on a light bar.
        assertFalse(lightBar(user))
        assertTrue(lightBar(page))
    }

    @Test
    fun anAppSchemeLinkOpensItsNativePageWithTheQueryAsParams() {
        val page = FlutterSide.openPage("/me")
        // An app-scheme link given to /web is expected to open RechargeActivity, not a web page,
        // and its query string from=banner becomes the routeParams map.
        ServiceProvider.routeService.pushRoute("/web", mapOf("k_web_url" to "buliaoapp://recharge?from=banner"), 0)

        val opened = shadowOf(page).nextStartedActivityForResult.intent
        assertEquals(RechargeActivity::class.java.name, opened.component?.className)
        assertEquals(mapOf("from" to "banner"), opened.getParcelableExtra<RouteRequest>("arguments")?.routeParams)
    }

    @Test
    fun aWebResultReturnsToFlutter() {
        val page = FlutterSide.openPage("/me")
        // An https link opens a page for a result, with request code 9 passed through unchanged.
        ServiceProvider.routeService.pushRoute("/web", mapOf("k_web_url" to "https://pay.example/done"), 9)
        val web = shadowOf(page).nextStartedActivityForResult
        assertEquals(9, web.requestCode)

        // A result carrying key_web_result is delivered to the page; idle() lets the reply cross
        // the channel, and it must arrive as exactly one webUpdate call with the string paid.
        shadowOf(page).receiveResult(web.intent, 393, Intent().putExtra("key_web_result", "paid"))
        FlutterSide.idle()
        assertEquals("paid", FlutterSide.received(ChannelMethods.webUpdate).single().arguments)
    }

    @Test
    fun changeStatusBarRestylesOnlyAFlutterPageOnTop() {
        val page = FlutterSide.openPage("/me")
        // setBlack(false) leaves the light-bar flag false and setBlack(true) turns it on, so black
        // here maps to dark icons on a light bar.
        FlutterSide.call(ChannelMethods.changeStatusBar, StatusBarReq.newBuilder().setBlack(false).build().toByteArray())
        assertFalse(lightBar(page))

        FlutterSide.call(ChannelMethods.changeStatusBar, StatusBarReq.newBuilder().setBlack(true).build().toByteArray())
        assertTrue(lightBar(page))
    }

    @Test
    fun dartGetsTheLocalesWhenTheEngineStartsAndWhenTheyChange() {
        // Collects the argument lists of every setLocale call Dart has received so far; one must
        // already be there from engine start, before any configuration change.
        val sent = { dart.received("flutter/localization").filter { it.method == "setLocale" }.map { it.arguments } }
        assertEquals(1, sent().size)

        val app = RuntimeEnvironment.getApplication()
        // Switching the application's locales to France then US pushes a new setLocale call whose
        // flat list has four strings per locale: language, country and two empty fields, so fr,
        // FR, '', '' comes first and en, US, '', '' follows.
        app.onConfigurationChanged(Configuration(app.resources.configuration).apply { setLocales(LocaleList(Locale.FRANCE, Locale.US)) })
        assertEquals(listOf("fr", "FR", "", "", "en", "US", "", ""), sent().last())
    }

    @Test
    fun flutterReadsTheAppStringsByKey() {
        FlutterSide.openPage("/me")
        // Asks the localization channel for a string resource by key for en_US; the result is the
        // string, or null when no resource has that key.
        val read = { key: String -> dart.invokeMethod("flutter/localization", "Localization.getStringResource", mapOf("key" to key, "locale" to "en_US")).result }
        assertEquals("Joyme", read("app_name"))
        // An unknown key yields null rather than an error.
        assertNull(read("no_such_string"))
        // A locale with a script subtag keeps it as the script.
        assertEquals(Locale.forLanguageTag("zh-Hant-TW"), LocalizationPlugin.parseLocale("zh_Hant_TW"))
    }
}
