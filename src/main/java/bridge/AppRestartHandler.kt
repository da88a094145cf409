package bridge

import app.AppInfo
import bm.i_2
import bm.j_2
import com.dc.pb.proto.local.Channel
import router.UriHandler
import service.ServiceProvider
import mapper.toChannelMethods

class AppRestartHandler : UriHandler {
    override fun handleUri(method: i_2, result: j_2.d_2) {
        val channelMethods = method.toChannelMethods()

        // restartApp is only invoked from the shutdown callback; every method, matched or not,
        // ends with result.a(null).
        when(channelMethods) {
            Channel.ChannelMethods.restartApp -> {
                ServiceProvider.instance.getAppService().shutdown {
                    AppInfo.restartApp()
                }
            }
            else -> {}
        }

        result.a(null)
    }
}
