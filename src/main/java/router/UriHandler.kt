/*
 * Contract for answering a Flutter method-channel call through its Result; implementations may
 * throw URISyntaxException.
 */
package router

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.net.URISyntaxException

interface UriHandler {
    @Throws(URISyntaxException::class)
    fun handleUri(call: MethodCall, result: MethodChannel.Result)
}
