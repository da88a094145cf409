/*
 * Runs one shared MediaRecorder on a single background thread: each public call submits its do*
 * step to a single-thread executor and blocks until it finishes, rethrowing failures wrapped in
 * RuntimeException. Recording time is counted by ticks posted to the main looper, each adding the
 * time since `last` to `elapsed`. A session is prepareAndStart, optional pause/resume, then stop
 * or an automatic reset at max duration; both clear the callback, so setCallback must be called
 * again before the next session.
 */
package app.audio.recorder

import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

internal class AudioRecorder private constructor() : MediaRecorder.OnInfoListener,
                                                     MediaRecorder.OnErrorListener {
    /**
     * Volatile because stop() reads it on the calling thread while the executor thread creates and
     * clears it.
     */
    @Volatile
    private var recorder: MediaRecorder? = null
    private var outputFile: File? = null
    private var elapsed: Long = 0
    /**
     * Wall-clock time of the last progress accounting; 0 means no timer runs, and a pending tick
     * then returns without reporting.
     */
    private var last: Long = 0
    private var interval: Long = 1000
    private var callback: RecordCallback? = null
    private val working: AtomicBoolean = AtomicBoolean(false)
    private val paused: AtomicBoolean = AtomicBoolean(false)
    private val handler = Handler(Looper.getMainLooper())
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    private object SingletonHolder {
        val INSTANCE = AudioRecorder()
    }

    companion object InstanceProvider {
        private const val TAG = "AudioRecorder"

        val instance: AudioRecorder
            get() = SingletonHolder.INSTANCE
    }

    fun setCallback(callback: RecordCallback) {
        this.callback = callback
    }

    fun isRecording(): Boolean {
        return working.get()
    }

    fun prepareAndStart(recordConfig: RecordConfig) {
        // Blocks the caller until the executor thread is done; pause, resume, stop and release
        // wait the same way.
        val future = executor.submit { doPrepareAndStart(recordConfig) }
        try {
            future.get()
        } catch (e: Exception) {
            Log.e(TAG, "prepare or start error: " + e.message)
            throw RuntimeException(e)
        }
    }

    fun pause() {
        val future = executor.submit { doPause() }
        try {
            future.get()
        } catch (e: Exception) {
            Log.e(TAG, "pause error: " + e.message)
            throw RuntimeException(e)
        }
    }

    fun resume() {
        val future = executor.submit { doResume() }
        try {
            future.get()
        } catch (e: Exception) {
            Log.e(TAG, "resume error: " + e.message)
            throw RuntimeException(e)
        }
    }

    fun stop() {
        // doStop clears outputFile even when stopping fails, so keep it for cleanup
        val file = outputFile
        val future = executor.submit { doStop() }
        try {
            future.get()
        } catch (e: Exception) {
            Log.e(TAG, "stop error: " + e.message)
            // Resets the recorder and deletes the output so a failed stop leaves no partial file;
            // outputFile is usually null by now because doStop clears it in a finally block.
            recorder?.reset()
            (outputFile ?: file)?.apply { delete() }
            throw RuntimeException(e)
        }
    }

    fun release() {
        val future = executor.submit { doRelease() }
        try {
            future.get()
        } catch (e: Exception) {
            Log.e(TAG, "release error: " + e.message)
            throw RuntimeException(e)
        }
    }

    private fun scheduleProgress() {
        handler.postDelayed({ reportProgress() }, interval)
    }

    /**
     * Example: a start at 1000 and a tick at 2000 give elapsed 1000, a pause at 2500 makes it
     * 1500, a resume at 5000 sets last to 5000, and the tick at 6000 reports 2500.
     */
    @Synchronized
    private fun reportProgress() {
        if (last == 0L) {
            return
        }
        val now = System.currentTimeMillis()
        elapsed += now - last
        val t = elapsed
        last = now
        callback?.onProgress(t)
        scheduleProgress()
    }

    @Synchronized
    private fun cancelProgressTimer() {
        handler.removeCallbacksAndMessages(null)
        last = 0
    }

    override fun onError(mr: MediaRecorder, what: Int, extra: Int) {
        Log.e(TAG, "Record error: $what, $extra")
        callback?.onError(Throwable("Record error: $what, $extra"))
    }

    override fun onInfo(mr: MediaRecorder, what: Int, extra: Int) {
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
            Log.i(TAG, "record reached max time: $what, $extra")
            // Resets rather than stops, so the callback gets onReset instead of onStop; the wait
            // blocks whichever thread delivers this event, and failures are only logged.
            resetAfterMaxTime()
        }
    }

    private fun resetAfterMaxTime() {
        val future = executor.submit { doReset() }
        try {
            future.get()
        } catch (e: Exception) {
            Log.e(TAG, "reset after record reached max time error: " + e.message)
        }
    }

    private fun doPrepareAndStart(recordConfig: RecordConfig) {
        val path = recordConfig.path
        outputFile = File(path)
        // A recorder from an earlier session is reused; only release() drops it.
        if (recorder == null) {
            recorder = MediaRecorder()
        }
        recorder?.apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(recordConfig.outputFormat)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)

            // Channel count and AAC encoder are fixed; only the format, rate, bit rate, max
            // duration and path come from the config.
            setAudioChannels(2)
            setAudioSamplingRate(recordConfig.samplingRate)
            setAudioEncodingBitRate(recordConfig.bitRate)
            setMaxDuration(recordConfig.maxDuration)
            setOutputFile(path)

            setOnInfoListener(this@AudioRecorder)
            setOnErrorListener(this@AudioRecorder)
        }
        try {
            recorder?.prepare()

            recorder?.start()
        } catch (e: Exception) {
            // Returns the recorder to idle so a later attempt can configure it again; the error
            // still reaches prepareAndStart's caller.
            recorder?.reset()
            throw e
        }

        // State is set only after start succeeds, so a failed start leaves working false and no
        // timer running.
        interval = recordConfig.progressIntervalMs
        last = System.currentTimeMillis()
        working.set(true)
        scheduleProgress()
        callback?.onStart(outputFile)
        paused.set(false)
    }

    private fun doPause() {
        if (!working.get() || paused.get()) {
            return
        }

        recorder?.pause()
        // Locked together with reportProgress so a main-thread tick cannot count the same span
        // twice.
        synchronized(this) {
            val now = System.currentTimeMillis()
            elapsed += now - last
            cancelProgressTimer()
        }

        callback?.onPause()
        paused.set(true)
    }

    private fun doResume() {
        // A resume without a prior pause does nothing.
        if (paused.get()) {
            recorder?.resume()

            val now = System.currentTimeMillis()
            last = now
            scheduleProgress()

            callback?.onResume()
            paused.set(false)
        }
    }

    private fun doStop() {
        if (working.get()) {
            cancelProgressTimer()
            try {
                // Even if this throws, the finally block reports onStop and ends the session.
                recorder?.stop()
            } finally {
                callback?.onStop(outputFile)
                outputFile = null
                elapsed = 0

                working.set(false)
                paused.set(false)
                callback = null
            }
        }
    }

    private fun doReset() {
        if (working.get()) {
            cancelProgressTimer()
            recorder?.reset()
            callback?.onReset()
            outputFile = null
            elapsed = 0
            working.set(false)
            paused.set(false)
            callback = null
        }
    }

    private fun doRelease() {
        // Unlike stop, this runs even when idle and notifies no callback.
        cancelProgressTimer()
        elapsed = 0
        working.set(false)
        paused.set(false)
        recorder?.release()
        recorder = null
    }
}
