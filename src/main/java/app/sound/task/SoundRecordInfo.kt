/*
 * Holds the settings of one recording task, built by fromTask from a protobuf PBRecordTask, with
 * task type and format converted by toNative and a mutable progress value.
 */
package app.sound.task

import app.sound.AudioFormat
import app.sound.toNative
import app.sound.PlayerState
import app.sound.SoundMode
import com.dalvetro.sound.qy_sound_plugin.proto.SoundRecordTask

internal class SoundRecordInfo(
    val soundId: String,
    val soundSource: String,
    val feedbackInterval: Int,
    override val type: SoundMode,
    val format: AudioFormat,
    val bitRate: Int,
    val sampleRate: Int,
    val maxRecordDuration: Int
) : SoundTask {
    private var state = PlayerState.UNKNOWN

    var progress = 0.0

    companion object {
        fun fromTask(task: SoundRecordTask.PBRecordTask): SoundRecordInfo {
            // The task's path fills soundSource; arguments are positional, so their order must
            // track the constructor's.
            return SoundRecordInfo(
                task.getTaskID(),
                task.getPath(),
                task.getFeedbackInterval(),
                task.getTaskType().toNative(),
                task.getFormat().toNative(),
                task.getBitRate(),
                task.getSampleRate(),
                task.getMaxRecordDuration()
            )
        }
    }
}
