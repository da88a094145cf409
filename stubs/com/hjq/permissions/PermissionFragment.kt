// Stand-in for XXPermissions (not served here): the invisible fragment that asks Android for permissions on behalf of any activity and hands the answers to the callback.
@file:Suppress("DEPRECATION")

package com.hjq.permissions

import android.app.Activity
import android.app.Fragment
import android.content.Intent
import android.os.Build
import android.os.Bundle

class PermissionFragment : Fragment() {
    private var permissions: ArrayList<String> = ArrayList()
    private var callback: OnPermissionCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment brought back after the process died has lost its callback.
        if (savedInstanceState != null) {
            remove()
            return
        }
        if (needsNotificationSettings()) {
            startActivityForResult(
                XXPermissions.settingsIntent(activity, listOf(XXPermissions.NOTIFICATION_SERVICE)),
                REQUEST_SETTINGS
            )
        } else {
            requestRuntimePermissions()
        }
    }

    private fun needsNotificationSettings() = XXPermissions.NOTIFICATION_SERVICE in permissions &&
        !XXPermissions.isGranted(activity, XXPermissions.NOTIFICATION_SERVICE)

    private fun requestRuntimePermissions() {
        val asked = permissions.filter {
            it != XXPermissions.NOTIFICATION_SERVICE && !XXPermissions.isGranted(activity, it)
        }
        if (asked.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            report()
        } else {
            requestPermissions(asked.toTypedArray(), REQUEST_PERMISSIONS)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_SETTINGS) requestRuntimePermissions()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>?,
        grantResults: IntArray?
    ) {
        // The answers are read back from the system in report().
        if (requestCode == REQUEST_PERMISSIONS) report()
    }

    /** Granted ones first (all = nothing denied), then denied ones. */
    private fun report() {
        val host = activity
        val granted = permissions.filter { XXPermissions.isGranted(host, it) }
        val denied = permissions - granted.toSet()
        val never = denied.any {
            it == XXPermissions.NOTIFICATION_SERVICE ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !host.shouldShowRequestPermissionRationale(it))
        }
        val listener = callback
        remove()
        if (granted.isNotEmpty()) listener?.onGranted(granted, denied.isEmpty())
        if (denied.isNotEmpty()) listener?.onDenied(denied, never)
    }

    private fun remove() {
        callback = null
        fragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()
    }

    companion object {
        private const val REQUEST_PERMISSIONS = 1024
        private const val REQUEST_SETTINGS = 1025

        fun launch(activity: Activity, permissions: ArrayList<String>, callback: OnPermissionCallback?) {
            val fragment = PermissionFragment()
            fragment.permissions = permissions
            fragment.callback = callback
            activity.fragmentManager.beginTransaction().add(fragment, PermissionFragment::class.java.name)
                .commitAllowingStateLoss()
        }
    }
}
