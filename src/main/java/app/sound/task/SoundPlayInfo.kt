/*
 * Holds the settings of one playback task, built by fromTask from a protobuf PBPlayTask, plus a
 * mutable playbackPosition.
 */
package app.sound.task

import app.sound.PlayerState
import app.sound.SoundMode
import app.sound.toNative
import com.dalvetro.sound.qy_sound_plugin.proto.SoundPlayTask

internal class SoundPlayInfo(
    val soundId: String,
    val soundSource: String,
    val feedbackInterval: Int,
    override val type: SoundMode,
    private val dataBuffer: ByteArray?,
    val loopCount: Int
) : SoundTask {
    private var state = PlayerState.UNKNOWN
    /**
     * Starts at 0.0 until it is set; no range is enforced.
     */
    var playbackPosition = 0.0

    companion object {
        fun fromTask(task: SoundPlayTask.PBPlayTask): SoundPlayInfo {
            // Arguments are positional and must follow the constructor's order; getSource fills
            // soundSource, and a null data buffer stays null through the safe call.
            return SoundPlayInfo(
                task.getTaskID(),
                task.getSource(),
                task.getFeedbackInterval(),
                task.getTaskType().toNative(),
                task.getFromDataBuffer()?.toByteArray(),
                task.getLoopCount()
            )
        }
    }
}
