/*
 * Builds Google sign-in clients that ask for the user's email and an ID token for the client ID
 * held here. It turns them into the sign-in Intent an Activity can launch. getInstance hands out
 * one shared helper.
 */
package app.session2

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

/**
 * Google 登录组件
 */
class GoogleSignInHelper {

    private var clientId: String = "YOUR_CLIENT_ID.apps.googleusercontent.com"

    /**
     * Creates fresh options and a new client on every call; nothing is kept between calls.
     */
    fun getSignInClient(context: Activity): GoogleSignInClient {

        val gso: GoogleSignInOptions = GoogleSignInOptions
            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(clientId)
            .requestEmail()
            .build()

        val googleSignInClient = GoogleSignIn.getClient(context, gso)

        return googleSignInClient
    }

    fun getSignInIntent(context: Activity): Intent {

        val signInClient = getSignInClient(context)
        val signInIntent = signInClient.signInIntent

        return signInIntent
    }

    companion object {

        private var instance: GoogleSignInHelper? = null

        /**
         * Creates the helper on the first call. It checks again inside the class lock so that
         * concurrent first calls build only one instance.
         */
        fun getInstance(): GoogleSignInHelper? {
            if (instance == null) {
                synchronized(GoogleSignInHelper::class.java) {
                    if (instance == null) {
                        instance = GoogleSignInHelper()
                    }
                }
            }

            return instance
        }
    }

}
