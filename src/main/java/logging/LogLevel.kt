package logging

import android.util.Log

/**
 * The level of a log line; [level] is the android.util.Log priority that the logger writes it at.
 */
enum class LogLevel(val level: Int) {
    Verbose(Log.VERBOSE),
    Debug(Log.DEBUG),
    Info(Log.INFO),
    Warn(Log.WARN),
    Error(Log.ERROR),
}
