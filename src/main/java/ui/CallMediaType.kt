package ui

import com.dc.pb.proto.PbSelveren.PbSelveRenType

/**
 * Media of a private call. value is the call type number used by the web page's startChat and by
 * PbSelveRenType (voice 0, video 1); NONE is a session that has no call yet.
 */
enum class CallMediaType(val value: Int) {
    NONE(-1),
    AUDIO(0),
    VIDEO(1),
    AUDIO_ROOM(2);

    /**
     * The server knows voice and video only, so an audio room is sent as voice.
     */
    fun asCallType(): PbSelveRenType {
        return when (this) {
            VIDEO -> PbSelveRenType.PbSelveRenType_video
            else -> PbSelveRenType.PbSelveRenType_voice
        }
    }

    companion object {
        /**
         * An unknown number gives NONE.
         */
        fun fromValue(value: Int): CallMediaType {
            return entries.firstOrNull { it.value == value } ?: NONE
        }

        /**
         * A PGC video call (callVideo) is shown as a video call.
         */
        fun fromCallType(type: PbSelveRenType): CallMediaType {
            return when (type) {
                PbSelveRenType.PbSelveRenType_voice -> AUDIO
                PbSelveRenType.PbSelveRenType_video,
                PbSelveRenType.PbSelveRenType_callVideo -> VIDEO
                else -> NONE
            }
        }

        /**
         * Flutter's startChat carries the same call type as the server.
         */
        fun fromChatType(type: PbSelveRenType): CallMediaType = fromCallType(type)
    }
}
