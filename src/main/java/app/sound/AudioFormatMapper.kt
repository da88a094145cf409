package app.sound

import com.dalvetro.sound.qy_sound_plugin.proto.AudioFormatProto.Format

/**
 * Extension function to convert Proto AudioFormat to native AudioFormat.
 *
 * Maps Protocol Buffer AudioFormat enum values to the application's native AudioFormat enum.
 */
fun Format.toNative(): AudioFormat {
    // Proto MP3 and any unlisted value both become MP3, matching getProtoFormat's fallback.
    return when (this) {
        Format.AAC -> AudioFormat.AAC
        Format.MP4 -> AudioFormat.MP4
        Format.WAV -> AudioFormat.WAV
        else -> AudioFormat.MP3
    }
}
