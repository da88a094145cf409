// Stand-in for the system-bar helpers of the immersive-bar library that immersive/ copies (renamed, not served).
package dimens

import android.app.Activity
import android.content.res.Resources
import android.view.View
import androidx.core.view.WindowCompat

/**
 * System bar sizes come from the platform's own dimensions; a platform without one gives 0.
 */
object BarDimensions {

    fun statusBarSize(): Int = platformDimension("status_bar_height")

    fun navigationBarSize(): Int = platformDimension("navigation_bar_height")

    /**
     * The top padding becomes the status bar height, so content starts below the bar.
     */
    fun applyStatusBarPadding(view: View) {
        view.setPadding(view.paddingLeft, statusBarSize(), view.paddingRight, view.paddingBottom)
    }

    /**
     * Styles only the status bar of the activity; the navigation bar is left alone.
     */
    fun statusBarOnly(activity: Activity, block: StatusBarConfig.() -> Unit) {
        StatusBarConfig().apply(block).applyTo(activity)
    }

    private fun platformDimension(name: String): Int {
        val res = Resources.getSystem()
        val id = res.getIdentifier(name, "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    class StatusBarConfig {
        private var light = false
        private var color: Int? = null
        private var fullScreen = false

        /** Light mode draws dark icons, for light backgrounds. */
        fun setLightMode(light: Boolean) {
            this.light = light
        }

        fun setBackgroundColor(color: Int) {
            this.color = color
        }

        /** Full screen lets the content draw under the status bar. */
        fun setFullScreen(fullScreen: Boolean) {
            this.fullScreen = fullScreen
        }

        internal fun applyTo(activity: Activity) {
            val window = activity.window
            WindowCompat.setDecorFitsSystemWindows(window, !fullScreen)
            color?.let { window.statusBarColor = it }
            WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = light
        }
    }
}
