/*
 * Receives the countdown remainder and the elapsed chat time, both in milliseconds.
 */
package app.chat3

interface TimeListener {
    fun updateCountDownData(remainingTimeMillis: Long)
    fun updateChatTimeData(chatTimeMillis: Long)
}
