/*
 * Bridges Flutter method calls to audio playback and recording, and pushes task state back over
 * the event channel. Play and record requests arrive as protobuf byte arrays and become
 * SoundPlayInfo or SoundRecordInfo entries in tasks, keyed by sound id. They are started on a
 * per-task AudioPlayer or on the shared AudioRecorder.instance, and stop, pause and resume look
 * the id up in tasks and branch on its SoundMode. The listener classes turn player and recorder
 * callbacks into TaskUpdate pushes through sendEvent, which reach Dart only while onListen has
 * supplied eventSink. Replies, failures included, go back through result.success with a
 * PluginResults payload.
 */
package mibemex

import android.content.Context
import android.media.MediaRecorder
import android.util.Log
import app.audio.recorder.AudioRecorder
import app.audio.recorder.RecordCallback
import app.audio.recorder.RecordConfig
import app.sound.AudioFormat
import app.sound.SoundMode
import app.sound.task.SoundPlayInfo
import app.sound.task.SoundRecordInfo
import app.sound.task.SoundTask
import audio.player.AudioPlayer
import audio.player.PlayConfig
import audio.player.PlayerCallback
import com.google.protobuf.ByteString
import com.dalvetro.sound.qy_sound_plugin.proto.ChannelEvent
import com.dalvetro.sound.qy_sound_plugin.proto.SoundPlayTask
import com.dalvetro.sound.qy_sound_plugin.proto.SoundRecordTask
import com.dalvetro.sound.qy_sound_plugin.proto.TaskStatusProto.TaskState
import com.dalvetro.sound.qy_sound_plugin.proto.TaskUpdate
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import java.io.File
import app.MainThread
import util.PluginResults

class SoundMethodHandler(
    private val context: Context,
) : MethodCallHandler, EventChannel.StreamHandler {
    /**
     * Every started task by sound id, play and record alike; the SoundMode of the entry decides
     * whether stop, pause and resume act on players or on the shared recorder.
     */
    private val tasks = hashMapOf<String, SoundTask>()

    /**
     * Play tasks only, keyed by the same sound id as tasks; record tasks never get an entry here,
     * since they all use AudioRecorder.instance.
     */
    private val players = hashMapOf<String, AudioPlayer>()
    private var volumeMonitor: VolumeMonitor? = null
    /**
     * Set by onListen and cleared by onCancel; sendEvent reads it on the main thread, so events
     * produced while nothing listens are dropped.
     */
    private var eventSink: EventChannel.EventSink? = null

    /**
     * Routes each method name to its handler, and unknown names get notImplemented; a Throwable
     * escaping a handler is logged and not rethrown.
     */
    override fun onMethodCall(
        call: MethodCall,
        result: Result
    ) {
        try {
            when (call.method) {
                "startPlayTask" -> startPlayTask(call, result)
                "startRecordTask" -> startRecordTask(call, result)
                "stopTask" -> stopTask(call, result)
                "stopAllPlayingTasks" -> stopAllPlayingTasks(call, result)
                "pauseTask" -> pauseTask(call, result)
                "resumeTask" -> resumeTask(call, result)
                "releaseRecorder" -> releaseRecorder(call, result)
                else -> result.notImplemented()
            }
        } catch (e: Throwable) {
            Log.d("Chat", "MethodCall error: ${call.method}, error: ${e}")
        }
    }

    /**
     * Maps recorder callbacks for one record task to TaskUpdate pushes with the matching
     * TaskState; the progress sent is the task's own progress field, which onProgress updates and
     * onReset sets to 1.0.
     */
    internal class RecordTaskListener(private val task: SoundRecordInfo, private val handler: SoundMethodHandler): RecordCallback {
        override fun onError(throwable: Throwable?) {
            val event =
                TaskUpdate.PBTaskUpdatePush.newBuilder().setTaskID(task.soundId).setProgress(
                    task.progress.toFloat()
                )
                    .setState(TaskState.failed).build()

            handler.sendEvent("taskUpdateFeedback", event.toByteString())
        }

        /**
         * A reset counts as completion only for tasks that asked for feedback: with a positive
         * feedbackInterval the progress is forced to 1.0 and a stopped push follows; otherwise
         * nothing is sent.
         */
        override fun onReset() {
            if (task.feedbackInterval > 0) {
                task.progress = 1.0;
                val event =
                    TaskUpdate.PBTaskUpdatePush.newBuilder().setTaskID(task.soundId).setProgress(
                        task.progress.toFloat()
                    )
                        .setState(TaskState.stopped).build()

                handler.sendEvent("taskUpdateFeedback", event.toByteString())
            }
        }

        override fun onResume() {
            val event =
                TaskUpdate.PBTaskUpdatePush.newBuilder().setTaskID(task.soundId).setProgress(
                    task.progress.toFloat()
                )
                    .setState(TaskState.recording).build()

            handler.sendEvent("taskUpdateFeedback", event.toByteString())
        }

        override fun onStop(file: File?) {
            val event =
                TaskUpdate.PBTaskUpdatePush.newBuilder().setTaskID(task.soundId).setProgress(
                    task.progress.toFloat()
                )
                    .setState(TaskState.stopped).build()

            handler.sendEvent("taskUpdateFeedback", event.toByteString())
        }

        override fun onPause() {
            val event =
                TaskUpdate.PBTaskUpdatePush.newBuilder().setTaskID(task.soundId).setProgress(
                    task.progress.toFloat()
                )
                    .setState(TaskState.paused).build()

            handler.sendEvent("taskUpdateFeedback", event.toByteString())
        }

        /**
         * Progress is the fraction of maxRecordDuration reached, e.g. position 15000 with
         * maxRecordDuration 60000 gives 0.25. Tasks with no feedbackInterval or no duration limit
         * push nothing here, even though startRecordTask still gives the recorder a 1000 ms
         * interval for them.
         */
        override fun onProgress(position: Long) {
            if (task.feedbackInterval <= 0 || task.maxRecordDuration <= 0) {
                return
            }
            task.progress = position.toDouble() / task.maxRecordDuration.toDouble()

            val event =
                TaskUpdate.PBTaskUpdatePush.newBuilder().setTaskID(task.soundId).setProgress(
                    task.progress.toFloat()
                )
                    .setState(TaskState.recording).build()

            handler.sendEvent("taskUpdateFeedback", event.toByteString())
        }

        override fun onStart(file: File?) {
            val event =
                TaskUpdate.PBTaskUpdatePush.newBuilder().setTaskID(task.soundId).setProgress(
                    task.progress.toFloat()
                )
                    .setState(TaskState.recording).build()

            handler.sendEvent("taskUpdateFeedback", event.toByteString())
        }
    }

    /**
     * Same mapping for one play task; playbackPosition holds a fraction of the track, not a time,
     * and is sent as the progress of every push.
     */
    internal class PlayTaskListener(private val task: SoundPlayInfo, private val handler: SoundMethodHandler): PlayerCallback {
        override fun onError(throwable: Throwable) {
            val event =
                TaskUpdate.PBTaskUpdatePush.newBuilder().setTaskID(task.soundId).setProgress(task.playbackPosition.toFloat())
                    .setState(TaskState.failed).build()
            handler.sendEvent("taskUpdateFeedback", event.toByteString())
        }

        override fun onProgress(position: Long, duration: Long) {
            if (task.feedbackInterval <= 0) {
                return
            }
            // Computed in Double, e.g. position 30000 of duration 120000 stores 0.25.
            task.playbackPosition = position.toDouble() / duration

            val event =
                TaskUpdate.PBTaskUpdatePush.newBuilder().setTaskID(task.soundId).setProgress(task.playbackPosition.toFloat())
                    .setState(TaskState.playing).build()
            handler.sendEvent("taskUpdateFeedback", event.toByteString())
        }

        override fun onPlaybackStopped() {
            // Both entries are dropped before the push, unless the id now belongs to a newer task,
            // so a later stopTask for this id answers taskNotFound.
            if (handler.tasks[task.soundId] === task) {
                handler.players.remove(task.soundId)
                handler.tasks.remove(task.soundId)
            }

            val event =
                TaskUpdate.PBTaskUpdatePush.newBuilder().setTaskID(task.soundId).setProgress(task.playbackPosition.toFloat())
                    .setState(TaskState.stopped).build()
            handler.sendEvent("taskUpdateFeedback", event.toByteString())
        }

        override fun onPlaybackPaused() {
            // 处理暂停事件
            val event =
                TaskUpdate.PBTaskUpdatePush.newBuilder().setTaskID(task.soundId).setProgress(task.playbackPosition.toFloat())
                    .setState(TaskState.paused).build()
            handler.sendEvent("taskUpdateFeedback", event.toByteString())
        }

        override fun onPlaybackStarted() {
            // 处理播放开始事件
            val event =
                TaskUpdate.PBTaskUpdatePush.newBuilder().setTaskID(task.soundId).setProgress(task.playbackPosition.toFloat())
                    .setState(TaskState.playing).build()
            handler.sendEvent("taskUpdateFeedback", event.toByteString())
        }
    }

    // 停止所有正在放音的任务
    private fun stopAllPlayingTasks(call: MethodCall, result: Result) {
        try {
            // A copy is walked, since stopping a player drops it from players through its callback.
            // If stop or release throws, the remaining players stay registered and an error is
            // returned. Record tasks are left untouched.
            val iterator = players.toMap().iterator()
            while (iterator.hasNext()) {
                val player = iterator.next()
                player.value.stop()
                player.value.release()
                // Removing here keeps both maps consistent whether or not the stop callback has
                // already run; removing an absent key does nothing.
                players.remove(player.key)
                tasks.remove(player.key)
            }
            result.success(PluginResults.success())
        } catch (e: Exception) {
            result.success(PluginResults.error(e.message ?: e.toString()))
        }
    }

    /**
     * Accepts only a String argument; any other type, null included, makes the cast throw. The
     * argumentTypeError reply is then sent here and null is returned, so the caller just returns
     * without replying again.
     */
    private fun getStringArgument(call: MethodCall, result: Result, callMethodName: String): String? {
        val argument = call.arguments
        val taskId: String?
        try {
            taskId = argument as String
        } catch (e: Throwable) {
            result.success(PluginResults.argumentTypeError(callMethodName, "String"))
            return null
        }
        return taskId
    }

    // 停止单个任务
    private fun stopTask(call: MethodCall, result: Result) {
        val taskId: String = getStringArgument(call, result, "stopTask") ?: return
        val info = tasks[taskId]
        if (info == null) {
            result.success(PluginResults.taskNotFound(taskId))
            return
        }

        // For a play task the player is stopped and released before both entries are removed; if
        // stop or release throws, the entries stay and an error reply is sent.
        if (info.type == SoundMode.PLAY) {
            try {
                val player = players[taskId]
                player?.stop()
                player?.release()
                players.remove(taskId)
                tasks.remove(taskId)
                result.success(PluginResults.success())
            } catch (e: Exception) {
                result.success(PluginResults.error(e.message ?: e.toString()))
            }
        } else if (info.type == SoundMode.RECORD) {
            try {
                // The shared recorder is not tied to taskId; the id only has to exist in tasks,
                // and whatever recording is active is stopped.
                AudioRecorder.instance.stop()
                tasks.remove(taskId)
                result.success(PluginResults.success())
            } catch (e: Exception) {
                result.success(PluginResults.error(e.message ?: e.toString()))
            }
        }
    }

    private fun pauseTask(call: MethodCall, result: Result) {
        val taskId: String = getStringArgument(call, result, "pauseTask") ?: return
        val info = tasks[taskId]
        if (info == null) {
            result.success(PluginResults.taskNotFound(taskId))
            return
        }

        // Pausing and resuming leave tasks and players unchanged, so the same id can be paused,
        // resumed or stopped afterwards.
        if (info.type == SoundMode.PLAY) {
            try {
                val player = players[taskId]
                player?.pause()
                result.success(PluginResults.success())
            } catch (e: Exception) {
                result.success(PluginResults.error(e.message ?: e.toString()))
            }
        } else if (info.type == SoundMode.RECORD) {
            try {
                // Like stopTask, the record branch acts on the shared recorder instead of on a
                // per-id object.
                AudioRecorder.instance.pause()
                result.success(PluginResults.success())
            } catch (e: Exception) {
                result.success(PluginResults.error(e.message ?: e.toString()))
            }
        }
    }

    private fun resumeTask(call: MethodCall, result: Result) {
        val taskId: String = getStringArgument(call, result, "resumeTask") ?: return
        val info = tasks[taskId]
        if (info == null) {
            result.success(PluginResults.taskNotFound(taskId))
            return
        }

        if (info.type == SoundMode.PLAY) {
            try {
                val player = players[taskId]
                player?.resume()
                result.success(PluginResults.success())
            } catch (e: Exception) {
                result.success(PluginResults.error(e.message ?: e.toString()))
            }
        } else if (info.type == SoundMode.RECORD) {
            try {
                // Mirrors pauseTask: one shared recorder, so resume is not specific to taskId.
                AudioRecorder.instance.resume()
                result.success(PluginResults.success())
            } catch (e: Exception) {
                result.success(PluginResults.error(e.message ?: e.toString()))
            }
        }
    }

    /**
     * Frees the shared recorder without touching tasks, so record entries stay registered until
     * stopTask removes them.
     */
    private fun releaseRecorder(call: MethodCall, result: Result) {
        try {
            AudioRecorder.instance.release()
            result.success(PluginResults.success())
        } catch (e: Exception) {
            result.success(PluginResults.error(e.message ?: e.toString()))
        }
    }

    /**
     * Parses the PBRecordTask bytes, registers the task, builds a RecordConfig and starts the
     * shared recorder; a non-ByteArray argument and bad protobuf bytes both land in the same catch
     * and yield parseError.
     */
    private fun startRecordTask(call: MethodCall, result: Result) {
        val argument = call.arguments

        val pb: SoundRecordTask.PBRecordTask
        try {
            pb = SoundRecordTask.PBRecordTask.parseFrom(argument as ByteArray)
        } catch (e: Throwable) {
            result.success(PluginResults.parseError(call.method))
            return
        }
        val task = SoundRecordInfo.fromTask(pb)
        tasks[task.soundId] = task

        // Only AAC and MP4 choose a specific MediaRecorder container (ADTS and MPEG-4); any other
        // format falls back to the default output format.
        val format = when (task.format) {
            AudioFormat.AAC -> MediaRecorder.OutputFormat.AAC_ADTS
            AudioFormat.MP4 -> MediaRecorder.OutputFormat.MPEG_4
            else -> MediaRecorder.OutputFormat.DEFAULT
        }

        // The recorder always gets a positive interval, while the task keeps its own value, which
        // RecordTaskListener checks before pushing progress.
        var feedbackInterval = task.feedbackInterval
        if (feedbackInterval <= 0) {
            feedbackInterval = 1000
        }

        val config = RecordConfig.Builder()
            .setOutputPath(task.soundSource)
            .setFormat(format)
            .setSampleRate(task.sampleRate)
            .setBitRate(task.bitRate)
            .setMaxDuration(task.maxRecordDuration)
            .setProgressIntervalMs(feedbackInterval)
            .build()

        val recorder = AudioRecorder.instance

        // Every record task uses the same recorder, so only one recording runs at a time; a start
        // while one is active is refused with recorderBusy.
        if (recorder.isRecording()) {
            result.success(PluginResults.recorderBusy())
            return
        }

        // The output file is created ahead of time if missing; a failure to create it, such as an
        // IOException for a missing parent directory, ends the call with fileCreateError before
        // the recorder is started.
        val file = File(task.soundSource)
        try {
            if (!file.exists()) {
                file.createNewFile()
            }
        } catch (e: Exception) {
            result.success(PluginResults.fileCreateError(task.soundSource))
            return
        }

        // The callback is installed before prepareAndStart so callbacks raised during start reach
        // this task's listener; it replaces the listener of any earlier record task on the shared
        // recorder.
        recorder.setCallback(RecordTaskListener(task, this))
        try {
            recorder.prepareAndStart(config)
            result.success(PluginResults.success())
        } catch (e: Exception) {
            result.success(PluginResults.error(e.message ?: e.toString()))
        }
    }

    /**
     * Parses the PBPlayTask bytes, stops any player already holding the same sound id, then starts
     * a new AudioPlayer configured from the task.
     */
    private fun startPlayTask(call: MethodCall, result: Result) {
        val argument = call.arguments

        val pb: SoundPlayTask.PBPlayTask
        try {
            pb = SoundPlayTask.PBPlayTask.parseFrom(argument as ByteArray)
        } catch (e: Throwable) {
            result.success(PluginResults.parseError(call.method))
            return
        }
        val task = SoundPlayInfo.fromTask(pb)

        // An existing player under this id is stopped and released first; if that throws, the call
        // ends with an error and the old player and task stay registered.
        players[task.soundId]?.let { old ->
            try {
                old.stop()
                old.release()
            } catch (e: Exception) {
                result.success(PluginResults.error(e.message ?: e.toString()))
                return
            }
        }

        // 新建播放器
        val player = AudioPlayer()
        val callback = PlayTaskListener(task, this)
        player.setCallback(callback)

        // Both maps are written only after the old player was stopped. If its onPlaybackStopped
        // ran inside stop(), it found the old task and cleared the old entries before these
        // writes; if it runs later, the identity check there no longer matches, so these new
        // entries survive.
        tasks[task.soundId] = task
        players[task.soundId] = player

        // Same default as recording: a non-positive feedbackInterval becomes 1000 ms for the
        // player, while PlayTaskListener.onProgress pushes nothing for that task.
        var feedbackInterval = task.feedbackInterval
        if (feedbackInterval <= 0) {
            feedbackInterval = 1000
        }
        var looping = false
        val builder: PlayConfig.Builder
        // Sources starting with lib/assets are looked up as Flutter assets, e.g. lib/assets/a.mp3
        // becomes flutter_assets/lib/assets/a.mp3; anything else is used as a file path.
        if (task.soundSource.startsWith("lib/assets")) {
            val assetPath = "flutter_assets/" + task.soundSource
            builder = PlayConfig.Builder()
                .setContext(context)
                .setAssetPath(assetPath)
            // Only a negative loopCount turns looping on; zero and positive counts both play with
            // looping false.
            if (task.loopCount < 0) {
                looping = true
            }
        } else {
            builder = PlayConfig.Builder()
                .setContext(context)
                .setFilePath(task.soundSource)
            if (task.loopCount < 0) {
                looping = true
            }
        }

        val config = builder.setLooping(looping).setProgressIntervalMs(feedbackInterval).build()
        try {
            player.play(config)
            result.success(PluginResults.success())
        } catch (e: Exception) {
            result.success(PluginResults.error(e.message ?: e.toString()))
        }
    }

    /**
     * Wraps the payload in a PBChannelEvent whose eventMethod separates taskUpdateFeedback from
     * the volumeChangeFeedback events VolumeMonitor sends on the same sink. Posting to the main
     * thread keeps EventSink calls on the platform thread Flutter requires, whatever thread the
     * callback arrives on, and eventSink is read only when the post runs.
     */
    fun sendEvent(eventName: String, data: ByteString) {
        MainThread.runOnMainThread {
            val channelEvent =
                ChannelEvent.PBChannelEvent.newBuilder().setData(data).setEventMethod(eventName).build()
            eventSink?.success(channelEvent.toByteArray())
        }
    }

    /**
     * Each listen starts a fresh VolumeMonitor that writes to the same sink directly, so volume
     * pushes begin as soon as Dart subscribes, with one sent right away from startListening.
     */
    override fun onListen(arguments: Any?, events: EventChannel.EventSink?) {
        this.eventSink = events

        val vm = VolumeMonitor(context, events)
        this.volumeMonitor = vm
        vm.startListening()
    }

    /**
     * Clearing eventSink first makes sendEvent posts still queued find null and drop their event;
     * the monitor's receiver is unregistered here.
     */
    override fun onCancel(arguments: Any?) {
        this.eventSink = null
        this.volumeMonitor?.stopListening()
        this.volumeMonitor = null
    }
}
