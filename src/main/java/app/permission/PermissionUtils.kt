/*
 * Requests Android runtime permissions from whichever activity is on top and reports the outcome,
 * either as a serialized PbPermissionMessage on a Flutter MethodChannel.Result or as a Boolean
 * callback. requestPermissions converts proto permission types into Android permission names and
 * hands them to XXPermissions. Its replies list only the permissions still missing, so an empty
 * message means everything was granted. When a denial carries the rationale flag, a
 * PermissionDialog offers to open the system settings screen. Push notification and overlay
 * permissions take their own paths: push is answered from NotificationUtils, and overlay
 * permission is checked directly and requested through a PromptDialog.
 */
package app.permission

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.Settings
import app.PrefsStore
import app.dialogs.Callbacks
import app.dialogs.PromptDialog
import app.logging.AppLogger
import app.mapper.toAndroidPermission
import io.flutter.plugin.common.MethodChannel
import com.dc.pb.proto.local.PbPermission
import com.dc.pb.proto.local.PbPermission.PbChannelPermissionType
import com.dalvetro.foundation.mvvm_infrastructure.application.FoundationApplication
import app.notification.NotificationUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import service.ServiceProvider
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityTracker

object PermissionUtils {
    /**
     * The last list passed to requestPermissionList, stored before the request starts and left in
     * place whatever the outcome; only this object can replace it.
     */
    var cachedPermissions: ArrayList<String>? = null
        private set

    /**
     * Answers a push request without prompting: if notifications are already enabled it replies
     * with an empty message, otherwise with a message listing only push.
     */
    private fun replyPushPermission(activity: Activity, result: MethodChannel.Result?) {
        val builder = PbPermission.PbPermissionMessage.newBuilder()
        val list = listOf(PbChannelPermissionType.push)
        builder.addAllPermissions(list)
        // The message listing push is built before this check, so a null result simply discards
        // it.
        if (result == null) return
        if (NotificationUtils.isNotificationEnabled(activity)) {
            result.success(
                PbPermission.PbPermissionMessage.newBuilder().build().toByteArray()
            )
        } else {
            result.success(builder.build().toByteArray())
        }

    }

    /**
     * Converts each denied Android permission name back to its proto type via
     * PermissionItem.toProtoType and replies; an empty input gives an empty message, which callers
     * treat as all granted.
     */
    private fun buildPermissionReply(requestPermissions: List<String>, result: MethodChannel.Result?) {
        val builder = PbPermission.PbPermissionMessage.newBuilder()
        if (requestPermissions.isEmpty()) {
            result?.success(builder.build().toByteArray())
            return
        }
        val list = ArrayList<PbChannelPermissionType>()
        for (permission in requestPermissions) {
            val perm = PermissionItem.toProtoType(permission)
            list.add(perm)
        }
        builder.addAllPermissions(list)
        result?.success(builder.build().toByteArray())
    }

    /**
     * 请求权限
     */
    fun requestPermissions(
        permissions: List<PbChannelPermissionType>,
        result: MethodChannel.Result?
    ) {
        // An empty list or a missing top activity is answered with success(null) rather than an
        // error, so the Dart caller gets null instead of a message.
        if (permissions.isEmpty()) {
            AppLogger.instance.error("PermissionUtils", "The context or permissions is null！")
            result?.success(null)
            return
        }
        // Permissions are requested on the activity currently on top, not on one passed in by the
        // caller.
        val activity = ActivityTracker.topActivity ?: run {
            result?.success(null);
            return
        }

        // 处理推送授权申请
        if (permissions.contains(PbChannelPermissionType.push)) {
            // Once push is present, every other permission in the same request is ignored and no
            // Android prompt is shown.
            replyPushPermission(activity, result)
            return
        }
        val permissionNames = ArrayList<String>(permissions.size)
        for (perm in permissions) {
            permissionNames += perm.toAndroidPermission()
        }

        // For apps targeting API 33 or above, READ_EXTERNAL_STORAGE is swapped for
        // READ_MEDIA_IMAGES, so the names in deniedList can differ from the ones the caller sent.
        val realPermissions = if (activity.applicationInfo.targetSdkVersion >= 33) {
            permissionNames.map {
                if (it == Manifest.permission.READ_EXTERNAL_STORAGE)
                    Manifest.permission.READ_MEDIA_IMAGES else it
            }
        } else permissionNames


        XXPermissions.with(activity).permission(realPermissions.toList()).request(object :
            OnPermissionCallback {
            override fun onDenied(deniedList: List<String>, rationale: Boolean) {
                // With the rationale flag and at least one denial, the user sees the dialog;
                // otherwise the denied list goes straight back.
                if (rationale && deniedList.isNotEmpty()) {

                    // 转到设置界面去授予权限
                    val deniedPermissions = PermissionItem.buildList(activity, deniedList.toTypedArray())
                    // Choosing a permission in the dialog opens settings and replies with the
                    // denied list, as cancelling does.
                    PermissionDialog.show(activity, deniedPermissions, object : PermissionDialogListener {
                        override fun onPermissionSelected(permission: String) {
                            XXPermissions.startPermissionActivity(activity, permission)
                            buildPermissionReply(deniedList, result)
                        }

                        override fun onCancelled() {
                            buildPermissionReply(deniedList, result)
                        }
                    })
                } else {
                    // 被拒绝时回复被拒绝的权限
                    buildPermissionReply(deniedList, result)
                }
            }

            override fun onGranted(grantedList: List<String>, all: Boolean) {
                // When all is false nothing is sent from here, so the reply for a partial grant
                // has to come from onDenied.
                if (all) {
                    result?.success(
                        PbPermission.PbPermissionMessage.newBuilder().build().toByteArray()
                    )
                }
            }
        })

    }


    /**
     * Checked against the application context, so the answer does not depend on any activity being
     * alive.
     */
    fun canDrawOverlays(): Boolean {
        return Settings.canDrawOverlays(FoundationApplication.instance.applicationContext)
    }
    /**
     * 请求权限
     */
    fun requestPermissionList(perms: ArrayList<String>, callback: ((Boolean) -> Unit)?) {
        // Unlike requestPermissions, an empty list, a missing activity or a finishing or destroyed
        // activity returns silently and never invokes the callback.
        if (perms.isEmpty()) {
            AppLogger.instance.error("PermissionUtils", "The context or permissions is null！")
            return
        }
        val activity = ActivityTracker.topActivity ?: return

        if (activity.isDestroyed || activity.isFinishing) return

        cachedPermissions = perms
        val realPermissions = perms.map {
            // The same API 33 substitution as in requestPermissions, tested per element here.
            if (activity.applicationInfo.targetSdkVersion >= 33 && it == Manifest.permission.READ_EXTERNAL_STORAGE)
                Manifest.permission.READ_MEDIA_IMAGES else it
        }
        XXPermissions.with(activity).permission(realPermissions.toList()).request(object :
            OnPermissionCallback {
            override fun onDenied(deniedList: List<String>, rationale: Boolean) {
                if (rationale && deniedList.isNotEmpty()) {
                    // 转到设置界面去授予权限
                    val deniedPermissions = PermissionItem.buildList(
                        activity,
                        perms.toTypedArray()
                    )
                    // The dialog is built from the full requested list in perms, not from
                    // deniedList.
                    PermissionDialog.show(activity, deniedPermissions, object :
                        PermissionDialogListener {
                        // Opening settings does not invoke the callback, so the caller hears
                        // nothing back on this branch.
                        override fun onPermissionSelected(permission: String) {
                            XXPermissions.startPermissionActivity(activity, permission)
                        }

                        override fun onCancelled() {
                            callback?.invoke(false)
                        }
                    })
                } else {
                    callback?.invoke(false)
                }
            }

            override fun onGranted(grantedList: List<String>, all: Boolean) {
                if (all) {
                    // The callback gets true only on a full grant; denials report false through
                    // onDenied.
                    callback?.invoke(true)
                }
            }
        })

    }

    /**
     * 检查悬浮窗权限，未授权时弹窗引导用户前往授权界面
     * @param isAfterVIP 为 true 时，取消弹窗会将该用户的 K_REQUEST_FLOATING_AFTER_VIP 标记置为 false
     * @param callback 回调当前是否已授权
     */
    fun checkOverlayPermission(activity: Activity, isAfterVIP: Boolean? = false, callback: ((Boolean) -> Unit)? = null) {
        // The callback receives the current state straight away, before any dialog, so it never
        // reports a permission granted later in settings.
        callback?.invoke(canDrawOverlays())
        if (!canDrawOverlays()) {
            PromptDialog.PromptDialogBuilder(activity)
                .setListener(object : Callbacks {
                    override fun onStart() {
                        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                        // Opens the system overlay settings with request code 1001; the outcome
                        // reaches the activity's onActivityResult, not the callback.
                        activity.startActivityForResult(intent, 1001)
                    }

                    override fun onStop() {
                        if (isAfterVIP == true) {
                            // The preference key is the fixed prefix with the current user's uid
                            // appended, so the flag is stored per user.
                            PrefsStore.instance.putValue("K_REQUEST_FLOATING_AFTER_VIP" + ServiceProvider.instance.userService.getUid(), false)
                        }
                    }
                })
                .build()
                .show()
        }
    }

}
