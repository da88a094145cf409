/*
 * Runs on a HandlerThread looper and appends each message's String to rotating text files in one
 * folder. handleMessage gets the writer from openWriter, which reuses it until the file reaches
 * maxFileSize. Past that size, openWriter closes the writer and has prepareLogFile prune old files
 * and pick a new name. State is touched only from handleMessage, so writes happen in message order
 * on that one thread.
 */
package filelog

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Comparator
import java.util.Date

class RollingFileHandler(
    looper: Looper,
    folder: File,
    private val maxFileSize: Int,
    private val maxFileCount: Int,
) : Handler(looper) {
    private val logFolder: File
    private var writer: FileWriter? = null
    /**
     * Counts the files this instance has opened. The count is part of each file name and starts at
     * 0 for every new instance.
     */
    private var fileIndex = 0
    private var currentFile: File? = null


    init {
        this.logFolder = folder
    }

    internal class NameComparator : Comparator<File> {

        override fun compare(file1: File, file2: File): Int {
            return compareValues(file1.name, file2.name)
        }
    }

    @Throws(IOException::class)
    private fun openWriter(): FileWriter {
        val writer: FileWriter? = this.writer
        if (writer != null) {
            val currentFile: File? = this.currentFile
            if (currentFile != null) {
                // The size is checked before writing, so a file can grow past maxFileSize by the
                // last entry appended to it.
                if (currentFile.length() < maxFileSize) {
                    return writer
                }
            }
        }
        this.writer?.let {
            try {
                it.close()
            } catch (ignored: Exception) {
            }
        }
        val newFile: File = prepareLogFile(logFolder, "logs")
        // Append mode keeps the existing content if a file with this name already exists.
        val newWriter = FileWriter(newFile, true)
        this.writer = newWriter
        return newWriter
    }


    private fun prepareLogFile(folder: File, fileName: String): File {
        if (!folder.exists()) {
            folder.mkdirs()
        }
        // A maxFileCount of 0 turns pruning off.
        if (maxFileCount != 0) {
            val cachedFiles: Array<File>? = folder.listFiles()
            val arrayOfFile: Array<File> = cachedFiles ?: arrayOf()
            if (cachedFiles != null && arrayOfFile.size >= maxFileCount) {
                if (arrayOfFile.size > 1) {
                    arrayOfFile.sortWith(NameComparator())
                }
                // delete the oldest files to make room for the new one
                val removeFileCount = arrayOfFile.size - maxFileCount

                if (removeFileCount >= 0) {
                    // The range is inclusive, so one extra file is deleted to make room for the
                    // new one. For example, with maxFileCount 100 and 100 files, removeFileCount
                    // is 0 and one file is deleted.
                    for (cache in 0..removeFileCount) {
                        val cacheFile = arrayOfFile[cache]
                        cacheFile.delete()
                    }
                }

            }
        }
        val file =
            File(folder, SimpleDateFormat("yyyy-MM-dd").format(Date()) + "." + fileIndex + ".txt")
        currentFile = file
        ++fileIndex
        return file
    }

    override fun handleMessage(msg: Message) {
        val content = msg.obj as String
        var fileWriter: FileWriter? = null
        try {
            fileWriter = openWriter()
            fileWriter.append(content)
            fileWriter.flush()
        } catch (ignored: IOException) {
            if (fileWriter != null) {
                try {
                    fileWriter.flush()
                    fileWriter.close()
                } catch (ignored: IOException) {
                    /* fail silently */
                }
                // Dropping the writer makes the next message open a new file through
                // prepareLogFile.
                writer = null
            }
        }
    }
}
