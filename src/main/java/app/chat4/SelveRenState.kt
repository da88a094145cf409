/*
 * Holds one call session's client state: status, media type, scene, peer, pricing and an optional
 * PGC timer, with flags derived from those fields. The companion builds instances from a server
 * call proto or a quick-call push. After that, the fields are plain vars that callers update. The
 * scene chosen at creation drives isPgc and, through it, canUseFreeChance.
 */
package app.chat4

import app.mapper.toUserRole
import app.room.events.getPeerUid
import app.room.events.isFreeChanceAvailable
import app.room.events.isPayUidMatched
import app.room.events.isVideoCall
import app.room.events.toChatType
import chatmessage.getChatModule
import com.dc.pb.proto.PbSelveren.PbSelveRenInfo
import com.dc.pb.proto.PbSelveren.PbSelveRenUserInfo
import com.dc.pb.proto.PbPush
import service.ServiceProvider
import ui.CallMediaType
import ui.CallStatus
import ui.InviteType

class SelveRenState {

    var status: CallStatus = CallStatus.NONE
    var type: CallMediaType = CallMediaType.NONE
    var scene: InviteType = InviteType.NONE
    var selveRenNo: Long = 0
    /**
     * Set only by createFromQuickCall, where it equals selveRenNo.
     */
    var quickId: Long? = null
    var notified: Boolean = false
    var otherUid: Long = 0
    var pay: Boolean = false
    var hidden: Boolean = false
    var started: Boolean = false
    var freeChance: Boolean = false
    var price: Long = 0
    var revenueDollar: Double = 0.0
    var timer: PGCModel? = null
    var userInfo: PbSelveRenUserInfo = PbSelveRenUserInfo.newBuilder().build()
    var ready: Boolean = false
    /** Offered by the server as a PGC call (ChatCallManager.requestPgcAuth). */
    var fromPgcAuth: Boolean = false

    /**
     * The room id is the decimal session number, e.g. selveRenNo 123 gives "123". For video calls
     * created with peer info, that number is a timestamp.
     */
    val roomId: String
        get() = selveRenNo.toString()

    val isCalling: Boolean
        get() = status.isCalling()

    val isAnswering: Boolean
        get() = status.isAnswering()

    val isChatting: Boolean
        get() = status.isChatting()

    val isIdle: Boolean
        get() = status.isIdle()

    val isAudio: Boolean
        get() = type == CallMediaType.AUDIO

    val isVideo: Boolean
        get() = type == CallMediaType.VIDEO

    val isQuickMatch: Boolean
        get() = scene == InviteType.QUICK_MATCH

    val isRandomMatch: Boolean
        get() = scene == InviteType.RANDOM_MATCH

    val isInvite: Boolean
        get() = scene == InviteType.INVITE

    val isPgc: Boolean
        get() = scene == InviteType.PGC

    val isFake: Boolean
        get() = scene == InviteType.FAKE_VIP || scene == InviteType.FAKE_GOLD

    /**
     * A free chance applies only in the PGC scene, so a free chance on an INVITE call reads false.
     */
    val canUseFreeChance: Boolean
        get() = freeChance && isPgc

    override fun toString(): String {
        return "type: $type, sessionID: $selveRenNo, status: ${status}, scene: $scene, otherUID: $otherUid, pay: $pay, hasFreeChance: $freeChance, roomID: $roomId"
    }

    companion object {
        /**
         * Returns the companion itself, so factory.create(...) is the same call as create(...).
         */
        val factory get() = this

        fun create(call: PbSelveRenInfo, status: CallStatus, inviteType: InviteType? = null, userInfo: PbSelveRenUserInfo? = null) =
            createFromCallInfo(call, status, inviteType, userInfo)

        fun createFromCallInfo(proto: PbSelveRenInfo, chatStatus: CallStatus, chatScene: InviteType? = null, otherUser: PbSelveRenUserInfo? = null): SelveRenState {

            return SelveRenState().let {
                it.notified = false
                it.status = chatStatus
                it.pay = proto.isPayUidMatched()
                it.type = proto.toChatType()
                it.selveRenNo = proto.selveRenNo
                it.freeChance = proto.isFreeChanceAvailable()
                it.price = proto.price
                it.revenueDollar = proto.revenueDollar
                // The peer uid comes from the proto and is chosen by whether this side is
                // answering.
                it.otherUid = proto.getPeerUid(chatStatus.isAnswering())
                // Video calls are always PGC; otherwise the scene is the given one, or INVITE when
                // none is given, e.g. a non-video call with a null chatScene gives INVITE.
                it.scene = if (proto.isVideoCall()) InviteType.PGC else chatScene ?: InviteType.INVITE
                if(otherUser != null) {
                    it.userInfo = otherUser
                    // Once chatting, the uid of the supplied peer info replaces the one taken from
                    // the proto.
                    if (it.status.isChatting()) {
                        it.otherUid = otherUser.uid
                    }
                    if (proto.isVideoCall()) {
                        // The proto session number is replaced by the current time in
                        // milliseconds, which roomId then reflects.
                        it.selveRenNo = System.currentTimeMillis()
                        it.timer = PGCModel(otherUser).apply {
                            // The timer takes the larger uid: peer 5 with otherUid 9 gives 9, and
                            // when chatting the two are equal.
                            uid = maxOf(otherUser.uid, it.otherUid)
                            // Records whether the match pool was joined at the time of creation.
                            randomWait = ServiceProvider.instance.getChatModule().isMatchPoolJoined()
                        }
                    }
                }

                it
            }
        }

        /**
         * Builds an incoming quick-match session, where the push's quickId serves as both the
         * session number and quickId.
         */
        fun createFromQuickCall(quickCall: PbPush.PbQuickSelveRenNotice): SelveRenState {
            return SelveRenState().apply {
                notified = false
                otherUid = quickCall.user.uid
                selveRenNo = quickCall.quickId
                quickId = quickCall.quickId
                // Always starts in ANSWERING, with pay, freeChance and timer left at their
                // defaults.
                status = CallStatus.ANSWERING
                scene = InviteType.QUICK_MATCH
                type = CallMediaType.fromCallType(quickCall.callType)
                price = quickCall.price
                // userInfo carries the avatar, nick, alias number and anchor flag but no uid; the
                // peer uid lives in otherUid.
                userInfo = PbSelveRenUserInfo.newBuilder()
                    .setAvatar(quickCall.user.avatar)
                    .setNick(quickCall.user.nick)
                    .setAliasNo(quickCall.user.aliasNo)
                    .setAnchor(quickCall.user.role.toUserRole().isAnchor)
                    .build()
            }
        }
    }
}
