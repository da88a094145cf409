package app.bridge

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import router.UriHandler

/**
 * Handler that ignores the call and sends no result.
 */
class NoOpHandler : UriHandler {
    /**
     * The result is never completed, so a caller waiting on it gets no reply.
     */
    override fun handleUri(params: MethodCall, result: MethodChannel.Result) {
    }
}
