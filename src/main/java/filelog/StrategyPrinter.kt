package filelog

import vk.b_2
import vk.c_2

/**
 * Open so each use can override the filter hook, as LogBridge does.
 */
open class StrategyPrinter(private val formatStrategy: b_2): c_2 {
    override fun a(priority: Int, tag: String?, message: String) {
        formatStrategy.a(priority, tag, message)
    }
}
