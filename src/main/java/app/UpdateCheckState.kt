/*
 * Whether InAppUpdater has an update query pending or finished.
 */
package app

enum class UpdateCheckState {
    CHECKING,
    COMPLETE
}
