/*
 * Drives the whole call flow against the local server. Each test logs in through CallSide.ready().
 * It then either starts a call from Flutter with startChat or has the anchor invite with
 * anchorCalls. From there it follows the chat page's fragments from CallingFragment to
 * VideoChatFragment or AudioChatFragment. State lives in the chat module's session: its flags and
 * call number are checked after each step, and a null session means the call has ended. Server
 * pushes go in through notice, while direct server calls through AppServer.sendAs build up history
 * such as a spent free chance or earlier cancelled calls. A call's end is checked by the
 * settlement page it starts or by the chatSettle message sent to Flutter.
 */
package com.dalvetro.funchat.client.chat

import app.channel.plugin.FlutterSide
import app.channel.plugin.FlutterSide.call
import app.channel.plugin.FlutterSide.started
import app.channel.plugin.FlutterSide.waitFor
import com.dalvetro.funchat.client.chat.CallSide.chatPage
import app.channel.plugin.FlutterSide.push
import com.dalvetro.funchat.client.chat.CallSide.shown
import appserver.AppServer
import chatmessage.getChatModule
import com.dalvetro.foundation.base_services.route_service.activity.DCFlutterBoostActivity
import app.shop.VipDialog
import com.dalvetro.funchat.app.DCApplication
import com.dalvetro.funchat.client.chat.fragment.AudioChatFragment
import com.dalvetro.funchat.client.chat.fragment.CallingFragment
import com.dalvetro.funchat.client.chat.fragment.VideoChatFragment
import com.dc.pb.proto.PbPush.PbSendInvitedOpNotice
import com.dc.pb.proto.PbSelveren.PbGetSelveRenInviteStatusReq
import com.dc.pb.proto.PbSelveren.PbGetSelveRenInviteStatusResp
import com.dc.pb.proto.PbSelveren.PbInvitedOpReq
import com.dc.pb.proto.PbSelveren.PbSelveRenOpType
import com.dc.pb.proto.PbSelveren.PbSelveRenType
import com.dc.pb.proto.PbSelveren.PbSendInvitedReq
import com.dc.pb.proto.PbSelveren.PbSendInvitedResp
import com.dc.pb.proto.local.Channel.ChannelMethods
import com.dc.pb.proto.local.PbChat.PbChatSettle
import com.dc.pb.proto.local.PbChat.PbStartChat
import com.dc.pb.proto.local.PbNotify.PbNotifyEvent
import com.heyo.joyme.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import recharge.dialog.RechargeDialog
import service.ServiceProvider
import ui.InviteType

/** The call jobs: start, receive, ring, answer, the video call, server notices, settlement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DCApplication::class)
class CallJobsTest {
    /**
     * Peer uid and base path of the call service, both shared with CallSide.
     */
    private val anchor = CallSide.ANCHOR
    private val callPath = CallSide.CALL_PATH
    private var me = 0L
    /**
     * The getter reads the chat module on every access, so it always sees the current session.
     */
    private val chat get() = ServiceProvider.getChatModule()

    @Before
    fun logIn() {
        me = CallSide.ready()
    }

    @After
    fun tearDown() = FlutterSide.end()

    /**
     * Sends a startChat request from Flutter to call the anchor, as a video call by default.
     */
    private fun startChat(type: PbSelveRenType = PbSelveRenType.PbSelveRenType_video) =
        call(ChannelMethods.startChat, PbStartChat.newBuilder().setOtherUID(anchor).setType(type).build().toByteArray())

    /**
     * Defaults to a video invite from the anchor with push on; one test passes push = false and
     * uses the invite only through direct server calls.
     */
    private fun anchorCalls(type: PbSelveRenType = PbSelveRenType.PbSelveRenType_video, from: Long = anchor, push: Boolean = true) =
        CallSide.anchorCalls(me, type, from, push)

    /**
     * Pushes a chatInviteReply notice with the given call number and operation, as the server
     * would.
     */
    private fun notice(no: Long, op: PbSelveRenOpType) =
        push(PbNotifyEvent.chatInviteReply, PbSendInvitedOpNotice.newBuilder().setSelveRenNo(no).setOpType(op).build())

    @Test
    fun startChatRingsTheAnchorAndHangingUpCancelsTheCall() {
        startChat()
        val page = chatPage()
        // shown waits for the ringing fragment; by then the session is calling, with the anchor as
        // its peer.
        val ringing = shown<CallingFragment>(page)
        val session = chat.getChatSession()!!
        assertTrue(session.isCalling)
        assertEquals(anchor, session.otherUid)

        // closeView cancels the call; both the cleared session and the finishing page are polled,
        // since they change asynchronously.
        ringing.mDatabind.closeView.performClick()
        waitFor("the cancel") { chat.getChatSession() == null && page.isFinishing }
    }

    @Test
    fun startChatWithoutCoinsOffersRecharge() {
        // The new user's free chance went on an earlier call.
        val first = anchorCalls(push = false).selveRen.selveRenNo
        // The first invite is accepted and then stopped, in that order, directly on the server.
        for (op in listOf(PbSelveRenOpType.PbSelveRenOpType_accept, PbSelveRenOpType.PbSelveRenOpType_stop)) {
            AppServer.sendAs(me, "$callPath/invitedOp", PbInvitedOpReq.newBuilder().setSelveRenNo(first).setOpType(op).build())
        }

        // The server refuses the call; the app shows the anchor's call page and offers coins.
        startChat()
        chatPage()
        // The refused call still leaves a session, marked fake, behind the recharge dialog.
        waitFor("the recharge offer") { (ShadowDialog.getLatestDialog() as? RechargeDialog)?.isShowing == true }
        assertTrue(chat.getChatSession()!!.isFake)
    }

    @Test
    fun startChatBeyondTheCallsWithoutVipOffersVip() {
        // The app's config lets a user without VIP start 3 calls; these were cancelled.
        repeat(3) {
            // Each invite is sent and then cancelled directly on the server, so all three count as
            // started calls.
            val req = PbSendInvitedReq.newBuilder().setBeInvitedUid(anchor).setCallType(PbSelveRenType.PbSelveRenType_video).build()
            val no = PbSendInvitedResp.parseFrom(AppServer.sendAs(me, "$callPath/sendInvite", req)).selveRen.selveRenNo
            AppServer.sendAs(me, "$callPath/invitedOp", PbInvitedOpReq.newBuilder().setSelveRenNo(no).setOpType(PbSelveRenOpType.PbSelveRenOpType_cancel).build())
        }

        startChat()
        chatPage()
        waitFor("the VIP offer") { (ShadowDialog.getLatestDialog() as? VipDialog)?.isShowing == true }
        // The fourth call gets the FAKE_VIP scene while the VIP dialog shows.
        assertEquals(InviteType.FAKE_VIP, chat.getChatSession()!!.scene)
    }

    @Test
    fun invitedCallRingsAndAnsweringStartsTheVideoCall() {
        val invite = anchorCalls()
        val page = chatPage()
        val ringing = shown<CallingFragment>(page)
        // An invite leaves the session answering, with the invite's call number.
        assertTrue(chat.getChatSession()!!.isAnswering)
        assertEquals(invite.selveRen.selveRenNo, chat.getChatSession()!!.selveRenNo)

        // Clicking effectView answers the call.
        ringing.mDatabind.effectView.performClick()
        val video = shown<VideoChatFragment>(page)
        assertTrue(chat.getChatSession()!!.isChatting)
        // The own camera's stream goes to the small window once the RTC room publishes it.
        waitFor("the own stream") { video.mDatabind.videoWindowBinding.cameraFrame.childCount == 1 }
        // Each control does what its icon shows; the app drops a tap within a second of the last one.
        video.mDatabind.microphoneImage.performClick()
        assertTrue(video.isMicrophoneMuted())
        Thread.sleep(1_000)
        video.mDatabind.switchCameraImage.performClick()
        // After the camera switch, isCameraAccessible() reads false.
        assertFalse(video.isCameraAccessible())

        // Hanging up asks first: closing keeps the call, ending it opens the settlement page.
        val dialog = { video.mDatabind.endCallImage.performClick(); FlutterSide.idle(); FlutterSide.latestDialog().window!!.decorView }
        // Closing the question keeps the call going; confirming then starts /user/settle and
        // clears the session.
        FlutterSide.tap(dialog(), page.getString(R.string.recheck_close))
        assertTrue(chat.getChatSession()!!.isChatting)
        FlutterSide.tap(dialog(), page.getString(R.string.recheck_quit_chat_confirm))
        assertEquals("/user/settle", started(DCFlutterBoostActivity::class.java).getStringExtra("url"))
        assertTrue(chat.getChatSession() == null)
    }

    @Test
    fun theRingingPagesHangUpQuestionOffersToAnswer() {
        anchorCalls()
        val page = chatPage()
        shown<CallingFragment>(page).mDatabind.closeView.performClick()
        FlutterSide.idle()
        // The ringing page's hang-up question has an Answer button that takes the call instead of
        // ending it.
        FlutterSide.tap(FlutterSide.latestDialog().window!!.decorView, "Answer")
        shown<VideoChatFragment>(page)
        assertTrue(chat.getChatSession()!!.isChatting)
    }

    @Test
    fun voiceCallAnsweredThenStoppedByTheServerOpensTheSettlement() {
        val invite = anchorCalls(PbSelveRenType.PbSelveRenType_voice)
        val page = chatPage()
        shown<CallingFragment>(page).mDatabind.effectView.performClick()
        val voice = shown<AudioChatFragment>(page)
        // The voice call shows the caller that the ringing page was given.
        assertEquals(invite.userInfo.nick, voice.mDatabind.bigNameText.text.toString())
        voice.muteMicrophone(true)
        assertTrue(voice.isMicrophoneMuted())

        // A stop notice with the invite's number ends the voice call; the settlement page gets
        // isVideo set to false.
        notice(invite.selveRen.selveRenNo, PbSelveRenOpType.PbSelveRenOpType_stop)
        val settle = started(DCFlutterBoostActivity::class.java)
        assertEquals("/user/settle", settle.getStringExtra("url"))
        assertEquals(false, (settle.getSerializableExtra("url_param") as Map<*, *>)["isVideo"])
    }

    @Test
    fun voiceCallEndedFromItsHangUpButtonOpensTheSettlement() {
        anchorCalls(PbSelveRenType.PbSelveRenType_voice)
        val page = chatPage()
        shown<CallingFragment>(page).mDatabind.effectView.performClick()
        // The voice call's hang-up asks the same confirming question as the video call.
        shown<AudioChatFragment>(page).mDatabind.hangUpButton.performClick()
        FlutterSide.idle()
        FlutterSide.tap(FlutterSide.latestDialog().window!!.decorView, page.getString(R.string.recheck_quit_chat_confirm))
        assertEquals("/user/settle", started(DCFlutterBoostActivity::class.java).getStringExtra("url"))
        assertTrue(chat.getChatSession() == null)
    }

    @Test
    fun anInviteDuringACallIsAnsweredBusy() {
        startChat()
        waitFor("the call") { chat.getChatSession()?.isCalling == true }
        // A second invite from anchor + 1 arrives during the outgoing call. Polling the server
        // until that invite's status turns false shows the app turned it down, while the session
        // keeps the first peer.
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

        // A notice for another number (no + 1) leaves the session alone; the matching one ends it
        // and shows the busy toast.
        notice(no + 1, PbSelveRenOpType.PbSelveRenOpType_busyReject)
        assertTrue(chat.getChatSession() != null)
        notice(no, PbSelveRenOpType.PbSelveRenOpType_busyReject)
        assertTrue(chat.getChatSession() == null)
        assertTrue(toast(R.string.call_busy))

        // The server's no-balance notice for the ended call asks Flutter to settle it.
        notice(no, PbSelveRenOpType.PbSelveRenOpType_currencyNotEnough)
        assertTrue(toast(R.string.currency_not_enough))
        // Polled because the settlement goes to Flutter asynchronously; single() also checks it
        // was sent only once.
        waitFor("the settlement") { FlutterSide.received(ChannelMethods.chatSettle).isNotEmpty() }
        val settle = PbChatSettle.parseFrom(FlutterSide.received(ChannelMethods.chatSettle).single().arguments as ByteArray)
        assertTrue(settle.callNo == no && settle.isBalanceNotEnough)
    }

    /**
     * True when the latest toast's view contains the resource's text; the !! fails the test if the
     * toast has no view.
     */
    private fun toast(text: Int) = RuntimeEnvironment.getApplication().getString(text) in FlutterSide.texts(ShadowToast.getLatestToast().view!!)
}
