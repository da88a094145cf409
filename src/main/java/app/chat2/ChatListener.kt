package app.chat2

import app.beauty2.BeautyController
import app.chat3.ChatInviteBridge
import app.chat4.MatchButtonInfo
import app.chat4.MatchOperationResult
import app.chat4.PunishInfo
import app.chat4.SelveRenState
import app.chat4.VideoSurface
import chatroom.RoomEventListener
import chatui.ChatView
import com.dalvetro.service.chat.models.CustomCommand
import com.dalvetro.service.chat.modules.zego.IChatZegoModule
import com.dc.pb.proto.PbPush
import com.dc.pb.proto.PbSelveren
import com.dc.pb.proto.local.Beauty
import com.dc.pb.proto.local.LocalGift
import com.dc.pb.proto.local.PbIm
import livedata.LiveEvent
import router.UriHandler
import service.Protocol
import service.ServiceProvider
import ui.CallMediaType
import ui.CallMode

/** The chat module is registered and looked up under this name; it is served by ChatCallManager. */
typealias ImGiftSender = ChatCallManager

/**
 * The chat module: at most one private call at a time, its media, and the pages and observers
 * that follow it. The members at the end are the same operations under the names that callers
 * use.
 */
interface ChatListener : Protocol {
    fun scheduleTimeout(timeout: Long, isInvite: Boolean)
    fun startFakeCall(otherUid: Long, isVip: Boolean)
    fun beginSession(session: SelveRenState, isFake: Boolean)
    fun stopChat()
    fun releaseSession()
    fun openChatSession(session: SelveRenState)
    fun sendInvite(targetUid: Long, callMediaType: CallMediaType)
    fun answerCall(chatSession: SelveRenState)
    fun getCallStateMachine(): ChatInviteBridge
    fun rejectCall()
    fun cancelCall()
    fun startChatNow()
    fun beginCallFlow()
    fun isVideoStarted(): Boolean
    fun setVideoStarted(value: Boolean)
    fun sendActionCommand(actionKey: String)
    fun sendGiftMessage(gift: PbIm.PBIMGift)
    fun resumeSession(session: SelveRenState, resume: Boolean)
    fun addObserver(cbk: RoomEventListener)
    fun removeObserver(cbk: RoomEventListener)
    fun hasCurrencyNotice(): Boolean
    fun clearCurrencyNotice()
    fun getPendingLiveData(): LiveEvent<Boolean>
    fun getVideoLiveData(): LiveEvent<Boolean>
    fun getCallEndedLiveData(): LiveEvent<Boolean>
    fun callPagePopView(): ChatPopBox
    fun getCallState(): CallMode
    fun setCallState(mode: CallMode)
    fun getCallUserInfo(): LiveEvent<PbSelveren.PbSelveRenUserInfo>
    fun isMatchPoolJoined(): Boolean
    fun getChatSession(): SelveRenState?
    fun getZegoModule(): IChatZegoModule?
    fun getMediaController(): BeautyController?
    fun setChatPage(page: ChatView?)
    fun setMicMuted(mute: Boolean)
    fun startLocalPreview(): VideoSurface?
    fun stopLocalPreview()
    fun joinOrLeaveMatchPool(isJoin: Boolean, l: (MatchOperationResult) -> Unit)
    fun fetchMatchButtonInfo(completion: (MatchButtonInfo) -> Unit)
    fun requestPgcAuth(block: (Boolean) -> Unit)
    fun onCurrencyNotEnough(notice: PbPush.PbCurrencyNotEnoughNotice)
    fun onOtherUserBalanceUpdate(newBalance: Long)
    fun onVideoOpaquedNotice(videoOpaqued: PbPush.PbVideoOpaquedNotice)
    fun onPunishNotice(punishment: PbPush.PbPunishNotice)
    fun requestGift(giftInfo: LocalGift.PBRequireGift)
    fun getChatListener(): PunishInfo?
    fun setChatListener(value: PunishInfo?)
    fun sendCustomCommand(message: CustomCommand)

    /** A call is busy while any session is held. */
    fun callBusy(): Boolean = getChatSession() != null

    /** A random match starts at once, without an ACCEPT. */
    fun matchPending(): Boolean = getChatSession()?.isRandomMatch == true

    /** A quick call starts at once, without an ACCEPT. */
    fun quickCallPending(): Boolean = getChatSession()?.isQuickMatch == true

    /** An incoming call that this side is answering; it starts after the server's ACCEPT. */
    fun callPending(): Boolean = getChatSession()?.isAnswering == true

    /** This side is calling and waits for the other side. */
    fun isMatchWaiting(): Boolean = getChatSession()?.isCalling == true

    fun isInCall(): Boolean = getChatSession()?.isChatting == true

    fun isFakeMatching(): Boolean = getChatSession()?.isFake == true

    /** The floating window is offered only for a call in progress. */
    fun canShowFloatingWindow(): Boolean = isInCall()

    /** The peer accepted this side's invite: the call starts. */
    fun disconnect() = startChatNow()

    fun resumeOngoing() = ServiceProvider.route().pushRoute("/chat")

    /** The module answers taps on its call notifications as their controller. */
    fun getChatController(): ChatListener = this

    /** A tap on the notification of the call with [uid] opens that call's page while it is current. */
    fun onNotificationClick(uid: Long)

    fun startChat(targetUid: Long, callMediaType: CallMediaType) = sendInvite(targetUid, callMediaType)
    fun startChatHandler(): UriHandler = getCallStateMachine()
    fun observe(completion: (MatchButtonInfo) -> Unit) = fetchMatchButtonInfo(completion)
    fun queryMatchResult(isJoin: Boolean, l: (MatchOperationResult) -> Unit) = joinOrLeaveMatchPool(isJoin, l)
    fun queryMatchFreeStatus(completion: (Boolean) -> Unit) = fetchMatchButtonInfo { completion(it.free) }
    fun startSelveRen(session: SelveRenState) = beginSession(session, session.isFake)

    /** The match pool had no room for this user: a fake call of an anchor asks for VIP or gold. */
    fun enterChatRoom(otherUid: Long, isVip: Boolean) = startFakeCall(otherUid, isVip)
    fun startCountdown(timeout: Long, isInvite: Boolean) = scheduleTimeout(timeout, isInvite)
    fun startDisconnectCountdown(notice: PbPush.PbCurrencyNotEnoughNotice) = onCurrencyNotEnough(notice)
    fun applyPunish(punishment: PbPush.PbPunishNotice) = onPunishNotice(punishment)
    fun applyVideoOpaqued(videoOpaqued: PbPush.PbVideoOpaquedNotice) = onVideoOpaquedNotice(videoOpaqued)
    fun onSessionReleased() = releaseSession()
    fun endPendingCall() = releaseSession()
    fun onChatSessionResumed(session: SelveRenState, resume: Boolean) = resumeSession(session, resume)
    fun sendShowMsg(actionKey: String) = sendActionCommand(actionKey)
    fun sendCommand(message: CustomCommand) = sendCustomCommand(message)
    fun addRoomListener(cbk: RoomEventListener) = addObserver(cbk)
    fun addRoomEventListener(cbk: RoomEventListener) = addObserver(cbk)
    fun addChatListener(cbk: RoomEventListener) = addObserver(cbk)
    fun removeRoomListener(cbk: RoomEventListener) = removeObserver(cbk)
    fun removeRoomEventListener(cbk: RoomEventListener) = removeObserver(cbk)
    fun removeChatListener(cbk: RoomEventListener) = removeObserver(cbk)
    fun isBusy(): Boolean = callBusy()
    fun hasOngoingCall(): Boolean = callBusy()
    fun isSessionEnded(): Boolean = !callBusy()
    /** True while the low-balance notice of the call stands; the floating window shows its tip. */
    fun hasEnoughBalance(): Boolean = hasCurrencyNotice()
    fun resetCallState() = clearCurrencyNotice()
    fun isMatching(): Boolean = isMatchPoolJoined()
    fun isServiceReady(): Boolean = isMatchPoolJoined()
    /** The server took this user into the match pool, so matching may go on. */
    fun hasMatchPermission(): Boolean = isMatchPoolJoined()
    fun stopMatching() = joinOrLeaveMatchPool(false) {}
    fun getCallMode(): CallMode = getCallState()
    fun getSelveRenState(): SelveRenState? = getChatSession()
    fun currentCall(): SelveRenState? = getChatSession()
    fun callUserInfoEvent(): LiveEvent<PbSelveren.PbSelveRenUserInfo> = getCallUserInfo()
    fun getUserInfoLive(): LiveEvent<PbSelveren.PbSelveRenUserInfo> = getCallUserInfo()
    fun getSuspendLive(): LiveEvent<Boolean> = getPendingLiveData()
    fun getOpenChatLive(): LiveEvent<Boolean> = getVideoLiveData()
    fun closeGiftPanelEvent(): LiveEvent<Boolean> = getCallEndedLiveData()
    fun sendFilter(filter: Beauty.BeautyFilter) = getMediaController()?.setFilter(filter)
    fun sendShape(shape: Beauty.BeautyShape) = getMediaController()?.setShape(shape)
    fun sendSkin(skin: Beauty.BeautySkin) = getMediaController()?.setSkin(skin)
    fun setHoldMode(enabled: Boolean) = getMediaController()?.setEnabled(enabled)

    val session: SelveRenState? get() = getChatSession()
    val overlay: ChatPopBox get() = callPagePopView()
    val videoOpaqued: PunishInfo? get() = getChatListener()
    val isQuickCallPending: Boolean get() = quickCallPending()
    val isAnswerPending: Boolean get() = callPending()
    val isInMatch: Boolean get() = isMatchPoolJoined()
    val userInfoLiveData: LiveEvent<PbSelveren.PbSelveRenUserInfo> get() = getCallUserInfo()
    val userInfoData: LiveEvent<PbSelveren.PbSelveRenUserInfo> get() = getCallUserInfo()
    val otherUserInfo: LiveEvent<PbSelveren.PbSelveRenUserInfo> get() = getCallUserInfo()
    val isShowSuspendWindow: LiveEvent<Boolean> get() = getPendingLiveData()
    val floatingWindowLiveData: LiveEvent<Boolean> get() = getPendingLiveData()
}
