package bridge

import bm.i_2
import bm.j_2
import com.dalvetro.funchat.dialog.LanguageDialog
import router.UriHandler
import tracker.ActivityTracker

class ShowDialogHandler : UriHandler {
    override fun handleUri(method: i_2, result: j_2.d_2) {
        // Without a current activity the dialog is skipped; result is never called on any path.
        val activity = ActivityTracker.instance().currentActivity() ?: return
        LanguageDialog.LanguageDialogBuilder(activity).build().show()
    }
}
