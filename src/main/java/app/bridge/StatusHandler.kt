package app.bridge

import bm.i_2
import bm.j_2
import network.NetStrengthMonitor
import router.UriHandler

class StatusHandler : UriHandler {
    override fun handleUri(call: i_2, result: j_2.d_2) {
        // Passes the current strength to result.a; call.b is never read.
        result.a(NetStrengthMonitor.getStrength())
    }
}
