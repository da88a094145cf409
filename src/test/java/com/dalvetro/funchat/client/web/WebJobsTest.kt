package com.dalvetro.funchat.client.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.view.View
import android.webkit.WebView
import app.channel.plugin.FlutterSide
import app.channel.plugin.FlutterSide.call
import app.channel.plugin.FlutterSide.started
import app.channel.plugin.FlutterSide.waitFor
import app.event.WebEvent
import appserver.AppServer
import com.dalvetro.foundation.mvvm_infrastructure.application.eventViewModel
import com.dalvetro.funchat.app.DCApplication
import com.dalvetro.funchat.client.chat.activity.ChatActivity
import com.dalvetro.funchat.client.main.MainActivity
import com.dalvetro.funchat.dialog.PayTypeDialog
import com.dalvetro.funchat.dialog.ShareUrlDialog
import com.facebook.FacebookActivity
import com.dalvetro.funchat.web.WebViewActivity
import com.dalvetro.funchat.web.handler.JsBridgeHandler
import com.dc.pb.proto.PbCommon.PbHttpBizReq
import com.dc.pb.proto.PbPush.PbChargeSucNotice
import com.dc.pb.proto.local.Channel.ChannelMethods
import com.dc.pb.proto.local.PbNotify.PbNotifyEvent
import com.google.gson.Gson
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.heyo.joyme.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import service.ServiceProvider
import chatmessage.getChatModule
import java.io.File
import java.time.Duration

/** The in-app web page and its JS bridge. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DCApplication::class)
class WebJobsTest {
    /**
     * The Flutter activity that started the web screen for a result; results are delivered back to
     * it.
     */
    private lateinit var flutter: Activity
    private lateinit var web: WebViewActivity
    /**
     * The intent that started the web screen. It serves as the request when the result is handed
     * back.
     */
    private lateinit var opened: Intent
    /**
     * Looked up on every read, so it follows web when a test rebuilds the activity.
     */
    private val webView get() = web.findViewById<WebView>(R.id.webView)
    private var me = 0L

    @Before
    fun openThePage() {
        FlutterSide.loadSysConfig()
        me = FlutterSide.login()
        // The page's script calls window.jsCallNative.invoker(JSON.stringify({...})); Robolectric runs no JS.
        val page = File.createTempFile("web19_", ".html").apply {
            deleteOnExit()
            // The page defines the callback that native answers through, and a file input for the
            // picker tests.
            writeText("<script>window.nativeCallback = r => console.log(r)</script><input type=file>")
        }
        flutter = FlutterSide.openPage("/me")
        // Pushed while the Flutter page is on top, so that page starts the web screen for a
        // result.
        ServiceProvider.routeService.pushRoute("/web", mapOf("k_web_url" to page.toURI().toString()), 7)
        opened = shadowOf(flutter).nextStartedActivityForResult.intent
        web = Robolectric.buildActivity(WebViewActivity::class.java, opened).setup().get()
    }

    @After
    fun tearDown() = FlutterSide.end()

    /** Calls the bridge as the page's script does and returns the JS native code ran in answer. */
    private fun js(module: String, method: String, data: Map<String, Any> = emptyMap(), callback: String = "cb"): String? {
        // Robolectric's WebView shadow keeps the objects added with addJavascriptInterface by
        // name.
        val bridge = shadowOf(webView).getJavascriptInterface("jsCallNative") as JsBridgeHandler
        // The JSON has the shape the page's script sends: module, method, data and callback name.
        bridge.invoker(Gson().toJson(mapOf("module" to module, "method" to method, "data" to data, "callback" to callback)))
        // Answers may be posted to the main looper, so it is idled before the URL is read.
        FlutterSide.idle()
        // A call that gets no answer leaves the previous URL in place. Tests compare against that
        // URL to show that nothing was sent.
        return shadowOf(webView).lastLoadedUrl
    }

    /** The value that window.nativeCallback receives for [callback]. */
    private fun answer(js: String?, callback: String = "cb"): String {
        // Matches the whole javascript: URL for the given callback, with the data in single
        // quotes. A URL of any other shape makes the !! throw.
        val quoted = Regex("""javascript:window\.nativeCallback\(\{'callback':'$callback', 'data':'(.*)'\}\)""").matchEntire(js!!)!!.groupValues[1]
        return Regex("""\\u([0-9a-f]{4})""").replace(quoted) { it.groupValues[1].toInt(16).toChar().toString() }
    }

    @Test
    fun thePageLoadsWithTheBridgeAndBackLeavesIt() {
        // The page loads from its file URI.
        assertTrue(shadowOf(webView).lastLoadedUrl!!.endsWith(".html"))
        assertTrue(webView.settings.javaScriptEnabled)
        // A link followed in the page: back returns to the first page, then leaves.
        shadowOf(webView).pushEntryToHistory(shadowOf(webView).lastLoadedUrl)
        shadowOf(webView).pushEntryToHistory("file:///second.html")
        web.findViewById<View>(R.id.backBtn).performClick()
        // The first back goes back in the two-entry history and keeps the screen open. The second
        // back finishes the screen.
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertFalse(web.isFinishing)
        web.findViewById<View>(R.id.backBtn).performClick()
        assertTrue(web.isFinishing)
    }

    @Test
    fun thePageReadsTheAppAndUserContext() {
        // Every answer is a string, so the uid is compared in decimal form.
        assertEquals("$me", answer(js("data", "getUid")))
        // No certification tag was given in the route, so the answer is empty.
        assertEquals("", answer(js("data", "getCertificationTag")))
        assertEquals("google", answer(js("data", "appChannel")))
        assertEquals(web.packageName, answer(js("data", "packageName")))
        // A null versionName is expected to come back as an empty string.
        assertEquals(web.packageManager.getPackageInfo(web.packageName, 0).versionName ?: "", answer(js("data", "appVersion")))
        assertEquals("en-US", answer(js("data", "getLanguage")))
    }

    @Test
    fun wrapDataSignsThePayloadAsTheServerChecksIt() {
        // Encoded without line breaks, the same way the answer is decoded.
        val payload = Base64.encodeToString(byteArrayOf(1, 2, 3), Base64.NO_WRAP)
        // The answer is a Base64 PbHttpBizReq that wraps the payload along with the user's uid.
        val req = PbHttpBizReq.parseFrom(Base64.decode(answer(js("data", "wrapData", mapOf("data" to payload))), Base64.NO_WRAP))
        assertEquals(me, req.uid)
        assertEquals(payload, Base64.encodeToString(req.data.toByteArray(), Base64.NO_WRAP))
        // AppServer.sign computes the value the server checks, so a match means the server accepts
        // the request.
        assertEquals(AppServer.sign(req, "/any"), req.sign)
    }

    @Test
    fun thePageOpensNativePagesAndTheMatchTab() {
        // The action names the main screen, and param's entries become intent extras.
        js("data", "jumpNative", mapOf("action" to "buliaoapp://main", "param" to mapOf("index" to 2)))
        assertEquals(2, started(MainActivity::class.java.name).getIntExtra("index", -1))

        js("data", "jumpMatch")
        assertTrue(started(MainActivity::class.java.name).getBooleanExtra("toMatch", false))

        js("data", "jumpNative", mapOf("action" to "buliaoapp://web", "param" to mapOf("k_web_url" to "file:///x.html")))
        started(WebViewActivity::class.java.name)
    }

    @Test
    fun theMainScreenOpensWithoutAnIndexAndTheLanguageComesWithoutData() {
        // Without param, main starts with no index extra.
        js("data", "jumpNative", mapOf("action" to "buliaoapp://main"))
        assertFalse(started(MainActivity::class.java.name).hasExtra("index"))

        val bridge = shadowOf(webView).getJavascriptInterface("jsCallNative") as JsBridgeHandler
        // Raw JSON with no data key, which the bridge still answers.
        bridge.invoker("""{"module":"data","method":"getLanguage","callback":"cb"}""")
        FlutterSide.idle()
        assertEquals("en-US", answer(shadowOf(webView).lastLoadedUrl))
    }

    @Test
    fun closingThePickerAnswersTheFileInput() {
        // Advances the main clock past the picker's start-up window, as the file-input test below
        // explains.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val chooser = shadowOf(webView).webChromeClient!!
        var answered = false
        // Returning true means the WebView waits for the callback; a null value is the cancel
        // answer.
        assertTrue(chooser.onShowFileChooser(webView, { answered = it == null }, null))
        started("com.luck.picture.lib.basic.PictureSelectorSupporterActivity")
        // Cancels through the result listener that the picker library keeps in its config.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onCancel()
        assertTrue(answered)
    }

    @Test
    fun thePageLogsAndSendsAppEvents() {
        val events = mutableListOf<WebEvent>()
        // The event bus is app-wide and outlives the activity.
        eventViewModel.eventBus.observeForever { events += it }
        js("data", "log", mapOf("text" to "hi"))
        js("data", "logEvent", mapOf("event" to "web_open", "params" to mapOf("from" to "banner")))
        js("data", "sendEvent", mapOf("eventId" to 3, "payload" to "x"))
        // log and logEvent post nothing to the bus; only sendEvent adds an event.
        assertEquals(listOf(WebEvent(3, "x")), events)
    }

    @Test
    fun payOrdersTheProductThroughThePayType() {
        // This pay type opens a view intent on the server's /pay/ path.
        js("data", "pay", mapOf("payType" to 2, "chargeProdId" to "coins100"))
        val app = shadowOf(web.application)
        // peek leaves the queue untouched while polling, and the intent is taken only once the
        // view intent is at the head.
        waitFor("the pay page") { app.peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        assertTrue(app.nextStartedActivity.dataString!!.startsWith("${AppServer.baseUrl}/pay/"))
    }

    @Test
    fun thePageSetsTheTitleAndItsMenuRunsJs() {
        // The menu item has JS and no native jump or icon, so a tap on it runs the JS.
        js("ui", "setNavigationBar", mapOf("title" to "Rules", "menu" to listOf(mapOf("text" to "Help", "js" to "help()", "jumpNative" to "", "icon" to ""))))
        assertEquals("Rules", web.findViewById<android.widget.TextView>(R.id.tvTitle).text.toString())
        val menu = web.findViewById<android.widget.TextView>(R.id.rightButton)
        assertEquals("Help", menu.text.toString())
        menu.performClick()
        // The menu's JS runs as a javascript: URL load.
        assertEquals("javascript:help()", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun theCertificationResultReturnsToFlutter() {
        // The tag is answered by finishing the screen with result code 393, with the tag carried
        // in the result intent.
        js("ui", "certificationTag", mapOf("tag" to 1))
        assertTrue(web.isFinishing)
        assertEquals(393, shadowOf(web).resultCode)
        // Handed back with the original request intent, as the system would, so the Flutter side
        // receives a webUpdate call.
        shadowOf(flutter).receiveResult(opened, 393, shadowOf(web).resultIntent)
        FlutterSide.idle()
        // Gson writes the number as a double, so tag 1 arrives as 1.0.
        assertEquals("""{"tag":1.0}""", FlutterSide.received(ChannelMethods.webUpdate).single().arguments)
    }

    @Test
    fun thePageLinkIsSharedToFacebookAndWhatsApp() {
        // The system grants the app's normal permissions at install; Robolectric doesn't.
        shadowOf(web.application).grantPermissions(android.Manifest.permission.INTERNET)
        val link = "https://joyme.example/invite?from=$me"
        js("ui", "shareUrl", mapOf("title" to "Invite", "url" to link))
        // The share dialog is a fragment on the web screen; single fails unless exactly one is
        // shown.
        val dialog = web.supportFragmentManager.fragments.filterIsInstance<ShareUrlDialog>().single().requireView()
        FlutterSide.tap(dialog, web.getString(R.string.facebook))
        // The SDK's feed dialog, with the page's link.
        val share = started(FacebookActivity::class.java).getBundleExtra("com.facebook.platform.protocol.METHOD_ARGS")!!
        assertEquals(link, share.getBundle("params")!!.getString("link"))
        // The same dialog remains usable for a second target.
        FlutterSide.tap(dialog, web.getString(R.string.whatsapp))
        val text = shadowOf(web.application).nextStartedActivity
        // WhatsApp is targeted by package with ACTION_SEND.
        assertEquals(Intent.ACTION_SEND to "com.whatsapp", text.action to text.`package`)
        // The shared text ends with the link; any text before it comes from the app.
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(link))
    }

    @Test
    fun startChatCallsTheUser() {
        // Calls need the call connection, which this class's setup does not make.
        FlutterSide.connectForCalls()
        js("ui", "startChat", mapOf("chatType" to 1, "targetID" to 10_001))
        val chat = ServiceProvider.getChatModule()
        // The target id 10001 becomes the session's other uid.
        waitFor("the call") { chat.getChatSession()?.otherUid == 10_001L }
        started(ChatActivity::class.java.name)
    }

    @Test
    fun selectPayTypeOpensThePayTypes() {
        js("ui", "selectPayType", mapOf("thirdPartProductId" to "t1", "chargeProdId" to "p1", "source" to "web"))
        // The dialog is added asynchronously, so its presence is polled.
        waitFor("the pay types") { web.supportFragmentManager.fragments.any { it is PayTypeDialog } }
    }

    @Test
    fun theFileInputOpensThePickerAndVipChangesReachThePage() {
        // The picker ignores taps within 600 ms of the clock's start, which Robolectric's clock is near.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val chooser = shadowOf(webView).webChromeClient!!
        var picked: Array<Uri>? = null
        // The chosen media's path becomes the URI handed to the file input.
        assertTrue(chooser.onShowFileChooser(webView, { picked = it }, null))
        started("com.luck.picture.lib.basic.PictureSelectorSupporterActivity")
        // The user's choice in the picker reaches the page's file input.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = "content://media/7" }))
        assertEquals(Uri.parse("content://media/7"), picked!!.single())

        // The recharge push makes native call the page's refreshVipStatus callback with empty
        // data.
        val vip = PbChargeSucNotice.newBuilder().setStatus(2).setType(2).setChargeChannel("zpay").build()
        FlutterSide.push(PbNotifyEvent.userRechargeSuccess, vip)
        assertEquals("", answer(shadowOf(webView).lastLoadedUrl, "refreshVipStatus"))
    }

    @Test
    fun theBridgeQuotesAnswersSafelyAndDropsCallsItCannotAnswer() {
        // The tag holds a single quote, a closing brace, double quotes and a newline.
        val tag = "x'});alert(\"1\")//\n"
        ServiceProvider.routeService.pushRoute("/web", mapOf("k_web_url" to "file:///p.html", "k_default_value" to tag), 8)
        // A second web screen opened from the same Flutter page, this time with the tag as its
        // default value.
        web = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(flutter).nextStartedActivityForResult.intent).setup().get()
        val sent = js("data", "getCertificationTag")!!
        // The escapes decode back to the exact tag.
        assertEquals(tag, answer(sent))
        // The page's value can't end the JS string it is sent in.
        assertTrue(sent.matches(Regex("""javascript:window\.nativeCallback\(\{'callback':'cb', 'data':'[^'"\n]*'\}\)""")))

        // An unknown module, an unknown method or an empty callback leaves the last URL unchanged,
        // so none of them was answered.
        assertEquals(sent, js("nope", "getUid"))
        assertEquals(sent, js("data", "nope"))
        assertEquals(sent, js("data", "getUid", callback = ""))
        // A page of another origin that the page led to gets no answer; the app's page again does.
        webView.webViewClient.onPageStarted(webView, "https://elsewhere.example/pay", null)
        // onPageStarted was called directly above, as the WebView would call it on navigation.
        assertEquals(sent, js("data", "getCertificationTag", callback = "away"))
        webView.webViewClient.onPageStarted(webView, "file:///p.html", null)
        assertEquals(tag, answer(js("data", "getCertificationTag", callback = "back"), "back"))
    }
}
