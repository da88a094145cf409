package com.dalvetro.funchat.client.chat

import android.Manifest
import android.content.Intent
import androidx.fragment.app.Fragment
import app.channel.plugin.FlutterSide
import app.channel.plugin.FlutterSide.call
import app.channel.plugin.FlutterSide.started
import app.channel.plugin.FlutterSide.waitFor
import appserver.AppServer
import chatmessage.getChatModule
import com.dalvetro.foundation.base_services.route_service.activity.DCFlutterBoostActivity
import app.shop.VipDialog
import com.dalvetro.funchat.app.DCApplication
import com.dalvetro.funchat.client.chat.activity.ChatActivity
import com.dalvetro.funchat.client.chat.fragment.AudioChatFragment
import com.dalvetro.funchat.client.chat.fragment.CallingFragment
import com.dalvetro.funchat.client.chat.fragment.VideoChatFragment
import com.dc.pb.proto.PbPush.PbSendInvitedOpNotice
import com.dc.pb.proto.PbSelveren.PbGetSelveRenInviteStatusReq
import com.dc.pb.proto.PbSelveren.PbGetSelveRenInviteStatusResp
import com.dc.pb.proto.PbSelveren.PbGetSelveRenUserInfoReq
import com.dc.pb.proto.PbSelveren.PbGetSelveRenUserInfoResp
import com.dc.pb.proto.PbSelveren.PbInvitedOpReq
import com.dc.pb.proto.PbSelveren.PbSelveRenOpType
import com.dc.pb.proto.PbSelveren.PbSelveRenType
import com.dc.pb.proto.PbSelveren.PbSendInvitedReq
import com.dc.pb.proto.PbSelveren.PbSendInvitedResp
import com.dc.pb.proto.local.Channel.ChannelMethods
import com.dc.pb.proto.local.PbChat.PbChatSettle
import com.dc.pb.proto.local.PbChat.PbStartChat
import com.dc.pb.proto.local.PbNotify.PbNotifyData
import com.dc.pb.proto.local.PbNotify.PbNotifyEvent
import com.google.protobuf.MessageLite
import com.heyo.joyme.R
import io.rong.imlib.IRongCoreListener.ConnectionStatusListener.ConnectionStatus
import io.rong.imlib.RongCoreClient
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import recharge.dialog.RechargeDialog
import service.ServiceProvider
import ui.InviteType

/** The call jobs (JOBS 6): start, receive, ring, answer, the video call, server notices, settlement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DCApplication::class)
class CallJobsTest {
    /** The first anchor of the server's data file. */
    private val anchor = 10_001L
    private var me = 0L
    private val callPath = "/funchat-private-call/call/protocolbuf/auth"
    private val chat get() = ServiceProvider.getChatModule()

    @Before
    fun logIn() {
        FlutterSide.loadSysConfig()
        // A page of this test is on top, not a call page that the last test ended.
        FlutterSide.openPage("/")
        me = FlutterSide.login()
        FlutterSide.completeProfile()
        RongCoreClient.getInstance().connectionStatus = ConnectionStatus.CONNECTED
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    @After
    fun tearDown() {
        RongCoreClient.getInstance().connectionStatus = ConnectionStatus.UNCONNECTED
        FlutterSide.end()
    }

    private fun chatPage() = Robolectric.buildActivity(ChatActivity::class.java, started(ChatActivity::class.java)).setup().get()

    private inline fun <reified T : Fragment> shown(page: ChatActivity): T {
        var fragment: T? = null
        waitFor(T::class.java.simpleName) { fragment = page.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull(); fragment?.view != null }
        return fragment!!
    }

    private fun push(event: PbNotifyEvent, data: MessageLite) = call(
        ChannelMethods.notifyService, PbNotifyData.newBuilder().setEvent(event).setData(data.toByteString()).build().toByteArray()
    )

    private fun startChat(type: PbSelveRenType = PbSelveRenType.PbSelveRenType_video) =
        call(ChannelMethods.startChat, PbStartChat.newBuilder().setOtherUID(anchor).setType(type).build().toByteArray())

    /** The anchor calls this user from her phone; the server's invite reaches the app as a push. */
    private fun anchorCalls(type: PbSelveRenType = PbSelveRenType.PbSelveRenType_video, from: Long = anchor, push: Boolean = true): PbSendInvitedResp {
        val req = PbSendInvitedReq.newBuilder().setBeInvitedUid(me).setCallType(type).build()
        val invite = PbSendInvitedResp.parseFrom(AppServer.sendAs(from, "$callPath/sendInvite", req))
        // The push to this user names the caller.
        val caller = PbGetSelveRenUserInfoReq.newBuilder().setUid(from).build()
        val user = PbGetSelveRenUserInfoResp.parseFrom(AppServer.sendAs(me, "$callPath/getSelveRenUserInfo", caller)).user
        return invite.toBuilder().setUserInfo(user).build().also { if (push) push(PbNotifyEvent.chatInvite, it) }
    }

    private fun notice(no: Long, op: PbSelveRenOpType) =
        push(PbNotifyEvent.chatInviteReply, PbSendInvitedOpNotice.newBuilder().setSelveRenNo(no).setOpType(op).build())

    @Test
    fun startChatRingsTheAnchorAndHangingUpCancelsTheCall() {
        startChat()
        val page = chatPage()
        val ringing = shown<CallingFragment>(page)
        val session = chat.getChatSession()!!
        assertTrue(session.isCalling)
        assertEquals(anchor, session.otherUid)

        ringing.mDatabind.closeView.performClick()
        waitFor("the cancel") { chat.getChatSession() == null && page.isFinishing }
    }

    @Test
    fun startChatWithoutCoinsOffersRecharge() {
        // The new user's free chance went on an earlier call.
        val first = anchorCalls(push = false).selveRen.selveRenNo
        for (op in listOf(PbSelveRenOpType.PbSelveRenOpType_accept, PbSelveRenOpType.PbSelveRenOpType_stop)) {
            AppServer.sendAs(me, "$callPath/invitedOp", PbInvitedOpReq.newBuilder().setSelveRenNo(first).setOpType(op).build())
        }

        // The server refuses the call; the app shows the anchor's call page and offers coins.
        startChat()
        chatPage()
        waitFor("the recharge offer") { (ShadowDialog.getLatestDialog() as? RechargeDialog)?.isShowing == true }
        assertTrue(chat.getChatSession()!!.isFake)
    }

    @Test
    fun startChatBeyondTheCallsWithoutVipOffersVip() {
        // The app's config lets a user without VIP start 3 calls; these were cancelled.
        repeat(3) {
            val req = PbSendInvitedReq.newBuilder().setBeInvitedUid(anchor).setCallType(PbSelveRenType.PbSelveRenType_video).build()
            val no = PbSendInvitedResp.parseFrom(AppServer.sendAs(me, "$callPath/sendInvite", req)).selveRen.selveRenNo
            AppServer.sendAs(me, "$callPath/invitedOp", PbInvitedOpReq.newBuilder().setSelveRenNo(no).setOpType(PbSelveRenOpType.PbSelveRenOpType_cancel).build())
        }

        startChat()
        chatPage()
        waitFor("the VIP offer") { (ShadowDialog.getLatestDialog() as? VipDialog)?.isShowing == true }
        assertEquals(InviteType.FAKE_VIP, chat.getChatSession()!!.scene)
    }

    @Test
    fun invitedCallRingsAndAnsweringStartsTheVideoCall() {
        val invite = anchorCalls()
        val page = chatPage()
        val ringing = shown<CallingFragment>(page)
        assertTrue(chat.getChatSession()!!.isAnswering)
        assertEquals(invite.selveRen.selveRenNo, chat.getChatSession()!!.selveRenNo)

        ringing.mDatabind.effectView.performClick()
        val video = shown<VideoChatFragment>(page)
        assertTrue(chat.getChatSession()!!.isChatting)
        // The own camera's stream goes to the small window once the RTC room publishes it.
        waitFor("the own stream") { video.mDatabind.videoWindowBinding.cameraFrame.childCount == 1 }
        video.ControlListener().toggleMicrophone()
        assertTrue(video.isMicrophoneMuted())

        // Hanging up asks first; leaving there ends the call and opens the settlement page.
        video.ControlListener().hangUp()
        FlutterSide.idle()
        FlutterSide.tap(FlutterSide.latestDialog().window!!.decorView, page.getString(R.string.recheck_close))
        assertEquals("/user/settle", started(DCFlutterBoostActivity::class.java).getStringExtra("url"))
        assertTrue(chat.getChatSession() == null)
    }

    @Test
    fun voiceCallAnsweredThenStoppedByTheServerOpensTheSettlement() {
        val invite = anchorCalls(PbSelveRenType.PbSelveRenType_voice)
        val page = chatPage()
        shown<CallingFragment>(page).mDatabind.effectView.performClick()
        val voice = shown<AudioChatFragment>(page)
        voice.muteMicrophone(true)
        assertTrue(voice.isMicrophoneMuted())

        notice(invite.selveRen.selveRenNo, PbSelveRenOpType.PbSelveRenOpType_stop)
        val settle = started(DCFlutterBoostActivity::class.java)
        assertEquals("/user/settle", settle.getStringExtra("url"))
        assertEquals(false, (settle.getSerializableExtra("url_param") as Map<*, *>)["isVideo"])
    }

    @Test
    fun anInviteDuringACallIsAnsweredBusy() {
        startChat()
        waitFor("the call") { chat.getChatSession()?.isCalling == true }
        val other = anchorCalls(from = anchor + 1).selveRen.selveRenNo
        val status = PbGetSelveRenInviteStatusReq.newBuilder().setCallNo(other).build()
        waitFor("the busy reply") {
            !PbGetSelveRenInviteStatusResp.parseFrom(AppServer.sendAs(me, "/funchat-private-call/call/protocolbuf/getSelveRen", status)).inviteStatus
        }
        assertEquals(anchor, chat.getChatSession()!!.otherUid)
    }

    @Test
    fun serverNoticesEndTheCallTheyNameOnly() {
        startChat()
        chatPage()
        waitFor("the call") { chat.getChatSession()?.isCalling == true }
        val no = chat.getChatSession()!!.selveRenNo

        notice(no + 1, PbSelveRenOpType.PbSelveRenOpType_busyReject)
        assertTrue(chat.getChatSession() != null)
        notice(no, PbSelveRenOpType.PbSelveRenOpType_busyReject)
        assertTrue(chat.getChatSession() == null)
        assertTrue(toast(R.string.call_busy))

        // The server's no-balance notice for the ended call asks Flutter to settle it.
        notice(no, PbSelveRenOpType.PbSelveRenOpType_currencyNotEnough)
        assertTrue(toast(R.string.currency_not_enough))
        waitFor("the settlement") { FlutterSide.received(ChannelMethods.chatSettle).isNotEmpty() }
        val settle = PbChatSettle.parseFrom(FlutterSide.received(ChannelMethods.chatSettle).single().arguments as ByteArray)
        assertTrue(settle.callNo == no && settle.isBalanceNotEnough)
    }

    private fun toast(text: Int) = RuntimeEnvironment.getApplication().getString(text) in FlutterSide.texts(ShadowToast.getLatestToast().view!!)
}
