package app.transfer

import app.download.DownloadState

/**
 * Fetches the file stored under a key into a local file. The task is returned at once and the
 * callbacks report its progress (0 to 1), state and end.
 */
interface Downloader {
    fun download(
        getAmplifyKey: String,
        file: String? = null,
        onProgress: ((Double) -> Unit)? = null,
        onStateChanged: ((DownloadState) -> Unit)? = null,
        onComplete: ((DownloadTask) -> Unit)? = null,
    ): DownloadTask

    companion object {
        fun download(downloader: Downloader, key: String, onComplete: (DownloadTask) -> Unit): DownloadTask =
            downloader.download(key, onComplete = onComplete)
    }
}
