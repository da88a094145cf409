/*
 * Sends navigation requests either to a registered native activity class or to a FlutterBoost
 * container activity. The public push methods build a RouteRequest and pass it to pushWithResult
 * or pushWithoutResult. Before that, a /web request whose k_web_url is an app-scheme URL is
 * rewritten into its own route. Both helpers start the registered activity when it extends
 * BaseMvvmActivity. Otherwise they open Flutter with a finalized-route flag added to the params.
 * The instance observes application state from construction, and the push helpers and
 * openFlutterBoostActivity drop requests while the app is in the background.
 */
package app.route

import android.app.Activity
import android.content.Intent
import android.util.Log
import com.dalvetro.foundation.base_services.route_service.activity.DCFlutterBoostActivity
import com.dalvetro.foundation.mvvm_infrastructure.activity.BaseMvvmActivity
import com.dalvetro.foundation.mvvm_infrastructure.application.ApplicationState
import com.dalvetro.foundation.mvvm_infrastructure.application.FoundationApplication
import com.idlefish.flutterboost.FlutterBoostDelegate
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import io.flutter.embedding.android.FlutterActivityLaunchConfigs.BackgroundMode
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityTracker
import routing.RouteRequest
import ui2.isAppScheme
import ui2.parseQueryParams
import ui2.removeAppScheme
import java.util.UUID

class RouteNavigatorImpl : RouteNavigator, FlutterBoostDelegate, ApplicationState.StateObserver {

    /**
     * Maps a route URL to its registered class; only classes assignable to BaseMvvmActivity are
     * launched natively, and any other entry is handled like an unregistered URL.
     */
    private val routeTable: MutableMap<String, Class<Any>> = mutableMapOf()
    /**
     * Starts true and is then set by onApplicationStateUpdated; while it is false, requests are
     * dropped without any error or callback.
     */
    private var foreground: Boolean = true
    private var lockCounter = 0

    init {
        ApplicationState.instance.addObserver(this)
    }

    private fun openFlutterBoostActivity(request: RouteRequest?) {
        if (!foreground) return
        val request = request ?: return
        // Without a top activity there is nothing to launch from, so the request is dropped.
        val currentActivity: Activity = ActivityTracker.topActivity ?: return
        // The engine is cached and outlives the activity, and a request without uniqueId gets a
        // random UUID, so each such open gets a distinct container id.
        val intent = FlutterBoostActivity.CachedEngineIntentBuilder(DCFlutterBoostActivity::class.java)
            .backgroundMode(BackgroundMode.opaque)
            .destroyEngineWithActivity(false)
            .url(request.flutterUrl)
            .uniqueId(request.uniqueId ?: UUID.randomUUID().toString())
            .urlParams(request.routeParams)
            .build(currentActivity)
        ActivityTracker.topActivity?.startActivity(intent)
    }

    private fun pushWithResult(request: RouteRequest) {
        if (!foreground) return

        val existingRoute = routeTable[request.routeURL]
        // A registered class that is not a BaseMvvmActivity falls through to the Flutter branch,
        // the same as a URL that was never registered.
        if (existingRoute != null && BaseMvvmActivity::class.java.isAssignableFrom(existingRoute)) {
            val currentActivity = ActivityTracker.topActivity ?: return
            val intent = Intent(currentActivity, existingRoute).apply {
                // The whole request goes in a single "arguments" extra, so the target reads its
                // URL and params from there.
                putExtra("arguments", request)
            }
            currentActivity.startActivityForResult(intent, request.requestCode)
        } else {
            // Routes without a native page go to Flutter, flagged as already resolved
            val mergedParams = LinkedHashMap<String, Any>().apply {
                // Copying into a new map leaves the caller's map untouched and keeps its order,
                // e.g. {id=3} becomes {id=3, finalized_route=true}; null params give a map holding
                // only the flag.
                putAll(request.routeParams ?: emptyMap())
                put("com.dalvetro.funchat.finalized_route", true)
            }
            val updatedRequest = request.copy(routeParams = mergedParams)
            openFlutterBoostActivity(updatedRequest)
        }
    }

    private fun pushWithoutResult(request: RouteRequest) {
        if (!foreground) return

        // The same split as pushWithResult, but the activity is started without a result, so
        // requestCode is not used on the native branch.
        val existingRoute = routeTable[request.routeURL]
        if (existingRoute != null && BaseMvvmActivity::class.java.isAssignableFrom(existingRoute)) {
            val currentActivity = ActivityTracker.topActivity ?: return
            val intent = Intent(currentActivity, existingRoute).apply {
                putExtra("arguments", request)
            }
            currentActivity.startActivity(intent)
        } else {
            val mergedParams = LinkedHashMap<String, Any>().apply {
                putAll(request.routeParams ?: emptyMap())
                put("com.dalvetro.funchat.finalized_route", true)
            }
            val updatedRequest = request.copy(routeParams = mergedParams)
            openFlutterBoostActivity(updatedRequest)
        }
    }

    /**
     * FlutterBoost calls this when Flutter asks for a native page; an unregistered URL therefore
     * goes back to Flutter with the finalized flag set.
     */
    override fun pushNativeRoute(nativeRoute: FlutterBoostRouteOptions?) {
        Log.d("TAG", "pushNativeRoute: ")
        nativeRoute ?: return
        pushWithResult(RouteRequest.RouteRequestFactory.create(nativeRoute))
    }

    override fun pushRoute(routeURL: String, routeParams: Map<String, Any>?, requestCode: Int) {
        Log.d("TAG", "pushRoute: ")
        // "k_web_url" must hold a String, or the cast throws. An app-scheme URL is rerouted: the
        // URL without its scheme and query becomes the route and its query string becomes the
        // params, dropping the caller's other params.
        if (routeURL == "/web" && routeParams != null && routeParams.containsKey("k_web_url")) {
            val webUrl = routeParams["k_web_url"] as String
            if (webUrl.isAppScheme()) {
                val appUrl = routeParams["k_web_url"] as String
                val newUrl = appUrl.removeAppScheme().substringBefore('?')
                val request = RouteRequest(newUrl, appUrl.parseQueryParams(), requestCode, null)
                pushWithResult(request)
                return
            }
        }
        val request = RouteRequest(routeURL, routeParams, requestCode, null)
        pushWithResult(request)
    }

    override fun registerRoute(routeURL: String, routeImpl: Class<Any>, allowCover: Boolean): Boolean {
        synchronized(lockCounter as Any) {
            // With allowCover false, a second registration for the same URL returns false and
            // keeps the first class; with allowCover true the new class replaces it.
            if (!allowCover && routeTable.containsKey(routeURL)) {
                return false
            }
            routeTable[routeURL] = routeImpl
            return true
        }
    }

    override fun pushSingleTaskRoute(routeURL: String, routeParams: Map<String, Any>?) {
        // The same app-scheme rewrite as pushRoute, but requestCode is always 0 and no result is
        // awaited.
        if (routeURL == "/web" && routeParams != null && routeParams.containsKey("k_web_url")) {
            val webUrl = routeParams["k_web_url"] as String
            if (webUrl.isAppScheme()) {
                val appUrl = routeParams["k_web_url"] as String
                val newUrl = appUrl.removeAppScheme().substringBefore('?')
                val request = RouteRequest(newUrl, appUrl.parseQueryParams(), 0, null)
                pushWithoutResult(request)
                return
            }
        }
        val request = RouteRequest(routeURL, routeParams, 0, null)
        pushWithoutResult(request)
    }

    override fun pushRoutePopOther(routeURL: String, routeParams: Map<String, Any>?, requestCode: Int) {
        Log.d("TAG", "pushRoutePopOther")
        val request = RouteRequest(routeURL, routeParams, requestCode, null)
        pushWithoutResult(request)
        // The finish step runs after the push even if the push was dropped in the background, and
        // only when the URL has a registered class.
        val routeClass = routeTable[routeURL]
        if (routeClass != null) {
            // The activity observer is asked to finish the other activities, with routeClass
            // passed as the one to keep.
            FoundationApplication.instance.activityObserver.finishActivitiesExcept(routeClass)
        }
    }

    override fun onApplicationStateUpdated(isForeground: Boolean) {
        // Each update overwrites the flag, so the latest state reported by the application decides
        // whether later pushes run.
        foreground = isForeground
    }

    override fun pushFlutterRoute(nativeRoute: FlutterBoostRouteOptions?) {
        nativeRoute ?: return
        // Unlike pushNativeRoute, this skips the route table and the finalized flag and opens the
        // Flutter container directly.
        openFlutterBoostActivity(RouteRequest.RouteRequestFactory.create(nativeRoute))
    }

}
