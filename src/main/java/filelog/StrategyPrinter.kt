package filelog

import com.orhanobut.logger.FormatStrategy
import com.orhanobut.logger.LogAdapter

/**
 * Abstract so each use supplies the filter hook, as LogBridge does.
 */
abstract class StrategyPrinter(private val formatStrategy: FormatStrategy): LogAdapter {
    override fun log(priority: Int, tag: String?, message: String) {
        formatStrategy.log(priority, tag, message)
    }
}
