/*
 * A UriHandler that also receives named chat events with a log level and a data string.
 */
package app.events

import logging.LogLevel
import router.UriHandler

interface ChatEventListener: UriHandler {
    fun onEvent(level: LogLevel, name: String, data: String)
}
