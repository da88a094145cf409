/*
 * Answers a Flutter method call and then starts an app update check, with a feature flag choosing
 * which updater runs.
 */
package bridge

import app.InAppUpdater
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import flags.FeatureFlags
import router.UriHandler
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityTracker
import app.update.AppUpdateManager

class ConsentDialogHandler : UriHandler {
    override fun handleUri(method: MethodCall, result: MethodChannel.Result) {
        // result.success(true) runs before the flag is read, so it happens on both branches.
        result.success(true)

        val isEnabled = FeatureFlags.isEnabledB()
        if (isEnabled) {
            // Needs a tracked top activity here, because the `!!` throws when none exists, after
            // the call has already been answered.
            AppUpdateManager
                .checkUpdate(ActivityTracker.topActivity!!, true)
        } else {
            InAppUpdater().checkForUpdate()
        }
    }
}
