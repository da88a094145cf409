/*
 * Logs a named event to Firebase Analytics, copying each pair of the optional string map into the
 * event's parameter bundle; a null map logs the event with no parameters.
 */
package app.analytics

import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object Analytics {

    @JvmStatic
    fun logEvent(eventID: String, map: Map<String, String>? = null) {
        val firebaseAnalytics = Firebase.analytics
        val eventParams = ParametersBuilder()
        map?.forEach {
            eventParams.param(it.key, it.value)
        }
        firebaseAnalytics.logEvent(eventID, eventParams.bundle)
    }
}
