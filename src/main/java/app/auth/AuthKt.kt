package app.auth

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

/**
 * Ignores the receiver, so every Firebase receiver gets the same default FirebaseAuth instance.
 */
fun Firebase.auth(): FirebaseAuth {
    return FirebaseAuth.getInstance()
}
