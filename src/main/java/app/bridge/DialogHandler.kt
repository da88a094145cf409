package app.bridge

import app.dialogs.Callbacks
import app.dialogs.ConfirmDialog
import bm.i_2
import bm.j_2
import com.dc.pb.proto.local.PbDialog.PbOKCancelDialog
import com.dalvetro.foundation.mvvm_infrastructure.application.FoundationApplication
import router.UriHandler

class DialogHandler : UriHandler {
    override fun handleUri(call: i_2, result: j_2.d_2) {
        // With no current activity this returns before parsing, and result.a is never called.
        val activity = FoundationApplication.instance.activityObserver.getCurrentActivity() ?: return

        val data: ByteArray = call.b as ByteArray
        val dialogData = PbOKCancelDialog.parseFrom(data)

        val dialog = ConfirmDialog.Builder(activity)
            .setTitle(dialogData.title)
            .setMessage(dialogData.message)
            .setHideCancel(dialogData.noCancel)
            .setCancelText(dialogData.cancelTitle)
            .setActiveText(dialogData.confirmTitle)
            .setDialogListener(object : Callbacks {
                // result.a gets true from onStart and false from onStop.
                override fun onStart() {
                    result.a(true)
                }

                override fun onStop() {
                    result.a(false)
                }
            }).build()

        // While the activity is finishing, the dialog is built but never shown.
        if (!activity.isFinishing) {
            if (!dialog.isShowing) {
                dialog.show()
            }
        }

    }
}
