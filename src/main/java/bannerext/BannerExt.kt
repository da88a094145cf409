package bannerext

import app.StatusBarHelper
import com.youth.banner.Banner

/**
 * Keeps the banner's pictures below the status bar by padding its top by the bar's height.
 */
fun Banner<*, *>.setupBarHeight() {
    setPadding(paddingLeft, StatusBarHelper.getStatusBarHeight(), paddingRight, paddingBottom)
}
