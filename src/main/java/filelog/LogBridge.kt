/*
 * Routes chat log events to the global orhanobut Logger, which feeds two adapters: logcat output
 * gated by enabled, and the file formatter gated by logToFile and a minimum priority. Events
 * arrive either directly through onEvent or as protobuf bytes through handleUri, which maps the
 * numeric level first.
 */
package filelog

import android.util.Log.INFO
import app.events.ChatEventListener
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import com.dc.pb.proto.local.PbLog
import java.text.SimpleDateFormat
import java.util.Locale
import logging.LogLevel
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger

class LogBridge(private var enabled: Boolean, private var logToFile: Boolean): ChatEventListener {
    init {
        // Clearing first means a new LogBridge replaces the Logger's adapters instead of adding
        // more.
        Logger.clearLogAdapters()

        val formatStrategy = com.orhanobut.logger.PrettyFormatStrategy.newBuilder().showThreadInfo(false).methodCount(0).methodOffset(0).build()
        Logger.addLogAdapter(object : AndroidLogAdapter(formatStrategy) {
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return this@LogBridge.isEnabled()
            }
        })

        // This PrettyFormatStrategy is the filelog class in this package, not the library one used
        // above, so its builder supplies the rolling file printer.
        val defaultStrategy = PrettyFormatStrategy.newBuilder()
            .setDateFormat(SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.CHINA))
            .build()
        Logger.addLogAdapter(object : StrategyPrinter(defaultStrategy) {
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                // Entries below android.util.Log.INFO never reach the file, even when logToFile is
                // set.
                return isLogToFile() && priority >= INFO

            }
        })
    }

    override fun onEvent(level: LogLevel, tag: String, message: String) {
        Logger.log(level.level, tag, message, null as? Exception)
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    fun isLogToFile(): Boolean {
        return logToFile
    }

    override fun handleUri(method: MethodCall, result: MethodChannel.Result) {
        // A failed cast or parse gives null, so bad input is dropped without logging while the
        // call below still reports success.
        val log = try {
            PbLog.PbDCLog.parseFrom(method.arguments as ByteArray)
        } catch (e: Exception) {
            null
        }

        log?.let {
            // Levels outside 1 to 4, such as 0 or 5, fall back to Verbose.
            val level: LogLevel = when(log.level) {
                1 -> LogLevel.Debug
                2 -> LogLevel.Info
                3 -> LogLevel.Warn
                4 -> LogLevel.Error
                else -> LogLevel.Verbose
            }
            val tag = log.tag
            val message = log.message
            onEvent(level, tag, message)
        }
        result.success(true)
    }
}
