package chatroom

import app.chat4.ChatGiftStatics
import app.chat4.ChatItem
import app.chat4.ChatStream
import app.chat4.ErrorInfo
import app.chat4.RtcUser
import app.chat4.SelveRenState
import com.dalvetro.service.chat.models.CustomCommand
import com.dalvetro.service.chat.models.Message2
import com.dc.pb.proto.PbPush

/**
 * Events of the call room, sent by ChatCallManager (the notifyXxx functions in app.room.events) to
 * the chat page and to every observer, always on the main thread. All bodies are empty, so an
 * observer overrides only the events it handles.
 */
interface RoomEventListener {

    fun onChatSessionStatusUpdate(session: SelveRenState) {}

    fun onRoomStateChanged(room: ChatItem) {}

    fun onRoomMembersChanged(members: List<RtcUser>) {}

    fun onRoomMembersAllLeft() {}

    fun onPublishStreamStarted(stream: ChatStream) {}

    fun onPlayStreamStarted(stream: ChatStream) {}

    fun onPlayStreamStopped(stream: ChatStream) {}

    fun onCameraAccessibilityChanged(accessible: Boolean) {}

    fun onRemoteCameraAccessibilityChanged(user: RtcUser, accessible: Boolean) {}

    fun onCameraFaceChanged(useFrontCamera: Boolean) {}

    fun onMicrophoneMuteStateChanged(muted: Boolean) {}

    fun onRemoteMicrophoneMuteStateChanged(user: RtcUser, muted: Boolean) {}

    fun onSpeakerMuteStateChanged(muted: Boolean) {}

    fun onRouteToSpeakerStateChanged(routed: Boolean) {}

    fun onReceiveMessage(message: Message2) {}

    fun onSentMessage(message: Message2) {}

    fun onGiftStatisticsUpdate(statistics: ChatGiftStatics) {}

    fun onDeviceError(error: ErrorInfo) {}

    /** The peer's balance runs out: the call ends when the countdown does. */
    fun onDisconnectCountdownStarted(notice: PbPush.PbCurrencyNotEnoughNotice) {}

    fun onOtherUserBalanceUpdate(balance: Long) {}

    /** action goes on with the operation once the user has VIP; the listener decides to run it. */
    fun onOperateWithoutVIPQualifications(action: () -> Unit) {}

    fun onPerformPunishment(punishment: PbPush.PbPunishNotice) {}

    fun onPerformVideoOpaqued(videoOpaqued: PbPush.PbVideoOpaquedNotice) {}

    fun onScreenRecordBehaviorDetected(command: CustomCommand) {}
}
