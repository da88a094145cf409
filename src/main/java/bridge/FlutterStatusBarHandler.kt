/*
 * Applies a Flutter status bar request to the top activity if it is a DCFlutterBoostActivity, and
 * answers the call with true before any check.
 */
package bridge

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import com.dc.pb.proto.local.StatusBar
import com.dalvetro.foundation.base_services.route_service.activity.DCFlutterBoostActivity
import com.dalvetro.foundation.mvvm_infrastructure.application.FoundationApplication
import router.UriHandler

class FlutterStatusBarHandler : UriHandler {
    override fun handleUri(method: MethodCall, result: MethodChannel.Result) {
        result.success(true)
        val application = FoundationApplication.instance
        val activity = application.activityObserver.topActivity ?: return
        if(activity !is DCFlutterBoostActivity){
            return
        }
        // The arguments must be a serialized StatusBarReq byte array; a failed cast or a failed
        // parse ends the handler without a change.
        val req = try {
            StatusBar.StatusBarReq.parseFrom(method.arguments as ByteArray)
        }catch (e: Exception){
            return
        }
        activity.setStatusBarLight(req.black)
    }
}
