package status

/**
 * Connection state of the IM service, passed to ChatListener.onStatus.
 */
enum class Status {
    CONNECTED,
    DISCONNECTED;
}
