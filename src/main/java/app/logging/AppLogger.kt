/*
 * Routes tagged log messages at four levels to a single `LogBridge` that is created lazily on the
 * first call. `getLogger` exposes that bridge as a `ChatEventListener`.
 */
package app.logging

import filelog.LogBridge
import logging.LogLevel
import app.events.ChatEventListener

object AppLogger {
    private val logger = lazy {
        LogBridge(true, true)
    }

    fun getLogger(): ChatEventListener = logger.value

    /**
     * Returns this same singleton.
     */
    val instance get() = this

    fun debug(tag: String, message: String) = getLogger().onEvent(LogLevel.Debug, tag, message)

    fun info(tag: String, message: String) = getLogger().onEvent(LogLevel.Info, tag, message)

    fun warn(tag: String, message: String) = getLogger().onEvent(LogLevel.Warn, tag, message)

    fun error(tag: String, message: String) = getLogger().onEvent(LogLevel.Error, tag, message)
}
