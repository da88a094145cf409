package bridge

import bm.i_2
import bm.j_2
import com.dc.pb.proto.local.Channel
import com.dc.pb.proto.local.PbToast
import app.dialogs.LoadingDialog
import app.dialogs.ToastUtils
import mapper.toChannelMethods
import router.UriHandler

class ToastHandler : UriHandler {
    override fun handleUri(method: i_2, result: j_2.d_2) {
        val channelMethods = method.toChannelMethods()

        when (channelMethods) {
            // When show is false the dialog is dismissed; message, duration and autoDismiss are
            // read only when show is true.
            Channel.ChannelMethods.loading -> {
                val toastMsg = PbToast.ToastMessage.parseFrom(method.b as ByteArray)
                if (toastMsg.show) {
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
                val toastMsg = PbToast.ToastMessage.parseFrom(method.b as ByteArray)
                // Only the normal toast receives delayed; any type other than success or failure
                // lands there.
                when (toastMsg.type) {
                    PbToast.PbToastType.success -> ToastUtils.showSuccess(toastMsg.message)
                    PbToast.PbToastType.failure -> ToastUtils.showFailure(toastMsg.message)
                    else -> ToastUtils.showNormal(
                        toastMsg.message,
                        delayed = toastMsg.delayed
                    )
                }
            }

            else -> {
                // Unknown methods call result.c() and return early, so exactly one of c() or
                // a(null) runs.
                result.c()
                return
            }
        }

        result.a(null)
    }
}
