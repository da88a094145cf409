// Stand-in for the app's server (not the app's code): the replacement server's private-call and
// match paths, over the calls and the match pool that it keeps.
package appserver

import com.dc.pb.proto.PbSelveren
import com.dc.pb.proto.PbSelveren.PbSelveRenOpType
import com.dc.pb.proto.PbSelveren.PbSelveRenType

private const val CALL = "/funchat-private-call/call/protocolbuf"

/** A new call from [caller] to [callee], both out of calls; the user side pays the anchor side's price. */
private fun Call.newCall(caller: Account, callee: Account, type: PbSelveRenType): CallRecord {
    for (a in listOf(caller, callee)) {
        if (state.activeCall(a.uid) != null) throw ApiError(Codes.CONFLICT, "${a.info.nick} is in a call")
    }
    val anchor = if (callee.isAnchor) callee else if (caller.isAnchor) caller else null
    val payer = if (anchor == caller) callee else caller
    val price = when {
        anchor == null -> 0L
        type == PbSelveRenType.PbSelveRenType_voice -> anchor.voicePrice
        else -> anchor.videoPrice
    }
    val call = CallRecord(state.number(), caller.uid, callee.uid, payer.uid, anchor?.uid ?: 0L, type, price, payer.freeChances > 0)
    state.calls[call.no] = call
    return call
}

private fun Call.invited(call: CallRecord, other: Account) = PbSelveren.PbSendInvitedResp.newBuilder()
    .setSelveRen(state.callInfo(call)).setUserInfo(state.callUser(other)).build()

internal fun MutableMap<String, Route>.callRoutes() {
    this["$CALL/auth/sendInvite"] = {
        val body = PbSelveren.PbSendInvitedReq.parseFrom(bytes)
        val callee = state.account(body.beInvitedUid)
        if (callee == me) throw ApiError(Codes.BAD_REQUEST, "You can't call yourself")
        if (state.status(callee) == 5) throw ApiError(Codes.CONFLICT, "${callee.info.nick} is offline")
        // A user without VIP starts as many calls as the app's config allows.
        val limit = data.obj("appConf")["vip_private_chat_frequency"].asString.toInt()
        if (!me.isAnchor && me.nobleEnd < System.currentTimeMillis() && state.calls.values.count { it.caller == me.uid } >= limit) {
            throw ApiError(Codes.UNQUALIFIED_USER, "VIP is required")
        }
        val call = newCall(me, callee, body.callType)
        if (!call.free && state.account(call.payer).gold < call.price) {
            state.calls.remove(call.no)
            throw ApiError(Codes.INSUFFICIENT_BALANCE, "Not enough coins")
        }
        invited(call, callee)
    }
    this["$CALL/auth/invitedOp"] = {
        val body = PbSelveren.PbInvitedOpReq.parseFrom(bytes)
        val call = state.calls[body.selveRenNo] ?: throw ApiError(Codes.NOT_FOUND, "Call ${body.selveRenNo} not found")
        if (me.uid != call.caller && me.uid != call.callee) throw ApiError(Codes.FORBIDDEN, "Not your call")
        if (body.opType == PbSelveRenOpType.PbSelveRenOpType_accept) {
            if (me.uid != call.callee) throw ApiError(Codes.FORBIDDEN, "Only the called side accepts")
            state.accept(call)
        } else {
            call.ended = true
        }
        state.callInfo(call)
    }
    this["$CALL/getSelveRen"] = {
        val no = PbSelveren.PbGetSelveRenInviteStatusReq.parseFrom(bytes).callNo
        val call = state.calls[no] ?: throw ApiError(Codes.NOT_FOUND, "Call $no not found")
        PbSelveren.PbGetSelveRenInviteStatusResp.newBuilder().setInviteStatus(!call.ended).build()
    }
    this["$CALL/auth/acceptQuickCall"] = {
        val body = PbSelveren.PbAcceptQuickCallReq.parseFrom(bytes)
        if (!me.isAnchor) throw ApiError(Codes.FORBIDDEN, "Only anchors take quick calls")
        val uid = state.pool.entries.firstOrNull { it.value == body.quickId }?.key
            ?: throw ApiError(Codes.NOT_FOUND, "The quick call has ended")
        val user = state.account(uid)
        val call = newCall(user, me, body.callType)
        state.accept(call)
        invited(call, user)
    }
    this["$CALL/auth/pgcCall"] = {
        // A hosted anchor's call plays her recorded video.
        val anchor = state.accounts.values.firstOrNull { it.pgc && it.callVideo.isNotEmpty() && it != me && state.activeCall(it.uid) == null }
        if (anchor == null || me.isAnchor) PbSelveren.PbSendInvitedResp.getDefaultInstance()
        else invited(newCall(anchor, me, PbSelveRenType.PbSelveRenType_callVideo), anchor)
    }
    this["$CALL/auth/pgcCallAccept"] = {
        val pgcUid = PbSelveren.PbSelveRenPGCAcceptReq.parseFrom(bytes).pgcUid
        val call = state.calls.values.lastOrNull { it.caller == pgcUid && it.callee == me.uid && !it.accepted && !it.ended }
            ?: throw ApiError(Codes.NOT_FOUND, "No call from $pgcUid")
        state.accept(call)
        null
    }
    this["$CALL/auth/getSelveRenUserInfo"] = {
        val uid = PbSelveren.PbGetSelveRenUserInfoReq.parseFrom(bytes).uid
        PbSelveren.PbGetSelveRenUserInfoResp.newBuilder().setUser(state.callUser(state.account(uid))).build()
    }
    this["$CALL/auth/joinMatchPool"] = {
        if (state.activeCall(me.uid) != null) throw ApiError(Codes.CONFLICT, "You are in a call")
        if (!me.isAnchor && me.freeChances == 0 && me.gold < data.int("matchPrice")) {
            throw ApiError(Codes.INSUFFICIENT_BALANCE, "Not enough coins to match")
        }
        state.pool.getOrPut(me.uid) { state.number() }
        null
    }
    this["$CALL/auth/outMatchPool"] = { state.pool.remove(me.uid); null }
    this["$CALL/getMatchButtonInfo"] = {
        PbSelveren.PbSelveRenMatchButtonResp.newBuilder().setFree((meOrNull?.freeChances ?: 0) > 0)
            .setMatchNums(state.pool.size).addAllAvatars(state.pool.keys.take(3).map { state.account(it).info.avatar }).build()
    }
    this["$CALL/queryAllBodyShowConfigs"] = {
        PbSelveren.PbQueryAllBodyShowConfigResp.newBuilder()
            .addAllConfigs(data.list("bodyShows", PbSelveren.PbBodyShowConfig.getDefaultInstance())).build()
    }
    this["$CALL/auth/bodyShow"] = {
        val body = PbSelveren.PbBodyShowReq.parseFrom(bytes)
        state.activeCall(me.uid)?.takeIf { it.caller == body.relationUid || it.callee == body.relationUid }
            ?: throw ApiError(Codes.NOT_FOUND, "No call with ${body.relationUid}")
        if (data.list("bodyShows", PbSelveren.PbBodyShowConfig.getDefaultInstance()).none { it.showPag == body.showPag }) {
            throw ApiError(Codes.NOT_FOUND, "No such show")
        }
        null
    }
    this["$CALL/randomCalledAutoMsg"] = {
        val msg = data.list("autoMessages", PbSelveren.PbCalledAutoMsg.getDefaultInstance()).random()
        PbSelveren.PbRandomCalledAutoMsgResp.newBuilder().setMsg(msg).build()
    }
}
