package app.analytics2

import com.google.firebase.analytics.FirebaseAnalytics
import firebase.AuthConfig
import firebase.getDefaultApp

private val lock = Any()
@Volatile private var firebaseInstance: FirebaseAnalytics? = null

/**
 * Lazily builds one shared instance, whichever AuthConfig receiver calls first.
 */
fun AuthConfig.analytics(): FirebaseAnalytics {
    if (firebaseInstance == null) {
        synchronized(lock) {
            // Re-checked under the lock so two racing first calls create only one instance.
            firebaseInstance = firebaseInstance ?: run {
                val ctx = getDefaultApp(AuthConfig).k()
                FirebaseAnalytics.getInstance(ctx)
            }
        }
    }

    // Non-null here because either branch above has assigned it.
    return firebaseInstance!!
}
