package bridge

import app.InAppUpdater
import bm.i_2
import bm.j_2
import flags.FeatureFlags
import router.UriHandler
import tracker.ActivityTracker
import app.update.AppUpdateManager

class ConsentDialogHandler : UriHandler {
    override fun handleUri(method: i_2, result: j_2.d_2) {
        // result.a(true) runs before the flag is read, so it happens on both branches.
        result.a(true)

        // The flag picks one path, so exactly one update check runs per call.
        val isEnabled = FeatureFlags.isEnabledB()
        if (isEnabled) {
            AppUpdateManager
                .checkUpdate(ActivityTracker.instance().currentActivity(), true)
        } else {
            InAppUpdater().checkForUpdate()
        }
    }
}
