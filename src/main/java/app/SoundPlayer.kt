/*
 * Plays one looping sound resource at a time through a single shared SoundPool. load stops and
 * unloads whatever was playing, creates the pool with one stream on first use and starts loading,
 * and playback begins in the load-complete listener. stopAndUnload resets both ids to zero, and
 * release also frees the pool so the next load builds a new one.
 */
package app

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool

class SoundPlayer private constructor() {

    private var soundPool: SoundPool? = null
    private var loadedSoundId = 0
    private var streamId = 0

    private val onLoadCompleteListener =
        SoundPool.OnLoadCompleteListener { soundPool, sampleId, status ->
            if (loadedSoundId != 0 && status == 0) {
                // Status 0 means the load succeeded; a loop value of -1 repeats the sound until
                // stopAndUnload stops the stream.
                streamId = soundPool.play(loadedSoundId, 1f, 1f, 1, -1, 1f)
            }
        }

    @Synchronized
    fun load(context: Context, resId: Int) {
        // Only the application context is handed to SoundPool, so the caller's context is not
        // held.
        val appContext = context.applicationContext
        stopAndUnload()
        if (soundPool == null) {
            val attr = AudioAttributes.Builder()
                .setLegacyStreamType(AudioManager.STREAM_MUSIC)
                .build()

            soundPool = SoundPool.Builder()
                .setMaxStreams(1)
                .setAudioAttributes(attr)
                .build()

            soundPool?.setOnLoadCompleteListener(onLoadCompleteListener)
        }
        loadedSoundId = soundPool?.load(appContext, resId, 1) ?: 0
    }

    fun release() {
        stopAndUnload()
        soundPool?.release()
        soundPool = null
    }

    fun stopAndUnload() {
        if (streamId != 0) {
            soundPool?.stop(streamId)
            streamId = 0
        }
        if (loadedSoundId != 0) {
            soundPool?.unload(loadedSoundId)
            loadedSoundId = 0
        }
    }

    companion object {

        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SoundPlayer()
        }
    }
}
