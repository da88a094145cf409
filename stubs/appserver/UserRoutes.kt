// Stand-in for the app's server (not the app's code): the replacement server's login, user,
// audit, follow, greeting and report paths.
package appserver

import com.dc.pb.proto.PbActivity.PbInvitationCodeBindReq
import com.dc.pb.proto.PbAttention
import com.dc.pb.proto.PbAudit
import com.dc.pb.proto.PbBiznotice.PbSendBizTextMsgReq
import com.dc.pb.proto.PbSelveren.PbSendVoiceMsgByUidReq
import com.dc.pb.proto.PbSelveren.PbVoiceMessageReq
import com.dc.pb.proto.PbShop
import com.dc.pb.proto.PbUser
import com.dc.pb.proto.PbUser.PbUserInfo
import java.time.LocalDate

private const val USER = "/funchat-user-service"
private const val AUDIT = "/funchat-audit-service"
private const val ATTENTION = "/funchat-attention-service/attention/protocolbuf"

/** Finds or creates the account under [key], gives it a ticket and answers the login. */
private fun Call.login(key: String, inviteCode: Long): PbUser.PbLoginResp {
    val found = state.byKey(key)
    val a = found ?: state.create(key).apply {
        info.appCountry = req.cou
        info.appLan = req.lan
        if (inviteCode > 0) inviter = state.byAlias(inviteCode)?.uid ?: 0L
    }
    a.lastBeat = System.currentTimeMillis()
    val ticket = state.issueTicket(a)
    return PbUser.PbLoginResp.newBuilder().setUserInfo(state.userInfo(a)).setTicket(ticket)
        .setRongImToken("im-${a.uid}-${ticket.take(8)}").setIsNewUser(found == null)
        .setNeedSetUserInfo(!a.profileSet).setRandomNick(state.randomNick()).build()
}

/** One page of [uids] from offset [id]. */
private fun Call.page(uids: List<Long>, id: Int, pageSize: Int): Pair<List<PbUserInfo>, Boolean> {
    val rows = uids.drop(id).take(pageSize).map { state.userInfo(state.account(it)) }
    return rows to (id + rows.size < uids.size)
}

private fun Call.fans(uid: Long) = state.accounts.values.filter { uid in it.follows }.map { it.uid }

internal fun MutableMap<String, Route>.userRoutes() {
    this["$USER/login/protocolbuf/quickLogin"] = {
        if (req.deviceId.isEmpty()) throw ApiError(Codes.BAD_REQUEST, "No device id")
        login("device:${req.deviceId}", PbUser.PbQuickLoginReq.parseFrom(bytes).code)
    }
    this["$USER/login/protocolbuf/thirdPartyLogin"] = {
        val body = PbUser.PbThirdPartLoginReq.parseFrom(bytes)
        if (body.accessToken.isEmpty()) throw ApiError(Codes.BAD_REQUEST, "No access token")
        login("${body.typeValue}:${body.accessToken}", body.code)
    }
    this["$USER/login/protocolbuf/randomNick"] = { PbUser.PbRandomNickResp.newBuilder().setNick(state.randomNick()).build() }
    // A ticket replaced by a login elsewhere logs out too, leaving the new login's ticket alone.
    this["$USER/login/protocolbuf/logout"] = { runCatching { me }.getOrNull()?.let { state.dropTicket(it) }; null }
    this["$USER/user/protocolbuf/getUserInfo"] = {
        val uid = PbUser.PbGetUserInfoReq.parseFrom(bytes).uid
        PbUser.PbGetUserInfoResp.newBuilder().setUserInfo(state.userInfo(state.account(uid))).build()
    }
    this["$USER/user/protocolbuf/getUserInfoByAliasNo"] = {
        val aliasNo = PbUser.PbGetUserInfoByAliasNoReq.parseFrom(bytes).aliasNo
        val a = state.byAlias(aliasNo) ?: throw ApiError(Codes.NOT_FOUND, "User $aliasNo not found")
        PbUser.PbGetUserInfoResp.newBuilder().setUserInfo(state.userInfo(a)).build()
    }
    this["$USER/user/protocolbuf/getMultiUserInfo"] = {
        val uids = PbUser.PbGetMultiUserInfoReq.parseFrom(bytes).uidsList
        val found = uids.mapNotNull { state.accounts[it] }.associate { it.uid to state.userInfo(it) }
        PbUser.PbGetMultiUserInfoResp.newBuilder().putAllUserInfos(found).build()
    }
    this["$USER/user/protocolbuf/auth/updateUserInfo"] = {
        val body = PbUser.PbUpdateUserInfoReq.parseFrom(bytes)
        val role = me.info.role
        me.info.mergeFrom(body.userInfo).setUid(0).setAliasNo(0).setRole(role).setNoble(false).setNobleEtime(0)
        if (body.first) me.profileSet = true
        PbUser.PbMessageExtendResp.newBuilder().setMessage("Saved").build()
    }
    this["$USER/user/protocolbuf/auth/updateUserLan"] = {
        val info = PbUser.PbUpdateUserInfoReq.parseFrom(bytes).userInfo
        if (info.appCountry.isNotEmpty()) me.info.appCountry = info.appCountry
        if (info.appLan.isNotEmpty()) me.info.appLan = info.appLan
        PbUser.PbMessageExtendResp.newBuilder().setMessage("Saved").build()
    }
    this["$USER/user/protocolbuf/auth/updateChildChannel"] = {
        me.childChannel = PbUser.PbUpdateChildChannelReq.parseFrom(bytes).childChannel
        null
    }
    this["$USER/userextend/protocolbuf/query"] = {
        val uid = PbUser.PbUserExtendInfoQueryReq.parseFrom(bytes).queryUid
        PbUser.PbUserExtendInfoQueryResp.newBuilder().setUserExtendInfo(state.account(uid).ext).build()
    }
    this["$USER/userextend/protocolbuf/auth/save"] = {
        me.ext.mergeFrom(PbUser.PbUserExtendInfoSaveReq.parseFrom(bytes).userExtendInfo).setUid(me.uid)
        null
    }
    this["$USER/userLevel/protocolbuf/levelInfo"] = {
        val body = PbUser.PbLevelInfoReq.parseFrom(bytes)
        PbUser.PbUserLevelInfoResp.newBuilder().setLevelInfo(state.level(state.account(body.uid), body.type)).build()
    }
    this["$USER/userLevel/protocolbuf/queryLevelIcon"] = {
        val body = PbUser.QueryLevelIconReq.parseFrom(bytes)
        val icons = body.uidsList.mapNotNull { state.accounts[it] }
            .associate { it.uid to state.levelIcon(state.level(it, body.type).level) }
        PbUser.QueryLevelIconResp.newBuilder().putAllMap(icons).build()
    }
    this["$USER/feedback/protocolbuf/add"] = {
        val body = PbUser.PbFeedbackAddReq.parseFrom(bytes)
        if (body.msg.isBlank() && body.imgUrls.isEmpty() && body.logPath.isEmpty()) throw ApiError(Codes.BAD_REQUEST, "Feedback is empty")
        state.feedback += "${meOrNull?.uid ?: 0}: ${body.feedType} ${body.msg} ${body.contract} ${body.imgUrls} ${body.logPath}"
        null
    }
    this["$USER/freeNoticeVideo/protocolbuf/queryVideo"] = {
        val url = if ((meOrNull?.freeChances ?: 0) > 0) data.string("freeNoticeVideo").let { if (it.startsWith("/")) baseUrl + it else it } else ""
        PbUser.PbFreeNoticeVideo.newBuilder().setUrl(url).build()
    }
    this["$USER/picwall/protocolbuf/query"] = {
        val pictures = me.pictures.entries.mapIndexed { i, (url, audit) ->
            val wall = PbUser.PbPersonalPictureWall.newBuilder().setId(i + 1L).setUrl(url).setAudit(audit)
            PbUser.PbPersonalPictureWallFrontVo.newBuilder().setPersonalPicWall(wall).setShow(audit == 1).build()
        }
        PbUser.PbPersonalPictureWallQueryResp.newBuilder().addAllPicture(pictures).build()
    }
    this["$USER/userquickchat/protocolbuf/auth/queryByUser"] = {
        val chats = me.quickChats.mapIndexed { i, msg -> PbUser.PbUserQuickChat.newBuilder().setId(i + 1L).setMsg(msg).setStatus(1).build() }
        PbUser.PbUserQuickChatQueryByUserResp.newBuilder().addAllUserQuickChat(chats).build()
    }
    this["/example-user-service/appWakeUp/protocolbuf/auth/appWakeUp"] = {
        PbUser.PbAppWakeUpResp.newBuilder().setCanOp(true).setYoungGuy(if (me.info.age in 1..17) 1 else 0).build()
    }
    this["/example-user-service/appversion/protocolbuf/checkNeedUpdate"] = {
        val app = data.obj("app")
        fun older(than: String) = req.appVersion.split('.').map { it.toIntOrNull() ?: 0 }
            .zip(than.split('.').map { it.toInt() }).firstOrNull { (a, b) -> a != b }?.let { (a, b) -> a < b } ?: false
        val info = PbUser.PbAppVersionInfo.newBuilder().setIsNeedUpdate(older(app["latestVersion"].asString))
            .setIsNeedForceUpdate(older(app["minVersion"].asString)).setDownLoadUrl(app["downloadUrl"].asString)
            .setVersionDesc(app["versionDesc"].asString)
        PbUser.PbAppVersionInfoResp.newBuilder().setInfo(info).build()
    }
    this["/funchat-report-service/heartbeat/protocolbuf/heartbeatReport"] = {
        me.lastBeat = System.currentTimeMillis()
        null
    }
    this["/funchat-activity-service/invitation/protocolbuf/auth/bindingInviter"] = {
        val id = PbInvitationCodeBindReq.parseFrom(bytes).inviterUid
        val inviter = state.accounts[id] ?: state.byAlias(id) ?: throw ApiError(Codes.NOT_FOUND, "Inviter $id not found")
        if (inviter == me) throw ApiError(Codes.BAD_REQUEST, "You can't invite yourself")
        if (me.inviter != 0L) throw ApiError(Codes.CONFLICT, "An inviter is already bound")
        me.inviter = inviter.uid
        null
    }
    this["/demo-biz-notice/bizMsg/protocolbuf/auth/sendTextMsg"] = {
        val body = PbSendBizTextMsgReq.parseFrom(bytes)
        if (!state.account(body.sendUid).pgc) throw ApiError(Codes.FORBIDDEN, "Only hosted anchors send these messages")
        state.messages += "${body.sendUid}->${me.uid}: ${body.content}"
        null
    }
    this["/funchat-private-call/voicemsg/protocolbuf/auth/send"] = {
        val body = PbVoiceMessageReq.parseFrom(bytes)
        greet(0, body.msg, body.voiceData)
    }
    this["/funchat-private-call/voicemsg/protocolbuf/auth/sendByUid"] = {
        val body = PbSendVoiceMsgByUidReq.parseFrom(bytes)
        greet(state.account(body.uid).uid, body.msg, body.voiceData, body.picUrl)
    }

    this["$AUDIT/anchorAudit/protocolbuf/auth/getAnchorAudit"] = { audit(me).build() }
    this["$AUDIT/anchorAudit/protocolbuf/auth/subAnchorAudit"] = {
        val body = PbAudit.PbSubAnchorAuditReq.parseFrom(bytes)
        val audit = audit(me)
        if (body.nick.isNotEmpty()) audit.setNickAudit(body.nick).setNickStatus(0)
        if (body.avatar.isNotEmpty()) audit.setAvatarAudit(body.avatar).setAvatarStatus(0)
        if (body.pic.isNotEmpty()) audit.setPicAudit(body.pic).setPicStatus(0)
        if (body.video.isNotEmpty()) audit.setVideoAudit(body.video).setVideoStatus(0)
        if (body.age > 0) audit.age = body.age.toLong()
        if (body.country.isNotEmpty()) country(audit, body.country)
        if (body.inviteCode > 0) audit.inviteCode = body.inviteCode
        body.pic.split('|').filter { it.isNotEmpty() }.forEach { me.pictures.putIfAbsent(it, 0) }
        me.audit = audit
        null
    }
    this["$AUDIT/anchor/protocolbuf/getPGCInfo"] = {
        val pgc = state.accounts.values.filter { it.pgc }.map { state.userInfo(it) }
        PbAudit.PbGetPGCInfoResp.newBuilder().addAllPgcInfo(pgc).build()
    }

    this["$ATTENTION/auth/attention"] = {
        val uid = PbAttention.PbAttentionReq.parseFrom(bytes).attentionUid
        if (state.account(uid) == me) throw ApiError(Codes.BAD_REQUEST, "You can't follow yourself")
        me.follows += uid
        null
    }
    this["$ATTENTION/auth/cancelAttention"] = {
        me.follows -= PbAttention.PbAttentionReq.parseFrom(bytes).attentionUid
        null
    }
    this["$ATTENTION/isAttention"] = {
        val uid = PbAttention.PbIsAttentionUserReq.parseFrom(bytes).uid
        PbAttention.PbIsAttentionUserResp.newBuilder().setAttention(uid in me.follows).build()
    }
    this["$ATTENTION/getFansAndAttentionNum"] = {
        val a = state.account(PbAttention.PbGetFansAndAttentionNumReq.parseFrom(bytes).uid)
        val fans = fans(a.uid)
        PbAttention.PbGetFansAndAttentionNumResp.newBuilder().setAttentionNum(a.follows.size)
            .setFansNum(fans.size).setFriendNum(fans.count { it in a.follows }).build()
    }
    for ((path, list) in listOf<Pair<String, Call.() -> List<Long>>>(
        "queryAttention" to { me.follows.toList() },
        "queryFriend" to { fans(me.uid).filter { it in me.follows } },
    )) {
        this["$ATTENTION/$path"] = {
            val body = PbAttention.PbPageAttentionReq.parseFrom(bytes)
            val (rows, more) = page(list(), body.id, body.pageSize)
            PbAttention.PbQueryAttentionResp.newBuilder().setId(body.id + rows.size).setPageSize(body.pageSize)
                .setHasMore(more).addAllRows(rows).build()
        }
    }
    this["$ATTENTION/queryFans"] = {
        val body = PbAttention.PbPageAttentionReq.parseFrom(bytes)
        val (rows, more) = page(fans(me.uid), body.id, body.pageSize)
        PbAttention.PbQueryFansResp.newBuilder().setId(body.id + rows.size).setPageSize(body.pageSize)
            .setHasMore(more).addAllRows(rows).build()
    }

    this["/funchat-shop-service/decorate/protocolbuf/getUserWears"] = {
        state.account(PbShop.PbGetUserWearsReq.parseFrom(bytes).uid)
        // No path sells or wears decorations, so everyone wears none.
        PbShop.PbGetUserWearsResp.newBuilder().setWearInfo(PbShop.PbDecorateWearInfo.getDefaultInstance()).build()
    }
    this["/funchat-shop-service/decorate/protocolbuf/queryUsersWears"] = {
        val uids = PbShop.PbQueryUsersWearsReq.parseFrom(bytes).uidsList.filter { it in state.accounts }
        PbShop.PbQueryUsersWearsResp.newBuilder().putAllWears(uids.associateWith { PbShop.PbDecorateWearInfo.getDefaultInstance() }).build()
    }
}

/** Records a greeting to [to] (0 for everyone), at most the file's number a day. */
private fun Call.greet(to: Long, msg: String, voice: String, picture: String = ""): Nothing? {
    if (msg.isEmpty() && voice.isEmpty() && picture.isEmpty()) throw ApiError(Codes.BAD_REQUEST, "Choose a message, a voice or a picture")
    val day = LocalDate.now().toString()
    val sent = me.greetDays[day] ?: 0
    if (sent >= data.int("greetsPerDay")) throw ApiError(Codes.LIMIT_REACHED, "No greetings left today")
    me.greetDays[day] = sent + 1
    state.messages += "${me.uid}->$to: $msg $voice $picture"
    return null
}

private fun Call.audit(a: Account): PbAudit.PbGetAnchorAuditResp.Builder = a.audit?.clone()
    ?: PbAudit.PbGetAnchorAuditResp.newBuilder().setNick(a.info.nick).setNickStatus(3)
        .setAvatarUrl(a.info.avatar).setAvatarStatus(3).setPicStatus(3).setVideoStatus(3)
        .setAge(a.info.age.toLong()).also { country(it, a.info.country) }

private fun Call.country(audit: PbAudit.PbGetAnchorAuditResp.Builder, code: String) {
    val c = data.list("countries", com.dc.pb.proto.PbConfig.PbCountry.getDefaultInstance()).firstOrNull { it.abbreviation == code }
    audit.setCountry(code).setCountryName(c?.countryName ?: code).setCountryPic(c?.countryPic ?: "")
}
