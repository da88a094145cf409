/*
 * Shows a native confirm dialog described by a protobuf message from Flutter and answers the
 * method call with the user's choice. handleUri takes the top activity, decodes call.arguments
 * into a PbOKCancelDialog, and copies its title, message, button texts and hide-cancel flag into a
 * ConfirmDialog builder. It shows the dialog only while that activity is not finishing.
 */
package app.bridge

import app.dialogs.Callbacks
import app.dialogs.ConfirmDialog
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import com.dc.pb.proto.local.PbDialog.PbOKCancelDialog
import com.dalvetro.foundation.mvvm_infrastructure.application.FoundationApplication
import router.UriHandler

class DialogHandler : UriHandler {
    override fun handleUri(call: MethodCall, result: MethodChannel.Result) {
        // With no current activity this returns before parsing, and result.success is never called.
        val activity = FoundationApplication.instance.activityObserver.topActivity ?: return

        // call.arguments must be a ByteArray, or this cast throws before any dialog is built.
        val data: ByteArray = call.arguments as ByteArray
        val dialogData = PbOKCancelDialog.parseFrom(data)

        val dialog = ConfirmDialog.Builder(activity)
            .setTitle(dialogData.title)
            .setMessage(dialogData.message)
            .setHideCancel(dialogData.noCancel)
            .setCancelText(dialogData.cancelTitle)
            .setActiveText(dialogData.confirmTitle)
            .setDialogListener(object : Callbacks {
                // result.success gets true from onStart and false from onStop.
                override fun onStart() {
                    result.success(true)
                }

                override fun onStop() {
                    result.success(false)
                }
            }).build()

        // On a finishing activity the dialog is built but never shown.
        if (!activity.isFinishing) {
            if (!dialog.isShowing) {
                dialog.show()
            }
        }

    }
}
