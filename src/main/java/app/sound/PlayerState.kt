/*
 * Lists player states with numeric codes. getProtoState looks up the proto state with the same
 * number and returns UNRECOGNIZED when there is none.
 */
package app.sound

import com.dalvetro.sound.qy_sound_plugin.proto.PlayerStateProto

/**
 * 音频播放器状态枚举类型。
 *
 * 此枚举定义了音频播放器可能处于的所有可能状态，
 * 包括就绪、播放、录制、暂停、停止、中断和失败状态。
 *
 */
enum class PlayerState(val code: Int) {
    UNKNOWN(-1),
    READY(0),
    PLAYING(1),
    RECORDING(2),
    PAUSED(3),
    STOPPED(4),
    INTERRUPTED(5),
    FAILED(6);

    fun getProtoState(): PlayerStateProto.State {
        return PlayerStateProto.State.forNumber(code) ?: PlayerStateProto.State.UNRECOGNIZED
    }

    companion object {
    }
}
