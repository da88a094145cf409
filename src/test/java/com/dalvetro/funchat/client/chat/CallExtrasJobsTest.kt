/*
 * Each test logs in through CallSide.ready() and ends FlutterSide afterwards, so every case starts
 * with a signed-in user and a fresh engine. The helpers build on each other. videoCall opens the
 * root Flutter page, lets the anchor call and answers, which reaches VideoChatFragment.
 * quickCallNotified sends the app home, pushes a quick-call event and waits for its single
 * notification. Assertions read the shadow NotificationManager, started activities, the chat
 * module's session and the shown dialogs. waitFor polls wherever the work finishes off the test's
 * thread.
 */
package com.dalvetro.funchat.client.chat

import android.app.Notification
import android.app.NotificationManager
import android.view.View
import android.widget.FrameLayout
import app.channel.plugin.FlutterSide
import app.channel.plugin.FlutterSide.call
import app.channel.plugin.FlutterSide.started
import app.channel.plugin.FlutterSide.waitFor
import chatmessage.getChatModule
import com.dalvetro.foundation.base_services.route_service.activity.DCFlutterBoostActivity
import com.dalvetro.funchat.app.DCApplication
import com.dalvetro.funchat.client.chat.activity.ChatActivity
import com.dalvetro.funchat.dialog.VideoActionDialog
import com.dalvetro.funchat.client.chat.fragment.CallingFragment
import com.dalvetro.funchat.client.chat.fragment.VideoChatFragment
import com.dalvetro.funchat.client.login.activity.SplashActivity
import com.dc.pb.proto.PbPush.PbQuickSelveRenNotice
import com.dc.pb.proto.PbSelveren.PbSelveRenOpType
import com.dc.pb.proto.PbSelveren.PbSelveRenType
import com.dc.pb.proto.PbPush.PbSendInvitedOpNotice
import com.dc.pb.proto.PbUser.PbUserInfo
import com.dc.pb.proto.local.PbNotify.PbNotifyEvent
import com.heyo.joyme.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import service.ServiceProvider

/** Call extras: a quick call in the background notified and its tap opening it once in front (a stale tap opens none), none for an invite in front, own messages, reporting the peer, a body-show request. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DCApplication::class)
class CallExtrasJobsTest {
    /**
     * Uid of the peer that calls; me holds the logged-in uid returned by CallSide.ready().
     */
    private val anchor = CallSide.ANCHOR
    private var me = 0L
    /**
     * Read on each use, so it returns the current Robolectric application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun logIn() {
        me = CallSide.ready()
    }

    @After
    fun tearDown() = FlutterSide.end()

    /** The anchor's call answered: the video call screen. */
    private fun videoCall(): VideoChatFragment {
        // The root Flutter page is opened first, so the call page starts on top of it.
        FlutterSide.openPage("/")
        CallSide.anchorCalls(me)
        // answered() takes the chat page and returns the video fragment shown once the call is
        // taken.
        return CallSide.answered(CallSide.chatPage())
    }

    /**
     * Shadow of the notification manager, read anew on each access; size() and allNotifications
     * count what the app has posted.
     */
    private val notices get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /** Home pressed, then a quick call from the anchor: its notification. */
    private fun quickCallNotified(): Notification {
        // Going home puts the app in the background before the push arrives.
        FlutterSide.home()
        // The bridge drops invites in the background; a quick call it takes.
        FlutterSide.push(PbNotifyEvent.quickCall, PbQuickSelveRenNotice.newBuilder().setQuickId(7).setCallType(PbSelveRenType.PbSelveRenType_video)
            .setUser(PbUserInfo.newBuilder().setUid(anchor).setNick("Mia")).build())
        // Exactly one notification is expected; single() fails the test if more were posted.
        waitFor("the call notification") { notices.size() == 1 }
        return notices.allNotifications.single()
    }

    @Test
    fun aQuickCallInTheBackgroundIsNotifiedAndItsTapOpensTheRingingCallInFront() {
        val notification = quickCallNotified()
        // The custom content view is inflated into a throwaway FrameLayout so its texts can be
        // read; they must include the caller's nick and the video-call invite string.
        assertTrue(FlutterSide.texts(notification.contentView.apply(app, FrameLayout(app)))
            .containsAll(listOf("Mia", app.getString(R.string.invite_you_to_video_call))))
        // The content intent launches SplashActivity first; only after front() does the chat page
        // show the ringing CallingFragment.
        notification.contentIntent.send()
        started(SplashActivity::class.java)
        FlutterSide.front()
        CallSide.shown<CallingFragment>(CallSide.chatPage())
    }

    @Test
    fun aCallEndedBeforeTheAppIsBackInFrontOpensNoPage() {
        // After the tap starts the splash, a stop notice for number 7, the quick call's own id,
        // clears the chat session before the app returns to front.
        quickCallNotified().contentIntent.send()
        started(SplashActivity::class.java)
        FlutterSide.push(PbNotifyEvent.chatInviteReply, PbSendInvitedOpNotice.newBuilder().setSelveRenNo(7).setOpType(PbSelveRenOpType.PbSelveRenOpType_stop).build())
        assertNull(ServiceProvider.getChatModule().getChatSession())
        FlutterSide.front()
        // Drains every activity the application started and checks that ChatActivity is not among
        // them; the list becomes the failure message.
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(opened.toString(), ChatActivity::class.java.name !in opened)
    }

    @Test
    fun anInviteTakenInFrontPostsNoNotification() {
        // There is no home() here, so the invite arrives with the app in front, opens ChatActivity
        // and posts no notification.
        CallSide.anchorCalls(me)
        started(ChatActivity::class.java)
        assertEquals(0, notices.size())
    }

    @Test
    fun ownTextJoinsTheCallsMessages() {
        val video = videoCall()
        // backImage opens the text input; clicking the input layout's second child sends the typed
        // text.
        video.mDatabind.backImage.performClick()
        assertEquals(View.VISIBLE, video.mDatabind.inputLayout.visibility)
        video.mDatabind.inputEdit.setText("Hi")
        video.mDatabind.inputLayout.getChildAt(1).performClick()
        FlutterSide.idle()
        // After idle(), the adapter's data holds only the sent text.
        assertEquals(listOf("Hi"), video.adapter.data.map { it.message })
    }

    @Test
    fun dragCancelOnTheVideoCallReportsThePeer() {
        // A drag cancel on the controls opens the /report Flutter page with the anchor's uid in
        // url_param.
        videoCall().ControlListener().onDragCancel()
        val report = started(DCFlutterBoostActivity::class.java)
        assertEquals("/report", report.getStringExtra("url"))
        assertEquals(anchor, (report.getSerializableExtra("url_param") as Map<*, *>)["uid"])
    }

    @Test
    fun bodyShowEntranceListsTheServersActionsAndSendsThePickedOne() {
        videoCall().mDatabind.showEntranceImage.performClick()
        var dialog: VideoActionDialog? = null
        // Polls until the latest VideoActionDialog in the shown list is showing, because the list
        // waits for the server's actions.
        waitFor("the actions") { dialog = ShadowDialog.getShownDialogs().filterIsInstance<VideoActionDialog>().lastOrNull(); dialog?.isShowing == true }
        // The app drops a tap within a second (on the wall clock) of the last one it took.
        Thread.sleep(1_000)
        // Picking Dance must close the dialog once the request is sent; no toast and a session
        // that is still chatting show the request went through.
        FlutterSide.tap(dialog!!.window!!.decorView, "Dance")
        waitFor("the request") { !dialog!!.isShowing }
        assertNull(ShadowToast.getLatestToast())
        assertTrue(ServiceProvider.getChatModule().getChatSession()!!.isChatting)
    }
}
