package chatui

import android.util.Log
import app.chat2.ChatCallManager
import app.room.events.notifyCameraAccessibilityChanged
import app.room.events.notifyCameraFaceChanged
import app.room.events.notifyMicrophoneMuteStateChanged
import app.room.events.notifyRouteToSpeakerStateChanged
import app.room.events.notifySpeakerMuteStateChanged
import chatroom.RoomEventListener
import chatroom.getChatCallManager
import com.dalvetro.service.chat.models.CustomCommand
import com.dalvetro.service.chat.models.Message2

interface ChatView : RoomEventListener {
    val core: ChatCallManager
        get() = getChatCallManager()

    /**
     * No-op defaults so implementers override only the events they handle.
     */
    fun onRechargeSuccess(amount: Int) {}
    fun onOtherUserRechargeSuccess(from: Int) {}

    override fun getChatMessages(): List<Message2> {
        return core.getMessages()
    }

    fun updateChatTimeData(seconds: Long) {}
    fun updateCountDownData(seconds: Long) {}
    fun dismiss() {}

    override fun onStopChat() {
        core.stopChat()
    }

    override fun onStartChat() {}
    override fun onAttached() {}
    override fun onEndLocal() {
        core.rejectCall()
    }

    override fun onRelease() {
        core.cancelCall()
    }

    override fun onCommandSent(command: CustomCommand) {
        core.sendCustomCommand(command)
    }

    /**
     * With no audio module every state query reports false.
     */
    override fun isMicMuted() = core.getZegoModule()?.isMicMuted() ?: false

    override fun onMicMuted(muted: Boolean) {
        Log.i("ChatModule", "muteMicrophone$muted")
        core.getZegoModule()?.muteMicrophone(muted)
        // Listeners are notified even when getZegoModule returns null.
        notifyMicrophoneMuteStateChanged(core, muted)
    }

    override fun isSpeakerMuted() = core.getZegoModule()?.isSpeakerMuted() ?: false

    override fun onSpeakerMuted(muted: Boolean) {
        // PGC sessions keep their own speaker state
        if (core.getChatSession()?.isPgc() == true) {
            return
        }
        core.getZegoModule()?.muteSpeaker(muted)
        notifySpeakerMuteStateChanged(core, muted)
    }

    override fun isCameraEnabled() = core.getZegoModule()?.isCameraEnabled() ?: false

    override fun onCameraEnabled(enabled: Boolean) {
        core.getZegoModule()?.enableCamera(enabled)
        notifyCameraAccessibilityChanged(core, enabled)
    }

    override fun isUsingFrontCamera() = core.getZegoModule()?.isUsingFrontCamera() ?: false
    override fun onCameraFaceSwitched(useFront: Boolean) {
        core.getZegoModule()?.switchCameraFace(useFront)
        // The preview is mirrored only while the front camera is in use.
        core.getMediaController()?.setMirror(useFront)
        notifyCameraFaceChanged(core, useFront)
    }

    override fun isUsingSpeaker() = core.getZegoModule()?.isUsingSpeaker() ?: false
    override fun onSpeakerSwitched(enabled: Boolean) {
        // Same PGC exemption as onSpeakerMuted: routing stays unchanged and no event is sent.
        if (core.getChatSession()?.isPgc() == true) {
            return
        }
        core.getZegoModule()?.switchToSpeaker(enabled)
        notifyRouteToSpeakerStateChanged(core, enabled)
    }

    override fun onLeave() {
        core.beginCallFlow()
    }
}
