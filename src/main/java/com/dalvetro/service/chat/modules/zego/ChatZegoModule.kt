/*
 * Wraps the ZegoExpress engine for an audio or video chat room. It configures and creates the
 * engine, logs into a room, publishes the local user's stream and plays the streams of others.
 * Control starts with setup, then startChat stores the session and logs in. The engine's
 * onRoomStateUpdate builds the room object and, on CONNECTED, publishes the local stream, while
 * stream and user updates keep members in step and report them to listener. Custom commands
 * received in the room are filtered, checked against the session's peer or the local account,
 * translated when needed and passed on. stopChat logs out, destroys the engine and resets state so
 * setup can run again.
 */
package com.dalvetro.service.chat.modules.zego

import android.util.Log
import app.chat4.ChatItem
import app.chat4.ChatItemImpl
import app.chat4.ChatStream
import app.chat4.ChatUser
import app.chat4.EngineConfig
import app.chat4.ErrorInfo
import app.chat4.SelveRenState
import app.chat4.RtcUser
import app.chat4.VideoSurface
import app.chat4.ZegoStream2
import app.chat3.RoomTimeoutManager
import app.chat3.ScreenshotObserver
import com.dalvetro.foundation.mvvm_infrastructure.application.ApplicationState
import com.dalvetro.foundation.mvvm_infrastructure.application.FoundationApplication
import com.dalvetro.foundation.utils.json.DCJsonParser
import com.dalvetro.service.chat.models.CustomCommand
import app.MainThread
import app.PrefsStore
import config.AppSettings
import app.dialogs.ToastUtils
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler
import im.zego.zegoexpress.callback.IZegoDataRecordEventHandler
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.constants.ZegoDataRecordState
import im.zego.zegoexpress.constants.ZegoDataRecordType
import im.zego.zegoexpress.constants.ZegoDeviceExceptionType
import im.zego.zegoexpress.constants.ZegoDeviceType
import im.zego.zegoexpress.constants.ZegoPublishChannel
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState
import im.zego.zegoexpress.constants.ZegoRoomState
import im.zego.zegoexpress.constants.ZegoTrafficControlProperty
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.constants.ZegoVideoBufferType
import im.zego.zegoexpress.constants.ZegoVideoCodecID
import im.zego.zegoexpress.constants.ZegoVideoConfigPreset
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig
import im.zego.zegoexpress.entity.ZegoDataRecordConfig
import im.zego.zegoexpress.entity.ZegoDataRecordProgress
import im.zego.zegoexpress.entity.ZegoEngineConfig
import im.zego.zegoexpress.entity.ZegoEngineProfile
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoStream
import im.zego.zegoexpress.entity.ZegoUser
import im.zego.zegoexpress.entity.ZegoVideoConfig
import java.lang.ref.WeakReference
import language.LanguageManager
import app.logging.AppLogger
import org.json.JSONObject
import resources.StringRes
import service.ServiceProvider
import translate.SpeechTranslator
import translate.getString2
import ui.CaptureType
import ui.MessageType
import ui.RoomConnectionState
import ui.toRoomState

/**
 * The same object is the engine's event handler (passed to createEngine in setup), the timeout
 * listener for monitor, an application-state observer and the screenshot listener, so all of these
 * callbacks read and change the same room, session and members state.
 */
class ChatZegoModule(customVideoProcessor: IZegoCustomVideoProcessHandler?) :
    IZegoEventHandler(),
    IChatZegoModule,
    RoomTimeoutManager.TimeoutListener,
    ApplicationState.StateObserver,
    ScreenshotObserver.ScreenshotListener {

    /**
     * Registers with ApplicationState as soon as the object is built; init blocks and property
     * initializers run in declaration order, so this runs before the fields below are set.
     */
    init {
        ApplicationState
            .instance
            .addObserver(this)
    }

    /**
     * Held weakly, so this module does not keep the processor alive; setup enables custom video
     * processing only if the processor is still reachable at that moment.
     */
    private val videoProcessor: WeakReference<IZegoCustomVideoProcessHandler?> = WeakReference(customVideoProcessor)

    // MARK: - 核心管理器

    private val monitor: RoomTimeoutManager = RoomTimeoutManager(this)
    /**
     * Set by startChat and read by the room and stream callbacks; while it is null,
     * onRoomStateUpdate and onPlayStreamComingIn ignore events.
     */
    private var session: SelveRenState? = null

    // MARK: - 录屏检测
    private val screenshotDetector: ScreenshotObserver = ScreenshotObserver(this)

    /**
     * Guards setup against creating the engine twice; stopChat and stopLocalPreview clear it after
     * destroying the engine.
     */
    override var didSetup: Boolean = false
    /**
     * Backed by a weak reference, so a record listener no longer referenced elsewhere simply stops
     * receiving progress and state updates.
     */
    override var recordListener: IChatZegoRecordListener?
        get() {
            return recordListenerLink?.get()
        }
        set(value) {
            recordListenerLink = value?.let { WeakReference(it) }
        }
    override var listener: IChatZegoModuleListener? = null

    private var recordListenerLink: WeakReference<IChatZegoRecordListener>? = null

    // MARK: - 状态属性

    override var room: ChatItem? = null
    /**
     * Holds the local owner once connected plus every remote user seen through user or stream
     * updates; each change is reported through onRoomMembersChanged.
     */
    override var members: MutableList<RtcUser> = mutableListOf()

    /**
     * The setters below skip the engine call when the requested value equals the stored flag, so
     * with these starting values a first enableCamera(true) makes no engine call.
     */
    override var isCameraEnabled: Boolean = true
    override var isUsingFrontCamera: Boolean = true
    override var isUsingSpeaker: Boolean = true

    // MARK: - 私有方法

    private fun filterFunctionalMessage(message: CustomCommand): Boolean {
        // 录制提示
        if (message.type == MessageType.SCREEN_RECORD.value) {
            // 其他人成员提示录制
            listener?.onScreenRecordDetected(message)
            // Returning true tells onIMRecvCustomCommand the command was consumed, so it is never
            // shown as a chat message.
            return true
        }

        // 充值到账
        if (message.type == MessageType.RECHARGE_SUCCESS.value) {
            // A non-numeric recharge message such as "abc" makes toInt throw; the error is logged,
            // no callback fires, and the command still counts as handled.
            val diamond =
                try {
                    message.message.toInt()
                } catch (error: Throwable) {
                    AppLogger.error("Chat", "Others recharge message error: $message, ${error.localizedMessage}")
                    null
                }
            diamond?.let {
                listener?.onOtherUserRechargeSuccess(it)
            }
            return true
        }

        return false
    }

    /**
     * Picks the video encoding settings from the stored preset: a negative stored value, for
     * example -1, falls back to preset 5 and also switches the codec to SVC, while a stored 3 uses
     * preset 3 with the default codec.
     */
    private fun getVideoPresetConfig(): ZegoVideoConfig {
        val videoChatPreset = AppSettings.getVideoChatPreset()
        val videoConfigPreset =
            ZegoVideoConfigPreset.getZegoVideoConfigPreset(
                if (videoChatPreset < 0) {
                    5
                } else {
                    videoChatPreset
                },
            )
        val config = ZegoVideoConfig(videoConfigPreset)

        if (videoChatPreset < 0) {
            config.codecID = ZegoVideoCodecID.SVC
        }

        return config
    }

    /**
     * Does nothing while a room object exists; user status notification is turned on so the engine
     * reports joins and leaves through onRoomUserUpdate.
     */
    private fun loginRoom(
        roomId: String,
        user: RtcUser,
    ) {
        if (room != null) {
            Log.d("Chat", "Already in room: ($roomId))")
            return
        }
        AppLogger.info("Chat", "Login room $roomId as $user")

        // If no engine has been created, login is silently skipped.
        val engine = getEngine() ?: return

        val zegoUser = user.toZegoUser()
        val roomConfig = ZegoRoomConfig()
        roomConfig.isUserStatusNotify = true

        engine.loginRoom(roomId, zegoUser, roomConfig)
    }

    /**
     * Clears room before asking the engine to log out, so a later loginRoom or startChat is no
     * longer blocked by its room guard.
     */
    private fun logoutRoom(room: ChatItem) {
        this.room = null
        getEngine()?.logoutRoom(room.id)
    }

    /**
     * first throws when no member matches, which is caught and turned into null; a null streamID
     * matches the first member that has no stream.
     */
    private fun memberWithStreamID(streamID: String?): RtcUser? =
        try {
            members.first { it.listener?.id == streamID }
        } catch (_: Throwable) {
            null
        }

    /*
     Called once the room is connected: adds the local user as a member
     and starts publishing its stream.
     */

    private fun onConnectedToRoom() {
        // Only publish when nothing is being published yet
        if (getPublishingStream() != null) {
            return
        }
        // Needs the room built by onRoomStateUpdate, its owner and the session; if any of them is
        // missing nothing is published.
        val room = room ?: return
        val localUser = room.owner ?: return
        val session = this.session ?: return

        AppLogger.info("Chat", "Connected to room ${this.session?.roomId}")

        // The published stream ID joins the room ID and owner uid, for example room "r1" and uid
        // "7" give "r1_7"; creating it also adds the owner to members and reports the list.
        localUser.listener =
            ZegoStream2(
                "${session.roomId}_${localUser.uid}",
                true,
            ).also { livingStream ->
                this.room?.owner = localUser
                this.members.add(localUser)
                listener?.onRoomMemberChanged(this.members)
            }

        // 恢复摄像头状态
        val isCameraOn = PrefsStore.getBoolean("com.dalvetro.funchat.sp.camera_is_on", true)
        // The last camera choice is read from preferences, defaulting to on, applied to the engine
        // and reported to the listener.
        enableCamera(isCameraOn)
        listener?.onCameraAccessibilityChanged(isCameraOn)

        // Only video sessions get a local render surface, keyed by the stream ID.
        if (session.isVideo) {
            localUser.listener?.let {
                it.window =
                    localUser.listener
                        ?.id
                        ?.let { streamId -> VideoSurface(streamId, true) }
            }
        }

        // Publishing starts only after the surface is attached, and the listener hears of it
        // afterwards.
        localUser.listener?.start()
        localUser.listener?.let { listener?.onPublishStreamStarted(it) }
    }

    /*
     Remote stream offline
     1.onPlayStreamAborted remote stream offline
     2.room member changes
     */
    private fun onPlayStreamAborted(stream: ZegoStream) {
        // Streams not tied to a known member are ignored; otherwise the member is removed and the
        // list reported before its player is stopped and the listener told.
        val index = this.members.indexOfFirst { it.listener?.id == stream.streamID }
        if (index == -1) return
        val player = members[index].listener ?: return

        this.members.removeAt(index)
        onRoomMembersChanged(this.members)

        player.stop()
        listener?.onPlayStreamStopped(player)
    }

    /*
     Get notified if anyone joins the room
     */
    private fun onPlayStreamComingIn(stream: ZegoStream) {
        // Ignored before startChat; each new stream gets a player and, for video sessions, a
        // remote surface keyed by its stream ID.
        if (session == null) return

        val livingStream =
            ZegoStream2(stream.streamID, false)
                .also { playingStream ->
                    if (session?.isVideo == true) {
                        playingStream.window =
                            VideoSurface(playingStream.id, false)
                    }
                }

        val newMember =
            ChatUser(
                stream.user.userID,
                stream.user.userName,
                livingStream,
            )

        // indexOf relies on ChatUser equality; a user already listed, for instance added earlier
        // by onRoomUserUpdate, has the new stream merged in through connect instead of being
        // listed twice.
        val index = members.indexOf(newMember)
        if (index < 0) {
            members.add(newMember)
        } else {
            members[index].connect(newMember)
        }
        onRoomMembersChanged(members)

        // Playback starts only after members and the listener are updated.
        livingStream.start()
    }

    /*
     room member update
     */
    private fun onRoomMembersChanged(members: List<RtcUser>) {
        // Always forwards the list; when the owner is the only member left, for example the list
        // is just [owner], the listener is also told every other member has left.
        listener?.onRoomMemberChanged(members)

        // Only the local has no other members to notify
        if (members.size == 1 && members.first().uid == room?.owner?.uid) {
            listener?.onAllOtherRoomMemberLeft()
        }
    }

    /**
     * No engine call when the value is unchanged; the stored flag is updated even if no engine
     * exists.
     */
    override fun enableCamera(enabled: Boolean) {
        if (enabled == isCameraEnabled) return
        getEngine()?.enableCamera(enabled)
        isCameraEnabled = enabled
    }

    // MARK: - 引擎管理

    override fun getEngine(): ZegoExpressEngine? {
        // Engine lookup errors are logged and turned into null, so every caller here uses a safe
        // call and quietly does nothing without an engine.
        try {
            return ZegoExpressEngine.getEngine()
        } catch (err: Throwable) {
            AppLogger.error("Chat", "Get zego engine: $err")
            return null
        }
    }

    /// 已推送流
    override fun getPublishingStream(): ChatStream? = this.room?.owner?.listener

    /**
     * On returning to the foreground during an active video chat with the camera enabled, the
     * camera is re-enabled after a 500 ms delay on the main thread; every other case returns
     * early.
     */
    override fun onApplicationStateUpdated(isForeground: Boolean) {
        if (!isForeground) return
        if (!isCameraEnabled) return
        if (this.session?.isChatting != true) return
        if (this.session?.isVideo != true) return

        MainThread.postDelayed(500) { this.getEngine()?.enableCamera(true) }
    }

    // MARK: - IZegoEventHandler 回调重写

    override fun onDebugError(
        errorCode: Int,
        funcName: String?,
        info: String?,
    ) {
        // Engine debug errors are logged and forwarded to the listener as device errors carrying
        // the code, function name and message.
        AppLogger.error("Chat", "Debug error, funcName: $funcName, info: $info")
        listener?.onDeviceError(
            ErrorInfo(
                errorCode = errorCode,
                message = info,
                functionName = funcName,
            ),
        )
    }

    override fun onIMRecvCustomCommand(
        roomID: String?,
        fromUser: ZegoUser?,
        command: String?,
    ) {
        super.onIMRecvCustomCommand(roomID, fromUser, command)

        // Commands missing a room, sender or body, or whose JSON does not parse into
        // CustomCommand, are dropped.
        if (fromUser == null || roomID == null || command == null) return
        val custom = DCJsonParser.parseJsonObject(command, CustomCommand::class.java) ?: return

        AppLogger.debug("onIMRecvCustomCommand", custom.toString())

        // Screen-record and recharge notices stop here and never reach onReceiveMessage.
        if (filterFunctionalMessage(custom)) {
            return
        }

        // 来自对方的指令
        val fromNickName = ChatUser.fromZegoUser(fromUser)
        val fromUid = fromUser.userID

        // Only the session's peer or the local account may send chat messages: with otherUid 42,
        // sender "42" passes; sender "7" passes only if the logged-in uid is 7; with no account
        // the uid falls back to 0.
        if (fromUid != this.session?.otherUid?.toString()) {
            val userId =
                ServiceProvider.userService
                    .getAccount()
                    ?.getUid()
                    ?: 0L
            if (fromUid != userId.toString()) {
                return
            }
        }

        // Text commands in another language are translated and delivered from the translator
        // callback, so the message arrives later and the direct delivery below is skipped;
        // same-language and non-text commands are delivered at once.
        if (custom.isTextCommand()) {
            val fromLanguage = custom.language
            val toLanguage = LanguageManager.getLanguageTag()

            if (fromLanguage != toLanguage) {
                SpeechTranslator.translateText(
                    text = custom.message,
                    fromLanguage = custom.language,
                    toLanguage = LanguageManager.getLanguageTag(),
                    callback = { result ->
                        listener?.onReceiveMessage(
                            custom.asMessage(fromNickName, result.getTranslatedText()),
                        )
                    },
                )
                return
            }
        }

        listener?.onReceiveMessage(custom.asMessage(fromNickName))
    }

    override fun onLocalDeviceExceptionOccurred(
        exceptionType: ZegoDeviceExceptionType?,
        deviceType: ZegoDeviceType?,
        deviceName: String?,
    ) {
        // Local device exceptions are only logged; a missing type is written as 0 and a missing
        // device name as empty.
        AppLogger.error(
            "Chat",
            "Device error, type: ${exceptionType?.value() ?: 0} " +
                "device type: ${deviceType?.value() ?: 0} " +
                "device ID: ${deviceName.orEmpty()}",
        )
    }

    /**
     * Timeout callback from monitor; on the main thread it shows a toast and reports that every
     * other member has left.
     */
    override fun onMemberJoinTimeout() {
        MainThread.runOnMainThread {
            ToastUtils.showMessage(getString2(StringRes.memberJoinTimeout))
            listener?.onAllOtherRoomMemberLeft()
        }
    }

    /**
     * Only logs; the listener is told a stream started in onPlayerRenderVideoFirstFrame instead.
     */
    override fun onPlayerRecvVideoFirstFrame(streamID: String?) {
        super.onPlayerRecvVideoFirstFrame(streamID)
        Log.d("ChatZegoModule", "onPlayerRecvVideoFirstFrame: ")
    }

    /**
     * The listener hears a remote stream started only when its first video frame renders, and only
     * for streams tied to a known member.
     */
    override fun onPlayerRenderVideoFirstFrame(streamID: String?) {
        val user = memberWithStreamID(streamID) ?: return
        val listener = user.listener ?: return

        Log.d("ChatZegoModule", "onPlayerRenderCameraVideoFirstFrame: ")
        this.listener?.onPlayStreamStarted(listener)
    }

    /**
     * The toast always shows; with no listener the room is left unchanged, otherwise it is marked
     * DISCONNECT and reported, even when room is null.
     */
    override fun onReconnectTimeout() {
        MainThread.runOnMainThread {
            ToastUtils.showMessage(getString2(StringRes.reconnectTimeout))

            val l = listener ?: return@runOnMainThread
            val room = room

            room?.state = RoomConnectionState.DISCONNECT
            l.onRoomStateUpdate(room)
        }
    }

    override fun onRemoteCameraStateUpdate(
        streamID: String?,
        state: ZegoRemoteDeviceState?,
    ) {
        AppLogger.info("Chat", "Remote camera state update $streamID: $state")
        if (streamID == null || state == null) return
        val user = memberWithStreamID(streamID) ?: return

        // OPEN is reported as camera on; any other state counts as off.
        this.listener?.onRemoteCameraStateUpdate(user, state == ZegoRemoteDeviceState.OPEN)
    }

    override fun onRemoteMicStateUpdate(
        streamID: String?,
        state: ZegoRemoteDeviceState?,
    ) {
        AppLogger.info("Chat", "Remote mic state update $streamID: $state")
        if (streamID == null || state == null) return
        val user = memberWithStreamID(streamID) ?: return

        // MUTE is reported as muted; any other state counts as not muted.
        this.listener?.onRemoteMicrophoneMuteStateUpdate(user, state == ZegoRemoteDeviceState.MUTE)
    }

    override fun onRoomStateUpdate(
        roomID: String?,
        state: ZegoRoomState?,
        errorCode: Int,
        extendedData: JSONObject?,
    ) {
        // Room events are ignored until startChat has set a session.
        if (session == null) return

        // monitor sees every state change, including error codes, before the room is touched.
        monitor.onRoomStateChanged(state, errorCode)

        // Without a logged-in account the update is dropped entirely.
        val user =
            ServiceProvider.userService
                .getAccount()
                ?.getBaseInfo()
                ?: return

        // The first state event after login builds the room from the session's room ID with the
        // local account as owner; session was checked non-null at the top.
        if (room == null) {
            room =
                ChatItemImpl(
                    id = session!!.roomId,
                    state = RoomConnectionState.CONNECTING,
                    owner = ChatUser(uid = user.uid.toString(), name = user.nickName),
                )
        }

        // Update status
        state?.let { room?.state = it.toRoomState() }

        // Publishing is triggered only when CONNECTED arrives and no owner stream exists yet, so a
        // repeated CONNECTED does not publish twice.
        if (state == ZegoRoomState.CONNECTED &&
            getPublishingStream() == null
        ) {
            onConnectedToRoom()
        }

        // The listener is told the new room state on every accepted event.
        listener?.onRoomStateUpdate(room)
    }

    // User join the room callback stream
    override fun onRoomStreamUpdate(
        roomID: String?,
        updateType: ZegoUpdateType?,
        streamList: ArrayList<ZegoStream>?,
        extendedData: JSONObject?,
    ) {
        // Each stream in the list is handled by update type; types other than ADD and DELETE are
        // ignored.
        streamList?.forEach { stream ->
            when (updateType) {
                ZegoUpdateType.ADD -> {
                    var otherJoined =
                        members
                            .mapNotNull { it.listener?.id }
                            .contains(stream.streamID)
                    // only handle streams that are not known yet
                    if (!otherJoined) {
                        onPlayStreamComingIn(stream)
                    }
                }

                ZegoUpdateType.DELETE -> {
                    // DELETE for an unknown stream does nothing, as onPlayStreamAborted skips it.
                    onPlayStreamAborted(stream)
                }

                else -> {}
            }
        }
    }

    // User join the room callback
    override fun onRoomUserUpdate(
        roomID: String?,
        updateType: ZegoUpdateType?,
        userList: ArrayList<ZegoUser>?,
    ) {
        // Updates with no type or list are dropped; the rest go to monitor before members change.
        val type = updateType ?: return
        val users = userList ?: return

        // 更新房间状态
        monitor.onUpdateMembers(type, users)

        when (type) {
            ZegoUpdateType.ADD -> { // 成员加入
                // Only users whose uid is not already listed are added, so a repeated ADD leaves
                // members unchanged.
                val newMembers =
                    users.filter { newUser ->
                        !members.any { it.uid == newUser.userID }
                    }
                members.addAll(newMembers.map { ChatUser.fromZegoUser(it) })
            }

            ZegoUpdateType.DELETE -> { // 成员退出
                // Removes every member whose uid appears in the update, whether or not it holds a
                // stream.
                val deletedUids = users.map { it.userID }
                this.members.removeAll { it.uid in deletedUids }
            }

            else -> {
                // Other update types return without reporting members.
                return
            }
        }

        onRoomMembersChanged(members)
    }

    override fun onScreenRecordDetected(type: CaptureType) {
        // A detected screen capture sends a SCREEN_RECORD command to the room; on receiving
        // devices filterFunctionalMessage turns it into onScreenRecordDetected on their listener.
        val text = getString2(StringRes.screenRecordNotice)
        sendCustomCommandMessage(
            DCJsonParser.toJson(
                CustomCommand(
                    MessageType.SCREEN_RECORD.value,
                    text,
                    null,
                ),
            ),
        )
    }

    override fun setup() {
        // Builds the engine config from the app ID and sign held in the system config.
        val config = ServiceProvider.getConfigService().getSysConfig()
        setup(
            EngineConfig.create(
                appID = config.zegoAppid.toLong(),
                appSign = config.zegoAppSign,
            ),
        )
    }

    override fun setup(config: EngineConfig) {
        // Repeated calls are ignored until stopChat or stopLocalPreview clears didSetup.
        if (didSetup) {
            return
        }

        // Advanced engine options are set before createEngine so they apply to the engine it
        // creates, with this object as its event handler.
        ZegoExpressEngine.setEngineConfig(
            ZegoEngineConfig().apply {
                advancedConfig =
                    hashMapOf(
                        "init_domain_name" to "rtc-config.example",
                        "camera_detect_face" to "false",
                    )
            },
        )

        ZegoExpressEngine.createEngine(
            ZegoEngineProfile().apply {
                appID = config.appID
                appSign = config.appSign
                scenario = config.scenario
                application = FoundationApplication.instance
            },
            this,
        )

        // Audio processing, hardware codec, headphone monitor, traffic control and video settings
        // follow; each call is skipped if no engine was created.
        getEngine()?.setAECMode(config.aecMode)
        getEngine()?.enableAEC(config.enableAEC)
        getEngine()?.enableANS(config.enableANS)
        getEngine()?.enableAGC(config.enableAGC)

        // Hardware coding
        getEngine()?.enableHardwareEncoder(config.hardwareEncode)
        getEngine()?.enableHardwareDecoder(config.hardwareDecode)

        // Headphone monitoring
        getEngine()?.enableHeadphoneMonitor(config.enableHeadsetMonitor)

        // 启用default QoS策略
        getEngine()?.enableTrafficControl(true, ZegoTrafficControlProperty.ADAPTIVE_RESOLUTION.value())

        // 自适应循环降级最低分辨率
        getEngine()?.setMinVideoResolutionForTrafficControl(360, 640, ZegoPublishChannel.MAIN)

        // 视频预设配置
        getEngine()?.setVideoConfig(getVideoPresetConfig())

        // Custom video processing on GL 2D textures is turned on for the main channel only when a
        // processor was given and is still reachable.
        videoProcessor.get()?.let { videoProcessor ->
            val processConfig =
                ZegoCustomVideoProcessConfig().apply {
                    bufferType = ZegoVideoBufferType.GL_TEXTURE_2D
                }
            getEngine()?.enableCustomVideoProcessing(true, processConfig, ZegoPublishChannel.MAIN)
            getEngine()?.setCustomVideoProcessHandler(videoProcessor)
        }

        // Marked done only after every engine setting above has been applied.
        this.didSetup = true
    }

    override fun startChat(session: SelveRenState) {
        // A call while a room exists is ignored, as is a call with no logged-in account.
        if (room != null) return

        val loginUser =
            ServiceProvider.userService
                .getAccount()
                ?.getBaseInfo() ?: return

        // An empty nickname becomes "user_" plus the uid, so uid 1001 gives "user_1001".
        val nickName =
            loginUser.nickName.ifEmpty {
                "user_${loginUser.uid}"
            }

        screenshotDetector.startObserving()
        // session赋值:ChatZegoModule的session:开始聊天
        Log.i("Chat", "session赋值:ChatZegoModule startChat:$session ")
        // session is stored before login so the room callbacks that follow can see it.
        this.session = session
        loginRoom(
            roomId = session.roomId,
            user =
                ChatUser(
                    uid = loginUser.uid.toString(),
                    name = nickName,
                ),
        )
    }

    /**
     * Starts the local camera preview into a new surface scaled to fill it; the surface is
     * returned even when no engine exists, in which case nothing is drawn.
     */
    override fun startLocalPreview(): VideoSurface {
        val view = VideoSurface(id = "LocalPreview", isLocal = true)
        val canvas = ZegoCanvas(view.view)
        canvas.viewMode = ZegoViewMode.ASPECT_FILL

        getEngine()?.startPreview(canvas)
        return view
    }

    // MARK: - 录制功能

    override fun startRecordWith(outputPath: String) {
        // The record handler is installed before recording starts so the first progress and state
        // updates reach recordListener; each update is dropped if the listener is gone or the
        // engine passes null.
        getEngine()?.setDataRecordEventHandler(
            object : IZegoDataRecordEventHandler() {
                override fun onCapturedDataRecordProgressUpdate(
                    progress: ZegoDataRecordProgress?,
                    config: ZegoDataRecordConfig?,
                    channel: ZegoPublishChannel?,
                ) {
                    super.onCapturedDataRecordProgressUpdate(progress, config, channel)
                    if (progress == null) return
                    recordListener?.onRecordProgressUpdate(
                        duration = progress.duration,
                        fileSize = progress.currentFileSize,
                    )
                }

                override fun onCapturedDataRecordStateUpdate(
                    state: ZegoDataRecordState?,
                    errorCode: Int,
                    config: ZegoDataRecordConfig?,
                    channel: ZegoPublishChannel?,
                ) {
                    super.onCapturedDataRecordStateUpdate(state, errorCode, config, channel)
                    if (state == null) return
                    recordListener?.onRecordStateUpdate(
                        state = RecordState.fromZegoState(state),
                        errorCode = errorCode,
                    )
                }
            },
        )

        // Both audio and video of the main publish channel are written to outputPath.
        getEngine()?.let { engine ->
            val recordConfig = ZegoDataRecordConfig()
            recordConfig.filePath = outputPath
            recordConfig.recordType = ZegoDataRecordType.AUDIO_AND_VIDEO
            engine.startRecordingCapturedData(recordConfig, ZegoPublishChannel.MAIN)
        }
    }

    override fun stopChat() {
        // 离开房间

        val room = this.room

        // Logout, the DISCONNECT state and the reports to monitor and listener happen only when a
        // room exists.
        if (room != null) {
            logoutRoom(room)
            room.state = RoomConnectionState.DISCONNECT

            monitor.onRoomStateChanged(ZegoRoomState.DISCONNECTED, null)
            listener?.onRoomStateUpdate(room)
        }

        // 注销引擎
        ZegoExpressEngine.destroyEngine { Log.i("Chat", "Destroy zego") }

        // 重置状态
        this.room = null
        // Clearing didSetup lets the next setup create a fresh engine; session keeps its last
        // value.
        this.didSetup = false
        this.members.clear()

        // 停止录屏检测
        screenshotDetector.stopObserving()
    }

    /**
     * Stops the preview and also destroys the engine, so setup must run again before any other
     * engine use.
     */
    override fun stopLocalPreview() {
        didSetup = false
        getEngine()?.stopPreview()
        ZegoExpressEngine.destroyEngine { Log.i("Chat", "Destroy zego") }
    }

    /**
     * Stops the recording started by startRecordWith on the main channel.
     */
    override fun stopRecord() {
        getEngine()?.stopRecordingCapturedData(ZegoPublishChannel.MAIN)
    }

    /**
     * Unchanged requests skip the engine, and the flag is updated even without an engine.
     */
    override fun switchCameraFace(isFront: Boolean) {
        if (isFront == isUsingFrontCamera) {
            return
        }
        getEngine()?.useFrontCamera(isFront)
        isUsingFrontCamera = isFront
    }

    /**
     * Routes audio to the speaker or away from it; unchanged requests are skipped the same way.
     */
    override fun switchToSpeaker(isSpeaker: Boolean) {
        if (isSpeaker == isUsingSpeaker) {
            return
        }
        getEngine()?.setAudioRouteToSpeaker(isSpeaker)
        isUsingSpeaker = isSpeaker
    }
}
