// Stand-in for Firebase Auth's Google provider (not served): wraps the Google ID token for FirebaseAuth.signInWithCredential.
package com.google.firebase.auth

open class AuthCredential internal constructor(val provider: String)

class GoogleAuthCredential internal constructor(val idToken: String?, val accessToken: String?) : AuthCredential("google.com")

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential = GoogleAuthCredential(idToken, accessToken)
}
