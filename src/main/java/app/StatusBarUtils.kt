package app

import android.view.Window
import androidx.core.view.WindowCompat

object StatusBarUtils {

    /**
     * light true gives dark status bar icons for a light page, false gives light icons.
     */
    fun setLightStatusBar(window: Window, light: Boolean) {
        WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = light
    }
}
