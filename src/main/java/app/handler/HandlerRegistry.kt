/*
 * Maps each registered handler's type to that handler; registering the same type again replaces
 * the old one, and an unknown index gives null.
 */
package app.handler

import android.util.SparseArray
import app.handler.base.Handler

object HandlerRegistry {

    private val handlers = SparseArray<Handler>()

    fun getHandler(formatIndex: Int): Handler? {
        return handlers.get(formatIndex)
    }

    fun register(handler: Handler) {
        handlers.append(handler.type, handler)
    }
}
