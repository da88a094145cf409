package app.handler.base

/**
 * A handler kept in HandlerRegistry under its type.
 */
interface Handler {
    val type: Int
}
