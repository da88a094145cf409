package bridge

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import com.dalvetro.funchat.dialog.LanguageDialog
import router.UriHandler
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityTracker

class ShowDialogHandler : UriHandler {
    override fun handleUri(method: MethodCall, result: MethodChannel.Result) {
        // Without a current activity the dialog is skipped; result is completed on every path.
        val activity = ActivityTracker.topActivity ?: run {
            result.success(null)
            return
        }
        LanguageDialog.LanguageDialogBuilder(activity).build().show()
        result.success(null)
    }
}
