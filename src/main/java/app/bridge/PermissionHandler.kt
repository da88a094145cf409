package app.bridge

import app.mapper.toAndroidPermission
import app.permission.PermissionUtils
import bm.i_2
import bm.j_2
import com.dc.pb.proto.local.PbPermission.PbChannelPermissionOptType
import com.dc.pb.proto.local.PbPermission.PbChannelPermissionType
import com.dc.pb.proto.local.PbPermission.PbPermissionMessage
import kk.k0_2
import lifecycle.ActivityTracker
import router.UriHandler

class PermissionHandler : UriHandler {

    private fun requestPermissions(call: i_2, result: j_2.d_2) {
        val data: ByteArray = call.b as ByteArray
        val options = PbPermissionMessage.parseFrom(data)
        when (options.optType) {
            PbChannelPermissionOptType.check -> {
                // For check, PermissionUtils.requestPermissions receives result and supplies any
                // reply.
                PermissionUtils.requestPermissions(options.permissionsList, result)
            }

            PbChannelPermissionOptType.open_setting -> {
                // open_setting never calls result.a, and with no current activity it does nothing.
                val activity = ActivityTracker.getInstance().getCurrentActivity() ?: return
                // When push is in the list, the whole request takes the notification branch and
                // the other permissions are not mapped.
                if (!options.permissionsList.contains(PbChannelPermissionType.push)) {
                    val permissions = options.permissionsList.map {
                        it.toAndroidPermission()
                    }
                    k0_2.h(activity, permissions)
                } else {
                    k0_2.k(activity)
                        .f("android.permission.NOTIFICATION_SERVICE")
                        .g(null)
                }
            }

            else -> {

            }
        }
    }

    override fun handleUri(call: i_2, result: j_2.d_2) {
        requestPermissions(call, result)
    }
}
