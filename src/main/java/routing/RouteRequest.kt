package routing

import android.os.Parcel
import android.os.Parcelable
import com.idlefish.flutterboost.FlutterBoostRouteOptions

/**
 * One request to open a route. It travels to the opened native page under the intent extra
 * "arguments", so it is Parcelable; the parameter values must be types a Parcel can hold.
 */
data class RouteRequest(
    val routeURL: String,
    val routeParams: Map<String, Any>?,
    val requestCode: Int,
    val uniqueId: String?,
) : Parcelable {

    /**
     * The Flutter page that shows this route when no native page is registered for it.
     */
    val flutterUrl: String get() = routeURL

    /**
     * The route parameters, as the opened page reads them.
     */
    val params: Map<String, Any>? get() = routeParams

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(routeURL)
        dest.writeMap(routeParams)
        dest.writeInt(requestCode)
        dest.writeString(uniqueId)
    }

    /**
     * Builds requests from the pages that Dart asks FlutterBoost to open.
     */
    object RouteRequestFactory {
        fun create(options: FlutterBoostRouteOptions): RouteRequest =
            RouteRequest(options.pageName(), options.arguments(), options.requestCode(), options.uniqueId())
    }

    companion object CREATOR : Parcelable.Creator<RouteRequest> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): RouteRequest {
            val url = parcel.readString() ?: ""
            val params = parcel.readHashMap(RouteRequest::class.java.classLoader) as Map<String, Any>?
            return RouteRequest(url, params, parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<RouteRequest?> = arrayOfNulls(size)
    }
}
