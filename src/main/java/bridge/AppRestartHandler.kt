package bridge

import app.AppInfo
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import com.dc.pb.proto.local.Channel
import router.UriHandler
import service.ServiceProvider
import app.mapper.toChannelMethods

class AppRestartHandler : UriHandler {
    override fun handleUri(method: MethodCall, result: MethodChannel.Result) {
        val channelMethods = method.toChannelMethods()

        // restartApp is only invoked from the shutdown callback; every method, matched or not,
        // ends with result.success(null).
        when(channelMethods) {
            Channel.ChannelMethods.restartApp -> {
                ServiceProvider.instance.getAppService().shutdown {
                    AppInfo.restartApp()
                }
            }
            else -> {}
        }

        result.success(null)
    }
}
