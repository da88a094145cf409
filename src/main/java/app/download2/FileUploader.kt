/*
 * Uploads local files, or copies of unreadable ones taken from content URIs, to Amplify Storage at
 * public access level, and tracks each transfer as a DownloadTask registered by key. upload
 * chooses the source file and key and reuses an unfinished task that has the same key. Otherwise
 * it builds an UploadTask, registers it and starts the Amplify transfer, whose progress, result
 * and error callbacks feed back into the task. uploadRecursive chains upload over a list of paths
 * one at a time, starting the next file only from the previous task's completion callback. The
 * uploads map holds weak references, so cancelAll reaches only tasks that are still alive
 * elsewhere.
 */
package app.download2

import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Log
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityTracker
import app.download.DownloadState
import app.logging.AppLogger
import app.storage2.UploadTask
import app.transfer.DownloadTask
import app.transfer.DownloadTaskRegistry
import app.transfer.Uploader
import com.amplifyframework.core.Amplify
import com.amplifyframework.storage.StorageAccessLevel
import com.amplifyframework.storage.StorageException
import com.amplifyframework.storage.options.StorageUploadFileOptions
import com.amplifyframework.storage.result.StorageTransferProgress
import com.amplifyframework.storage.result.StorageUploadFileResult
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.nio.channels.FileChannel

class FileUploader(context: Context) : Uploader, DownloadTaskRegistry {
    companion object {}

    /**
     * Backing store for the registry, keyed by task key; values are weak, so being registered does
     * not keep a task alive.
     */
    override val uploads: MutableMap<String, WeakReference<DownloadTask>> = mutableMapOf()

    private val contextRef = WeakReference(context)

    /**
     * Falls back to the tracker's top activity once the given context has been collected, and
     * throws if neither is available.
     */
    private val context: Context
        get() = contextRef.get() ?: ActivityTracker.topActivity!!

    /**
     * Shared end path for both Amplify callbacks: the task is passed to fail, dropped from the
     * registry, and its temporary copy removed.
     */
    private fun handleFailure(task: DownloadTask, error: Throwable?) {
        task.fail(error)
        unregister(task)
        deleteTempFile(task)
    }

    private fun copyUriToFile(uri: Uri, file: File) {
        var srcChannel: FileChannel? = null
        var dstChannel: FileChannel? = null
        var fd: ParcelFileDescriptor? = null
        try {
            fd = context.contentResolver.openFileDescriptor(uri, "r")
            srcChannel = FileInputStream(fd?.fileDescriptor).channel
            dstChannel = FileOutputStream(file).channel
            // The buffer is flipped to read mode before each write and cleared afterwards, so each
            // chunk of up to 4096 bytes is written once and the next read starts again at position
            // zero.
            val buffer = ByteBuffer.allocateDirect(4096)
            while (true) {
                val n = srcChannel.read(buffer)
                if (n == -1) break
                buffer.flip()
                dstChannel.write(buffer)
                buffer.clear()
            }
        } finally {
            try {
                srcChannel?.close()
                dstChannel?.close()
                fd?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun deleteTempFile(task: DownloadTask) {
        // Only files whose path starts with this prefix are removed, so a caller's own readable
        // file is not deleted here.
        if (task.localFile.path.startsWith("aws/aws_upload_")) {
            task.localFile.delete()
        }
    }

    private fun notifyProgress(task: DownloadTask, fraction: Double) {
        // Clamps the fraction to 0..1; for example, 1.2 becomes 1.0 and -0.1 becomes 0.0.
        val value = minOf(1.0, maxOf(0.0, fraction))
        task.onProgress?.invoke(value)
    }

    override fun upload(
        file: File,
        key: String?,
        onProgress: ((Double) -> Unit)?,
        onStateChanged: ((DownloadState) -> Unit)?,
        onComplete: ((DownloadTask) -> Unit)?
    ): DownloadTask {
        val readable = file.canRead()
        // An unreadable path gets a temporary file as the upload source, which is filled below
        // from the content URI.
        val target = when {
            readable == false -> {
                DownloadTask.tempFile(file.name, true)
            }

            else -> file
        }
        // Without an explicit key, the key is keyFor(target) followed by the target's extension;
        // for example, a target named clip.mp4 yields keyFor(target) plus .mp4.
        val taskKey = key ?: ("${DownloadTask.keyFor(target)}.${target.extension}")

        //---------- Reuse an unfinished task with the same key
        val existingTask = findTask(taskKey)
        // A restarted task is returned before any copy step, so the content URI is not read again.
        val exists = existingTask != null && !existingTask.isDone()
        if (exists) {
            existingTask.start()
            return existingTask
        } else if (readable == false) {
            val uri = Uri.parse(file.path)
            // Only content URIs are copied; any other unreadable path leaves the temporary file as
            // it is and only logs a warning.
            if (uri.scheme == "content") {
                val contentUri = Uri.parse("content:/${uri.path}")
                copyUriToFile(contentUri, target)
            } else {
                AppLogger.warn(
                    "FileUpload",
                    "Content uri is not valid external storage uri, file will be uploaded with empty content"
                )
            }
        }

        //---------- Upload task
        val task = UploadTask(target, key)
        task.onComplete = onComplete
        task.onProgress = onProgress
        task.onStateChanged = onStateChanged
        val options: StorageUploadFileOptions =
            StorageUploadFileOptions.builder().accessLevel(StorageAccessLevel.PUBLIC)
                .build()
        // Running and registered before the upload starts, as its callbacks may come at once.
        task.state = DownloadState.RUNNING
        register(task)
        val operation = Amplify.Storage.uploadFile(
            task.key,
            task.localFile,
            options,
            { progress: StorageTransferProgress ->
                notifyProgress(task, progress.fractionCompleted)
            },
            { result: StorageUploadFileResult ->
                handleFailure(task, null)
            },
            { error: StorageException ->
                handleFailure(task, error)
            }
        )
        // Kept weak so that the task does not hold the Amplify operation alive.
        task.operation = WeakReference(operation)
        return task
    }

    override fun uploadRecursive(
        keyList: List<String>,
        list: MutableList<DownloadTask>?,
        i: Int,
        onProgress: ((Double) -> Unit)?,
        onComplete: (List<DownloadTask>) -> Unit
    ) {
        // The same list instance is passed down each step, so results accumulate across the
        // chained calls.
        val resultList: MutableList<DownloadTask> = list ?: mutableListOf()
        val total = keyList.size
        // Stops when the index reaches the end; an empty list completes at once with no uploads.
        if ((keyList.isEmpty() || i == total)) {
            onComplete.invoke(resultList)
            return
        }

        // Progress maps the current file's fraction into the whole batch: with 4 files, index 1 at
        // 0.5 reports (1 + 0.5) / 4 = 0.375.
        upload(
            File(keyList[i]),
            onProgress = { progress ->
                onProgress?.invoke((i + progress) / total)
            },
            onStateChanged = { state ->
                Log.d("AWSFileUploader", "recursiveUploadFiles:onStateChanged:$state ")
                if (state.isIdle) {
                    // An idle state hands back the results gathered so far and resets the caller's
                    // progress to zero.
                    onComplete.invoke(resultList)
                    onProgress?.invoke(0.0)
                }
            },
            onComplete = { task ->
                resultList.add(task)
                Log.d("AWSFileUploader", "recursiveUploadFiles: onComplete:$task")
                if (i + 1 == total) {
                    onComplete.invoke(resultList)
                } else {
                    // The next file starts only from this completion callback, so uploads run
                    // strictly one after another.
                    uploadRecursive(keyList, resultList, i + 1, onProgress, onComplete)
                }
            }
        )
    }

    override fun cancelAll() {
        for ((_, wTask) in uploads) {
            // Entries whose task has already been collected are skipped.
            val task = wTask.get()
            task?.cancel()
        }
    }

    override fun uploadPath(
        path: String,
        key: String?,
        onProgress: ((Double) -> Unit)?,
        onStateChanged: ((DownloadState) -> Unit)?,
        onComplete: ((DownloadTask) -> Unit)?
    ): DownloadTask {
        val file = File(path)
        return upload(file, key, onProgress, onStateChanged, onComplete)
    }

}
