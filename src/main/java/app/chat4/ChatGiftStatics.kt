/*
 * A mutable gift tally of a count and a value, and reset zeroes both.
 */
package app.chat4

data class ChatGiftStatics(
    var count: Int,
    var value: Long
) {
    fun reset() {
        count = 0
        value = (0).toLong()
    }
}
