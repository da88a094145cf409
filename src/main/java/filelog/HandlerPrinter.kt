package filelog

import android.os.Handler
import vk.d_2

class HandlerPrinter(private val handler: Handler) : d_2 {
    override fun a(priority: Int, tag: String?, message: String) {
        // The tag is dropped; the file write happens later on the handler's thread.
        handler.sendMessage(handler.obtainMessage(priority, message))
    }
}
