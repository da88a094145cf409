package com.dalvetro.funchat.client.chat

import androidx.fragment.app.Fragment
import app.channel.plugin.FlutterSide
import app.channel.plugin.FlutterSide.started
import app.channel.plugin.FlutterSide.waitFor
import appserver.AppServer
import com.dalvetro.funchat.client.chat.activity.ChatActivity
import com.dalvetro.funchat.client.chat.fragment.CallingFragment
import com.dalvetro.funchat.client.chat.fragment.VideoChatFragment
import com.dc.pb.proto.PbSelveren.PbGetSelveRenUserInfoReq
import com.dc.pb.proto.PbSelveren.PbGetSelveRenUserInfoResp
import com.dc.pb.proto.PbSelveren.PbSelveRenType
import com.dc.pb.proto.PbSelveren.PbSendInvitedReq
import com.dc.pb.proto.PbSelveren.PbSendInvitedResp
import com.dc.pb.proto.local.PbNotify.PbNotifyEvent
import org.robolectric.Robolectric

/** What the call tests share: a user ready for calls, the anchor's invite push and the call screen. */
object CallSide {
    /** The first anchor of the server's data file. */
    const val ANCHOR = 10_001L
    const val CALL_PATH = "/funchat-private-call/call/protocolbuf/auth"

    /**
     * A new user logs in, with the profile complete (calls are dropped while it is incomplete),
     * connected for calls; the user's uid. A page of this test is on top, not a call page that the
     * last test ended.
     */
    fun ready(): Long {
        FlutterSide.loadSysConfig()
        FlutterSide.openPage("/")
        val me = FlutterSide.login()
        FlutterSide.completeProfile()
        FlutterSide.connectForCalls()
        return me
    }

    /** The anchor calls [me] from her phone; the server's invite, naming the caller, reaches the app as a push. */
    fun anchorCalls(me: Long, type: PbSelveRenType = PbSelveRenType.PbSelveRenType_video, from: Long = ANCHOR, push: Boolean = true): PbSendInvitedResp {
        val req = PbSendInvitedReq.newBuilder().setBeInvitedUid(me).setCallType(type).build()
        val invite = PbSendInvitedResp.parseFrom(AppServer.sendAs(from, "$CALL_PATH/sendInvite", req))
        val caller = PbGetSelveRenUserInfoReq.newBuilder().setUid(from).build()
        val user = PbGetSelveRenUserInfoResp.parseFrom(AppServer.sendAs(me, "$CALL_PATH/getSelveRenUserInfo", caller)).user
        return invite.toBuilder().setUserInfo(user).build().also { if (push) FlutterSide.push(PbNotifyEvent.chatInvite, it) }
    }

    /** The call screen that the app started. */
    fun chatPage(): ChatActivity = Robolectric.buildActivity(ChatActivity::class.java, started(ChatActivity::class.java)).setup().get()

    inline fun <reified T : Fragment> shown(page: ChatActivity): T {
        var fragment: T? = null
        waitFor(T::class.java.simpleName) { fragment = page.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull(); fragment?.view != null }
        return fragment!!
    }

    /** The ringing call on [page] answered: the video call. */
    fun answered(page: ChatActivity): VideoChatFragment {
        shown<CallingFragment>(page).mDatabind.effectView.performClick()
        return shown(page)
    }
}
