package bridge

import bm.i_2
import bm.j_2
import com.dc.pb.proto.local.StatusBar
import com.dalvetro.foundation.base_services.route_service.activity.DCFlutterBoostActivity
import com.dalvetro.foundation.mvvm_infrastructure.application.FoundationApplication
import router.UriHandler

class FlutterStatusBarHandler : UriHandler {
    override fun handleUri(method: i_2, result: j_2.d_2) {
        // Called first, so every early return below has already passed through it.
        result.a(true)
        val application = FoundationApplication.instance()
        val activity = application.activityStack().topActivity() ?: return
        // Only a DCFlutterBoostActivity on top of the stack gets the change.
        if(activity !is DCFlutterBoostActivity){
            return
        }
        // A payload that is not a byte array or fails to parse is ignored.
        val req = try {
            StatusBar.StatusBarReq.parseFrom(method.b as ByteArray)
        }catch (e: Exception){
            return
        }
        activity.setStatusBarLight(req.black)
    }
}
