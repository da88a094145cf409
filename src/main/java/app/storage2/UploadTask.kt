/*
 * Drives a storage upload operation through the `FileDownloadTask` lifecycle, mapping start, stop
 * and resume onto it. `operation` must be assigned first.
 */
package app.storage2

import app.download.DownloadState
import com.amplifyframework.storage.operation.StorageUploadFileOperation
import download.task.FileDownloadTask
import java.io.File
import java.lang.ref.WeakReference

class UploadTask(file: File, key: String?) : FileDownloadTask(
    file, key
) {
    /**
     * Weak reference: if the operation has been collected, the calls below still change the state
     * but act on nothing.
     */
    lateinit var operation: WeakReference<StorageUploadFileOperation<*>>

    override fun startDownload() {
        operation.get()?.start()
        setState(DownloadState.RUNNING)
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
