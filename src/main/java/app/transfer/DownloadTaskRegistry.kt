package app.transfer

import java.lang.ref.WeakReference

/**
 * Keeps the unfinished tasks by key, only weakly, so that a task that is found again is reused
 * instead of started twice.
 */
interface DownloadTaskRegistry {
    val downloadTasks: MutableMap<String, WeakReference<DownloadTask>>

    /**
     * Null when no task has the key or its task was collected.
     */
    fun findTask(key: String): DownloadTask? = downloadTasks[key]?.get()

    fun registerTask(task: DownloadTask) {
        downloadTasks[task.key] = WeakReference(task)
    }

    fun removeTask(task: DownloadTask) {
        downloadTasks.remove(task.key)
    }

    fun register(task: DownloadTask) = registerTask(task)

    fun unregister(task: DownloadTask) = removeTask(task)
}
