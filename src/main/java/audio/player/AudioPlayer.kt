/*
 * Plays one audio clip at a time through a MediaPlayer, taking it from a URL or, when the URL is
 * null or empty, from an app asset. It reports start, pause, stop, progress and errors to an
 * optional callback. play throws away any earlier player and prepares a new one asynchronously,
 * and onPrepared then starts playback and the progress loop. The loop reposts itself on the main
 * looper until pause or stop clears the handler. Most failures are logged, reported to the
 * callback and rethrown.
 */
package audio.player

import android.content.res.AssetFileDescriptor
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import java.io.IOException

@Suppress("unused")
class AudioPlayer : MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
    MediaPlayer.OnErrorListener {
    companion object {
        /**
         * Reports only while PLAYING but reschedules itself on every call, so the loop runs until
         * stopProgressUpdates clears the handler.
         */
        private fun reportProgress(player: AudioPlayer) {
            val mediaPlayer = player.mediaPlayer ?: return
            if (player.state == PlayerState.PLAYING) {
                player.callback?.onProgress(
                    position = mediaPlayer.currentPosition.toLong(),
                    duration = player.duration.toLong()
                )
            }
            player.scheduleProgressUpdate()
        }
    }

    private var mediaPlayer: MediaPlayer? = null
    private var duration = 0
    private var state = PlayerState.STOPPED
    /**
     * Delay between progress reports, replaced from the config on each play.
     */
    private var progressIntervalMs = 1000L
    private var callback: PlayerCallback? = null

    // Handler for progress updates
    private val handler = Handler(Looper.getMainLooper())

    private fun scheduleProgressUpdate() {
        handler.postDelayed({ reportProgress(this) }, progressIntervalMs)
    }

    @Throws(IOException::class)
    private fun setDataSource(playConfig: PlayConfig) {
        try {
            // A null or empty URL selects the asset file, and its descriptor is closed right after
            // setDataSource returns.
            if (TextUtils.isEmpty(playConfig.url)) {
                val afd: AssetFileDescriptor = playConfig.context.assets.openFd(playConfig.assetFileName)
                try {
                    mediaPlayer?.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                } finally {
                    afd.close()
                }
            } else {
                mediaPlayer?.setDataSource(playConfig.url)
            }
        } catch (e: Exception) {
            Log.e("AudioPlayer", "setDataSource failed: ${e.message}")
            callback?.onError(e)
            throw e
        }
    }

    private fun stopProgressUpdates() {
        // Passing null removes every pending callback and message on this handler, which ends the
        // progress loop.
        handler.removeCallbacksAndMessages(null)
    }

    fun pause() {
        if (mediaPlayer != null) {
            try {
                stopProgressUpdates()

                // When not PLAYING, pause only cancels progress updates and leaves the state
                // unchanged.
                if (state == PlayerState.PLAYING) {
                    mediaPlayer?.pause()
                    state = PlayerState.PAUSED
                    callback?.onPlaybackPaused()
                }
            } catch (e: IllegalStateException) {
                Log.e("AudioPlayer", "pause failed: ${e.message}")
                callback?.onError(e)
                throw e
            }
        }
    }

    @Throws(IOException::class)
    fun play(playConfig: PlayConfig) {
        try {
            progressIntervalMs = playConfig.progressIntervalMs
            state = PlayerState.STOPPED
            // Each play releases any earlier player and starts from a fresh MediaPlayer.
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer()
            setDataSource(playConfig)
            mediaPlayer?.isLooping = playConfig.looping // Use looping from config
            mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mediaPlayer?.setOnPreparedListener(this)
            mediaPlayer?.setOnCompletionListener(this)
            mediaPlayer?.setOnErrorListener(this)
            // Preparation runs asynchronously, so playback begins in onPrepared rather than here.
            mediaPlayer?.prepareAsync()
        } catch (e: Exception) {
            Log.e("AudioPlayer", "play failed: ${e.message}")
            callback?.onError(e)
            throw e
        }
    }

    fun release() {
        // The callback is dropped too, so a later play reports nothing until setCallback is called
        // again.
        mediaPlayer?.let {
            it.release()
            mediaPlayer = null
            callback = null
        }
    }

    @Suppress("unused")
    fun resume() {
        // Only a PAUSED player resumes, and the progress loop restarts because pause had cleared
        // it.
        if (mediaPlayer != null && state == PlayerState.PAUSED) {
            try {
                mediaPlayer?.start()
                state = PlayerState.PLAYING
                callback?.onPlaybackStarted()
                scheduleProgressUpdate()
            } catch (e: IllegalStateException) {
                Log.e("AudioPlayer", "resume failed: ${e.message}")
                callback?.onError(e)
                throw e
            }
        }
    }

    fun setCallback(callback: PlayerCallback) {
        this.callback = callback
    }

    fun stop() {
        if (mediaPlayer != null) {
            stopProgressUpdates()
            try {
                mediaPlayer?.stop()
                // reset returns the player to idle and the listeners are detached, so this
                // instance sends no further prepared, completion or error events.
                mediaPlayer?.reset()
                mediaPlayer?.setOnPreparedListener(null)
                mediaPlayer?.setOnCompletionListener(null)
                mediaPlayer?.setOnErrorListener(null)

                callback?.onPlaybackStopped()
                state = PlayerState.STOPPED
            } catch (e: Exception) {
                Log.e("AudioPlayer", "stop failed: ${e.message}")
                callback?.onError(e)
                throw e
            }
        }
    }

    override fun onCompletion(player: MediaPlayer?) {
        stop()
    }

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        Log.e("AudioPlayer", "Player error: $what, $extra")
        callback?.onError(Throwable("Player error: $what, $extra"))
        stop()
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true
    }

    override fun onPrepared(mp: MediaPlayer) {
        if (mediaPlayer != null) {
            try {
                // Duration is read once here and is used by every progress report.
                duration = mediaPlayer?.duration ?: 0
                mediaPlayer?.start()
                state = PlayerState.PLAYING
                callback?.onPlaybackStarted()
                scheduleProgressUpdate()
            } catch (e: IllegalStateException) {
                Log.e("AudioPlayer", "onPrepared failed: ${e.message}")
                callback?.onError(e)
            }
        }
    }
}
