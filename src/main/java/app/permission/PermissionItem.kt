/*
 * Turns Android permission names into display rows for the permission dialog and into the
 * protocol's channel permission type. buildList reads each row's checked flag from XXPermissions
 * at build time, so the rows show grant state only as of that call. toProtoType is a pure mapping
 * from the permission string.
 */
package app.permission

import android.Manifest
import android.content.Context
import com.dc.pb.proto.local.PbPermission.PbChannelPermissionType
import common.R
import com.hjq.permissions.XXPermissions
import translate.getString2

/**
 * Immutable row model. permission is the string the dialog reports back when the row is picked,
 * hint and iconRes are shown in the row, and checked drives the check mark.
 */
class PermissionItem constructor(
    val permission: String,
    val hint: String,
    val iconRes: Int,
    val checked: Boolean
) {
    companion object {

        /**
         * Returns an empty list for an empty array or a null context. Only CAMERA, RECORD_AUDIO
         * and READ_EXTERNAL_STORAGE (or READ_MEDIA_IMAGES, as it is asked from SDK 33) become
         * rows. Other permissions are skipped, input order is kept, and a repeated permission
         * gives a repeated row.
         */
        fun buildList(context: Context?, permissions: Array<String>): List<PermissionItem> {
            // An empty array returns before the context is looked at; a null context gives the
            // same empty list.
            if (permissions.isEmpty()) return emptyList()
            return context?.let {
                val list = ArrayList<PermissionItem>()
                // For example, [RECORD_AUDIO, INTERNET, CAMERA] yields two rows, mic then camera,
                // because INTERNET matches no branch.
                permissions.forEach { permission ->
                    when (permission) {
                        Manifest.permission.CAMERA -> {
                            list.add(
                                PermissionItem(
                                    permission = permission,
                                    hint = getString2(R.string.permission_hint_camera),
                                    iconRes = R.drawable.ic_permission_camera,
                                    checked = XXPermissions.isGranted(
                                        it,
                                        permission
                                    )
                                )
                            )
                        }

                        Manifest.permission.RECORD_AUDIO -> {
                            list.add(
                                PermissionItem(
                                    permission = permission,
                                    hint = getString2(R.string.permission_hint_mic),
                                    iconRes = R.drawable.ic_permission_mic,
                                    checked = XXPermissions.isGranted(
                                        it,
                                        permission
                                    )
                                )
                            )
                        }

                        // Both storage names share the album row. The row keeps whichever name was
                        // passed, so the dialog reports that same string back.
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES -> {
                            list.add(
                                PermissionItem(
                                    permission = permission,
                                    hint = getString2(R.string.permission_hint_album),
                                    iconRes = R.drawable.ic_permission_album,
                                    checked = XXPermissions.isGranted(
                                        it,
                                        permission
                                    )
                                )
                            )
                        }
                    }
                }
                list
            } ?: emptyList()
        }

        /**
         * Maps more permissions than buildList shows, including WRITE_EXTERNAL_STORAGE and
         * READ_PHONE_STATE, and what the channel types are asked as: READ_PHONE_STATE for phoneState
         * and, from SDK 33, READ_MEDIA_IMAGES for readExtStorage. Any other string maps to none.
         */
        fun toProtoType(permission: String): PbChannelPermissionType {
            // Both storage names give readExtStorage, so they can't be told apart after mapping.
            // CALL_PHONE also gives phoneState, although buildList shows no row for it.
            return when (permission) {
                Manifest.permission.RECORD_AUDIO -> PbChannelPermissionType.mic
                Manifest.permission.CAMERA -> PbChannelPermissionType.camera
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES -> PbChannelPermissionType.readExtStorage
                Manifest.permission.WRITE_EXTERNAL_STORAGE -> PbChannelPermissionType.writeExtStorage
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE -> PbChannelPermissionType.phoneState
                else -> PbChannelPermissionType.none
            }
        }
    }
}
