package router

import bm.MethodCall
import bm.MethodChannel
import java.net.URISyntaxException

interface UriHandler {
    @Throws(URISyntaxException::class)
    fun handleUri(call: MethodCall, result: MethodChannel.Result)
}
