/*
 * Drives app startup: checkSysConfig fetches the system config and, only when it was applied,
 * restores the login state and refreshes the cached menu bar; otherwise configLoaded receives
 * false. Restoring fills the LoginFlowManager state from stored flags. For a logged-in account it
 * then waits on the account service's error handler before posting to userState, so observers get
 * the state asynchronously. The menu bar request only writes prefs and publishes nothing.
 */
package app.anchor

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.PrefsStore
import flags.FeatureFlags
import app.http2.HttpRequest
import app.startup.SystemConfigInit
import com.dc.pb.proto.PbNavigation
import com.dc.pb.proto.PbUser
import com.google.gson.Gson
import loading.LoadingViewModel
import login2.LoginFlowManager
import login2.LoginStepState as LoginState
import service.ServiceProvider
import user.model.UserRole

 class StartupViewModel : LoadingViewModel() {
     private  var userState = MutableLiveData<LoginState>()

    private val configLoaded = MutableLiveData<Boolean>()

     private val agreementState = MutableLiveData<Boolean>()


    /**
     * Read once from prefs at construction; setAgreeAgreement changes only this in-memory copy.
     */
    private var agreeAgreement = PrefsStore.instance.getBoolean("LOGIN_AGREE_AGREEMENT",false)

    /**
     * Seeds the flow state from stored flags, then, if logged in, waits for the account service to
     * reconnect the stored session before publishing userState. On failure nothing is posted.
     */
    private fun restoreLoginState() {
        val store = PrefsStore.instance
        val needSetUserInfo = store.getBoolean("K_NEED_SET_USERINFO",false)
        val savedT_LogIn_nick = store.getString("K_T_LOGIN_NICK","")
        val savedT_LogIn_avatar = store.getString("K_T_LOGIN_AVATAR","")

        val serviceProvider = ServiceProvider.instance
        val manager = LoginFlowManager.instance

        val hasLogin = serviceProvider.getAccountService().isLoggedIn()
        // The object returned by manager.state is mutated in place, not copied as the login view
        // model does.
        val state = manager.state

        state.hasLogin = hasLogin
        state.needSetInfo = needSetUserInfo
        val userInfo = PbUser.PbUserInfo.newBuilder()
            .setAvatar(savedT_LogIn_avatar)
            .setNick(savedT_LogIn_nick)
            .build()
        state.thirdPartLoginUserInfo = userInfo
        Log.d(StartupViewModel::class.java.name,"hasLogin:$hasLogin ")
        // 如果已经登录过
        if (hasLogin) {
            serviceProvider.getAccountService().reload()

            // Restoration for a logged-in account continues only from inside this handler, which
            // receives the reloaded account or an error.
            serviceProvider.getAccountService().setErrorHandler { account , err ->
                Log.d( this::class.java.name,"autoConnect:$account ")
                val roll = account?.getBaseInfo()?.role
                // Proceeds only with no error and a role other than GUILD_LEADER; otherwise the
                // stored session is logged out and userState is not posted.
                if (roll !== UserRole.GUILD_LEADER && err == null) {
                    if (FeatureFlags.isDebug()) {
                        // In debug builds needSetInfo is recomputed, true for a null account or a
                        // non-streamer, and written back to prefs.
                        state.needSetInfo = account == null || !account.isStreamer()
                        PrefsStore.instance.putValue(
                            "K_NEED_SET_USERINFO",
                            state.needSetInfo
                        )
                    }

                    // 没有角色或角色为 NONE 时需要重新登录
                    if (account?.getBaseInfo()?.role != null) {
                        if (account.getBaseInfo()?.role == UserRole.NONE) {
                            state.hasLogin = false
                        }
                    } else {
                        state.hasLogin = false
                    }
                    userState.postValue(state)
                } else {
                    // 自动登录失败，需要用户重新登录
                    // 清空登录信息
                    serviceProvider.getAccountService().logout { }
                }
            }
        } else {
            // With no login, the state seeded from prefs is posted at once.
            userState.postValue(state)
        }
    }


    private fun requestMenuBar(){
        ServiceProvider.instance.getBizRequester().request(
            HttpRequest.create("/funchat-navigation-service/navigation/menuBar/query", null) { bytes ->
                PbNavigation.PbMenuBarResp.parseFrom(bytes)
            }
        ) { response ->
            // 缓存菜单栏配置
            if (response.isSuccess()) {
                // Only a successful response with a menu bar list overwrites K_MENU_CONFIG; a
                // failure keeps the previously cached JSON.
                response.data?.menuBarsList?.let { menuBars ->
                    val json = Gson().toJson(menuBars)
                    PrefsStore.instance.putValue("K_MENU_CONFIG", json)
                }
            }
        }
    }



    fun getUserState(): MutableLiveData<LoginState> {return userState}

    fun getConfigLoaded(): MutableLiveData<Boolean> {return configLoaded}

    fun getAgreementState(): MutableLiveData<Boolean> { return agreementState}


    /**
     *getSysConfig
     */
    fun checkSysConfig(){
        Log.d(StartupViewModel::class.java.name,"getSysConfig: ")

         SystemConfigInit.fetchSysConfig { applied ->
             if (!applied) {
                 // A failed config fetch stops startup here, and neither login restore nor the
                 // menu request runs.
                 getConfigLoaded().postValue(false)
                 return@fetchSysConfig
             }
             restoreLoginState()
             requestMenuBar()

         }
    }



    fun setAgreeAgreement(b : Boolean){
        agreeAgreement = b
    }




}
