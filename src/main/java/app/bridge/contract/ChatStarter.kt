package app.bridge.contract

import android.content.Context
import login2.LoginStepState as LoginState
import login2.PageStep

/**
 * Opens the page of the given login-flow step from a screen of that flow.
 */
interface ChatStarter {
    fun navigate(context: Context, loginState: LoginState, pageStep: PageStep)
}
