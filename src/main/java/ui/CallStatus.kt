package ui

/**
 * Where one private call stands: NONE before it starts, CALLING on the caller's side while it
 * rings, ANSWERING on the called side while it rings, CHATTING once both are in.
 */
enum class CallStatus {
    NONE,
    CALLING,
    ANSWERING,
    CHATTING;

    fun isIdle(): Boolean = this == NONE

    fun isCalling(): Boolean = this == CALLING

    fun isAnswering(): Boolean = this == ANSWERING

    fun isChatting(): Boolean = this == CHATTING
}
