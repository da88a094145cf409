/*
 * Opens GreetActivity from the current top activity when Flutter asks for it.
 */
package bridge

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import com.dalvetro.funchat.client.greet.activity.GreetActivity
import router.UriHandler
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityTracker

class OpenGreetHandler : UriHandler {
    override fun handleUri(method: MethodCall, result: MethodChannel.Result) {
        // No activity means no launch; result is answered on every path.
        val curActivity =  ActivityTracker.topActivity
        if(curActivity != null){
            // The top activity is the launch context, so the greet screen opens on top of whatever
            // is showing.
            GreetActivity.Launcher.start(curActivity, -1L)
        }
        result.success(null)

    }
}
