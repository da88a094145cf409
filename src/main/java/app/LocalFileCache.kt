/*
 * Fetches a list of URI strings from the account service, starts one download per URI keyed by its
 * path, and appends the local path of each finished download to the shared pathList.
 * PathListConsumer is the callback handed to the fetch, and PathCollector does the scanning and
 * completion handling.
 */
package app

import amplify.AmplifyManager
import android.net.Uri
import app.transfer.DownloadTask
import service.ServiceProvider

object LocalFileCache {
    val pathList = arrayListOf<String>()

    fun loadLocalFiles() {
        ServiceProvider.account.fetchPgcAvatars(PathListConsumer)
    }

    object PathListConsumer : (List<String>) -> Unit {
        override fun invoke(list: List<String>) {
            PathCollector.scanAndCollect(list)
        }

        object PathCollector {
            fun scanAndCollect(paths: List<String>) {
                var removePrefix: String?
                for (pathString in paths) {
                    val pathSegment = Uri.parse(pathString).path
                    if (pathSegment != null) {
                        removePrefix = pathSegment.removePrefix("/")
                    } else {
                        removePrefix = null
                    }
                    removePrefix?.let {
                        if (it.isNotEmpty()) {
                            AmplifyManager.instance.downloader.download(
                                getAmplifyKey = it,
                                onComplete = ::collectLocalPath
                            )
                        }
                    }
                }
            }

            fun collectLocalPath(task: DownloadTask) {
                // Failed downloads are dropped; pathList only grows, so repeated loads append
                // again.
                if (task.isDownloaded()) {
                    LocalFileCache.pathList.add(task.localFile.path)
                }
            }
        }
    }
}
