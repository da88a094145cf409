// Stand-in for the immersive-bar library's statusBarOnly{} (UltimateBarX, not served): styles the
// status bar of an activity from the block's settings.
package systembar

import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity

class StatusBarConfig {
    /** Whether the content stays below the status bar instead of drawing under it. */
    var fitWindow = true
    var color = 0
    /** Light mode draws dark icons, for light backgrounds. */
    var light = false
}

fun FragmentActivity.statusBarOnly(block: StatusBarConfig.() -> Unit) {
    val config = StatusBarConfig().apply(block)
    WindowCompat.setDecorFitsSystemWindows(window, config.fitWindow)
    window.statusBarColor = config.color
    WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = config.light
}
