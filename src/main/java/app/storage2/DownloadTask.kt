/*
 * Adapts a storage download operation to the `AndroidDownloadTask` lifecycle. It maps start, stop
 * and resume onto the operation and updates the task state. `operation` must be assigned before
 * any of these calls, or the lateinit access throws.
 */
package app.storage2

import android.content.Context
import app.download.DownloadState
import com.amplifyframework.storage.operation.StorageDownloadFileOperation
import download.task.AndroidDownloadTask
import java.io.File
import java.lang.ref.WeakReference

class DownloadTask(context: Context, key: String, file: File?) :
    AndroidDownloadTask(context, key, file) {

    /**
     * Weakly held, so a collected operation silently skips the call while the state still changes.
     */
    lateinit var operation: WeakReference<StorageDownloadFileOperation<*>>

    override fun startDownload() {
        if (localFile.length() > 0) {
            // A target file that already holds bytes finishes at once, without starting the
            // operation.
            finish(null)
        } else {
            operation.get()?.start()
            setState(DownloadState.RUNNING)
        }
    }

    override fun stop() {
        operation.get()?.cancel()
        setState(DownloadState.IDLE)
    }

    override fun resume() {
        operation.get()?.resume()
        setState(DownloadState.RUNNING)
    }
}
