/*
 * Gathers log file paths from several sources and zips them into log_zip/appLog.zip under
 * LogDirectory.logDir. The sources are the app logger directory (oldest first by modification
 * time), top-level files in the external files dir whose name contains "zegoavlog", RLong/r.log
 * when it exists, and, on request, whatever payOrderLogs yields. Each source returns null when its
 * directory is unavailable or empty, and listing or existence errors are swallowed, so a broken
 * source is skipped rather than aborting the pack. packLogs returns null when no paths were
 * gathered or zipping threw.
 */
package feedback

import com.dalvetro.foundation.mvvm_infrastructure.application.FoundationApplication
import app.ZipUtils
import java.io.File

object LogArchiver {

    private val payOrderLogs: MutableList<String>?
        get() = null

    private val zegoLogFiles: MutableList<String>?
        get() {
            // Returns null when the app-specific external storage directory is unavailable.
            val filesDir = FoundationApplication.instance.applicationContext.getExternalFilesDir(null)
                    ?: return null
            val zegoSdkFiles = File(filesDir.absolutePath)
            var files: Array<File>? = null
            try {
                files = zegoSdkFiles.listFiles()
            } catch (ignored: Throwable) {
            }

            if (files == null || files.size == 0) {
                return null
            }

            val logFiles = ArrayList<String>()
            // Only the top level of the directory is scanned; subdirectories are not searched.
            val zegoFiles = files
                    .filter { it.name.contains("zegoavlog") }
            logFiles.addAll(zegoFiles.map { it.absolutePath })
            return logFiles
        }

    private val rLongLogPath: String?
        get() {
            val dir = FoundationApplication.instance.applicationContext.getExternalFilesDir("RLong") ?: return null
            // "r.log" is appended to the directory path after a separator.
            val logPath = dir.absolutePath + File.separator + "r.log"
            var result: String? = null
            try {
                // A missing r.log yields null, so packLogs simply adds nothing for this source.
                if (logPath.isNotEmpty() && File(logPath).exists()) {
                    result = logPath
                }
            } catch (ignored: Throwable) {
            }

            return result
        }

    private val appLogFiles: MutableList<String>?
        get() {
            val logPath = LogDirectory.logPath
            if (logPath.isEmpty()) {
                return null
            }
            val logDir = File(logPath)
            var files: Array<File>? = null
            try {
                files = logDir.listFiles()
            } catch (ignored: Throwable) {
            }

            if (files == null) {
                return null
            }
            if (files.size == 0) {
                return null
            }
            val logFiles = ArrayList<String>()
            if (files.size > 1) {
                // Sorting is ascending by modification time, e.g. files modified at 300, 100 and
                // 200 are listed as 100, 200, 300.
                files.sortWith(LastModifiedComparator())
            }
            for (i in files.indices) {
                logFiles.add(files[i].absolutePath)
            }
            return logFiles
        }

    /**
     * Orders files oldest first using Long comparison of lastModified values.
     */
    private class LastModifiedComparator : Comparator<File> {
        override fun compare(first: File, second: File): Int {
            return first.lastModified().compareTo(second.lastModified())
        }

    }

    /**
     * 打成一个包
     * @param includePayOrders 是否包含订单信息
     */
    fun packLogs(includePayOrders: Boolean): String? {
        // Paths are collected in a fixed order: app logs, then zego logs, then r.log, then
        // pay-order logs.
        val files = ArrayList<String>()
        appLogFiles?.let {
            files.addAll(it)
        }
        zegoLogFiles?.let {
            files.addAll(it)
        }
        rLongLogPath?.let {
            files.add(it)
        }
        if (includePayOrders) {
            payOrderLogs?.let {
                files.addAll(it)
            }
        }

        if (files.isEmpty()) return null

        var filePath: String? = null
        try {
            //appLog.zip
            val zipFilePath = LogDirectory.logDir.absolutePath + "/log_zip"
            val logFile = File(zipFilePath)
            // The zip directory is created on demand so zipFiles has a place to write.
            if (!logFile.exists()) {
                logFile.mkdirs()
            }
            // filePath takes whatever ZipUtils.zipFiles returns; if anything in this block throws,
            // it stays null.
            filePath = ZipUtils.zipFiles(files, zipFilePath + File.separatorChar + "appLog.zip")
        } catch (ignored: Throwable) {
        }

        return filePath
    }
}
