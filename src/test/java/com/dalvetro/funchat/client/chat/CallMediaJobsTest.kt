/*
 * Drives an answered video call under Robolectric and checks its media side: the countdown bar and
 * low-balance tip that react to pushed currency notices, the floating window that a minimized call
 * becomes, the screenshot notice sent and received through the RTC room, and the peer's stream
 * placed into the call's layout. Each test logs in during @Before and builds its call with
 * videoCall. It then feeds server pushes through push and RTC events by calling the ChatZegoModule
 * callbacks directly. FlutterSide.end in @After closes what the test left open.
 */
package com.dalvetro.funchat.client.chat

import android.content.ContentValues
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager
import app.channel.plugin.FlutterSide
import app.channel.plugin.FlutterSide.call
import app.channel.plugin.FlutterSide.started
import app.channel.plugin.FlutterSide.waitFor
import app.channel.plugin.FlutterSide.push
import chatmessage.getChatModule
import com.dalvetro.funchat.app.DCApplication
import com.dalvetro.funchat.client.chat.activity.ChatActivity
import com.dalvetro.funchat.client.chat.fragment.VideoChatFragment
import com.dalvetro.funchat.client.chat.service.ChatFloatingWindowService
import com.dalvetro.service.chat.modules.zego.ChatZegoModule
import com.dc.pb.proto.PbPush.PbChargeSucNotice
import com.dc.pb.proto.PbPush.PbCurrencyNotEnoughNotice
import com.dc.pb.proto.local.PbNotify.PbNotifyEvent
import com.heyo.joyme.R
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoStream
import im.zego.zegoexpress.entity.ZegoUser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import service.ServiceProvider

/** A call's media: the floating window, screenshot notices and the RTC room. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DCApplication::class)
class CallMediaJobsTest {
    /**
     * Uid of the inviting anchor; its string form is the user id in the RTC events, so they match
     * the caller.
     */
    private val anchor = CallSide.ANCHOR
    /**
     * Getters rather than stored values, so each read goes to the application and ServiceProvider
     * at that moment; rtc casts to reach the module's callbacks and room state.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val chat get() = ServiceProvider.getChatModule()
    private val rtc get() = chat.getZegoModule() as ChatZegoModule
    /**
     * Set only by videoCall, so a test that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var page: ChatActivity

    @Before
    fun logIn() {
        CallSide.ready()
    }

    @After
    fun tearDown() = FlutterSide.end()

    /** The anchor's video call, answered. */
    private fun videoCall(): VideoChatFragment {
        // The server sends the invite to the logged-in uid, and it reaches the app as a push that
        // starts ChatActivity.
        CallSide.anchorCalls(ServiceProvider.getAccountService().getUid())
        page = CallSide.chatPage()
        val video = CallSide.answered(page)
        // The tests need the room joined and publishing, because later steps read rtc.room and
        // feed room events.
        waitFor("the RTC room") { rtc.getPublishingStream() != null }
        return video
    }

    @Test
    fun aClosedCountdownBarStaysClosedAndARechargeEndsTheCountdown() {
        val video = videoCall()
        // The notice says 60 seconds of balance remain, so the countdown bar shows at once.
        push(PbNotifyEvent.chatDisconnectCountdown, PbCurrencyNotEnoughNotice.newBuilder().setLessSecond(60).build())
        assertEquals(View.VISIBLE, video.mDatabind.countDownLayout.visibility)
        video.mDatabind.bottomBar.performClick()
        // The 1.5 s wall-clock wait lets at least one countdown tick pass, and the closed bar must
        // stay hidden through it.
        val later = System.currentTimeMillis() + 1_500
        waitFor("a tick") { System.currentTimeMillis() > later }
        assertTrue(video.mDatabind.countDownLayout.visibility != View.VISIBLE)
        assertTrue(chat.hasCurrencyNotice())
        // A recharge notice with status 2, type 1 and 160 gold clears the module's held currency
        // notice.
        push(PbNotifyEvent.userRechargeSuccess, PbChargeSucNotice.newBuilder().setStatus(2).setType(1).setGoldNum(160).build())
        assertTrue(!chat.hasCurrencyNotice())
    }

    @Test
    fun minimizedCallFloatsShowsLowBalanceAndATapReturnsToTheCall() {
        val video = videoCall()
        // The overlay permission is granted before the drag so the minimized call can float.
        ShadowSettings.setCanDrawOverlays(true)
        // The app drops a tap within a second (on the wall clock) of the last one it took.
        Thread.sleep(1_000)
        // Ending a drag minimizes the call: the page finishes and the window service is requested.
        video.ControlListener().onDragEnd()
        assertTrue(page.isFinishing)
        var intent: Intent? = null
        // Polls the started-service queue, and services ahead of the window service are consumed
        // and skipped.
        waitFor("the window service") { intent = shadowOf(app).nextStartedService; intent?.component?.className == ChatFloatingWindowService::class.java.name }
        // Robolectric does not run started services, so the test builds this one from the captured
        // intent and delivers one start command.
        val service = Robolectric.buildService(ChatFloatingWindowService::class.java, intent).create().startCommand(0, 1).get()
        // The call's window is found by the tip inside it. This is a lambda so the search can run
        // again after the tap.
        val windows = { (shadowOf(service.getSystemService(WindowManager::class.java)) as ShadowWindowManagerImpl).views.filter { it.findViewById<View>(R.id.balanceNotEnoughTv) != null } }
        val window = windows().single()
        assertEquals(View.GONE, window.findViewById<View>(R.id.balanceNotEnoughTv).visibility)

        push(PbNotifyEvent.chatDisconnectCountdown, PbCurrencyNotEnoughNotice.newBuilder().setLessSecond(60).build())
        val tip = window.findViewById<View>(R.id.balanceNotEnoughTv)
        assertEquals(View.VISIBLE, tip.visibility)
        // A recharge of more than the call's price takes the tip away.
        push(PbNotifyEvent.userRechargeSuccess, PbChargeSucNotice.newBuilder().setStatus(2).setType(1).setGoldNum(160).build())
        assertEquals(View.GONE, tip.visibility)

        // The extra 1.5 s puts the tap past the one-second gap since the drag.
        Thread.sleep(1_500)
        window.performClick()
        FlutterSide.idle()
        assertTrue(windows().isEmpty())
        started(ChatActivity::class.java)
        assertTrue(chat.getChatSession()!!.isChatting)
    }

    @Test
    fun aScreenshotInACallTellsTheRoomAndThePeersNoticeShows() {
        videoCall()
        // The system saves a screenshot in the media store.
        ShadowLog.clear()
        // The row looks like a screenshot: a Screenshot_ name under Pictures/Screenshots/, with
        // DATE_ADDED in seconds (millis / 1000).
        val shot = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "Screenshot_1.png")
            put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/Screenshots/")
            put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
        })
        // The change notice on the new row lets media-store observers see the insert. The !! fails
        // the test if the insert returned null.
        app.contentResolver.notifyChange(shot!!, null)
        FlutterSide.idle()
        assertTrue(ShadowLog.getLogsForTag("chat").any { it.msg == "Send message with result: 0" })

        // The anchor's screenshot reaches this side as her custom command in the room.
        val notice = """{"type":4,"message":"${app.getString(R.string.screen_record_notice)}"}"""
        rtc.onIMRecvCustomCommand(rtc.room!!.id, ZegoUser("$anchor", "Mia"), notice)
        FlutterSide.idle()
        assertTrue(app.getString(R.string.screen_record_notice) in FlutterSide.texts(FlutterSide.latestDialog().window!!.decorView))
    }

    @Test
    fun thePeersStreamPlaysInTheCallAndHerLeavingEndsIt() {
        val video = videoCall()
        val room = rtc.room!!.id
        // The anchor's phone joins the room and publishes; the SDK reports her and her stream.
        val her = ZegoUser("$anchor", "Mia")
        rtc.onRoomUserUpdate(room, ZegoUpdateType.ADD, arrayListOf(her))
        // The stream id is "<room>_<anchor uid>".
        val stream = ZegoStream(her, "${room}_$anchor")
        rtc.onRoomStreamUpdate(room, ZegoUpdateType.ADD, arrayListOf(stream), null)
        rtc.onPlayerRenderVideoFirstFrame(stream.streamID)
        FlutterSide.idle()
        // The peer's member listener window must be the first child of the call's video layout.
        assertEquals(rtc.members.single { it.uid == "$anchor" }.listener!!.window!!.view, video.mDatabind.videoLayout.getChildAt(0))

        // She leaves the room without a hang-up, and that alone must end the session and clear the
        // room.
        rtc.onRoomUserUpdate(room, ZegoUpdateType.DELETE, arrayListOf(her))
        waitFor("the end of the call") { chat.getChatSession() == null }
        assertTrue(rtc.room == null)
    }
}
