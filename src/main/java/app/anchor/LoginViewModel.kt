/*
 * Runs the two login requests: quick login with a stored invite code, and third-party login with a
 * prepared flow state. Each call shows a loading indicator and hides it when its callback arrives.
 * On success, each path saves credentials through the login service and pushes an updated copy of
 * the LoginFlowManager state. Every response, successful or not, is then published on loginResult
 * for the view to observe.
 */
package app.anchor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.PrefsStore
import app.http2.ApiResponse
import app.login.buildThirdPartLoginRequest
import chatmessage.getLoginServiceModule
import com.dc.pb.proto.PbUser
import loading.LoadingViewModel
import login2.LoginFlowManager
import login2.LoginStepState as LoginState
import service.ServiceProvider
import ui2.toLongOrZero

class LoginViewModel : LoadingViewModel() {
    /**
     * Holds the latest response of either login call and is exposed read-only through
     * getLoginResult.
     */
    private val loginResult = MutableLiveData<ApiResponse<PbUser.PbLoginResp>>()

    fun getLoginResult(): LiveData<ApiResponse<PbUser.PbLoginResp>> = loginResult

    fun quickLogin() {
        loadingChange.showEvent.post("")
        val invitedCode = PrefsStore.instance.getString("K_INVITED_CODE", "")

        val loginReq = PbUser.PbQuickLoginReq.newBuilder()
            .setCode(invitedCode.toLongOrZero())
            .build()
        val service = ServiceProvider.getLoginServiceModule()

        service.quickLogin(loginReq) { apiResp ->
            loadingChange.dismissEvent.post(false)
            if (apiResp.isSuccessful()) {
                ServiceProvider.getLoginServiceModule().saveCredentials(
                    "",
                    apiResp.data?.randomNick
                )
                val manager = LoginFlowManager.instance
                val s = manager.state
                val needSetInfo = apiResp.data?.needSetUserInfo ?: false
                // The server-chosen random nick is copied into the flow state so later steps see
                // it; with no response data the nick is empty and needSetInfo is false.
                val t = s.copy(
                    needSetInfo = needSetInfo,
                    thirdPartLoginUserInfo = PbUser.PbUserInfo.newBuilder()
                        .setNick(apiResp.data?.randomNick ?: "")
                        .build()
                )
                manager.updateState(null, model = t)
            }
            // Set after the flow state update, so observers that read LoginFlowManager when the
            // result arrives see the new state; failed responses are published as well.
            loginResult.setValue(apiResp)
        }
    }

    fun thirdPartyLogin(state: LoginState){
        loadingChange.showEvent.post("")
        val thirdPartLoginReq = state.buildThirdPartLoginRequest()
        val service = ServiceProvider.getLoginServiceModule()

        service.thirdPartLogin(thirdPartLoginReq){
            apiResp ->
            loadingChange.dismissEvent.post(false)
            if(apiResp.isSuccessful()){
                ServiceProvider.getLoginServiceModule().saveCredentials(
                    state.thirdPartLoginUserInfo.avatar,
                    state.thirdPartLoginUserInfo.nick
                )
                val manager = LoginFlowManager.instance
                // Unlike quick login, this keeps the caller's user info and replaces only
                // needSetInfo.
                val t = state.copy(needSetInfo = apiResp.data?.needSetUserInfo ?: false)
                manager.updateState(null, model = t)
            }
            loginResult.setValue(apiResp)
        }
    }
}
