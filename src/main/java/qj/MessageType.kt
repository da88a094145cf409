package qj

/**
 * Kind of IM conversation a notification opens: a system notice or a private chat.
 */
enum class MessageType {
    SYSTEM,
    PRIVATE;
}
