/*
 * Maps a channel permission type from a protobuf message onto the matching Android manifest
 * permission name.
 */
package app.mapper

import com.dc.pb.proto.local.PbPermission

fun PbPermission.PbChannelPermissionType.toAndroidPermission(): String {
    // Five permission types map to Android permission strings, and any other type returns an empty
    // string rather than failing.
    return when (this) {
        PbPermission.PbChannelPermissionType.camera -> android.Manifest.permission.CAMERA
        PbPermission.PbChannelPermissionType.writeExtStorage -> android.Manifest.permission.WRITE_EXTERNAL_STORAGE
        PbPermission.PbChannelPermissionType.readExtStorage -> android.Manifest.permission.READ_EXTERNAL_STORAGE
        PbPermission.PbChannelPermissionType.phoneState -> android.Manifest.permission.READ_PHONE_STATE
        PbPermission.PbChannelPermissionType.mic -> android.Manifest.permission.RECORD_AUDIO
        else -> ""
    }
}
