/*
 * Receives the dialog's outcome: the chosen permission string or cancellation.
 */
package app.permission

interface PermissionDialogListener {

    fun onPermissionSelected(permission: String)

    fun onCancelled()
}
