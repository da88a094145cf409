/*
 * Gives each format a numeric code; getProtoFormat falls back to MP3 when no proto value has that
 * number.
 */
package app.sound

import com.dalvetro.sound.qy_sound_plugin.proto.AudioFormatProto.Format

/**
 * 音频格式枚举定义。
 *
 * 此枚举表示用于音频处理的支持的音频格式。
 */
enum class AudioFormat(val code: Int) {
    MP4(0),
    MP3(2),
    WAV(4),
    AAC(8);

    fun getProtoFormat(): Format {
        return Format.forNumber(code) ?: Format.MP3
    }
}
