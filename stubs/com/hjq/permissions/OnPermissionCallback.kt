// Stand-in for XXPermissions (not served here): the callback that hears which permissions were granted and which denied.
package com.hjq.permissions

interface OnPermissionCallback {
    /** all is true when every requested permission is granted. */
    fun onGranted(permissions: List<String>, all: Boolean)

    /** never is true when a denied permission can now only be granted on the settings page. */
    fun onDenied(permissions: List<String>, never: Boolean) {}
}
