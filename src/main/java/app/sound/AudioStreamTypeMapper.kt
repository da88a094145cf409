package app.sound

import android.media.AudioManager
import com.dalvetro.sound.qy_sound_plugin.proto.StreamTypeProto

/**
 * Extension function to convert Proto AudioStreamType to native AudioStreamType Int.
 * 
 * @return Android AudioManager stream type constant
 */
fun StreamTypeProto.StreamType.toNative(): Int {
    // Any other value, including UNRECOGNIZED, becomes STREAM_MUSIC, so the result is always a
    // valid AudioManager stream constant.
    return when (this) {
        StreamTypeProto.StreamType.STREAM_VOICE_CALL -> AudioManager.STREAM_VOICE_CALL
        StreamTypeProto.StreamType.STREAM_SYSTEM -> AudioManager.STREAM_SYSTEM
        StreamTypeProto.StreamType.STREAM_RING -> AudioManager.STREAM_RING
        StreamTypeProto.StreamType.STREAM_MUSIC -> AudioManager.STREAM_MUSIC
        StreamTypeProto.StreamType.STREAM_ALARM -> AudioManager.STREAM_ALARM
        else -> AudioManager.STREAM_MUSIC
    }
}
