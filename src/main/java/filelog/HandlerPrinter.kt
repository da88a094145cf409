/*
 * Forwards each log line to a Handler as a message whose what is the priority and whose obj is the
 * text, so the Handler's thread does the writing.
 */
package filelog

import android.os.Handler
import com.orhanobut.logger.LogStrategy

class HandlerPrinter(private val handler: Handler) : LogStrategy {
    override fun log(priority: Int, tag: String?, message: String) {
        handler.sendMessage(handler.obtainMessage(priority, message))
    }
}
