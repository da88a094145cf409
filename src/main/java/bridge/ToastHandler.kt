/*
 * Routes Flutter loading and toast calls to native dialogs, each decoded from a ToastMessage sent
 * as bytes. Loading calls show or dismiss the loading dialog based on the show flag, and toast
 * calls pick their style from the type.
 */
package bridge

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import com.dc.pb.proto.local.Channel
import com.dc.pb.proto.local.PbToast
import app.dialogs.LoadingDialog
import app.dialogs.ToastUtils
import app.mapper.toChannelMethods
import router.UriHandler

class ToastHandler : UriHandler {
    override fun handleUri(method: MethodCall, result: MethodChannel.Result) {
        val channelMethods = method.toChannelMethods()

        when (channelMethods) {
            Channel.ChannelMethods.loading -> {
                // A non-byte-array argument or a malformed message throws here, before the result
                // is answered.
                val toastMsg = PbToast.ToastMessage.parseFrom(method.arguments as ByteArray)
                if (toastMsg.show) {
                    // The duration is widened to Long for LoadingDialog, while the message and
                    // auto-dismiss flag pass through unchanged.
                    LoadingDialog.show(
                        toastMsg.message,
                        toastMsg.duration.toLong(),
                        toastMsg.autoDismiss
                    )
                } else {
                    LoadingDialog.dismiss()
                }
            }

            Channel.ChannelMethods.toast -> {
                val toastMsg = PbToast.ToastMessage.parseFrom(method.arguments as ByteArray)
                // Any type other than success or failure, including an unset one, falls back to
                // plain text that uses the delayed flag.
                when (toastMsg.type) {
                    PbToast.PbToastType.success -> ToastUtils.showSuccess(toastMsg.message)
                    PbToast.PbToastType.failure -> ToastUtils.showError(toastMsg.message)
                    else -> ToastUtils.showText(
                        toastMsg.message,
                        delayed = toastMsg.delayed
                    )
                }
            }

            else -> {
                // Unknown methods call result.notImplemented() and return early, so exactly one of
                // notImplemented() or success(null) runs.
                result.notImplemented()
                return
            }
        }

        result.success(null)
    }
}
