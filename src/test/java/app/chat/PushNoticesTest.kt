/*
 * Feeds server pushes into the app the way Flutter hands them over: as PbNotifyData envelopes on
 * notifyService. Each test then checks the screens, dialogs, notifications and account state that
 * the push leads to. Every test loads the system config and logs in first, keeping the account's
 * own uid in me, and ends the Flutter side afterwards. Dialogs and screens appear on later turns
 * of the main looper. So shown idles the looper before looking, nextScreen waits for a recorded
 * activity start, and waitFor polls other conditions. Tests that need the main screen build
 * MainActivity through Robolectric, and its lifecycle state decides whether popups may show.
 */
package app.chat

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import app.channel.plugin.FlutterSide
import app.channel.plugin.FlutterSide.push
import app.channel.plugin.FlutterSide.call
import app.channel.plugin.FlutterSide.texts
import app.channel.plugin.FlutterSide.waitFor
import app.http2.HttpRequest
import chat.ChatListener
import chatmessage.getImModule
import app.dialogs.ConfirmDialog
import com.dalvetro.funchat.app.DCApplication
import com.dalvetro.funchat.client.login.activity.LoginActivity
import com.dalvetro.funchat.client.login.activity.SplashActivity
import com.dalvetro.funchat.client.main.MainActivity
import com.dalvetro.funchat.client.recharge.RechargeActivity
import com.dc.pb.proto.PbAudit.PbBeckonGirl
import com.dc.pb.proto.PbPush
import com.dc.pb.proto.PbUser
import com.dc.pb.proto.local.Channel.ChannelMethods
import com.dc.pb.proto.local.PbFriends.FriendsSeviceType
import com.dc.pb.proto.local.PbFriends.PbChannelFriendsServiceReq
import com.dc.pb.proto.local.PbImChannel.PbIMMessage
import com.dc.pb.proto.local.PbNotify.PbNotifyData
import com.dc.pb.proto.local.PbNotify.PbNotifyEvent
import com.google.protobuf.ByteString
import com.heyo.joyme.R
import com.opensource.svgaplayer.SVGAImageView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWindowManagerImpl
import service.ServiceProvider
import ui.dialog.BeckonDialog
import ui.dialog.LevelUpDialog
import java.time.Duration

/** Server pushes and notifications: each push arrives as Flutter delivers it, on notifyService. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DCApplication::class)
class PushNoticesTest {
    /** The first anchor of the server's data file. */
    private val anchor = 10_001L
    /**
     * The logged-in account's uid, set in logIn. The role change push names it, so the app reloads
     * its own account.
     */
    private var me = 0L

    @Before
    fun logIn() {
        FlutterSide.loadSysConfig()
        // Sign-in happens only after the system config has loaded.
        me = FlutterSide.login()
    }

    @After
    fun tearDown() = FlutterSide.end()

    private fun girl(nick: String) = PbBeckonGirl.newBuilder().setUid(anchor).setNick(nick).setAge(23).build()

    /**
     * Waits until an activity start is recorded, then takes it off Robolectric's record. The next
     * call then returns an earlier start.
     */
    private fun nextScreen(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor("a new screen") { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity
    }

    /** The newest dialog of this kind on screen; runs the frames that bind its views first. */
    private inline fun <reified T> shown(): T? {
        // Runs 50 ms of the paused main looper so pending shows and view bindings take place. It
        // then returns the last shown dialog of type T that is still showing, or null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return ShadowDialog.getShownDialogs().lastOrNull { it is T && it.isShowing } as T?
    }

    @Test
    fun unreadablePushesAreAnsweredAndChangeNothing() {
        // Passes a String where the encoded envelope bytes belong.
        val notBytes = call(ChannelMethods.notifyService, "forceOffline")
        // A well-formed envelope whose data is a single 0xFF byte, from which no notice can be
        // parsed.
        val badNotice = call(ChannelMethods.notifyService, PbNotifyData.newBuilder().setEvent(PbNotifyEvent.forceOffline)
            .setData(ByteString.copyFrom(byteArrayOf(-1))).build().toByteArray())

        assertTrue(notBytes.replied && badNotice.replied)
        // Because of the elvis operator, this is null only when both results are null.
        assertNull(notBytes.result ?: badNotice.result)
        // Neither unreadable push logs the user out.
        assertTrue(ServiceProvider.getAccountService().isLoggedIn())
    }

    @Test
    fun forceOfflineLogsOutThenShowsTheServersMessage() {
        FlutterSide.openPage("/im")
        push(PbNotifyEvent.forceOffline, PbPush.PbForceOffLineNotice.newBuilder().setMessage("Signed in on a new phone").build())

        waitFor("the logout") { !ServiceProvider.getAccountService().isLoggedIn() }
        assertEquals(LoginActivity::class.java.name, nextScreen().component?.className)
        // Runs 200 ms of the main looper so that the confirm dialog carrying the server's message
        // is up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue("Signed in on a new phone" in texts(shown<ConfirmDialog>()!!.window!!.decorView))
    }

    @Test
    fun aKickedAnswerFromTheServerAsksToSignInAgain() {
        val page = FlutterSide.openPage("/im")
        // The same account signs in on another device, which replaces this one's ticket.
        var elsewhere = false
        ServiceProvider.getBizRequester().send(HttpRequest.protoRequest(
            "/funchat-user-service/login/protocolbuf/quickLogin", PbUser.PbQuickLoginReq.getDefaultInstance())) { elsewhere = true }
        waitFor("the other login") { elsewhere }
        // Following the anchor is an authenticated request made with the replaced ticket, and it
        // is expected to draw the kicked answer.
        call(ChannelMethods.contactsServices, PbChannelFriendsServiceReq.newBuilder()
            .setType(FriendsSeviceType.followUser).setUid(anchor).build().toByteArray())

        // Each poll of shown also runs 50 ms of the main looper, so the dialog can appear between
        // polls.
        waitFor("the kicked dialog") { shown<ConfirmDialog>() != null }
        val dialog = shown<ConfirmDialog>()!!.window!!.decorView
        assertTrue(page.getString(R.string.I18N_ACCOUNT_EXPIRED) in texts(dialog))
        // Tapping relogin logs the account out and opens the login screen.
        FlutterSide.tap(dialog, page.getString(R.string.I18N_ACCOUNT_RELOGIN))
        waitFor("the logout") { !ServiceProvider.getAccountService().isLoggedIn() }
        assertEquals(LoginActivity::class.java.name, nextScreen().component?.className)
    }

    @Test
    fun levelUpShowsItsDialogOnTheMainScreen() {
        // setup creates, starts and resumes the main screen, so the dialog can show at once.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        push(PbNotifyEvent.userLevelUp, PbPush.PbLevelUpgradeNotice.newBuilder().setLevelName("Lv 5").build())

        waitFor("the level-up dialog") { shown<LevelUpDialog>() != null }
    }

    @Test
    fun suggestedUserCardShowsTheUserAndChatOpensTheirPage() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        push(PbNotifyEvent.idealGirlEvent, girl("Mia"))

        // No wait is needed here: the 50 ms idle inside shown is enough for the card to appear.
        val card = shown<BeckonDialog>()!!
        assertTrue(texts(card.window!!.decorView).containsAll(listOf("Mia", "23")))
        // The chat action opens the Flutter user page, with the anchor's uid in url_param, and
        // closes the card.
        card.mDatabind.actionBar.performClick()
        val page = nextScreen()
        assertEquals("/user", page.getStringExtra("url"))
        assertEquals(anchor, (page.getSerializableExtra("url_param") as Map<*, *>)["uid"])
        assertFalse(card.isShowing)
    }

    @Test
    fun popupsWaitForTheMainScreenAndShowOneAtATime() {
        // The main screen exists but is paused and stopped, so both pushed cards have to wait.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().pause().stop()
        push(PbNotifyEvent.idealGirlEvent, girl("Mia"))
        push(PbNotifyEvent.idealGirlEvent, girl("Zoe"))
        // Nothing shows while the main screen is in the background.
        assertNull(shown<BeckonDialog>())

        // On resume the cards come one at a time in the order they were pushed. Mia comes first,
        // and clicking her card's badgeImage brings up Zoe.
        main.start().resume()
        val first = shown<BeckonDialog>()!!
        assertTrue("Mia" in texts(first.window!!.decorView))
        first.mDatabind.badgeImage.performClick()
        assertTrue("Zoe" in texts(shown<BeckonDialog>()!!.window!!.decorView))
    }

    @Test
    fun giftBannerShowsOverTheMainScreenAndATapOpensRecharge() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Robolectric's record of the views added through the main screen's window manager, where
        // the banner goes as its own window.
        val windows = Shadow.extract<ShadowWindowManagerImpl>(main.windowManager)
        val combo = PbPush.PbServerGiftComboNotice.newBuilder().setFromUid(anchor).setFromNick("Mia").setRecvNick("Leo").setGiftNum(3)
        // Delivered without running the main loop, as the banner's animation ends on its next turn.
        FlutterSide.dart.invokeMethod(FlutterSide.CHANNEL, ChannelMethods.notifyService.number.toString(),
            PbNotifyData.newBuilder().setEvent(PbNotifyEvent.giftPush).setData(combo.build().toByteString()).build().toByteArray())

        // single fails the test unless exactly one added view holds the piaoping image.
        val banner = windows.views.single { it.findViewById<View>(R.id.piaoping) != null }
        banner.findViewById<SVGAImageView>(R.id.piaoping).performClick()
        assertEquals(RechargeActivity::class.java.name, nextScreen().component?.className)
        // After the tap has opened recharge, running the main loop is expected to remove the
        // banner's window.
        FlutterSide.idle()
        assertFalse(banner in windows.views)
    }

    @Test
    fun roleChangeReloadsTheOwnAccountFromTheServer() {
        // The account changes on the server alone, as a role change made there would.
        var renamed = false
        ServiceProvider.getBizRequester().send(HttpRequest.protoRequest("/funchat-user-service/user/protocolbuf/auth/updateUserInfo",
            PbUser.PbUpdateUserInfoReq.newBuilder().setUserInfo(PbUser.PbUserInfo.newBuilder().setNick("Renamed")).build())) { renamed = true }
        waitFor("the server's change") { renamed }

        // Pushed with the own uid, so the app fetches its account again and picks up the nick
        // changed on the server.
        push(PbNotifyEvent.userRoleChange, PbPush.PbRoleChangeNotice.newBuilder().setUid(me).build())
        waitFor("the reloaded account") { ServiceProvider.getAccountService().getAccount()?.getBaseInfo()?.nickName == "Renamed" }
    }

    @Test
    fun recentVisitorReachesTheImModule() {
        var visits = 0
        val listener = object : ChatListener {
            override fun onRecentVisitorNotice(notice: PbPush.PbRecentVisitorNotice) { visits++ }
        }
        ServiceProvider.getImModule().addObserver(listener)

        push(PbNotifyEvent.recentVisiting, PbPush.PbRecentVisitorNotice.getDefaultInstance())
        // Checked without waiting: the observer has already heard the visit by the time push
        // returns.
        assertEquals(1, visits)
    }

    @Test
    fun messageInTheBackgroundIsNotifiedAndATapOpensTheMessagesTab() {
        val app = RuntimeEnvironment.getApplication()
        // The user leaves the app.
        FlutterSide.home()
        // Because it arrives while the app is in the background, this message is expected to
        // become exactly one system notification.
        call(ChannelMethods.onReceiveIMMessage, PbIMMessage.newBuilder().setSenderUserId("$anchor")
            .setSenderName("Mia").setContent("Hello").build().toByteArray())
        val notices = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitFor("the notification") { notices.size() == 1 }

        val notification = notices.allNotifications.single()
        // The notification's RemoteViews are inflated into a new FrameLayout so their texts can be
        // read.
        assertTrue(texts(notification.contentView.apply(app, FrameLayout(app))).containsAll(listOf("Mia", "Hello")))
        // Sending the content PendingIntent records every activity start it causes.
        notification.contentIntent.send()
        // The newest start comes first: the messages tab, started after the app's launch screen.
        val tab = nextScreen()
        assertEquals(MainActivity::class.java.name, tab.component?.className)
        // The toChat extra asks MainActivity to open on the messages tab.
        assertTrue(tab.getBooleanExtra("toChat", false))
        assertEquals(SplashActivity::class.java.name, nextScreen().component?.className)
    }
}
