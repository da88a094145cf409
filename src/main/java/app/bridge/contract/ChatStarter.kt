package app.bridge.contract

import android.content.Context
import login2.LoginState
import login2.PageStep

/**
 * Starts a chat using the given login state and page step.
 */
interface ChatStarter {
    fun start(context: Context, loginState: LoginState, pageStep: PageStep)
}
