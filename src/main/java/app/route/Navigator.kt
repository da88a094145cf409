package app.route

import android.content.Context
import service.ServiceProvider

/**
 * Opens a route URL from code that holds only a context. The registered route navigator decides
 * whether a native page or a Flutter page opens, on top of the current activity.
 */
object Navigator {
    fun navigate(context: Context, url: String) {
        ServiceProvider.getRouteNavigator().pushRoute(url)
    }
}
