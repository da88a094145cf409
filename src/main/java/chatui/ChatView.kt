/*
 * Gives chat screens default behaviour that delegates to the shared ChatCallManager. Media
 * controls call the Zego module only if one exists, and queries then fall back to false. Most
 * controls then send a room event. PGC sessions skip speaker muting and routing. Lifecycle hooks
 * default to no-ops, so implementers override only the events they handle.
 */
package chatui

import android.util.Log
import app.chat2.ChatCallManager
import app.chat4.ErrorInfo
import app.room.events.notifyCameraAccessibilityChanged
import app.room.events.notifyCameraFaceChanged
import app.room.events.notifyMicrophoneMuteStateChanged
import app.room.events.notifyRouteToSpeakerStateChanged
import app.room.events.notifySpeakerMuteStateChanged
import chatroom.RoomEventListener
import chatmessage.getChatCallManager
import com.dalvetro.service.chat.models.CustomCommand
import com.dalvetro.service.chat.models.Message2

interface ChatView : RoomEventListener {
    /**
     * Interfaces hold no state, so this getter resolves the manager through getChatCallManager()
     * on each access.
     */
    val core: ChatCallManager
        get() = getChatCallManager()

    fun onRechargeSuccess(amount: Int) {}
    fun onOtherUserRechargeSuccess(from: Int) {}

    /**
     * Returns whatever message list the manager currently holds.
     */
    fun getCacheMessageList(): List<Message2> {
        return core.getMessages()
    }

    fun updateChatTimeData(seconds: Long) {}
    fun updateCountDownData(seconds: Long) {}
    fun dismiss() {}

    fun onStopChat() {
        core.stopChat()
    }

    fun onStartChat() {}
    fun onAttached() {}
    fun onExitMatchPage() {}
    fun onReleaseChatFragment() {}
    fun openZoomWindow() {}
    fun onDebugError(error: ErrorInfo?) {}
    fun onRejectChat() {
        core.rejectCall()
    }

    fun onCancelChat() {
        core.cancelCall()
    }

    fun sendMessage(command: CustomCommand) {
        core.sendCustomCommand(command)
    }

    /**
     * Reports false when no Zego module is available.
     */
    fun isMicrophoneMuted() = core.getZegoModule()?.isMicMuted ?: false

    fun muteMicrophone(muted: Boolean) {
        Log.i("ChatModule", "muteMicrophone$muted")
        // The state-change event below is sent whether or not a Zego module exists.
        core.getZegoModule()?.muteMicrophone(muted)
        core.notifyMicrophoneMuteStateChanged(muted)
    }

    fun isSpeakerMuted() = core.getZegoModule()?.isSpeakerMuted ?: false

    fun muteSpeaker(muted: Boolean) {
        // PGC sessions keep their own speaker state
        if (core.getChatSession()?.isPgc == true) {
            return
        }
        core.getZegoModule()?.muteSpeaker(muted)
        core.notifySpeakerMuteStateChanged(muted)
    }

    fun isCameraAccessible() = core.getZegoModule()?.isCameraEnabled ?: false

    fun enableCamera(enabled: Boolean) {
        core.getZegoModule()?.enableCamera(enabled)
        core.notifyCameraAccessibilityChanged(enabled)
    }

    fun isUsingFrontFaceCamera() = core.getZegoModule()?.isUsingFrontCamera ?: false
    /**
     * The media controller's mirror setting follows the camera: mirrored for the front camera and
     * not for the rear. A missing controller skips only that step.
     */
    fun switchCameraFace(useFront: Boolean) {
        core.getZegoModule()?.switchCameraFace(useFront)
        core.getMediaController()?.setMirror(useFront)
        core.notifyCameraFaceChanged(useFront)
    }

    fun isUsingSpeaker() = core.getZegoModule()?.isUsingSpeaker ?: false
    fun switchToSpeaker(enabled: Boolean) {
        // Same PGC exemption as muteSpeaker: routing stays unchanged and no event is sent.
        if (core.getChatSession()?.isPgc == true) {
            return
        }
        core.getZegoModule()?.switchToSpeaker(enabled)
        core.notifyRouteToSpeakerStateChanged(enabled)
    }

    /**
     * Accepting starts the call flow. Rejecting and cancelling map to rejectCall and cancelCall.
     */
    fun onAcceptChat() {
        core.beginCallFlow()
    }
}
