// Stand-in for the beauty engine's setup (renamed vendor type, not served): it always refuses.
package app.core.registry

import android.content.Context
import media.callback.InitCallback
import media.logging.LogLevel

/**
 * The engine starts only with a licence that the vendor issues. None is here and none is made, so
 * init always refuses through the callback, whatever licence data it is given.
 */
object EngineConfig {
    const val ERROR_NO_LICENCE = 1

    /** The engine's own log; there is no engine here to log anything. */
    fun setLogLevel(level: LogLevel) {}

    fun setLogConfig(level: LogLevel) {}

    fun init(context: Context, licence: ByteArray, callback: InitCallback) {
        callback.onFail(ERROR_NO_LICENCE, "The beauty engine has no licence here")
    }
}
