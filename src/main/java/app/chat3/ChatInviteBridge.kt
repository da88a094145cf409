/*
 * Receives pushed call events (invitations, quick and random matches, call operations, punishments
 * and currency notices) plus a bridge request to start a chat, and forwards them to
 * ServiceProvider.chat. The four incoming-session entry points each build a SelveRenState and pass
 * it to handleIncomingSession. That method runs the session through an ordered series of gates
 * before routing it, replying busy, showing an overlay or opening it. Operation notices are
 * dispatched by op type to handlers, most of which act only when the notice concerns the current
 * chat. Foreground state comes from the ApplicationState observer registered at construction and
 * is read only when an invitation arrives.
 */
package app.chat3

import android.Manifest
import android.provider.Settings
import android.util.Log
import app.MainThread
import app.PrefsStore
import app.chat4.SelveRenState
import app.dialogs.ToastUtils
import app.logging.AppLogger
import app.permission.PermissionUtils
import app.room.events.isOperatingCurrentChat
import app.room.events.userInfoOrNull
import app.user.WakeUpManager
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import chatmessage.chat
import com.dc.pb.proto.PbSelveren.PbSelveRenOpType
import com.dc.pb.proto.PbSelveren.PbSendInvitedResp
import com.dc.pb.proto.PbPush.PbCurrencyNotEnoughNotice
import com.dc.pb.proto.PbPush.PbPunishNotice
import com.dc.pb.proto.PbPush.PbQuickSelveRenNotice
import com.dc.pb.proto.PbPush.PbSendInvitedOpNotice
import com.dc.pb.proto.PbPush.PbVideoOpaquedNotice
import com.dc.pb.proto.local.Channel
import com.dc.pb.proto.local.PbChat.PbChatSettle
import com.dc.pb.proto.local.PbChat.PbStartChat
import com.dalvetro.foundation.mvvm_infrastructure.application.ApplicationState
import com.dalvetro.foundation.mvvm_infrastructure.application.FoundationApplication
import flags.FeatureFlags
import res.StringRes
import router.UriHandler
import service.ServiceProvider
import translate.getString2
import ui.CallAction
import ui.CallMediaType
import ui.CallStatus
import ui.InviteType

class ChatInviteBridge : UriHandler, ApplicationState.StateObserver {
    init {
        // Registration happens at construction, so inForeground follows application state for the
        // life of this object.
        ApplicationState.instance.addObserver(this)
    }

    /**
     * Starts as true, so invitations that arrive before the first state update are treated as
     * foreground.
     */
    private var inForeground = true
    private var pendingUserId: Long? = null
    private val pendingResponses = mutableListOf<PbSendInvitedResp>()

    companion object {
    }

    /**
     * Invitations are dropped when logged out, when the app is in the background, or during fake
     * matching; otherwise they become an ANSWERING session.
     */
    fun onBeInvited(inviteInfo: PbSendInvitedResp) {
        if (!ServiceProvider.account.isLoggedIn()) {
            return
        }

        AppLogger.info("Chat", "bridgeBeInvited "
                + " isInForeground: $inForeground "
                + " inviteInfo : ($inviteInfo)")
        if (!inForeground) {
            AppLogger.info("Chat", "bridgeBeInvited " +
                    " 当前应用在后台，直接忽略被邀请的通话")
            return
        }

        if (ServiceProvider.chat.isFakeMatching()) {
            AppLogger.info("Chat", "bridgeBeInvited " +
                    " 当前在假匹配中，直接忽略被邀请的通话")
            return
        } else {
            handleInvited(inviteInfo)
        }
    }

    fun onQuickMatch(quickCallInfo: PbQuickSelveRenNotice) {
        if (!ServiceProvider.account.isLoggedIn()) {
            return
        }

        AppLogger.info("Chat", "Be quick match: $quickCallInfo")
        // The session comes from createFromQuickCall, whereas onQuickMatchAccepted builds a
        // session that is already CHATTING.
        val chatSession = SelveRenState.createFromQuickCall(quickCallInfo)
        handleIncomingSession(chatSession)
    }

    fun onRandomMatch(matchInfo: PbSendInvitedResp) {
        if (!ServiceProvider.account.isLoggedIn()) {
            return
        }

        AppLogger.info("Chat", "Be random match: $matchInfo")
        // CHATTING random-match sessions pass the matching gate in handleIncomingSession and are
        // always routed by routeChatSession.
        val matchSession = SelveRenState.create(
            call = matchInfo.selveRen,
            status = CallStatus.CHATTING,
            inviteType = InviteType.RANDOM_MATCH,
            userInfo = matchInfo.userInfoOrNull()
        )
        handleIncomingSession(matchSession)
    }

    fun onCallOp(optInfo: PbSendInvitedOpNotice) {
        AppLogger.info("Chat", "Handle call op : $optInfo")
        // Each op type has its own handler; note that accept leads to disconnecting the current
        // chat.
        when (optInfo.opType) {
            PbSelveRenOpType.PbSelveRenOpType_accept -> {
                handleDisconnect(optInfo)
            }
            PbSelveRenOpType.PbSelveRenOpType_currencyNotEnough -> {
                handleCurrencyNotEnough(optInfo)
            }
            PbSelveRenOpType.PbSelveRenOpType_needVip -> {
                handleNeedVip(optInfo)
            }
            PbSelveRenOpType.PbSelveRenOpType_busyReject -> {
                handleBusyNotice(optInfo)
            }
            PbSelveRenOpType.PbSelveRenOpType_forbidden -> {
                handleForbiddenNotice(optInfo)
            }
            PbSelveRenOpType.PbSelveRenOpType_cancel -> {
                handleOverlayNotice(optInfo)
            }
            // Stop directly
            else -> {
                // Any op type not listed above stops the current chat, but only if the notice
                // concerns it.
                handleStop(optInfo)
            }
        }
    }

    /**
     * Unlike the session entry points, this does not check login state.
     */
    fun onCurrencyNotEnough(notice: PbCurrencyNotEnoughNotice) {
        AppLogger.info("Chat", "Start disconnect countdown: ${notice.lessSecond}")
        ServiceProvider.chat.startDisconnectCountdown(notice)
    }

    fun onPunished(punish: PbPunishNotice) {
        AppLogger.info("Chat", "Be punished: $punish")
        ServiceProvider.chat.applyPunish(punish)
    }

    fun onQuickMatchAccepted(callInfo: PbSendInvitedResp) {
        if (!ServiceProvider.account.isLoggedIn()) {
            return
        }

        AppLogger.info("Chat", "Quick match accepted: $callInfo")
        val quickSession = SelveRenState.create(
            call = callInfo.selveRen,
            status = CallStatus.CHATTING,
            inviteType = InviteType.QUICK_MATCH,
            userInfo = callInfo.userInfoOrNull()
        )
        handleIncomingSession(quickSession)
    }

    fun onVideoOpaqued(videoOpaqued: PbVideoOpaquedNotice) {
        AppLogger.info("Chat", "bridgeVideoOpaqued: $videoOpaqued")
        ServiceProvider.chat.applyVideoOpaqued(videoOpaqued)
    }

    fun setPendingUserId(userId: Long) {
        this.pendingUserId = userId
    }

    private fun handleInvited(resp: PbSendInvitedResp) {
        val chatInvitation = SelveRenState.create(
            call = resp.selveRen,
            status = CallStatus.ANSWERING,
            userInfo = resp.userInfoOrNull()
        )
        handleIncomingSession(chatInvitation)
    }

    /**
     * Returns false, leaving the session to the caller's later gates, unless it is PGC, a random
     * match, or a quick match already chatting. For example, a quick match in ANSWERING returns
     * false, and a random match returns true.
     */
    private fun routeChatSession(chatSession: SelveRenState):Boolean {
        if (!chatSession.isPgc &&
            !chatSession.isRandomMatch &&
                (!chatSession.isQuickMatch || !chatSession.isChatting)) {
            return false
        }

        // Permissions are requested only for sessions not yet notified that can use a free chance
        // while matching is active; all other routed sessions open directly.
        val shouldRequestPermission = chatSession.canUseFreeChance &&
            ServiceProvider.chat.isMatching()
        if (!chatSession.notified && shouldRequestPermission) {
            val permissions = if (chatSession.isVideo) {
                arrayListOf(Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
                )
            } else {
                arrayListOf(Manifest.permission.RECORD_AUDIO)
            }
            // On denial, a chatting session is stopped; otherwise an ongoing call is resumed if
            // there is one, else the pending call is ended.
            PermissionUtils.requestPermissionList(permissions) { allGranted ->
                if (allGranted) {
                    ServiceProvider.chat.openChatSession(chatSession)
                } else {
                    if (chatSession.isChatting) {
                        ServiceProvider.chat.stopChat()
                    } else {
                        val chat = ServiceProvider.chat
                        if (chat.hasOngoingCall()) {
                            chat.resumeOngoing()
                        } else {
                            chat.endPendingCall()
                        }
                    }
                }
            }
        } else {
            ServiceProvider.chat.openChatSession(chatSession)
        }
        return true
    }

    private fun handleOverlayNotice(notice: PbSendInvitedOpNotice) {
        // The overlay notice needs the draw-over-apps permission, but stopping the chat depends
        // only on whether the notice concerns the current chat.
        if (Settings.canDrawOverlays(FoundationApplication.instance.applicationContext)) {
            ServiceProvider.chat.overlay.showOverlayNotice(notice.selveRenNo)
        }
        if (notice.isOperatingCurrentChat()) {
            ServiceProvider.chat.stopChat()
        }
    }

    private fun handleForbiddenNotice(notice: PbSendInvitedOpNotice) {
        if (!notice.isOperatingCurrentChat()) {
            return
        }

        ToastUtils.showText(getString2(StringRes.callForbidden))
        ServiceProvider.chat.stopChat()
    }

    private fun replyBusy(chatSession: SelveRenState) {
        // A quick match that is not yet chatting gets no reply at all.
        if (chatSession.isQuickMatch && !chatSession.isChatting) {
            AppLogger.info("Chat", "Ignore pending quick call $chatSession")
            resetMatchState()
            return
        }

        val isInQuickMatchCall = chatSession.isQuickMatch && chatSession.isChatting
        // A random match gets RANDOM_MATCH_REJECT, a chatting quick match gets STOP, and anything
        // else gets BUSY; an ordinary invitation arriving while busy therefore gets BUSY.
        val operation = if (chatSession.isRandomMatch) {
            CallAction.RANDOM_MATCH_REJECT
        } else if (isInQuickMatchCall){
            CallAction.STOP
        } else {
            CallAction.BUSY
        }
        AppLogger.info("Chat", "Reply operation " +
                "$operation to call ${chatSession.selveRenNo}")
        // The reply is posted to the main thread 2000 ms later rather than sent immediately.
        MainThread.postDelayed(2000) {
            sendReply(chatSession, operation)
        }
    }

    private fun sendReply(chatSession: SelveRenState, operation: CallAction) {
        SelveRenApi.replyInvite(chatSession, operation) {
        }
    }

    private fun handleIncomingSession(chatSession: SelveRenState) {
        // The gates run in a fixed order, and each early return drops the session silently; this
        // first gate applies while the stored K_NEED_SET_USERINFO flag is true.
        if (PrefsStore.getBoolean("K_NEED_SET_USERINFO", false)) {
            return
        }

        val inWakeUp = WakeUpManager.getWakeUpFlag().value
        if (inWakeUp) { // In wake-up list
            return
        }

        AppLogger.debug("ChatNotifyBridge", "isInMatching:${ServiceProvider.chat.isMatching()}")
        AppLogger.debug("ChatNotifyBridge", "isRandomMatchScene:${chatSession.isRandomMatch}")
        AppLogger.debug("ChatNotifyBridge", "isQuickMatchScene:${chatSession.isQuickMatch}" +
                ", status:${chatSession.status}")

        // While matching, only random-match sessions and quick-match sessions in CHATTING get
        // through; a plain invitation during matching is dropped here.
        if (ServiceProvider.chat.isMatching() &&
            (!chatSession.isRandomMatch &&
                    (!chatSession.isQuickMatch || chatSession.status != CallStatus.CHATTING))) {
            AppLogger.info("ChatNotifyBridge", "匹配中拦截其他电话(除匹配电话和对方接听我的派单)")
            return
        }

        // This check follows the matching gate, so sessions dropped while matching never get a
        // busy reply.
        if (ServiceProvider.chat.isBusy()) {
            AppLogger.info("ChatNotifyBridge", "Services.chat.isBusy")
            replyBusy(chatSession)
            return
        }

        // Relies on getAccount returning non-null, because the !! throws otherwise.
        if (chatSession.isPgc &&
            ServiceProvider.account.getAccount()!!.isAnchor()) {
            AppLogger.info(
                "ChatNotifyBridge", "chatSession.isPGCScene &&" +
                        " Services.account.account?.isAnchor == true"
            )
            return
        }

        // Once routed, the session is done; what remains are ordinary invitations and quick
        // matches that are not chatting.
        if (routeChatSession(chatSession)) {
            AppLogger.info(
              "ChatNotifyBridge", "filterFullScreenChatSession(chatSession)")
            return
        }

        // A quick match is dropped when the deploy restSwitch is 1.
        if (chatSession.isQuickMatch &&
            ServiceProvider.account.getDeploy().restSwitch == 1) {
            AppLogger.info(
                "ChatNotifyBridge", "chatSession.isQuickMatchScene &&" +
                        " Services.account.deploy.restSwitch == 1"
            )
            return
        }

        AppLogger.info("ChatNotifyBridge", "open match chat page")
        // With overlay permission, the session is shown as an overlay. Without it, a quick match
        // opens directly with an 8000 ms countdown. Other sessions first query the invite status,
        // and busy is checked again in the callback because it can change while waiting.
        if (Settings.canDrawOverlays(FoundationApplication.instance.applicationContext)) {
            ServiceProvider.chat.overlay.showOverlaySession(chatSession)
        } else {
            if (chatSession.isQuickMatch &&
                !ServiceProvider.chat.isBusy()
            ) {
                ServiceProvider.chat.openChatSession(chatSession)
                ServiceProvider.chat.startCountdown(8000L, false)
            } else {
                SelveRenApi.getInviteStatus(chatSession) { isSuccess, succ, _ ->
                    if (ServiceProvider.chat.isBusy()) {
                        AppLogger.info("Chat",
                            "Chat is busy after check invite status")
                    } else {
                        if (isSuccess && succ) {
                            ServiceProvider.chat.openChatSession(chatSession)
                        } else {
                            Log.e("Chat",
                                "Get invitation status failed $chatSession")
                        }
                    }
                }
            }
        }
        resetMatchState()
    }

    private fun resetMatchState() {

    }

    private fun handleBusyNotice(notice: PbSendInvitedOpNotice) {
        // A busy reject that concerns the current chat stops it before the toast appears.
        if (!notice.isOperatingCurrentChat()) {
            return
        }
        ServiceProvider.chat.stopChat()
        ToastUtils.showText(getString2(StringRes.callBusy))
    }

    /**
     * The current operation corresponds to the current call or there is no current call
     */
    private fun handleNeedVip(opNotice: PbSendInvitedOpNotice) {
        if (ServiceProvider.chat.session != null &&
            !opNotice.isOperatingCurrentChat()) {
            return
        }

        val session = ServiceProvider.chat.session
        // The own-side message applies when the current session pays, or when there is no session
        // and the AB flag is off; anything else shows the peer message. The chat is stopped in
        // every case past the first check.
        if (session?.pay == true || (session == null && !FeatureFlags.isABEnabled)) {
            AppLogger.info("Chat", "onNeedVip ${ServiceProvider.chat.session}")
            ToastUtils.showText(getString2(StringRes.needVip))
            // With no session, a settle flagged as needing VIP is sent after 2000 ms; with a
            // session, it is marked started instead.
            if (ServiceProvider.chat.session == null) {
                MainThread.postDelayed(2000) {
                    settleNeedVip(opNotice)
                }
            } else {
                ServiceProvider.chat.session?.started = true
            }
        } else {
            ToastUtils.showText(getString2(StringRes.peerNeedVip))
        }
        ServiceProvider.chat.stopChat()
    }

    private fun handleCurrencyNotEnough(notice: PbSendInvitedOpNotice) {
        // Follows the same gating as handleNeedVip: notices about another chat are ignored while a
        // session exists.
        if (ServiceProvider.chat.session != null &&
            !notice.isOperatingCurrentChat()) {
            return
        }
        val session = ServiceProvider.chat.session
        if (session?.pay == true ||
            (session == null && !FeatureFlags.isABEnabled)
        ) {
            ToastUtils.showText(getString2(StringRes.currencyNotEnough))
            // With no session, a settle flagged as balance-not-enough is sent after 2000 ms; with
            // a session, it is marked hidden instead.
            if (ServiceProvider.chat.session == null) {
                MainThread.postDelayed(2000) {
                    settleWithoutBalance(notice)
                }
            } else {
                ServiceProvider.chat.session?.hidden = true
            }
        } else {
            ToastUtils.showText(getString2(StringRes.peerCurrencyNotEnough))
        }
        ServiceProvider.chat.stopChat()
    }

    private fun settleWithoutBalance(opNotice: PbSendInvitedOpNotice) {
        // The settle is sent as serialized PbChatSettle bytes through the channel service's
        // chatSettle method, keyed by the notice's call number.
        ServiceProvider.getChannelService().sendBytes(
            Channel.ChannelMethods.chatSettle,
            PbChatSettle
                .newBuilder()
                .setCallNo(opNotice.selveRenNo)
                .setIsBalanceNotEnough(true)
                .build()
                .toByteArray()
        )
    }

    private fun handleDisconnect(opNotice: PbSendInvitedOpNotice) {
        if (!opNotice.isOperatingCurrentChat()) {
            return
        }
        ServiceProvider.chat.disconnect()
    }

    private fun settleNeedVip(opNotice: PbSendInvitedOpNotice) {
        ServiceProvider.getChannelService().sendBytes(
            Channel.ChannelMethods.chatSettle,
            PbChatSettle
                .newBuilder()
                .setCallNo(opNotice.selveRenNo)
                .setNeedVip(true)
                .build()
                .toByteArray()
        )
    }

    private fun handleStop(opNotice: PbSendInvitedOpNotice) {
        if (!opNotice.isOperatingCurrentChat()) {
            return
        }
        ServiceProvider.chat.stopChat()
    }

    // Starts a chat requested over the bridge
    override fun handleUri(call: MethodCall, result: MethodChannel.Result) {
        // Arguments must be a ByteArray holding a PbStartChat. A failed cast or parse becomes
        // null, and the result still succeeds with null, the same reply the success path gives.
        val start = try {
            PbStartChat.parseFrom(call.arguments as ByteArray)
        } catch (ex: Throwable) {
            null
        }
        if (start == null) {
            result.success(null)
            return
        }

        // The media type is derived from the request's chat type via CallMediaType.fromChatType.
        ServiceProvider.chat.startChat(start.otherUID, CallMediaType.fromChatType(start.type))
        result.success(null)
    }

    override fun onApplicationStateUpdated(inForeground: Boolean) {
        // Called by ApplicationState; onBeInvited reads this value.
        this.inForeground = inForeground
    }
}
