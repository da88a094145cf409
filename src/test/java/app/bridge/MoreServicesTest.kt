/*
 * Covers three native services reached from Flutter: the do-not-disturb switch on the main screen,
 * analytics events sent through the statistic method, and the install channel recorded for a new
 * account. Each test uses the same FlutterSide setup and teardown as the other bridge tests.
 * Results that arrive on other threads, such as the analytics log line and the server's account
 * record, are polled with waitFor.
 */
package app.bridge

import android.util.Log
import android.widget.ImageView
import app.PrefsStore
import app.channel.plugin.FlutterSide
import app.channel.plugin.FlutterSide.call
import app.channel.plugin.FlutterSide.waitFor
import appserver.AppServer
import appserver.ServerState
import com.dalvetro.funchat.app.DCApplication
import com.dalvetro.funchat.client.main.MainActivity
import com.dc.pb.proto.PbUser
import com.dc.pb.proto.local.Channel.ChannelMethods
import com.dc.pb.proto.local.PbStatistic.PbStatisticInfo
import com.dc.pb.proto.local.PbStatistic.PbStatisticType
import com.heyo.joyme.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** The anchor's do-not-disturb, analytics events and the install channel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DCApplication::class)
class MoreServicesTest {

    @Before
    fun openPage() {
        FlutterSide.loadSysConfig()
        FlutterSide.openPage("/me")
    }

    @After
    fun tearDown() = FlutterSide.end()

    @Test
    fun anAnchorTurnsOnDoNotDisturbThroughFlutter() {
        PrefsStore.putValue("K_DEVICE_ID", "anchor-Mia")
        FlutterSide.login()
        // The main screen is built after login, and idling lets the work it posted on start run
        // before the do-not-disturb icon is read.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        FlutterSide.idle()
        val icon = main.findViewById<ImageView>(R.id.homeDndModeIv)

        icon.performClick()
        FlutterSide.tap(FlutterSide.latestDialog().window!!.decorView, main.getString(R.string.confirm))

        // Native code does not save the switch itself. It sends updateDeploy to Dart with a map
        // whose noDisturb entry is true, and the icon is checked only after Flutter's answer,
        // restSwitch 1, comes back through updateNativeUserDeploy.
        val asked = FlutterSide.received(ChannelMethods.updateDeploy).last().arguments as Map<*, *>
        assertEquals(true, asked["noDisturb"])
        // Flutter saves it on the server and hands the new settings back.
        call(ChannelMethods.updateNativeUserDeploy, PbUser.PbUserDeploy.newBuilder().setRestSwitch(1).build().toByteArray())
        assertEquals(R.drawable.ic_dnd_mode_close, shadowOf(icon.drawable).createdFromResId)
    }

    @Test
    fun flutterEventsReachAnalytics() {
        // The "FA" tag is made loggable at verbose level so that ShadowLog records the message
        // waited for below.
        ShadowLog.setLoggable("FA", Log.VERBOSE)
        val event = PbStatisticInfo.newBuilder().setType(PbStatisticType.onEvent).setEventId("open_wallet")
            .putParams("from", "me").build()

        val reply = call(ChannelMethods.statistic, event.toByteArray())

        // statistic sends no reply to Dart, so the event's arrival is checked through the log
        // instead.
        assertFalse(reply.replied)
        // The manifest keeps collection off, so Firebase drops the event it is handed, and says so.
        waitFor("the analytics event") { ShadowLog.getLogsForTag("FA").any { it.msg == "Event not sent since app measurement is disabled" } }
    }

    @Test
    fun aNewUsersInstallChannelReachesTheServer() {
        val uid = FlutterSide.login()

        // The server replacement keeps its state in a private static field, read here by
        // reflection. The account's child channel is set some time after login, so it is polled
        // until it equals the expected value.
        val server = AppServer::class.java.getDeclaredField("state").apply { isAccessible = true }.get(null) as ServerState
        waitFor("the child channel") { server.account(uid).childChannel == "jm00001" }
    }
}
