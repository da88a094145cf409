package app.auth

import com.google.firebase.auth.FirebaseAuth
import firebase.AuthConfig

/**
 * Ignores the receiver, so every AuthConfig gets the same default FirebaseAuth instance.
 */
fun AuthConfig.auth(): FirebaseAuth {
    return FirebaseAuth.getInstance()
}
