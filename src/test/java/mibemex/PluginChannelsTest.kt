/*
 * Robolectric tests that take Dart's side through FlutterSide.dart. They invoke methods on the
 * key-value channel and on the sound plugin's method and event channels, then read what Dart
 * received. Sound tasks go out as serialized protobuf messages, and each reply is a map whose
 * "code" is compared with a PluginResults value. Events come as successes whose bytes parse to a
 * PBChannelEvent; its eventMethod names the kind of event, and its data holds the push message.
 * Each test gets its players from ShadowMediaPlayer through a create listener, and idle() runs
 * queued work before each check.
 */
package mibemex

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import app.PrefsStore
import app.channel.plugin.FlutterSide
import app.channel.plugin.FlutterSide.dart
import app.channel.plugin.FlutterSide.idle
import com.dalvetro.funchat.app.DCApplication
import com.dalvetro.sound.qy_sound_plugin.proto.ChannelEvent.PBChannelEvent
import com.dalvetro.sound.qy_sound_plugin.proto.SoundModeProto
import com.dalvetro.sound.qy_sound_plugin.proto.SoundPlayTask.PBPlayTask
import com.dalvetro.sound.qy_sound_plugin.proto.SoundRecordTask.PBRecordTask
import com.dalvetro.sound.qy_sound_plugin.proto.StreamTypeProto.StreamType
import com.dalvetro.sound.qy_sound_plugin.proto.TaskStatusProto.TaskState
import com.dalvetro.sound.qy_sound_plugin.proto.TaskUpdate.PBTaskUpdatePush
import com.dalvetro.sound.qy_sound_plugin.proto.VolumeUpdate.PBVolumeUpdatePush
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import util.PluginResults
import java.io.File

/** The Flutter plugins the app registers on its engine: key-value store and sound. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DCApplication::class)
class PluginChannelsTest {

    @After
    fun tearDown() = FlutterSide.end()

    /** The events Dart got on the sound event channel with [method], as PBChannelEvent data. */
    private fun soundEvents(method: String) = dart.received(EVENTS)
        .filter { it.method == "success" }
        .map { PBChannelEvent.parseFrom(it.arguments as ByteArray) }
        .filter { it.eventMethod == method }

    @Test
    fun keyValuesAreReadByDartAndChangesArePushedToIt() {
        PrefsStore.putValue("K_INVITED_CODE", "80010001")

        val all = dart.invokeMethod(KEY_VALUES, "getAll", null).result as Map<*, *>
        assertEquals("80010001", all["K_INVITED_CODE"])

        // A change made after Dart's read arrives as an updatePreferences call. idle() lets that
        // push run, and last() takes the newest one.
        PrefsStore.putValue("K_INVITED_CODE", "80010002")
        idle()
        val pushed = dart.received(KEY_VALUES).filter { it.method == "updatePreferences" }
        assertEquals("80010002", (pushed.last().arguments as Map<*, *>)["K_INVITED_CODE"])
    }

    /** The media players the app makes, from now on. */
    private fun mediaPlayers() = mutableListOf<ShadowMediaPlayer>().also { list -> ShadowMediaPlayer.setCreateListener { _, shadow -> list += shadow } }

    /** Dart starts playing a sound file as task [id]. */
    private fun startPlaying(id: String): Map<*, *> {
        // The 16 zero bytes are not real audio. addMediaInfo gives the shadow player a 3000 ms
        // duration and no preparation delay for this path, so it can play.
        val sound = File(RuntimeEnvironment.getApplication().cacheDir, "$id.mp3").apply { writeBytes(ByteArray(16)) }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sound.path), ShadowMediaPlayer.MediaInfo(3000, 0))
        val task = PBPlayTask.newBuilder().setTaskID(id).setTaskType(SoundModeProto.Mode.play)
            .setSource(sound.path).setFeedbackInterval(500).build()
        return dart.invokeMethod(METHODS, "startPlayTask", task.toByteArray()).result as Map<*, *>
    }

    @Test
    fun aPlayTaskPlaysReportsItsStateAndStops() {
        val players = mediaPlayers()
        // Dart listens before the task starts, so the task's state updates reach it.
        dart.invokeMethod(EVENTS, "listen", null)

        val started = startPlaying("t1")
        idle()

        assertEquals(PluginResults.SUCCESS, started["code"])
        val playing = PBTaskUpdatePush.parseFrom(soundEvents("taskUpdateFeedback").last().data)
        assertEquals("t1" to TaskState.playing, playing.taskID to playing.state)

        dart.invokeMethod(METHODS, "stopTask", "t1")
        idle()
        // single() requires that exactly one player was made for t1. END is the state the shadow
        // gives a released MediaPlayer.
        assertEquals(ShadowMediaPlayer.State.END, players.single().state)
        // A second stop of the same id finds no task, so a stopped task is dropped.
        assertEquals(PluginResults.TASK_NOT_FOUND, (dart.invokeMethod(METHODS, "stopTask", "t1").result as Map<*, *>)["code"])
    }

    @Test
    fun startingATaskIdThatIsStillPlayingStopsTheEarlierPlayer() {
        val players = mediaPlayers()
        startPlaying("t1")
        idle()
        startPlaying("t1")
        idle()

        dart.invokeMethod(METHODS, "stopTask", "t1")
        idle()

        assertEquals(listOf(ShadowMediaPlayer.State.END, ShadowMediaPlayer.State.END), players.map { it.state })
    }

    @Test
    fun stopAllPlayingTasksStopsAndReleasesEveryPlayer() {
        val players = mediaPlayers()
        startPlaying("t1")
        startPlaying("t2")
        idle()

        // No idle() runs before the asserts, so the players are already at END when the reply is
        // back.
        val reply = dart.invokeMethod(METHODS, "stopAllPlayingTasks", null)

        assertEquals(PluginResults.SUCCESS, (reply.result as Map<*, *>)["code"])
        assertEquals(listOf(ShadowMediaPlayer.State.END, ShadowMediaPlayer.State.END), players.map { it.state })
    }

    @Test
    fun aTaskCallWithoutATaskIdIsAnsweredAsAnArgumentError() {
        // The argument is an Int, not a task id string.
        val reply = dart.invokeMethod(METHODS, "pauseTask", 42)

        assertEquals(PluginResults.ARGUMENT_TYPE_ERROR, (reply.result as Map<*, *>)["code"])
    }

    @Test
    fun listeningGetsEveryStreamVolumeAndEachChange() {
        val audio = RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        dart.invokeMethod(EVENTS, "listen", null)
        idle()
        // single() requires that listening gives exactly one volume push at once, with one entry
        // fewer than StreamType has values.
        assertEquals(StreamType.values().size - 1, PBVolumeUpdatePush.parseFrom(soundEvents("volumeChangeFeedback").single().data).volumeInfoListCount)

        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0)
        // The test sends VOLUME_CHANGED_ACTION itself after setting music to 4. idle() runs the
        // push that follows, and last() is the newest one.
        RuntimeEnvironment.getApplication().sendBroadcast(Intent("android.media.VOLUME_CHANGED_ACTION"))
        idle()
        val music = PBVolumeUpdatePush.parseFrom(soundEvents("volumeChangeFeedback").last().data)
            .volumeInfoListList.single { it.streamType == StreamType.STREAM_MUSIC }
        assertTrue(music.volume == 4)
    }

    @Test
    fun aRecorderReleasedWhileRecordingCanRecordAgain() {
        // Starts a record task at a cache path, capped at 60 000, and returns only the reply's
        // code.
        fun record(id: String): Any? {
            val path = File(RuntimeEnvironment.getApplication().cacheDir, "$id.aac").path
            val task = PBRecordTask.newBuilder().setTaskID(id).setTaskType(SoundModeProto.Mode.record)
                .setPath(path).setFeedbackInterval(500).setMaxRecordDuration(60_000).build()
            return (dart.invokeMethod(METHODS, "startRecordTask", task.toByteArray()).result as Map<*, *>)["code"]
        }
        assertEquals(PluginResults.SUCCESS, record("r1"))

        // The recorder is released while r1 is still recording, yet r2 must start with SUCCESS.
        // The last release leaves no recorder running.
        dart.invokeMethod(METHODS, "releaseRecorder", null)

        assertEquals(PluginResults.SUCCESS, record("r2"))
        dart.invokeMethod(METHODS, "releaseRecorder", null)
    }

    /**
     * These are the channel names Dart uses. Each one must equal the name the app's plugin
     * registers.
     */
    private companion object {
        const val KEY_VALUES = "key_value_manager"
        const val METHODS = "com.dalvetro.sound.method"
        const val EVENTS = "com.dalvetro.sound.event"
    }
}
