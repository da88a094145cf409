// Stand-in for XXPermissions (not served here): asks Android for the permissions, reports what was granted or denied, and opens the settings pages.
package com.hjq.permissions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

class XXPermissions private constructor(private val activity: Activity) {
    private val permissions = ArrayList<String>()

    fun permission(permission: String): XXPermissions {
        if (permission !in permissions) permissions += permission
        return this
    }

    fun permission(permissions: List<String>): XXPermissions {
        permissions.forEach { permission(it) }
        return this
    }

    /**
     * Reports at once when all are granted; otherwise asks Android (and opens the notification
     * settings for the notification permission) and reports when the answers are in.
     */
    fun request(callback: OnPermissionCallback?) {
        if (activity.isFinishing || activity.isDestroyed) return
        if (permissions.all { isGranted(activity, it) }) {
            callback?.onGranted(ArrayList(permissions), true)
            return
        }
        PermissionFragment.launch(activity, ArrayList(permissions), callback)
    }

    companion object {
        /** Not a runtime permission: whether the app may post notifications, set on its settings page. */
        const val NOTIFICATION_SERVICE = "android.permission.NOTIFICATION_SERVICE"

        @JvmStatic
        fun with(activity: Activity): XXPermissions = XXPermissions(activity)

        @JvmStatic
        fun isGranted(context: Context, permission: String): Boolean = when {
            permission == NOTIFICATION_SERVICE ->
                NotificationManagerCompat.from(context).areNotificationsEnabled()
            Build.VERSION.SDK_INT < Build.VERSION_CODES.M -> true
            else -> ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_GRANTED
        }

        @JvmStatic
        fun startPermissionActivity(activity: Activity, permission: String) {
            startPermissionActivity(activity, listOf(permission))
        }

        /** Opens the page where the user grants these permissions by hand. */
        @JvmStatic
        fun startPermissionActivity(activity: Activity, permissions: List<String>) {
            activity.startActivity(settingsIntent(activity, permissions))
        }

        /** The notification settings for the notification permission alone, else the app's details page. */
        internal fun settingsIntent(context: Context, permissions: List<String>): Intent =
            if (permissions == listOf(NOTIFICATION_SERVICE) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            } else {
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", context.packageName, null))
            }
    }
}
