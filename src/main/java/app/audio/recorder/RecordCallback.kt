/*
 * Receives recording lifecycle events; onProgress gets accumulated milliseconds, not counting
 * paused time.
 */
package app.audio.recorder

import java.io.File

interface RecordCallback {
    fun onStart(file: File?)

    fun onProgress(elapsed: Long)

    fun onResume()

    fun onReset()

    fun onPause()

    fun onStop(file: File?)

    fun onError(throwable: Throwable?)
}
