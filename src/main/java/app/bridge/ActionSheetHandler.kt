/*
 * Builds and shows a native action sheet on the topmost tracked activity from a PbActionSheet, and
 * replies to the Flutter call with the id of the tapped action.
 */
package app.bridge

import app.dialogs.ActionSheet
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import com.dc.pb.proto.local.PbDialog.PbActionSheet
import com.dc.pb.proto.local.PbDialog.PbActionSheetAction
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityTracker
import router.UriHandler

class ActionSheetHandler : UriHandler {
    private fun toSheetButton(pb: PbActionSheetAction, result: MethodChannel.Result): ActionSheet.Item {
        // Each button's click handler replies with its own protobuf action id.
        return ActionSheet.Item(pb.id, pb.title) {
            result.success(pb.id)
        }
    }

    override fun handleUri(params: MethodCall, result: MethodChannel.Result) {
        // With no tracked activity, nothing is shown and no reply is sent.
        val activity = ActivityTracker.topActivity ?: return
        val args = params.arguments
        val sheet = PbActionSheet.parseFrom(args as ByteArray)
        val builderItems = mutableListOf<ActionSheet.Item>()
        sheet.actionsList.forEach {
            builderItems.add(toSheetButton(it, result))
        }

        ActionSheet.Builder(activity)
            .title(sheet.title)
            .messages(sheet.messagesList)
            .items(builderItems)
            .build()
            .show()
    }
}
