/*
 * Declares the app's navigation service, which is also a FlutterBoost delegate, for pushing routes
 * by URL and registering page classes against them.
 */
package app.route

import com.idlefish.flutterboost.FlutterBoostDelegate
import service.Protocol

interface RouteNavigator : Protocol, FlutterBoostDelegate {
    fun pushRoute(routeURL: String, routeParams: Map<String, Any>? = null, requestCode: Int = 0)
    fun registerRoute(routeURL: String, routeImpl: Class<Any>, allowCover: Boolean = false): Boolean
    fun pushSingleTaskRoute(routeURL: String, routeParams: Map<String, Any>? = null)
    fun pushRoutePopOther(routeURL: String, routeParams: Map<String, Any>? = null, requestCode: Int = 0)
}
