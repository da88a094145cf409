package app.image

/**
 * Logger for image pipeline events.
 *
 * Simple logging interface for image pipeline.
 */
interface ImageLogger {
    /**
     * Get current log level.
     */
    val level: Int

    /**
     * Log a message.
     */
    fun log(tag: String, level: Int, message: String, throwable: Throwable?)
}
