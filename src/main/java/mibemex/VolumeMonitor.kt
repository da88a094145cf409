/*
 * Reports device volume to Dart. After startListening it registers for the system volume-change
 * broadcast. On each broadcast, and once at start, it sends the current and maximum volume of
 * every StreamType as a PBVolumeUpdatePush wrapped in a volumeChangeFeedback event. stopListening
 * unregisters the receiver and must follow a startListening call.
 */
package mibemex

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import app.sound.toNative
import com.google.protobuf.ByteString
import com.dalvetro.sound.qy_sound_plugin.proto.ChannelEvent
import com.dalvetro.sound.qy_sound_plugin.proto.StreamTypeProto.StreamType
import com.dalvetro.sound.qy_sound_plugin.proto.VolumeUpdate
import io.flutter.plugin.common.EventChannel

class VolumeMonitor(
    private val context: Context,
    private val eventSink: EventChannel.EventSink?
) {
    private var audioManager: AudioManager? = null
    private var receiver: BroadcastReceiver? = null

    private fun createVolumeReceiver(): BroadcastReceiver {
        return object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == "android.media.VOLUME_CHANGED_ACTION") {
                    sendVolumeUpdate()
                }
            }
        }
    }

    private fun sendVolumeUpdate() {
        val builder = VolumeUpdate.PBVolumeUpdatePush.newBuilder()
        // A full snapshot is sent every time, not just the stream that changed; UNRECOGNIZED is
        // the protobuf placeholder with no native stream, and a missing AudioManager reports 0 for
        // both values.
        for (streamType in StreamType.values()) {
            if (streamType != StreamType.UNRECOGNIZED) {
                builder.addVolumeInfoList(
                    VolumeUpdate.PBVolumeInfo.newBuilder()
                        .setStreamType(streamType)
                        .setVolume(audioManager?.getStreamVolume(streamType.toNative()) ?: 0)
                        .setMaxVolume(audioManager?.getStreamMaxVolume(streamType.toNative()) ?: 0).build()
                )
            }
        }
        val data = builder.build().toByteString()
        postToMainThread(data)
    }

    private fun postToMainThread(data: ByteString) {
        // The sink is only called from the main looper, whichever thread sendVolumeUpdate runs on.
        Handler(Looper.getMainLooper()).post {
            val channelEvent =
                ChannelEvent.PBChannelEvent.newBuilder().setData(data).setEventMethod("volumeChangeFeedback").build()
            eventSink?.success(channelEvent.toByteArray())
        }
    }

    fun startListening() {
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        receiver = createVolumeReceiver()
        val filter = IntentFilter("android.media.VOLUME_CHANGED_ACTION")
        context.registerReceiver(receiver, filter)
        sendVolumeUpdate()
    }

    fun stopListening() {
        // Must run once per startListening; unregistering a receiver that is not registered throws
        // IllegalArgumentException.
        context.unregisterReceiver(receiver)
        receiver = null
        audioManager = null
    }

    companion object
}
