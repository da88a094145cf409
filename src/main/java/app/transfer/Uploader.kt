package app.transfer

import app.download.DownloadState
import java.io.File
import java.lang.ref.WeakReference

/**
 * Stores local files under keys. A null key lets the uploader derive one from the file.
 */
interface Uploader : DownloadTaskRegistry {
    /** The uploads in progress, by key. */
    val uploads: MutableMap<String, WeakReference<DownloadTask>>

    override val downloadTasks: MutableMap<String, WeakReference<DownloadTask>> get() = uploads

    fun upload(
        file: File,
        key: String? = null,
        onProgress: ((Double) -> Unit)? = null,
        onStateChanged: ((DownloadState) -> Unit)? = null,
        onComplete: ((DownloadTask) -> Unit)? = null,
    ): DownloadTask

    fun uploadPath(
        path: String,
        key: String? = null,
        onProgress: ((Double) -> Unit)? = null,
        onStateChanged: ((DownloadState) -> Unit)? = null,
        onComplete: ((DownloadTask) -> Unit)? = null,
    ): DownloadTask

    /**
     * Uploads keyList[i] and the paths after it one at a time, collecting the tasks into list, and
     * calls onComplete with them at the end.
     */
    fun uploadRecursive(
        keyList: List<String>,
        list: MutableList<DownloadTask>? = null,
        i: Int = 0,
        onProgress: ((Double) -> Unit)? = null,
        onComplete: (List<DownloadTask>) -> Unit,
    )

    fun cancelAll()

    fun cancel() = cancelAll()

    fun upload(pathList: List<String>, progress: ((Double) -> Unit)? = null, onComplete: (List<DownloadTask>) -> Unit) =
        uploadRecursive(pathList, null, 0, progress, onComplete)

    fun uploadAll(paths: List<String>, onProgress: ((Double) -> Unit)? = null, onComplete: (List<DownloadTask>) -> Unit) =
        uploadRecursive(paths, null, 0, onProgress, onComplete)

    fun upload(path: String, key: String? = null, onComplete: ((DownloadTask) -> Unit)? = null): DownloadTask =
        uploadPath(path, key, onComplete = onComplete)

    fun uploadOne(path: String, onComplete: (DownloadTask) -> Unit): DownloadTask =
        uploadPath(path, onComplete = onComplete)
}
