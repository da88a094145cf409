/*
 * A StreamView that can be started and stopped, and is what ChatUser holds as its listener.
 */
package app.chat4

interface ChatStream: StreamView {

    fun start()

    fun stop()
}
