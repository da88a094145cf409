/*
 * Downloads files from Amplify Storage at public access level and tracks each download as a weakly
 * held task, keyed by a hash of its remote key. download turns the optional path string into a
 * File and hands off to startDownload. startDownload reuses a live task for the same key, or
 * builds a new one, attaches the caller's callbacks, starts the Amplify transfer and registers the
 * task if it is not already finished. Progress reaches the task's callback clamped to 0..1. Errors
 * are logged, fail the task and remove it from the registry.
 */
package app.download2

import android.content.Context
import app.HashUtil
import app.download.DownloadState
import app.logging.AppLogger
import com.amplifyframework.core.Amplify
import com.amplifyframework.storage.StorageAccessLevel
import com.amplifyframework.storage.options.StorageDownloadFileOptions
import app.transfer.DownloadTask
import app.transfer.DownloadTaskRegistry
import app.transfer.Downloader
import app.storage2.DownloadTask as FileDownloadTask
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityTracker
import java.io.File
import java.lang.ref.WeakReference
import kotlin.math.max
import kotlin.math.min

class FileDownloadManager(context: Context) : Downloader, DownloadTaskRegistry {

    /**
     * Tasks are held weakly, so an entry does not keep its task alive, and an entry can read null
     * once the task has been collected.
     */
    override val downloadTasks: MutableMap<String, WeakReference<DownloadTask>> = mutableMapOf()
    /**
     * Weak so the manager does not keep the caller's context alive; resolveContext falls back to
     * the top tracked activity once it is gone.
     */
    private val contextRef: WeakReference<Context> = WeakReference(context)

    private fun onDownloadFailed(task: DownloadTask, error: Throwable?) {
        AppLogger.instance.error("FileDownload", "error: ${error?.message}")
        task.fail(error)
        removeTask(task)
    }

    private fun startDownload(
        remoteKey: String,
        customPath: File?,
        onProgress: ((Double) -> Unit)?,
        onStateChanged: ((DownloadState) -> Unit)?,
        onComplete: ((DownloadTask) -> Unit)?
    ): DownloadTask {
        // Hashing the remote key gives the same id every time for the same key, which is how a
        // repeat request finds the earlier task.
        val taskId = HashUtil.md5OfString(remoteKey) ?: ""
        val existingTask = findTask(taskId)
        // A task that is not terminal is restarted and returned as is, so the new caller's
        // callbacks are never attached and only the first caller's callbacks fire.
        if (existingTask != null && !existingTask.isTerminal) {
            existingTask.start()
            return existingTask
        }
        val task = FileDownloadTask(resolveContext(), remoteKey, customPath)
        task.onComplete = onComplete
        task.onProgress = onProgress
        task.onStateChanged = onStateChanged
        if (task.localFile.length() > 0) {
            task.fail(null)
        } else {
            val options = StorageDownloadFileOptions.builder()
                .accessLevel(StorageAccessLevel.PUBLIC)
                .build()
            val operation = Amplify.Storage.downloadFile(
                remoteKey,
                task.localFile,
                options,
                { progress -> notifyProgress(task, progress.fractionCompleted) },
                { result -> onDownloadFailed(task, null) },
                { error -> onDownloadFailed(task, error) }
            )
            // The operation is held weakly, so the task does not keep the Amplify transfer alive.
            task.operation = WeakReference(operation)
            task.state = DownloadState.RUNNING
        }
        // A task that is already finished at this point is returned to the caller but never added
        // to the registry.
        if (!task.isFinished) {
            registerTask(task)
        }
        return task
    }

    private fun resolveContext(): Context {
        return contextRef.get() ?: ActivityTracker.topActivity!!
    }

    private fun notifyProgress(task: DownloadTask, progress: Double) {
        AppLogger.instance.debug("FileDownload", "Progress: $progress")
        // Clamped so the callback always gets a value in 0.0..1.0; e.g. 1.02 reports 1.0 and -0.1
        // reports 0.0.
        task.onProgress?.invoke(min(1.0, max(0.0, progress)))
    }

    override fun download(
        key: String,
        file: String?,
        onProgress: ((Double) -> Unit)?,
        onState: ((DownloadState) -> Unit)?,
        onFinish: ((DownloadTask) -> Unit)?
    ): DownloadTask {
        // A null path stays null rather than becoming a File, and the task is built with
        // customPath null.
        val cFile = file?.let { File(it) }
        return startDownload(key, cFile, onProgress, onState, onFinish)
    }
}
