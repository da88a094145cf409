/*
 * Adds a `Firebase.app` extension that returns the default FirebaseApp instance.
 */
package firebase

import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase

val Firebase.app: FirebaseApp
    get() = FirebaseApp.getInstance()
