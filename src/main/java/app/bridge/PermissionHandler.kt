/*
 * Handles Flutter permission requests encoded as a PbPermissionMessage. handleUri delegates to
 * requestPermissions, which decodes the bytes and branches on optType. The check type hands the
 * requested list and the result to PermissionUtils. The open_setting type sends the user to
 * permission settings through XXPermissions. Any other optType is ignored and gets no reply.
 */
package app.bridge

import app.mapper.toAndroidPermission
import app.permission.PermissionUtils
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import com.dc.pb.proto.local.PbPermission.PbChannelPermissionOptType
import com.dc.pb.proto.local.PbPermission.PbChannelPermissionType
import com.dc.pb.proto.local.PbPermission.PbPermissionMessage
import com.hjq.permissions.XXPermissions
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityTracker
import router.UriHandler

class PermissionHandler : UriHandler {

    private fun requestPermissions(call: MethodCall, result: MethodChannel.Result) {
        val data: ByteArray = call.arguments as ByteArray
        val options = PbPermissionMessage.parseFrom(data)
        when (options.optType) {
            PbChannelPermissionOptType.check -> {
                PermissionUtils.requestPermissions(options.permissionsList, result)
            }

            PbChannelPermissionOptType.open_setting -> {
                // open_setting never calls result.success, and with no current activity it does
                // nothing.
                val activity = ActivityTracker.topActivity ?: return
                // If push appears anywhere in the list, only the notification permission is
                // requested and the other entries are ignored. Otherwise each entry is mapped to
                // its Android permission and the settings page for those permissions is opened.
                if (!options.permissionsList.contains(PbChannelPermissionType.push)) {
                    val permissions = options.permissionsList.map {
                        it.toAndroidPermission()
                    }
                    XXPermissions.startPermissionActivity(activity, permissions)
                } else {
                    XXPermissions.with(activity)
                        .permission("android.permission.NOTIFICATION_SERVICE")
                        .request(null)
                }
            }

            else -> {

            }
        }
    }

    override fun handleUri(call: MethodCall, result: MethodChannel.Result) {
        requestPermissions(call, result)
    }
}
