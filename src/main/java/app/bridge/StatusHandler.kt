package app.bridge

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import network.NetStrengthMonitor
import router.UriHandler

class StatusHandler : UriHandler {
    override fun handleUri(call: MethodCall, result: MethodChannel.Result) {
        // Passes the current strength to result.success; call.arguments is never read.
        result.success(NetStrengthMonitor.getStrength())
    }
}
