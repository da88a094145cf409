/*
 * Runs a single one-to-one call session. It holds the current SelveRenState and moves it through
 * calling, answering and chatting until it is torn down. Invites, accepts, rejects and stops go to
 * SelveRenApi. Once a session is chatting, media is started through zegoModule and
 * mediaController, and ChatTimeCounter feeds elapsed time and a disconnect countdown to the chat
 * page. Callbacks from the media module and the gift module are passed on as room events, and they
 * also update the stored balance, message list and gift totals. setChatSession is the only writer
 * of the session and broadcasts each change; releaseChatSession is the shared teardown that the
 * stop, reject, cancel and timeout paths all reach.
 */
package app.chat2

import android.Manifest
import android.provider.Settings
import android.util.Log
import listener.AccountChangeListener
import ui2.getActionLabel
import app.analytics.Analytics
import app.analytics.CallEntry
import app.PrefsStore
import app.SessionHolder
import app.MainThread
import app.SoundPlayer
import app.beauty2.BeautyController
import app.beauty2.BeautyVideoProcessor
import app.beauty2.ZegoBeautyEffects
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityTracker
import com.idlefish.flutterboost.FlutterBoost
import app.chat3.ChatInviteBridge
import app.chat3.ChatTimeCounter
import app.chat3.PgcAutoMsgHandler
import app.chat3.SelveRenApi
import app.chat3.TimeListener
import app.chat4.ChatGiftStatics
import app.chat4.ChatItem
import app.chat4.ChatStream
import app.chat4.ChatUser
import app.chat4.ErrorInfo
import app.chat4.ZegoStream2
import app.chat4.MatchButtonInfo
import app.chat4.MatchOperationResult
import app.chat4.SelveRenState
import app.chat4.PunishInfo
import app.chat4.RtcUser
import app.chat4.StreamView
import app.chat4.VideoSurface
import chatui.ChatView
import com.dc.pb.proto.PbCommon
import com.dc.pb.proto.PbSelveren
import com.dc.pb.proto.PbPush
import com.dc.pb.proto.local.LocalGift
import com.dc.pb.proto.local.PbIm
import com.dalvetro.foundation.mvvm_infrastructure.application.ApplicationState
import com.dalvetro.foundation.mvvm_infrastructure.application.FoundationApplication
import com.dalvetro.foundation.utils.json.DCJsonParser
import com.dalvetro.service.chat.models.ChatMessage
import com.dalvetro.service.chat.models.CustomCommand
import com.dalvetro.service.chat.models.Message2 as Message
import com.dalvetro.service.chat.modules.zego.ChatZegoModule
import com.dalvetro.service.chat.modules.zego.IChatZegoModule
import com.dalvetro.service.chat.modules.zego.IChatZegoModuleListener
import common.R
import config.AppSettings
import app.dialogs.LoadingDialog
import app.dialogs.ToastUtils
import app.room.events.isFreeChanceAvailable
import app.room.events.notifyCameraAccessibilityChanged
import app.room.events.notifyCameraFaceChanged
import app.room.events.notifyChatSessionStatusUpdate
import app.room.events.notifyDeviceError
import app.room.events.notifyDisconnectCountdownStarted
import app.room.events.notifyGiftStatisticsUpdate
import app.room.events.notifyOperateWithoutVIPQualifications
import app.room.events.notifyOtherUserBalanceUpdate
import app.room.events.notifyOtherUserRechargeSuccess
import app.room.events.notifyPerformPunishment
import app.room.events.notifyPerformVideoOpaqued
import app.room.events.preparePgcChatSession
import app.room.events.notifyPlayStreamChanged
import app.room.events.notifyReceiveMessage
import app.room.events.notifyRoomMembersAllLeft
import app.room.events.notifyRoomMembersChanged
import app.room.events.notifyRoomStateChanged
import app.room.events.notifyScreenRecordBehaviorDetected
import app.room.events.notifySentMessage
import app.room.events.userInfoOrNull
import flags.FeatureFlags
import gift.model.GiftItem
import giftanim.GiftAnimateCallback
import gift.GiftPanelScene
import app.http2.HttpRequest
import livedata.LiveEvent
import app.logging.AppLogger
import app.notification.NotificationModel
import app.notification.NotificationUtils
import com.dalvetro.service.chat.notification.ChatNotificationClickHandler
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import network.NetStrength
import network.NetStrengthMonitor
import app.network.LoggingResponseHandler
import chatroom.RoomEventListener
import app.permission.PermissionUtils
import recharge.dialog.RechargeDialog
import translate.getString2
import service.ServiceProvider
import chatmessage.chatModule
import chatmessage.giftModule
import ui.CallAction
import ui.CallMediaType
import ui.CallMode
import ui.CallStatus
import ui.InviteType
import ui.MessageType
import ui.RoomConnectionState
import ui.StreamState
import app.finance.ClickSource
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

/**
 * Holds at most one session. openChatSession first ends a session that is chatting, answering or
 * calling, and only then installs the new one.
 */
class ChatCallManager : ChatListener, IChatZegoModuleListener, AccountChangeListener,
    GiftAnimateCallback {

    /**
     * Set from outside through setChatPage. It receives timer and countdown updates, and
     * releaseChatSession dismisses it and clears it to null.
     */
    private var chatPage: ChatView? = null

    /**
     * Built in init. Its listener is set to this object in startChatNow, and after that the
     * IChatZegoModuleListener callbacks below report room, stream and notice events here.
     */
    private var zegoModule: IChatZegoModule? = null
    private var mediaController: BeautyController? = null
    /**
     * Only stored for callers through getChatListener and setChatListener. stopChat clears it
     * before releasing the session.
     */
    private var chatListener: PunishInfo? = null

    /**
     * Together with timerTask, this holds the one pending timeout from scheduleTimeout.
     * cancelChatTimers cancels both and sets them to null, so a new schedule always replaces the
     * old one.
     */
    private var timer: Timer? = null

    private var timerTask: TimerTask? = null

    /**
     * The other party's balance, taken from the balance and recharge notices. It is reset to 0 in
     * the finally block of releaseChatSession.
     */
    private var otherBalance = 0

    /**
     * Non-null while a not-enough-currency countdown is running. It is cleared when the countdown
     * reaches zero, by clearCurrencyNotice, and on release.
     */
    private var currencyNotice: PbPush.PbCurrencyNotEnoughNotice? = null

    /**
     * Read everywhere through getChatSession. It is written only in setChatSession, so every
     * change also runs the broadcast and pop-up side effects there.
     */
    private var chatSession: SelveRenState? = null

    /**
     * Created lazily on first use. Every access from the accept and resume paths is guarded by the
     * overlay permission, but setChatSession and callPagePopView can also reach it.
     */
    private val callNotifier by lazy {
        ChatPopBox()
    }

    private val callStateMachine = ChatInviteBridge()

    private var members: MutableList<RtcUser> = arrayListOf()

    /**
     * Updated only after the server accepts a join or leave request in joinOrLeaveMatchPool.
     */
    private var matchPoolJoined = false

    /**
     * Returned by getPendingLiveData. releaseChatSession posts false to it.
     */
    private val callInProgress = LiveEvent<Boolean>()

    /**
     * Returned by getCallEndedLiveData. releaseChatSession posts false to it.
     */
    private val callEnding = LiveEvent<Boolean>()

    private var videoStarted = false

    /**
     * Returned by getVideoLiveData. releaseChatSession sets it to true.
     */
    private val videoActive = LiveEvent<Boolean>()

    private var callState = CallMode.CALLING

    private val callUserInfo = LiveEvent<PbSelveren.PbSelveRenUserInfo>()

    /**
     * Holds the last positive elapsed time reported by the chat timer. A report of zero does not
     * overwrite it.
     */
    private var chatTimeMillis: Long = 0L

    /**
     * Counts gifts sent from the chat panel during the current chat, as a number of items and a
     * total price. It is reset on release.
     */
    private val revenueCounter = ChatGiftStatics(0, 0L)

    /**
     * Keeps every message received during the session until releaseChatSession clears the list.
     */
    private val messages = arrayListOf<Message>()

    /**
     * Listeners are held weakly, so registering here does not keep a listener alive.
     */
    private val observers = mutableListOf<WeakReference<RoomEventListener>>()

    private val chatTimerManager by lazy {
        ChatTimeCounter()
    }


    /**
     * Registers for gift and account callbacks, then picks the media stack. In the anchor app a
     * single BeautyVideoProcessor is both the module's frame processor and the mediaController.
     * Otherwise ZegoBeautyEffects is the controller and the module is built with null.
     */
    init {
        ServiceProvider.giftModule().addObserverSafe(this)
        ServiceProvider.account.addObserver(this)
        if (FeatureFlags.isAnchorApp()) {
            val beautyVideoProcessor = BeautyVideoProcessor()
            setZegoModule(ChatZegoModule(beautyVideoProcessor))
            setMediaController(beautyVideoProcessor)
        } else {
            setMediaController(ZegoBeautyEffects())
            setZegoModule(ChatZegoModule(null))
        }

    }

    /**
     * Two kinds of timeout use this method: invite timeouts (isInvite true, 30_000 ms from
     * sendInvite) and session timeouts (false, 300_000 ms from beginSession). Any earlier pending
     * timeout is cancelled first.
     */
    override fun scheduleTimeout(timeout: Long, isInvite: Boolean) {
        cancelChatTimers()
        timerTask = object : TimerTask() {
            override fun run() {
                // TimerTask.run executes on the Timer's own background thread, so the session work
                // is moved onto the main thread.
                MainThread.runOnMainThread {
                    if (isInvite) {
                        // The invite is cancelled only if the session is still calling. A call
                        // that was answered or replaced within the timeout is left alone, and the
                        // toast is shown 200 ms after the cancel.
                        if (getChatSession()?.isCalling() == true) {
                            cancelCall()
                            MainThread.postDelayed(200) {
                                ToastUtils.showText(getString2(R.string.timeout))
                            }
                        }
                    } else {

                        AppLogger.debug("Chat", "Auto timer fired: $timeout")
                        // A session timeout releases whatever session is current, without a server
                        // request. startChatNow cancels this timer, so it only fires if chat never
                        // started.
                        releaseChatSession()
                    }
                }
            }
        }
        // A fresh Timer is created for every schedule. cancelChatTimers cancels the previous one,
        // which also ends its thread.
        val timer = Timer()
        timer.schedule(timerTask!!, timeout)
        this.timer = timer
    }

    /**
     * Builds a hidden session that always uses the video UI. The invite scene depends on isVip,
     * and the session goes through beginSession as fake, so the call flow starts at once.
     */
    override fun startFakeCall(otherUid: Long, isVip: Boolean) {
        val session = SelveRenState().apply {
            isHidden = true
            this.otherUid = otherUid
            this.type = CallMediaType.VIDEO // 统一使用视频通话UI
            this.status = CallStatus.CALLING
            scene = if (isVip) InviteType.FAKE_VIP else InviteType.FAKE_GOLD
        }
        beginSession(session, true)
    }

    /**
     * Opens the session, then arms the 300-second timeout only if this exact session was installed
     * and is not already chatting. openChatSession can skip installing it, for example when the
     * account is disconnected or the session is PGC.
     */
    override fun beginSession(session: SelveRenState, isFake: Boolean) {
        this.openChatSession(session)
        // 设置聊天超时计时器
        if (getChatSession() === session && !session.isChatting()) {
            ServiceProvider.chatModule().scheduleTimeout(300_000L, false)
        }
        if (isFake) {
            ServiceProvider.chatModule().beginCallFlow()
            return
        }
        // For non-fake starts, the call flow is started 2.5 s later, and only if the session
        // current at that point reports isFake(). A session that was replaced or released by then
        // is skipped.
        MainThread.postDelayed(2500) {
            if (ServiceProvider.chatModule().getChatSession()?.isFake() == true) {
                ServiceProvider.chatModule().beginCallFlow()
            }
        }
    }


    /**
     * Captures the session before releasing it, because releaseChatSession sets it to null. Only a
     * session that was chatting sends STOP to the server and reports settlement when the response
     * arrives; other states are only released locally.
     */
    override fun stopChat() {
        if (getChatSession() == null) {
            return
        }
        chatListener = null
        val session = getChatSession()
        releaseChatSession()
        if (session?.isChatting() == true) {
            LoadingDialog.show()
            SelveRenApi.operateCall(session, CallAction.STOP) {
                LoadingDialog.dismiss()
                reportSettlement(session)

            }
        }

    }


    override fun releaseSession() {
        releaseChatSession()
    }

    /**
     * When the account is disconnected, stopChat runs and the new session is never installed.
     * Otherwise any current session is ended according to its status: stop, reject or cancel. Each
     * of these goes through releaseChatSession.
     */
    override fun openChatSession(session: SelveRenState) {
        val account = ServiceProvider.account
        if (!account.isConnected()) {
            stopChat();return
        }
        if (getChatSession() != null) {
            when (getChatSession()!!.status) {
                CallStatus.CHATTING -> stopChat()
                CallStatus.ANSWERING -> rejectCall()
                CallStatus.CALLING -> cancelCall()

                else -> {}

            }
        }
        // PGC sessions are handed to preparePgcChatSession and are not installed or routed here.
        if (session.isPgc()) {
            preparePgcChatSession(this, session)
            return
        }
        setChatSession(session)
        // In the background the call is posted as a notification too, as IM messages are; its tap
        // brings the app back, and the call's page opens once it is in front (onNotificationClick).
        if (!FoundationApplication.isForeground) notifyCall(session)

        AppLogger.debug("Chat", "Push chat page for session: $session")
        ServiceProvider.route().pushRoute("/chat")

        // && binds tighter than ||, so the flow starts for any auto-answer session, or for a
        // quick-match session that is already chatting.
        if (session.isAutoAnswer() || session.isQuickMatch() && session.isChatting()) {

            Analytics.logEvent("Matching_page_matching_succeeded1")
            beginCallFlow()
        }
    }

    /** Waits for the app to come to the front after a tap on a call notification in the background. */
    private var notificationTap: ApplicationState.StateObserver? = null

    /**
     * Routes pushed in the background are dropped, so a tap made there opens the call's page when
     * the app is in front again, if that call is still the current one.
     */
    override fun onNotificationClick(uid: Long) {
        // Drops any earlier wait for the foreground, so only the latest tap is acted on.
        notificationTap?.let { ApplicationState.instance.removeObserver(it) }
        notificationTap = null
        // A tap is ignored unless its uid belongs to the other party of the current session.
        val session = getChatSession()?.takeIf { it.otherUid == uid } ?: return
        if (FoundationApplication.isForeground) return resumeOngoing()
        notificationTap = object : ApplicationState.StateObserver {
            override fun onApplicationStateUpdated(foreground: Boolean) {
                if (!foreground) return
                ApplicationState.instance.removeObserver(this)
                notificationTap = null
                // Posted to a later main-loop turn. The identity check stops a session that was
                // replaced or released meanwhile from being resumed.
                MainThread.postDelayed(0, Runnable { if (getChatSession() === session) resumeOngoing() })
            }
        }.also { ApplicationState.instance.addObserver(it) }
    }

    /**
     * Does nothing when notifications are disabled. Otherwise it marks the session as notified and
     * sends an invite notification; the text and type depend on whether the call is video.
     */
    private fun notifyCall(session: SelveRenState) {
        val context = FoundationApplication.instance.applicationContext
        if (!NotificationUtils.isNotificationEnabled(context)) return
        session.notified = true
        val model = NotificationModel(
            avatarUrl = session.userInfo.avatar,
            nickname = session.userInfo.nick,
            uid = session.otherUid,
            msg = context.getString(if (session.isVideo) R.string.invite_you_to_video_call else R.string.invite_you_to_voice_call),
            type = if (session.isVideo) 2 else 3,
        )
        // The notification is sent from a coroutine on MainScope, so this method returns before it
        // is posted.
        MainScope().launch {
            NotificationUtils.sendNotification(context, model, ChatNotificationClickHandler::class.java)
        }
    }

    /**
     * Refuses to invite on a poor network or with no SIM. An audio or audio-room call asks only
     * for the microphone; any other type also asks for the camera.
     */
    override fun sendInvite(
        targetUid: Long,
        callMediaType: CallMediaType
    ) {
        val net = NetStrengthMonitor.getNetStrength()

        if (net == NetStrength.POOR || net == NetStrength.NOT_SIM) {
            ToastUtils.showText(getString2(R.string.net_unavailable))
            return
        }

        val pArray = if (callMediaType == CallMediaType.AUDIO
            || callMediaType == CallMediaType.AUDIO_ROOM
        ) arrayListOf(
            Manifest.permission.RECORD_AUDIO
        ) else arrayListOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )

        PermissionUtils.requestPermissionList(pArray) {

            if (!it) return@requestPermissionList

            // Busy is checked before the request and again when the response arrives. If the
            // target is already the current call partner, the busy_self message is shown instead
            // of busy_other.
            if (callBusy()) {
                Log.i("Chat", "Send invite to $targetUid, but busy by now")
                if (getChatSession()?.otherUid == targetUid) {
                    ToastUtils.showText(getString2(R.string.busy_self))
                } else {
                    ToastUtils.showText(getString2(R.string.busy_other))
                }
                return@requestPermissionList
            }

            LoadingDialog.show()
            SelveRenApi.sendInvite(targetUid, callMediaType) {
                LoadingDialog.dismiss()
                // A session may have been installed while the request was in flight. In that case
                // the response is discarded.
                if (callBusy()) return@sendInvite
                if (it.isFinished() || it.isCanceled()) return@sendInvite
                if (!it.isSuccessful()) {
                    LoadingDialog.dismiss()
                    ToastUtils.showError(it.message ?: getString2(R.string.error_default))
                    return@sendInvite
                }
                val resp = it.data ?: return@sendInvite
                // Example: when the returned session still has a free chance, the scene is PGC,
                // and openChatSession then hands it to preparePgcChatSession instead of installing
                // it.
                val scene =
                    if (resp.selveRen.isFreeChanceAvailable()) InviteType.PGC
                    else InviteType.INVITE
                openChatSession(
                    SelveRenState.factory.create(
                        resp.selveRen,
                        CallStatus.CALLING,
                        scene,
                        resp.userInfoOrNull()
                    )
                )
                // Armed after openChatSession, because tearing down an earlier session there
                // cancels pending timers and would remove this one.
                scheduleTimeout(30_000L, true)
            }
        }
    }

    /**
     * Accepts while the incoming call is waiting. On success the server's price and revenue are
     * copied into the session, the pop-up box entry is dismissed when overlays are allowed, and
     * chat starts. On failure the callback gets null and nothing more happens here.
     */
    override fun answerCall(chatSession: SelveRenState) {
        acceptCall(true, chatSession) {
            if (it != null) {
                chatSession.price = it.price
                chatSession.revenueDollar = it.revenueDollar
                if (Settings.canDrawOverlays(
                        FoundationApplication.instance.applicationContext
                    )
                ) {
                    callNotifier.dismissSession(chatSession)
                }
                openChatSession(chatSession)
                startChatNow()
            }
        }
    }

    /**
     * Sends ACCEPT and maps the result. Success passes the data to l and returns. Canceled records
     * the call entry and shows the recharge dialog, releasing the session on dismiss or a
     * confirmed cancel. Finished shows the VIP prompt. Any other failure shows a toast. Every
     * non-success path then calls l(null) right away, without waiting for the dialogs.
     */
    private fun acceptCall(
        waiting: Boolean,
        session: SelveRenState,
        l: (PbSelveren.PbSelveRenInfo?) -> Unit
    ) {
        LoadingDialog.show()
        SelveRenApi.operateCall(session, CallAction.ACCEPT) {
            LoadingDialog.dismiss()
            if (it?.isSuccessful() == true) {
                l(it.data)
                return@operateCall
            }
            if (it?.isCanceled() == true) {
                if (session.isVideo()) {
                    SessionHolder.activeItem = CallEntry.ANSWER_VIDEO_CALL
                } else {
                    SessionHolder.activeItem = CallEntry.ANSWER_AUDIO_CALL
                }
                ServiceProvider.payment().showRechargeDialog(
                    onDismiss = { ServiceProvider.chatModule().releaseSession() },
                    onCancel = {
                        val activity = ActivityTracker.topActivity
                        if (activity != null) {
                            RechargeDialog.Builder()
                                .setNeedsReconfirmCancel(true)
                                .setCancelCallback { ServiceProvider.chatModule().releaseSession() }
                                .build(activity)
                                .show()
                        }
                    },
                    fromCall = true
                )
            } else if (it?.isFinished() == true) {
                SessionHolder.activeSource = ClickSource.ANSWER_VIDEO_CALL
                notifyOperateWithoutVIPQualifications {
                    // When waiting is true (answerCall), the popped-up call is only hidden.
                    // Otherwise (beginCallFlow) the session is released.
                    if (waiting) {
                        if (Settings.canDrawOverlays(FoundationApplication.instance.applicationContext)) {
                            callNotifier.hideSession(session)
                        }
                    } else {
                        releaseChatSession()
                    }
                }
            } else {
                ToastUtils.showText(it?.message ?: getString2(R.string.error_default))
            }
            l(null)
        }

    }

    override fun getCallStateMachine(): ChatInviteBridge = callStateMachine

    /**
     * Starts the counter and replaces its listener, so only the latest start delivers updates.
     * When the countdown reaches zero or below, the currency notice is cleared together with the
     * countdown.
     */
    private fun startChatTimer() {
        chatTimerManager.startChatTimer()
        chatTimerManager.listener = object : TimeListener {
            override fun updateChatTimeData(timeMillis: Long) {
                if (timeMillis > 0L) {
                    setChatTimeMillis(timeMillis)
                }
                getChatPage()?.updateChatTimeData(timeMillis)
            }

            override fun updateCountDownData(remaining: Long) {
                if (remaining <= 0L) {
                    clearCurrencyNotice()
                }
                getChatPage()?.updateCountDownData(remaining)
            }
        }
    }

    private fun cancelChatTimers() {
        timer?.cancel()
        timerTask?.cancel()
        timer = null
        timerTask = null
    }

    /**
     * The server request is not awaited. The local session is released right after REJECT is sent,
     * and the callback only dismisses the loading dialog. The session is read for the request
     * before the release clears it.
     */
    override fun rejectCall() {
        if (getChatSession() == null) {
            return
        }
        LoadingDialog.show()
        SelveRenApi.operateCall(getChatSession()!!, CallAction.REJECT) {
            LoadingDialog.dismiss()

        }
        releaseChatSession()

    }

    /**
     * Same pattern as rejectCall: CANCEL is sent and the session is released without waiting for
     * the response.
     */
    override fun cancelCall() {
        if (getChatSession() == null) {
            return
        }
        LoadingDialog.show()
        SelveRenApi.operateCall(getChatSession()!!, CallAction.CANCEL) {
            LoadingDialog.dismiss()
        }

        releaseChatSession()
    }


    /**
     * Used only for fake sessions. It sets up media and marks the session chatting, with a delayed
     * preview for video, but it does not join a room, start the chat timer or cancel pending
     * timeouts.
     */
    private fun setupChatSession() {
        mediaController?.setup()
        zegoModule?.setup()
        getChatSession()?.status = CallStatus.CHATTING
        notifyChatSessionStatusUpdate(getChatSession()!!)
        if (getChatSession()?.isVideo() == true) {
            startPreviewDelayed()
        }

    }

    /**
     * Cancels pending timeouts first, so the invite or session timer cannot end a chat that has
     * started. A non-PGC session starts the room and refreshes the wallet. A PGC session only
     * shows the local preview after one second. In both cases the chat timer starts.
     */
    override fun startChatNow() {
        if (getChatSession() == null) {
            return
        }
        cancelChatTimers()
        mediaController?.setup()
        zegoModule?.setup()
        zegoModule?.listener = this
        getChatSession()?.status = CallStatus.CHATTING
        notifyChatSessionStatusUpdate(getChatSession()!!)
        if (getChatSession()?.isPgc() == false) {
            zegoModule?.startChat(getChatSession()!!)
            ServiceProvider.payment().fetchWallet()
        } else {
            startPreviewDelayed()
        }
        startChatTimer()
    }

    /**
     * Order matters. A fake session only gets setupChatSession. A PGC session starts if accepted
     * and otherwise just clears timers. Pending match or quick calls start directly. A pending
     * ordinary call is accepted first. Any other session is left unchanged.
     */
    override fun beginCallFlow() {
        if (getChatSession() == null) {
            return
        }
        if (getChatSession()?.isFake() == true) {
            setupChatSession()
            return
        }
        if (getChatSession()?.isPgc() == true) {
            if (getChatSession()?.isAccepted() == true) {
                getChatSession()?.let { session ->
                    val uid = session.userInfo?.uid ?: 0L
                    // The free-chance flag is sent as 1 or 0. The uid falls back to 0 when user
                    // info is missing.
                    SelveRenApi.pgcCallAccept(uid, if (session.canUseFreeChance) 1 else 0)
                }
                startChatNow()
                sendDisconnectCountdown()
            } else {
                cancelChatTimers()
            }
            return
        }
        if (!matchPending() && !quickCallPending()) {
            if (!callPending()) {
                return
            }
            acceptCall(false, getChatSession()!!) { info ->
                if (info == null) return@acceptCall
                getChatSession()?.price = info.price
                getChatSession()?.revenueDollar = info.revenueDollar
                startChatNow()
            }
            return
        }
        startChatNow()
    }

    /**
     * Builds a notice locally whose lessSecond comes from AppSettings, and starts the countdown
     * with it. currencyNotice is not set here, so hasCurrencyNotice stays false during this
     * countdown.
     */
    private fun sendDisconnectCountdown() {
        val notice = PbPush.PbCurrencyNotEnoughNotice.newBuilder()
            .setLessSecond(AppSettings.getAskForGiftWaitTime())
            .build()

        getChatPage()?.onDisconnectCountdownStarted(notice)
        chatTimerManager.startCountDown(notice)

    }

    override fun isVideoStarted(): Boolean = videoStarted

    override fun setVideoStarted(value: Boolean) {
        this.videoStarted = value
    }

    /**
     * Nothing is sent for PGC sessions. Unlike sendCustomCommand, the action is not echoed to the
     * UI as a sent message.
     */
    override fun sendActionCommand(actionKey: String) {


        if (getChatSession()?.isPgc() == true) {
            return
        }
        val cmd = CustomCommand(MessageType.ACTION.value, actionKey.getActionLabel())
        zegoModule?.sendCustomCommandMessage(DCJsonParser.toJson(cmd))
    }

    /**
     * The gift proto is carried as bytes inside the command. Sending it through sendCustomCommand
     * also shows it as a sent message.
     */
    override fun sendGiftMessage(gift: PbIm.PBIMGift) {
        val cmd = CustomCommand(
            MessageType.GIFT.value, getString2(R.string.gift_text), gift.toByteArray(),
        )
        sendCustomCommand(cmd)
    }

    /**
     * Does nothing while the account is disconnected. The auto-message fetch runs before the null
     * check, because fetchAutoMessage handles null itself. The anchor role comes from the account
     * and falls back to the app flag when there is no account.
     */
    private fun reportSettlement(c: SelveRenState?) {
        if (!ServiceProvider.account.isConnected()) return
        fetchAutoMessage(c)
        if (c == null) return

        val nikeName = c.userInfo?.nick ?: ""
        val headImg = c.userInfo?.avatar ?: ""
        val userUid = c.otherUid
        val user = ServiceProvider.account.getAccount()
        val isAnchor = user?.isAnchor() ?: FeatureFlags.isAnchorApp()

        if (isAnchor) {
            ServiceProvider.route().pushRoute(
                "/user/commentAnchor", mapOf(
                    "isAnchor" to true,
                    "callNo" to c.selveRenNo,
                    "isPGCScene" to c.isPgc(),
                    "pgcAvatar" to headImg,
                    "pgcName" to nikeName,
                    "uid" to userUid
                )
            )
        } else {
            // Fake sessions get no settlement page on the user side. The anchor comment page is
            // still opened for them.
            if (c.isFake()) return
            ServiceProvider.route().pushRoute(
                "/user/settle", mapOf(
                    "isPGCScene" to c.isPgc(),
                    "isShowRecharge" to c.isReady(),
                    "isShowNeedVip" to c.isShowNeedVip(),
                    "uid" to userUid,
                    "callNo" to c.selveRenNo,
                    "isVideo" to c.isVideo(),
                    "duration" to AppSettings.getAskForGiftWaitTime()
                )
            )
        }
    }

    /**
     * Runs only for PGC sessions. It hands a random auto message to PgcAutoMsgHandler for the
     * session's user, with uid 0 when user info is missing.
     */
    private fun fetchAutoMessage(c: SelveRenState?) {
        if (c?.isPgc() != true) return
        SelveRenApi.randomCalledAutoMsg {
            it.data?.msg?.let { msg ->
                PgcAutoMsgHandler.getInstance().startAutoTask(c.userInfo?.uid ?: 0L, msg)
            }
        }
    }

    /**
     * 释放资源
     */
    private fun releaseChatSession() {
        // Logging happens before the null check, so even a release with no session is recorded.
        AppLogger.debug("Chat", "Release chat session: ${getChatSession()}")

        AppLogger.debug(
            "Chat",
            "Release chat session with page :${getChatPage()}"
        )

        // Without a session, a repeated release does nothing beyond the logs.
        if (getChatSession() == null) return
        try {
            // Teardown order: media and sound first, then the counters and timers, then the local
            // data and page, then the live data.
            zegoModule?.stopChat()
            mediaController?.stop()

            SoundPlayer.instance.release()

            chatTimerManager.listener = null
            chatTimerManager.cancelCountDown()
            chatTimerManager.stopChatTimer()
            cancelChatTimers()
            revenueCounter.reset() // 清掉礼物金额
            messages.clear() // 消息清空
            getChatPage()?.dismiss()    // 关闭聊天界面
            setCallState(CallMode.CALLING)
            getCallUserInfo().clear()
            getVideoLiveData().setValue(true)
            getPendingLiveData().postValue(false)
            getCallEndedLiveData().postValue(false)


        } finally {
            otherBalance = 0
            currencyNotice = null
            setChatPage(null)


            // Cleared last, so the broadcast in setChatSession happens after everything else is
            // torn down.
            setChatSession(null)

        }
    }

    /**
     * Re-invites the quick-match partner. It needs quickMatchUid and returns at once without one.
     * Failures are mapped as in acceptCall, except that a finished result always hides the pop-up
     * and releases the session.
     */
    override fun resumeSession(session: SelveRenState, resume: Boolean) {
        val uid = session.quickMatchUid ?: return


        LoadingDialog.show()
        SelveRenApi.inviteUser(uid, session.type) { it ->

            LoadingDialog.dismiss()


            if (it.isCanceled()) {
                if (session.isVideo()) {
                    SessionHolder.activeItem = CallEntry.ANSWER_VIDEO_CALL
                } else {
                    SessionHolder.activeItem = CallEntry.ANSWER_AUDIO_CALL
                }
                ServiceProvider.payment().showRechargeDialog(
                    onDismiss = { ServiceProvider.chatModule().releaseSession() },
                    onCancel = {
                        val activity = ActivityTracker.topActivity
                        if (activity != null) {
                            RechargeDialog.Builder()
                                .setNeedsReconfirmCancel(true)
                                .setCancelCallback { ServiceProvider.chatModule().releaseSession() }
                                .build(activity)
                                .show()
                        }
                    },
                    fromCall = true
                )


                return@inviteUser
            }
            if (it.isFinished()) {
                SessionHolder.activeSource = ClickSource.ANSWER_VIDEO_CALL
                notifyOperateWithoutVIPQualifications {
                    if (Settings.canDrawOverlays(FoundationApplication.instance.applicationContext)) {
                        callNotifier.hideSession(session)
                    }
                    releaseChatSession()
                }
                return@inviteUser
            }
            if (!it.isSuccessful()) {
                ToastUtils.showText(it.message ?: getString2(R.string.error_default))
                return@inviteUser
            }
            val data = it.data ?: return@inviteUser
            val newSession = SelveRenState.factory.create(
                data.selveRen,
                CallStatus.CHATTING,
                InviteType.QUICK_MATCH,
                data.userInfo
            )
            // With resume, openChatSession ends the current session and routes to the chat page.
            // Otherwise the new CHATTING quick-match session replaces the old one directly,
            // without ending it, and the flow starts through beginCallFlow.
            if (resume) {
                openChatSession(newSession)
            } else {
                Log.i("Chat", "session赋值: acceptQuickCallForChatSession: ${getChatSession()}")
                setChatSession(newSession)
                beginCallFlow()
            }
        }

    }

    /**
     * Duplicates are not checked, so adding the same listener twice keeps two references.
     */
    override fun addObserver(cbk: RoomEventListener) {
        observers.add(WeakReference(cbk))
    }

    override fun removeObserver(cbk: RoomEventListener) {
        // Removes every reference whose listener equals cbk.
        observers.removeIf { weakCbk -> weakCbk.get() == cbk }
    }

    override fun hasCurrencyNotice(): Boolean {
        return currencyNotice != null
    }

    override fun clearCurrencyNotice() {
        this.currencyNotice = null
        chatTimerManager.cancelCountDown()
    }

    fun getMembers(): List<RtcUser> {
        return members
    }

    fun setMatchPoolJoined(value: Boolean) {
        matchPoolJoined = value
    }

    override fun getPendingLiveData(): LiveEvent<Boolean> = callInProgress

    /**
     * The preview starts one second after this call.
     */
    private fun startPreviewDelayed() {
        MainThread.postDelayed(1000) { startLocalPreviewNow() }
    }

    /**
     * Wraps the local preview view in a stream marked local and streaming, then announces it with
     * the same flags that onPublishStreamStarted uses.
     */
    private fun startLocalPreviewNow() {

        val streamView = getZegoModule()?.startLocalPreview()
        val localStream = ZegoStream2("PGC", true, StreamState.STREAMING)
        localStream.window = streamView
        notifyPlayStreamChanged(localStream, true, false)

    }

    override fun getVideoLiveData(): LiveEvent<Boolean> {
        return videoActive
    }

    override fun getCallEndedLiveData(): LiveEvent<Boolean> {
        return callEnding
    }

    fun getOtherBalance(): Int {
        return otherBalance
    }

    fun getCurrencyNotice(): PbPush.PbCurrencyNotEnoughNotice? {
        return currencyNotice
    }

    override fun callPagePopView(): ChatPopBox {
        return callNotifier
    }

    override fun getCallState(): CallMode = callState

    override fun getCallUserInfo(): LiveEvent<PbSelveren.PbSelveRenUserInfo> {
        return callUserInfo
    }

    fun getChatTimeMillis(): Long = chatTimeMillis

    fun setChatTimeMillis(timeMillis: Long) {
        this.chatTimeMillis = timeMillis
    }

    fun getRevenueCounter(): ChatGiftStatics {
        return revenueCounter
    }

    override fun isMatchPoolJoined(): Boolean {
        return matchPoolJoined
    }

    fun getMessages(): List<Message> = messages

    override fun getChatSession(): SelveRenState? {
        return chatSession
    }

    fun getChatPage(): ChatView? {
        return chatPage
    }

    override fun getZegoModule(): IChatZegoModule? {
        return zegoModule
    }

    fun getObservers(): List<WeakReference<RoomEventListener>> {
        return observers
    }

    override fun setCallState(mode: CallMode) {
        this.callState = mode
    }

    override fun getMediaController(): BeautyController? {
        return mediaController
    }

    fun setMediaController(controller: BeautyController?) {
        this.mediaController = controller
    }

    /**
     * Every session change goes through here. It tells the Flutter side whether the user is busy
     * and who the other uid is (null when cleared), stores the session number (0 when cleared),
     * and publishes a status update, using an empty SelveRenState when cleared.
     */
    fun setChatSession(value: SelveRenState?) {
        this.chatSession = value
        FlutterBoost.instance()
            .sendEventToFlutter(
                "com.dalvetro.funchat.chatService.chatStateChanged",
                mapOf(
                    "isBusy" to (value != null),
                    "otherUID" to value?.otherUid?.toString()
                )
            )
        PrefsStore.putValue("com.dalvetro.chat.sessionID", value?.selveRenNo ?: 0L)
        notifyChatSessionStatusUpdate(this.chatSession ?: SelveRenState())
        // When overlays are allowed, the pop-up box shows its next entry for a visible session. It
        // resumes the current entry when the session is minimized or cleared.
        if (Settings.canDrawOverlays(FoundationApplication.instance.applicationContext)
        ) {
            val session = this.chatSession
            if (session != null && !session.isMinimized()) {
                callNotifier.showNext()
            } else {
                callNotifier.resumeCurrent()
            }
        }

    }

    override fun setChatPage(page: ChatView?) {
        this.chatPage = page
    }

    fun setZegoModule(zegoModule: IChatZegoModule?) {
        this.zegoModule = zegoModule
    }

    override fun setMicMuted(mute: Boolean) {
        mediaController?.setEnabled(mute)
    }

    /**
     * Both media parts are set up before the preview starts. The result is null when there is no
     * module.
     */
    override fun startLocalPreview(): VideoSurface? {
        zegoModule?.setup()
        mediaController?.setup()
        return zegoModule?.startLocalPreview()
    }


    override fun stopLocalPreview() {
        zegoModule?.stopLocalPreview()
        mediaController?.stop()
    }

    /**
     * Picks the join or leave endpoint. Success records the new membership. A canceled or finished
     * result shows no toast. l is always called with the parsed result.
     */
    override fun joinOrLeaveMatchPool(isJoin: Boolean, l: (MatchOperationResult) -> Unit) {
        val url = if (isJoin) "/funchat-private-call/call/protocolbuf/auth/joinMatchPool" else
            "/funchat-private-call/call/protocolbuf/auth/outMatchPool"

        ServiceProvider.getBizRequester().request(
            HttpRequest.protoRequestWithParser(url, null, parser = { PbCommon.PbHttpBizResp.parseFrom(it) }),
            listOf(
                LoggingResponseHandler()
            )
        ) {
            if (it.isSuccessful()) {
                setMatchPoolJoined(isJoin)
            } else if (!it.isCanceled() && !it.isFinished()) {
                ToastUtils.showError(it.message ?: getString2(R.string.error_default))
            }
            l(MatchOperationResult.fromResponse(it))
        }
    }

    /**
     * completion is called only on a successful response that has data. On failure it is never
     * called.
     */
    override fun fetchMatchButtonInfo(completion: (MatchButtonInfo) -> Unit) {
        ServiceProvider.getBizRequester().sendRequest(
            HttpRequest.protoRequestWithParser(
                "/funchat-private-call/call/protocolbuf/getMatchButtonInfo",
                null,
                parser = { PbSelveren.PbSelveRenMatchButtonResp.parseFrom(it) }
            )
        ) {
            if (it.isSuccessful() && it.data != null) {
                val buttonInfo = it.data?.let { data -> MatchButtonInfo.fromProto(data) } ?: MatchButtonInfo(
                    0,
                    false,
                    emptyList()
                )
                completion(buttonInfo)
            }
        }
    }

    /**
     * block is called exactly once. It receives true only when the response carries a session,
     * which is then opened as ANSWERING and marked fromPgcAuth. Every other outcome gives false.
     */
    override fun requestPgcAuth(block: (Boolean) -> Unit) {
        val request = HttpRequest.protoRequestWithParser(
            "/funchat-private-call/call/protocolbuf/auth/pgcCall",
            null,
            parser = { bytes -> PbSelveren.PbSendInvitedResp.parseFrom(bytes) }
        )
        ServiceProvider.getBizRequester().sendRequest(request) { resp ->
            if (resp.isSuccessful()) {
                val data = resp.data
                if (data == null) {
                    block(false)
                    return@sendRequest
                }
                if (data.toString().isEmpty()) {
                    block(false)
                    return@sendRequest
                }
                if (resp.data?.selveRen != null) {
                    val selveRen = resp.data!!.selveRen
                    val info = resp.data!!.userInfoOrNull()
                    val session = SelveRenState.factory.create(
                        selveRen,
                        CallStatus.ANSWERING,
                        userInfo = info
                    )
                    session.fromPgcAuth = true
                    ServiceProvider.chatModule().openChatSession(session)
                    block(true)
                    return@sendRequest
                }
            }
            block(false)
        }
    }


    /**
     * Stores the notice, starts the countdown from it and tells listeners. The notice stays until
     * the countdown ends or the session is released.
     */
    override fun onCurrencyNotEnough(notice: PbPush.PbCurrencyNotEnoughNotice) {
        this.currencyNotice = notice
        chatTimerManager.startCountDown(notice)
        notifyDisconnectCountdownStarted(notice)
    }

    /**
     * toInt keeps only the low 32 bits of the Long, so a balance above Int.MAX_VALUE wraps in the
     * stored value. Listeners still get the full Long.
     */
    override fun onOtherUserBalanceUpdate(newBalance: Long) {
        this.otherBalance = newBalance.toInt()

        notifyOtherUserBalanceUpdate(newBalance)
    }

    /**
     * The recharge amount replaces the stored balance; it is not added to it.
     */
    override fun onOtherUserRechargeSuccess(amount: Int) {
        this.otherBalance = amount
        notifyOtherUserRechargeSuccess(amount)
    }

    override fun onVideoOpaquedNotice(videoOpaqued: PbPush.PbVideoOpaquedNotice) {

        notifyPerformVideoOpaqued(videoOpaqued)
    }

    override fun onPunishNotice(punishment: PbPush.PbPunishNotice) {
        notifyPerformPunishment(punishment)
    }

    override fun requestGift(giftInfo: LocalGift.PBRequireGift) {
        val cmd = CustomCommand(
            MessageType.ASK_GIFT.value, getString2(R.string.ask_gift_text), giftInfo.toByteArray(),
        )
        sendCustomCommand(cmd)
    }

    override fun getChatListener(): PunishInfo? = chatListener

    override fun setChatListener(value: PunishInfo?) {
        this.chatListener = value
    }

    override fun onRemoteCameraStateUpdate(user: RtcUser, off: Boolean) {

        notifyCameraAccessibilityChanged(off, user)
    }

    /**
     * Messages pile up for the whole session and are cleared only by releaseChatSession.
     */
    override fun onReceiveMessage(message: ChatMessage) {

        messages.add(message)

        notifyReceiveMessage(message)
    }

    override fun onScreenRecordDetected(info: CustomCommand) {
        notifyScreenRecordBehaviorDetected(info)
    }

    override fun onCameraAccessibilityChanged(accessibility: Boolean) {
        notifyCameraAccessibilityChanged(accessibility)
    }

    override fun onDeviceError(error: ErrorInfo) {

        notifyDeviceError(error)
    }


    /**
     * The two flags mark the stream as started and local. The play callbacks below pass true for
     * the second flag, and stopping passes false for the first.
     */
    override fun onPublishStreamStarted(stream: ChatStream) {
        notifyPlayStreamChanged(stream, true, false)
    }

    override fun onPlayStreamStarted(stream: ChatStream) {
        notifyPlayStreamChanged(stream, true, true)
    }

    override fun onPlayStreamStopped(stream: ChatStream) {
        notifyPlayStreamChanged(stream, false, true)
    }

    /**
     * The disconnect check reads the module's own room state, not the room argument. A disconnect
     * stops the chat, which also reports settlement if it was chatting.
     */
    override fun onRoomStateUpdate(room: ChatItem?) {
        room?.let { notifyRoomStateChanged(it) }
        if (getZegoModule()?.room?.state == RoomConnectionState.DISCONNECT) {
            stopChat()
            return
        }

    }

    /**
     * Once every other member has left, listeners are told and an existing session is stopped.
     */
    override fun onAllOtherRoomMemberLeft() {

        notifyRoomMembersAllLeft()
        if (getChatSession() != null) {
            stopChat()
        }
    }

    override fun onRoomMemberChanged(members: List<RtcUser>) {

        notifyRoomMembersChanged(members)
    }

    /**
     * Nothing is sent during a PGC session. Recharge and screen-record commands are sent but are
     * not echoed to the UI as sent messages.
     */
    override fun sendCustomCommand(message: CustomCommand) {
        val chatSession = chatSession
        if (chatSession != null) {
            if (chatSession.isPgc()) {
                return
            }
        }
        zegoModule?.sendCustomCommandMessage(DCJsonParser.toJson(message))
        if (!message.isRechargeCommand() && !message.isScreenRecordCommand()) {
            notifySentMessage(message.asMessage(ChatUser.createSelf()))
        }
    }

    /**
     * When the account is deleted, a chatting session sends STOP. A session that is still calling
     * or answering is cancelled. Either way it is released.
     */
    override fun onCurrentAccountDeleted() {
        super.onCurrentAccountDeleted()
        if (this.getChatSession()?.isChatting() == true) {
            stopChat()
        } else if (this.getChatSession()?.isCalling() == true || this.getChatSession()?.isAnswering() == true) {
            cancelCall()
        }
    }

    /**
     * Counts only gifts sent from the chat panel while the session is chatting. Example: three
     * gifts at price 10 add 3 to count and 30 to value.
     */
    override fun onGiftSent(gift: GiftItem, quantity: Int, sceneFrom: GiftPanelScene) {
        if (sceneFrom != GiftPanelScene.CHAT) return
        if (this.getChatSession()?.isChatting() == true) {
            revenueCounter.count += quantity
            revenueCounter.value += gift.price.amount * quantity

            notifyGiftStatisticsUpdate()
        }
    }
}
