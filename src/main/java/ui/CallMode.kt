package ui

import app.chat4.SelveRenState

/**
 * Which page the call screen shows. value is above 0 while a call is shown.
 */
enum class CallMode(val value: Int) {
    DEFAULT(0),
    CALLING(1),
    AUDIO_CHAT(2),
    VIDEO_CHAT(3);
}

/**
 * No session, or an idle one, shows nothing. Calling and answering show the ringing page; a call
 * in progress shows the audio or the video page by its media.
 */
fun SelveRenState?.toChatState(): CallMode {
    val session = this ?: return CallMode.DEFAULT
    return when {
        session.isCalling || session.isAnswering -> CallMode.CALLING
        session.isChatting && session.isAudio -> CallMode.AUDIO_CHAT
        session.isChatting -> CallMode.VIDEO_CHAT
        else -> CallMode.DEFAULT
    }
}
