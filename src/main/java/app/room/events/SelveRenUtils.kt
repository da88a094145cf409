/*
 * Small helpers that read protobuf call messages and compare them with the current user and chat
 * session obtained from ServiceProvider.
 */
package app.room.events

import ui.CallMediaType
import chatmessage.getChatModule
import com.dc.pb.proto.PbSelveren
import com.dc.pb.proto.PbPush
import service.ServiceProvider

fun PbSelveren.PbSelveRenInfo.toChatType(): CallMediaType {
    return CallMediaType.fromCallType(this.callType)
}

/**
 * True only when the freeChance flag is set and the current user is the payer; freeChance=true
 * with another user's payUid gives false.
 */
fun PbSelveren.PbSelveRenInfo.isFreeChanceAvailable(): Boolean {
    return freeChance && isPayUidMatched()
}

/**
 * Protobuf getters return a default message when a field is unset, so hasUserInfo is checked to
 * turn that case into null.
 */
fun PbSelveren.PbSendInvitedResp.userInfoOrNull(): PbSelveren.PbSelveRenUserInfo? {
    return if (hasUserInfo()) userInfo else null
}

fun PbSelveren.PbSelveRenInfo.isPayUidMatched(): Boolean {
    return ServiceProvider.instance.userService.getUid() == this.payUid
}

/**
 * False when there is no current chat session; otherwise the notice matches only if its selveRenNo
 * equals the session's.
 */
fun PbPush.PbSendInvitedOpNotice.isOperatingCurrentChat(): Boolean {
    val session = ServiceProvider.instance.getChatModule().getChatSession()
    return session != null && session.selveRenNo == this.selveRenNo
}

fun PbSelveren.PbSelveRenInfo.isVideoCall(): Boolean =
    callType == PbSelveren.PbSelveRenType.PbSelveRenType_callVideo

fun PbSelveren.PbSendInvitedResp.isVideoInvite(): Boolean = selveRen.isVideoCall()

/**
 * 根据当前用户是否为被邀请人，返回对端 uid。
 */
fun PbSelveren.PbSelveRenInfo.getPeerUid(answering: Boolean): Long =
    if (answering) uid else beInvitedUid
