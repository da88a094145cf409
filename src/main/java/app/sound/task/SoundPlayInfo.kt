package app.sound.task

import app.sound.PlayerState
import app.sound.SoundMode
import app.sound.SoundModeMapper
import com.dalvetro.sound.qy_sound_plugin.proto.SoundPlayTask

internal class SoundPlayInfo(
    val soundID: String,
    val soundSource: String,
    val feedbackInterval: Int,
    override val type: SoundMode,
    private val dataBuffer: ByteArray?,
    val loopCount: Int
) : SoundTask {
    private var state = PlayerState.UNKNOWN
    /**
     * Starts at 0.0 until setPlaybackPosition is called; no range is enforced.
     */
    private var playbackPosition = 0.0

    fun setPlaybackPosition(playbackPosition: Double) {
        this.playbackPosition = playbackPosition
    }

    fun getPlaybackPosition(): Double {
        return playbackPosition
    }

    companion object {
        /**
         * A missing data buffer stays null, and the proto task type is mapped to a SoundMode.
         */
        fun fromTask(task: SoundPlayTask.PBPlayTask): SoundPlayInfo {
            return SoundPlayInfo(
                task.getTaskID(),
                task.getSource(),
                task.getFeedbackInterval(),
                SoundModeMapper.toNative(task.getTaskType()),
                task.getFromDataBuffer()?.toByteArray(),
                task.getLoopCount()
            )
        }
    }
}
