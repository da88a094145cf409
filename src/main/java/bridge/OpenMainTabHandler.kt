/*
 * Opens MainActivity with tab extras built from a MainPageTab message sent by Flutter.
 */
package bridge

import android.content.Intent
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import com.dc.pb.proto.local.Channel
import com.dalvetro.foundation.mvvm_infrastructure.application.FoundationApplication
import com.dalvetro.funchat.client.main.MainActivity
import router.UriHandler

class OpenMainTabHandler : UriHandler {
    override fun handleUri(method: MethodCall, result: MethodChannel.Result) {
        result.success(true)
        // A missing or unparsable argument gives null, and MainActivity still opens with both
        // flags false and index 0.
        val tab = try {
            Channel.MainPageTab.parseFrom(method.arguments as ByteArray)
        } catch (e: Exception) {
            null
        }
        val curActivity = FoundationApplication.instance.activityObserver.topActivity ?: return
        val intent = Intent(curActivity, MainActivity::class.java)
        // For example, a tab named "toChat" with index 2 sets toChat to true, toMatch to false and
        // index to 2.
        intent.putExtra("toChat", tab?.name == "toChat")
        intent.putExtra("toMatch", tab?.name == "toMatch")
        intent.putExtra("index", tab?.index ?: 0)
        curActivity.startActivity(intent)
    }
}
