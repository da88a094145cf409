/*
 * Gives every caller of Firebase.analytics() one FirebaseAnalytics built from the Firebase app
 * context. It uses double-checked locking on a volatile field so that only one thread creates it.
 */
package app.analytics2

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import firebase.app

private val lock = Any()
@Volatile private var firebaseInstance: FirebaseAnalytics? = null

/**
 * Lazily builds one shared instance, whichever Firebase receiver calls first.
 */
fun Firebase.analytics(): FirebaseAnalytics {
    if (firebaseInstance == null) {
        synchronized(lock) {
            firebaseInstance = firebaseInstance ?: run {
                val ctx = Firebase.app.applicationContext
                FirebaseAnalytics.getInstance(ctx)
            }
        }
    }

    return firebaseInstance!!
}
