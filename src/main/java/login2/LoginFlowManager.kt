/*
 * Holds the process-wide login flow state: a router map from PageStep to ChatStarter, the current
 * step and the current LoginStepState. The navigation functions look up pageRouters and call
 * updateState before starting the next page. Only the Login and Splash steps have routers at
 * construction.
 */
package login2

import com.dc.pb.proto.PbUser
import com.dalvetro.funchat.client.login.activity.LoginActivity
import com.dalvetro.funchat.client.login.activity.SplashActivity
import app.bridge.contract.ChatStarter

/**
 * One shared instance, reached through instance or getInstance().
 */
class LoginFlowManager private constructor() {
    /**
     * step和pageRouter之间的关系
     */
    val pageRouters: MutableMap<PageStep, ChatStarter> = mutableMapOf<PageStep, ChatStarter>(PageStep.LoginPageStep to LoginActivity.LoginNavigator(),
            PageStep.SplashPageStep to SplashActivity.SplashNavigator())

    /**
     * 当前页面标识
     */
    private var currentStep: PageStep = PageStep.SplashPageStep

    /**
     * 状态
     */
    var state: LoginStepState = LoginStepState()
        private set

    /**
     * A null pageStep keeps the current step, but the state is still replaced. Entering
     * HomePageStep resets thirdPartLoginUserInfo on the new state to an empty PbUserInfo.
     */
    fun updateState(pageStep: PageStep?, model: LoginStepState) {
        if (pageStep != null) {
            currentStep = pageStep
        }
        this.state = model
        if (pageStep == PageStep.HomePageStep) {
            syncUserInfo()
        }
    }

    private fun syncUserInfo() {
        state.thirdPartLoginUserInfo = PbUser.PbUserInfo.newBuilder().build()
    }

    companion object {
        @JvmField val instance = InstanceHolder.instance

        fun getInstance(): LoginFlowManager {
            return instance
        }
    }

    /**
     * The holder object creates the single instance when it is first accessed.
     */
    private object InstanceHolder {
        internal val instance = LoginFlowManager()
    }
}
