/*
 * Receives the running ping and sync counts from the heartbeat scheduler.
 */
package app.session2

interface HeartbeatListener {

    fun onPing(count: Long)

    fun onSync(count: Long)

}
