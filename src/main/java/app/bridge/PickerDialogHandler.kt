/*
 * Decodes a picker request from the Flutter side, opens the matching picker over the top activity
 * and answers with the chosen value. Each branch of handleUri picks a default text and passes the
 * request's bounds. It then wraps the picked value's text in a PbPickerDialogResp, which goes back
 * as bytes through result.
 */
package app.bridge

import app.dialogs.PickerDialogs
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityTracker
import user.model.MaritalStatus
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import com.dc.pb.proto.local.PbDialog
import router.UriHandler

/// 选择弹窗相关
class PickerDialogHandler : UriHandler {
    override fun handleUri(method: MethodCall, result: MethodChannel.Result) {
        // With no top activity the call returns before parsing, and result is never answered.
        val activity = ActivityTracker.topActivity ?: return
        // The arguments must be a serialized PbPickerDialogReq byte array: another type fails the
        // cast, and malformed bytes make parseFrom throw.
        val req = PbDialog.PbPickerDialogReq.parseFrom(method.arguments as ByteArray)

        // Types not listed here fall into the empty else branch, so their call gets no reply.
        when (req.type) {
            PbDialog.PbPickerType.emotion -> {
                // Only this branch fills an empty defText (none was sent) from MaritalStatus instead
                // of a numeric literal.
                PickerDialogs.showMaritalStatusPicker(
                    activity,
                    req.defText.ifEmpty { MaritalStatus.SINGLE.desc }
                ) {
                    // result is answered only when this callback runs; the same holds in every
                    // branch.
                    result.success(
                        PbDialog.PbPickerDialogResp.newBuilder().setText(it.toString())
                            .build().toByteArray()
                    )
                }
            }

            PbDialog.PbPickerType.height -> {
                // Height falls back to "165" only when defText is empty, and unlike weight and age
                // it passes a "0" through unchanged. In every number picker maxNum goes before
                // minNum.
                PickerDialogs.showNumberPicker(
                    activity,
                    req.defText.ifEmpty { "165" },
                    req.maxNum,
                    req.minNum,
                    false
                ) {
                    result.success(
                        PbDialog.PbPickerDialogResp.newBuilder().setText(it.toString()).build()
                            .toByteArray()
                    )
                }
            }

            PbDialog.PbPickerType.weight -> {
                // "0" counts as unset as well as empty, so a defText of "0" opens the picker at
                // "50".
                val defText = req.defText.ifEmpty { "50" }
                // Weight leaves out the fifth argument that height and age pass as false, so
                // showNumberPicker's own default applies.
                PickerDialogs.showNumberPicker(
                    activity,
                    if (defText == "0") "50" else defText,
                    req.maxNum,
                    req.minNum
                ) {
                    result.success(
                        PbDialog.PbPickerDialogResp.newBuilder().setText(it.toString()).build()
                            .toByteArray()
                    )
                }
            }

            PbDialog.PbPickerType.age -> {
                // Same rule as weight with "22": an empty or "0" defText both open the picker at
                // "22".
                val defText = req.defText.ifEmpty { "22" }
                PickerDialogs.showNumberPicker(
                    activity,
                    if (defText == "0") "22" else defText,
                    req.maxNum,
                    req.minNum,
                    withUnit = false
                ) {
                    result.success(
                        PbDialog.PbPickerDialogResp.newBuilder().setText(it.toString()).build()
                            .toByteArray()
                    )
                }
            }

            PbDialog.PbPickerType.feedbackType -> {
                // feedbackType opens the education picker, which gets no default text or bounds.
                PickerDialogs.showEducationPicker(activity) {
                    result.success(
                        PbDialog.PbPickerDialogResp.newBuilder().setText(it.toString()).build()
                            .toByteArray()
                    )
                }
            }

            else -> {}
        }
    }
}
