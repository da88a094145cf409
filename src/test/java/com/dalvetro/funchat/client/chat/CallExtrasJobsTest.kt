package com.dalvetro.funchat.client.chat

import android.Manifest
import android.content.Intent
import android.os.Looper
import app.channel.plugin.FlutterSide
import app.channel.plugin.FlutterSide.call
import app.channel.plugin.FlutterSide.started
import app.channel.plugin.FlutterSide.waitFor
import app.notification.NotificationModel
import appserver.AppServer
import chatmessage.getChatModule
import com.dalvetro.foundation.base_services.route_service.activity.DCFlutterBoostActivity
import com.dalvetro.funchat.app.DCApplication
import com.dalvetro.funchat.client.chat.activity.ChatActivity
import com.dalvetro.funchat.dialog.VideoActionDialog
import com.dalvetro.funchat.client.chat.fragment.CallingFragment
import com.dalvetro.funchat.client.chat.fragment.VideoChatFragment
import com.dalvetro.funchat.client.login.activity.SplashActivity
import com.dalvetro.funchat.client.main.MainActivity
import com.dalvetro.service.chat.notification.ChatNotificationClickHandler
import com.dc.pb.proto.PbSelveren.PbGetSelveRenUserInfoReq
import com.dc.pb.proto.PbSelveren.PbGetSelveRenUserInfoResp
import com.dc.pb.proto.PbSelveren.PbSelveRenType
import com.dc.pb.proto.PbSelveren.PbSendInvitedReq
import com.dc.pb.proto.PbSelveren.PbSendInvitedResp
import com.dc.pb.proto.local.Channel.ChannelMethods
import com.dc.pb.proto.local.PbNotify.PbNotifyData
import com.dc.pb.proto.local.PbNotify.PbNotifyEvent
import io.rong.imlib.IRongCoreListener.ConnectionStatusListener.ConnectionStatus
import io.rong.imlib.RongCoreClient
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import service.ServiceProvider
import java.time.Duration

/** Call extras: tapping a call notification (X9), reporting the peer (C10), a body-show request (C9). */
@RunWith(RobolectricTestRunner::class)
@Config(application = DCApplication::class)
class CallExtrasJobsTest {
    /** The first anchor of the server's data file. */
    private val anchor = 10_001L
    private var me = 0L
    private val callPath = "/funchat-private-call/call/protocolbuf/auth"
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun logIn() {
        FlutterSide.loadSysConfig()
        FlutterSide.openPage("/")
        me = FlutterSide.login()
        // Calls are dropped while the profile is incomplete.
        FlutterSide.completeProfile()
        RongCoreClient.getInstance().connectionStatus = ConnectionStatus.CONNECTED
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    @After
    fun tearDown() {
        RongCoreClient.getInstance().connectionStatus = ConnectionStatus.UNCONNECTED
        FlutterSide.end()
    }

    /** The anchor's video call reaches this user as the server's invite push. */
    private fun anchorCalls() {
        val req = PbSendInvitedReq.newBuilder().setBeInvitedUid(me).setCallType(PbSelveRenType.PbSelveRenType_video).build()
        val invite = PbSendInvitedResp.parseFrom(AppServer.sendAs(anchor, "$callPath/sendInvite", req))
        val caller = PbGetSelveRenUserInfoReq.newBuilder().setUid(anchor).build()
        val user = PbGetSelveRenUserInfoResp.parseFrom(AppServer.sendAs(me, "$callPath/getSelveRenUserInfo", caller)).user
        call(ChannelMethods.notifyService, PbNotifyData.newBuilder().setEvent(PbNotifyEvent.chatInvite)
            .setData(invite.toBuilder().setUserInfo(user).build().toByteString()).build().toByteArray())
    }

    /** The anchor's call answered: the video call screen. */
    private fun videoCall(): VideoChatFragment {
        FlutterSide.openPage("/")
        anchorCalls()
        val page = Robolectric.buildActivity(ChatActivity::class.java, started(ChatActivity::class.java)).setup().get()
        var ringing: CallingFragment? = null
        waitFor("the ringing") { ringing = page.supportFragmentManager.fragments.filterIsInstance<CallingFragment>().firstOrNull(); ringing?.view != null }
        ringing!!.mDatabind.effectView.performClick()
        var video: VideoChatFragment? = null
        waitFor("the video call") { video = page.supportFragmentManager.fragments.filterIsInstance<VideoChatFragment>().firstOrNull(); video?.view != null }
        return video!!
    }

    @Test
    fun tappingTheCallNotificationInTheBackgroundOpensTheAppAndTheCall() {
        Robolectric.buildActivity(MainActivity::class.java).setup().pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        anchorCalls()
        started(ChatActivity::class.java)
        // The notification's tap delivers the caller's model to the receiver.
        app.sendBroadcast(Intent(app, ChatNotificationClickHandler::class.java)
            .putExtra("NotificationModel", NotificationModel(nickname = "Mia", uid = anchor)))
        FlutterSide.idle()
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(opened.toString(), opened.containsAll(listOf(ChatActivity::class.java.name, SplashActivity::class.java.name)))
    }

    @Test
    fun dragCancelOnTheVideoCallReportsThePeer() {
        videoCall().ControlListener().onDragCancel()
        val report = started(DCFlutterBoostActivity::class.java)
        assertEquals("/report", report.getStringExtra("url"))
        assertEquals(anchor, (report.getSerializableExtra("url_param") as Map<*, *>)["uid"])
    }

    @Test
    fun bodyShowEntranceListsTheServersActionsAndSendsThePickedOne() {
        videoCall().mDatabind.showEntranceImage.performClick()
        var dialog: VideoActionDialog? = null
        waitFor("the actions") { dialog = ShadowDialog.getShownDialogs().filterIsInstance<VideoActionDialog>().lastOrNull(); dialog?.isShowing == true }
        // The app drops a tap within a second (on the wall clock) of the last one it took.
        Thread.sleep(1_000)
        FlutterSide.tap(dialog!!.window!!.decorView, "Dance")
        waitFor("the request") { !dialog!!.isShowing }
        assertNull(ShadowToast.getLatestToast())
        assertTrue(ServiceProvider.getChatModule().getChatSession()!!.isChatting)
    }
}
