package filelog

import android.util.Log.INFO
import app.events.ChatEventListener
import bm.i_2
import bm.j_2
import com.dc.pb.proto.local.PbLog
import java.text.SimpleDateFormat
import java.util.Locale
import logging.LogLevel
import vk.f_2
import vk.h_2

class LogBridge(private var enabled: Boolean, private var logToFile: Boolean): ChatEventListener {
    init {
        f_2.b()

        val formatStrategy = h_2.k().d(false).b(0).c(0).a()
        f_2.a(object : vk.a_2(formatStrategy) {
            // Console output follows the enabled flag.
            override fun b(priority: Int, tag: String?): Boolean {
                return this@LogBridge.isEnabled()
            }
        })

        val defaultStrategy = PrettyFormatStrategy.newBuilder()
            .setDateFormat(SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.CHINA))
            .build()
        f_2.a(object : StrategyPrinter(defaultStrategy) {
            override fun b(priority: Int, tag: String?): Boolean {
                // File output only for INFO and above, and only while logToFile is set.
                return isLogToFile() && priority >= INFO

            }
        })
    }

    override fun onEvent(level: LogLevel, tag: String, message: String) {
        f_2.c(level.level, tag, message, null as? Exception)
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    fun isLogToFile(): Boolean {
        return logToFile
    }

    override fun handleUri(method: i_2, result: j_2.d_2) {
        // A payload that is not a ByteArray or fails to parse is dropped without logging.
        val log = try {
            PbLog.PbDCLog.parseFrom(method.b as ByteArray)
        } catch (e: Exception) {
            null
        }

        log?.let {
            // Levels 1 to 4 map to Debug through Error; any other value becomes Verbose.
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
        // The result is reported as true even when the payload was dropped.
        result.a(true)
    }
}
