// Stand-in for Firebase Auth (not served): signs in from the claims of the Google ID token it is given, as the sign-in service would, without a server.
package com.google.firebase.auth

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import org.json.JSONObject
import java.util.Base64

class FirebaseAuth private constructor() {

    /** The signed-in user, null after signOut or before any sign-in. */
    var currentUser: FirebaseUser? = null
        private set

    /**
     * The account is the one the ID token names: its "sub" claim is the uid, "name" and "picture"
     * the profile. A token that is not a JWT, has no subject or is past its "exp" is refused with
     * FirebaseAuthInvalidCredentialsException, and the current user stays as it was.
     */
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val claims = (credential as? GoogleAuthCredential)?.idToken?.split('.')
            ?.takeIf { it.size == 3 }
            ?.let { runCatching { JSONObject(String(Base64.getUrlDecoder().decode(it[1]))) }.getOrNull() }
        val uid = claims?.optString("sub").orEmpty()
        if (claims == null || uid.isEmpty()) {
            return Tasks.forException(FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is malformed."))
        }
        if (claims.has("exp") && claims.optLong("exp") * 1000 < System.currentTimeMillis()) {
            return Tasks.forException(FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL", "The supplied auth credential has expired."))
        }
        val user = FirebaseUser(uid, claims.optString("name").ifEmpty { null }, claims.optString("picture").ifEmpty { null }?.let(Uri::parse))
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance() = instance
    }
}

class FirebaseUser internal constructor(val uid: String, val displayName: String?, val photoUrl: Uri?)

class AuthResult internal constructor(val user: FirebaseUser)

open class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)

class FirebaseAuthInvalidCredentialsException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)
