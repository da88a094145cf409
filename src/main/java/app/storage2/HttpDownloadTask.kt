/*
 * Wraps an OkHttp call that was started elsewhere, so only cancellation is supported. Start and
 * resume just log a warning. `httpCall` must be set before `stop`.
 */
package app.storage2

import android.content.Context
import app.download.DownloadState
import app.logging.AppLogger
import okhttp3.Call
import download.task.AndroidDownloadTask

class HttpDownloadTask(context: Context, key: String) : AndroidDownloadTask(context, key) {

    lateinit var httpCall: Call

    override fun startDownload() {
        AppLogger.warn("FileDownload", "It's not possible to start an external http download process")
    }

    override fun stop() {
        // Cancelling and setting IDLE happen once; repeated stops on an already cancelled call do
        // nothing.
        if (!httpCall.isCanceled()) {
            httpCall.cancel()
            setState(DownloadState.IDLE)
        }
    }

    override fun resume() {
        AppLogger.warn("FileDownload", "It's not possible to resume an external http download process")
    }
}
