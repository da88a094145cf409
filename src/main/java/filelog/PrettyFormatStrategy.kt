/*
 * Formats each log entry as one comma-separated line of epoch millis, formatted time, level name,
 * tag and message, then hands the line to a LogStrategy printer. The Builder fills any unset date,
 * date format or printer. Its default printer starts a HandlerThread and sends lines to a
 * RollingFileHandler that writes under LogDirectory.logPath.
 */
package filelog

import android.os.HandlerThread
import android.util.Log.ASSERT
import android.util.Log.DEBUG
import android.util.Log.ERROR
import android.util.Log.INFO
import android.util.Log.VERBOSE
import android.util.Log.WARN
import feedback.LogDirectory
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.orhanobut.logger.FormatStrategy
import com.orhanobut.logger.LogStrategy

class PrettyFormatStrategy private constructor(builder: Builder) : FormatStrategy {
    private val lineSeparator: String
    private val newLineReplacement = " <br> "
    private val fieldSeparator = ", "

    /**
     * These !! assertions hold because build() fills every null builder field before it calls the
     * private constructor.
     */
    private var date: Date = builder.date!!
    private var dateFormat: SimpleDateFormat = builder.dateFormat!!
    private var printer: LogStrategy = builder.printer!!

    init {
        this.lineSeparator = System.getProperty("line.separator")
    }

    /**
     * Maps the android.util.Log priority constants to their names; any other value prints as
     * UNKNOWN.
     */
    private fun levelName(value: Int): String {
        return when (value) {
            VERBOSE -> "VERBOSE"
            DEBUG -> "DEBUG"
            INFO -> "INFO"
            WARN -> "WARN"
            ERROR -> "ERROR"
            ASSERT -> "ASSERT"
            else -> "UNKNOWN"
        }
    }

    override fun log(priority: Int, tag: String?, message: String) {
        // One Date is reused. Setting its time first makes the millis field and the formatted
        // field show the same instant.
        date.time = System.currentTimeMillis()
        val builder = StringBuilder()
            .append(date.time.toString())
            .append(fieldSeparator)
            .append(dateFormat.format(date))
            .append(fieldSeparator)
            .append(levelName(priority))
            .append(fieldSeparator)
            .append(tag ?: "")

        var singleLineMessage = message
        if (singleLineMessage.contains(lineSeparator)) {
            // keep each entry on a single line
            val regex = Regex(lineSeparator)
            singleLineMessage = regex.replace(singleLineMessage, newLineReplacement)
        }

        // Each entry ends with the system line separator, so the file holds one line per entry.
        builder.append(fieldSeparator)
            .append(singleLineMessage)
            .append(lineSeparator)
        printer.log(priority, tag, builder.toString())
    }

    class Builder {
        var date: Date? = null
            private set
        var dateFormat: SimpleDateFormat? = null
            private set
        var printer: LogStrategy? = null
            private set

        /**
         * Passed to RollingFileHandler as the size in bytes at which it opens a new file.
         */
        private val maxLength = 512000

        fun setDateFormat(dateFormat: SimpleDateFormat): Builder {
            this.dateFormat = dateFormat
            return this
        }

        /**
         * Called from build only while no printer is set. It starts a new HandlerThread named
         * after the log path, whose looper runs all file writes, and it keeps up to 100 files.
         */
        private fun createDefaultPrinter(): LogStrategy {
            val diskPath = LogDirectory.logPath
            val folderName = "DCFileLogger.$diskPath"
            val ht = HandlerThread(folderName)
            ht.start()
            val handler = RollingFileHandler(
                ht.looper,
                File(diskPath),
                maxLength,
                100
            )
            return HandlerPrinter(handler)
        }

        fun build(): PrettyFormatStrategy {
            if (date == null) {
                date = Date()
            }
            if (dateFormat == null) {
                dateFormat = SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.CHINA)
            }
            if (printer == null) {
                printer = createDefaultPrinter()
            }
            return PrettyFormatStrategy(this)
        }
    }

    companion object {

        fun newBuilder(): Builder {
            return Builder()
        }
    }
}
