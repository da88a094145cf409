package app.sound

import com.dalvetro.sound.qy_sound_plugin.proto.SoundModeProto

/**
 * Extension function to convert Proto SoundMode to native SoundMode.
 * 
 * Maps Protocol Buffer SoundMode enum values to the application's native SoundMode enum.
 */
fun SoundModeProto.Mode.toNative(): SoundMode {
    // Only play maps to PLAY; every other value, including UNRECOGNIZED, becomes RECORD.
    return when (this) {
        SoundModeProto.Mode.play -> SoundMode.PLAY
        else -> SoundMode.RECORD
    }
}
