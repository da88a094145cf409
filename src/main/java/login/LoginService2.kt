/*
 * Wraps user, audit, config and activity endpoints behind LoginService, sending each request
 * through ServiceProvider.apiService with a singleton parser object that turns the response bytes
 * into the matching protobuf type. The quick and third-party login flows store the returned user
 * and flags via saveLoginResult, report new registrations, and route the deleted and blocked error
 * codes to dialogs on the top activity. Cached login values live in PrefsStore under string keys
 * shared by saveCredentials, clearLoginCache, logout and onCurrentAccountDeleted. Anchor audit
 * results fan out to weakly held callbacks registered through addAuditCallback.
 */
package login

import android.util.Log

import app.ChannelManager
import app.MainThread
import app.PrefsStore
import app.dialogs.Callbacks
import app.dialogs.ConfirmDialog
import app.dialogs.ToastUtils
import app.http2.ApiResponse
import app.http2.HttpRequest

import analytics.billing.AnalyticsHelper
import analytics.billing.Gender
import analytics.billing.RegisterMethod

import account.cache.UserAccount
import listener.AccountChangeListener

import errors.ErrorCode
import http.HttpMethod

import com.dc.pb.proto.PbActivity
import com.dc.pb.proto.PbAudit
import com.dc.pb.proto.PbConfig
import com.dc.pb.proto.PbUser

import flags.FeatureFlags

import java.lang.ref.WeakReference

import language.LanguageManager
import language.fromLanguageCode

import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityTracker

import net.jalvovia.Response

import resources.StringRes

import service.ServiceProvider

import translate.getString2

import ui2.getCurrentLocale


/**
 * Implements LoginService for the request calls and AccountChangeListener so that account deletion
 * clears cached login values.
 */
class LoginService2: LoginService, AccountChangeListener {
    companion object

    /**
     * Decodes the quickLogin response body; ThirdPartyLoginParser below performs the same parse
     * for third-party login.
     */
    object LoginRespParser: (ByteArray) -> PbUser.PbLoginResp {
        override fun invoke(bytes: ByteArray) =
            PbUser.PbLoginResp.parseFrom(bytes)
    }

    /**
     * Used where the response body is ignored and only isSuccessful matters, as in
     * submitSubAnchorAudit.
     */
    object EmptyBytesHandler: (ByteArray) -> Unit {
        override fun invoke(bytes: ByteArray) {
        }
    }

    object UpdateUserInfoParser: (ByteArray) -> PbUser.PbMessageExtendResp {
        override fun invoke(bytes: ByteArray) =
            PbUser.PbMessageExtendResp.parseFrom(bytes)
    }

    object CountriesParser: (ByteArray) -> PbConfig.PbQueryCountriesResp {
        override fun invoke(bytes: ByteArray) =
            PbConfig.PbQueryCountriesResp.parseFrom(bytes)
    }

    object RandomNickParser: (ByteArray) -> PbUser.PbRandomNickResp {
        override fun invoke(bytes: ByteArray) =
            PbUser.PbRandomNickResp.parseFrom(bytes)
    }

    object ThirdPartyLoginParser: (ByteArray) -> PbUser.PbLoginResp {
        override fun invoke(bytes: ByteArray) =
            PbUser.PbLoginResp.parseFrom(bytes)
    }

    object AnchorAuditParser: (ByteArray) -> PbAudit.PbGetAnchorAuditResp {
        override fun invoke(bytes: ByteArray) =
            PbAudit.PbGetAnchorAuditResp.parseFrom(bytes)
    }

    /**
     * Same parse as UpdateUserInfoParser, kept as a separate object for the updateUserLan endpoint
     * used by cacheUserInfo.
     */
    object UpdateUserLanParser: (ByteArray) -> PbUser.PbMessageExtendResp {
        override fun invoke(bytes: ByteArray) =
            PbUser.PbMessageExtendResp.parseFrom(bytes)
    }

    /**
     * Parses the alias-number lookup response returned to getUserInfo callers.
     */
    object UserInfoParser: (ByteArray) -> PbUser.PbGetUserInfoResp {
        override fun invoke(bytes: ByteArray) =
            PbUser.PbGetUserInfoResp.parseFrom(bytes)
    }

    /**
     * Runs in the constructor, so each instance adds itself to userService's observers and
     * receives the account callbacks overridden below.
     */
    init{
        ServiceProvider.userService.addObserver(this)
    }

    /**
     * Weak references let an audit callback be garbage collected without a removeAuditCallback
     * call; cleared entries are purged lazily by notifyObservers.
     */
    private var observers = mutableListOf<WeakReference<AnchorAuditCallback>>()

    // Notifies live observers and drops references whose observer was collected
    private fun notifyObservers(action: AnchorAuditCallback.() -> Unit) {
        // Cleared references are gathered in a separate list and removed after the loop, because
        // removing from observers while iterating it would throw ConcurrentModificationException.
        val dead = mutableListOf<WeakReference<AnchorAuditCallback>>()
        for (r in observers) {
            val obs = r.get()
            if (obs == null) {
                dead.add(r)
                continue
            }
            action(obs)
        }
        observers.removeAll(dead)
    }

    /**
     * Hands user info, ticket and token to userService, then persists the token and the
     * needSetUserInfo and isNewUser flags, and finally removes the avatar and nickname stored by
     * saveCredentials.
     */
    fun saveLoginResult(resp: PbUser.PbLoginResp) {
        ServiceProvider.userService.updateUserInfo(resp.userInfo, resp.ticket, resp.rongImToken)
        PrefsStore.putValue("K_RONG_CLOUD_TOKEN", resp.rongImToken)
        PrefsStore.putValue("K_NEED_SET_USERINFO", resp.needSetUserInfo)
        PrefsStore.putValue("K_IS_NEW_USER", resp.isNewUser)
        clearLoginCache()
    }

    /**
     * Returns early unless the response is flagged isNewUser, so registration tracking and the
     * channel update run only for new accounts.
     */
    private fun handleNewUser(resp: PbUser.PbLoginResp, method: RegisterMethod) {
        if (!resp.isNewUser) return
        FeatureFlags.isEnabled()
        // Registrations are always reported as female
        val gender = Gender.FEMALE
        // A missing userInfo or uid becomes an empty string rather than skipping the tracking
        // call.
        val uid = resp.userInfo?.uid?.toString() ?: ""
        AnalyticsHelper.trackRegistration(method, gender, uid)
        ChannelManager.updateChildChannel()
    }

    private fun showBlockedDialog(response: Response<PbUser.PbLoginResp>) {
        // With no tracked activity, or one that is finishing or destroyed, no dialog is built and
        // the error reaches the user in no other way.
        val activity = ActivityTracker.topActivity ?: return
        if (activity.isDestroyed || activity.isFinishing) return
        // The server message is preferred, with the local blocked tip as fallback; cancel is
        // hidden so confirm is the only button, and the listener does nothing on start or stop.
        ConfirmDialog.Builder(activity)
            .setTitle(getString2(StringRes.accountNoticeTitle))
            .setMessage(response.message ?: getString2(StringRes.accountBlockedTip))
            .setHideCancel(true)
            .setActiveText(getString2(StringRes.confirm))
            .setDialogListener(object : Callbacks {
                override fun onStart() {}
                override fun onStop() {}
            })
            .build().show()
    }

    /**
     * Same guards and layout as showBlockedDialog, but with the deleted-account tip as fallback.
     */
    private fun showDeletedDialog(response: Response<PbUser.PbLoginResp>) {
        val activity = ActivityTracker.topActivity ?: return
        if (activity.isDestroyed || activity.isFinishing) return
        ConfirmDialog.Builder(activity)
            .setTitle(getString2(StringRes.accountNoticeTitle))
            .setMessage(response.message ?: getString2(StringRes.accountDeletedTip))
            .setActiveText(getString2(StringRes.confirm))
            .setHideCancel(true)
            .setDialogListener(object : Callbacks {
                // This is the difference from the blocked dialog: the /login route is pushed as
                // soon as the dialog starts, not when confirm is pressed.
                override fun onStart() {
                    ServiceProvider.routeService.pushRoutePopOther("/login")
                }
                override fun onStop() {}
            })
            .build().show()
    }

    /**
     * Delivers the parsed nickname only on success; a failure toasts the server message on the
     * main thread and never calls result.
     */
    override fun getRandomNickname(result: (PbUser.PbRandomNickResp) -> Unit) {
        ServiceProvider.apiService.send(
                HttpRequest.create(
                    path = "/funchat-user-service/login/protocolbuf/randomNick",
                    requestData = null,
                    responseListener = RandomNickParser
                )) { response ->
            Log.d("LoginService", response.toString())
            if(response.isSuccessful()){
                // A successful response with null data calls neither result nor the toast.
                response.data?.let { result.invoke(it) }
            } else {
                    MainThread.runOnMainThread {
                        ToastUtils.showMessage(response.message)
                    }
                }
        }
    }

    /**
     * Always calls result: on failure or missing data it toasts the error and passes an empty
     * default response, so callers see default field values.
     */
    override fun getAnchorAudit (result: (PbAudit.PbGetAnchorAuditResp) -> Unit) {
        ServiceProvider.apiService.send(
                HttpRequest.create(
                    path = "/funchat-audit-service/anchorAudit/protocolbuf/auth/getAnchorAudit",
                    requestData = null,
                    method = HttpMethod.POST,
                    responseListener = AnchorAuditParser
                )
            ){
            if(it.data == null || !it.isSuccessful()) {
                ToastUtils.showError(it.message)
            }
            result(it.data ?: PbAudit.PbGetAnchorAuditResp.newBuilder().build())
        }
    }

    /**
     * Forwards bean, which may be null, to every callback still referenced, purging cleared
     * references as a side effect.
     */
    override fun notifyAnchorAudit (bean: PbAudit.PbGetAnchorAuditResp?){
        notifyObservers { onAnchorAuditResult(bean) }
    }

    /**
     * The body is discarded; result receives only the success flag, after an error toast on
     * failure.
     */
    override fun submitSubAnchorAudit (req: PbAudit.PbSubAnchorAuditReq, result: (Boolean) -> Unit) {
        ServiceProvider.apiService.send(
                HttpRequest.create(
                    path = "/funchat-audit-service/anchorAudit/protocolbuf/auth/subAnchorAudit",
                    requestData = req,
                    method = HttpMethod.POST,
                    responseListener = EmptyBytesHandler
                )) { response ->
            if(!response.isSuccessful()) {
                ToastUtils.showError(response.message)
            }
            result(response.isSuccessful())
        }
    }

    override fun getCountries (result: (PbConfig.PbQueryCountriesResp) -> Unit) {
        ServiceProvider.apiService.send(
                HttpRequest.create(
                    path = "/funchat-config-service/coutry/protocolbuf/queryAll",
                    requestData = null,
                    method = HttpMethod.POST,
                    responseListener = CountriesParser
                )) { response ->
            response.data?.let {
                // When data is null or isSuccessful is false, result is never called, so the caller
                // gets no callback at all.
                if(response.isSuccessful()) {
                    result(it)
                }
            }
        }
    }

    /**
     * Sends the first flag together with the user info. Cases: failure with first true toasts the
     * message; success, or failure with first false, calls logout, which here only sets
     * K_NEED_SET_USERINFO to false. In every case result then receives the success flag.
     */
    override fun updateLoginUserInfo(userInfo: PbUser.PbUserInfo, first:Boolean, result: (Boolean) -> Unit) {
        ServiceProvider.apiService.send(
                HttpRequest.create(
                    path = "/funchat-user-service/user/protocolbuf/auth/updateUserInfo",
                    requestData = PbUser.PbUpdateUserInfoReq.newBuilder().setFirst(
                        first).setUserInfo(userInfo).build(),
                    method = HttpMethod.POST,
                    responseListener = UpdateUserInfoParser
                )) { response ->
            if (!(response.isSuccessful()) && first) {
                MainThread.runOnMainThread {
                    ToastUtils.showMessage(response.message)
                }
            } else {
                logout()
            }
                result(response.isSuccessful())
        }
    }

    /**
     * Posts the info to the updateUserLan endpoint with first fixed to false and reports only
     * success; quickLogin uses it to upload country and language for new users.
     */
    override fun cacheUserInfo(userInfo: PbUser.PbUserInfo, result: (Boolean) -> Unit) {
        val req = PbUser.PbUpdateUserInfoReq.newBuilder().setFirst(false).setUserInfo(userInfo).build()
        ServiceProvider.apiService.send(
                HttpRequest.create(
                    path = "/funchat-user-service/user/protocolbuf/auth/updateUserLan",
                    requestData = req,
                    method = HttpMethod.POST,
                    responseListener = UpdateUserLanParser
                )) { response ->
            result(response.isSuccessful())
        }
    }

    /**
     * Null or empty values leave any earlier stored avatar or nickname in place; clearLoginCache
     * removes both keys.
     */
    override fun saveCredentials (url:String?, name:String?) {
        if(!url.isNullOrEmpty()){
            PrefsStore.putValue("K_T_LOGIN_AVATAR", url)
        }
        if(!name.isNullOrEmpty()){
            PrefsStore.putValue("K_T_LOGIN_NICK", name)
        }
    }

    /**
     * Binds the given uid as inviter and passes the response to result without parsing, so the
     * caller reads code and body itself.
     */
    override fun getUserStatus (uid: Long, result: (Response<Any>) -> Unit) {
        val req = PbActivity.PbInvitationCodeBindReq.newBuilder().setInviterUid(uid).build();
        ServiceProvider.apiService.send(
                HttpRequest.createUnparsed(
                    path = "/funchat-activity-service/invitation/protocolbuf/auth/bindingInviter",
                    requestData = req,
                    method = HttpMethod.POST
                )
            ){
            result(it)
        }
    }

    /**
     * Only resets the needs-user-info flag; ticket and account data are not touched here.
     */
    override fun logout() {
        PrefsStore.putValue("K_NEED_SET_USERINFO", false)
    }

    /**
     * Runs the listener default first, then removes the user-info flag, the greet selection cache
     * and the saved login avatar and nickname.
     */
    override fun onCurrentAccountDeleted() {
        super.onCurrentAccountDeleted()
        PrefsStore.remove("K_NEED_SET_USERINFO")
        PrefsStore.remove("K_HOME_GREET_SELECTED_CACHE")
        clearLoginCache()
    }

    fun clearLoginCache(){
        PrefsStore.remove("K_T_LOGIN_AVATAR")
        PrefsStore.remove("K_T_LOGIN_NICK")
    }

    /**
     * Adding the same callback twice stores two references, so it is notified twice per
     * notifyAnchorAudit; removeAuditCallback drops every copy.
     */
    override fun addAuditCallback(cb: AnchorAuditCallback) {
        observers.add(WeakReference(cb))
    }

    override fun removeAuditCallback(cb: AnchorAuditCallback) {
        // Matches by equality against each referent; references already cleared stay until
        // notifyObservers purges them.
        observers.removeAll { it.get() == cb }
    }

    /**
     * Success here means code 200, not isSuccessful; every outcome still goes to setErrorHandler
     * at the end.
     */
    override fun quickLogin(req: PbUser.PbQuickLoginReq, callback: (ApiResponse<PbUser.PbLoginResp>) -> Unit) {
        ServiceProvider.apiService.send(
                HttpRequest.create(
                    path = "/funchat-user-service/login/protocolbuf/quickLogin",
                    requestData = req,
                    method = HttpMethod.POST,
                    responseListener = LoginRespParser
                )
        ){response ->
            var isOK = response.code == 200
            val data = response.data
            // Cases: code 200 with data saves the login and reports a QUICK registration when new;
            // a code equal to ErrorCode.ACCOUNT_DELETE shows the deleted dialog; ACCOUNT_BLOCK
            // shows the blocked dialog; anything else, including 200 with null data, toasts the
            // message.
            if (isOK && data != null) {
                saveLoginResult(data)
                handleNewUser(data, RegisterMethod.QUICK)
            } else if(response.code == ErrorCode.ACCOUNT_DELETE.code){
                showDeletedDialog(response)
            } else if(response.code == ErrorCode.ACCOUNT_BLOCK.code){
                showBlockedDialog(response)
            } else {
                ToastUtils.showMessage(response.message)
            }
            // For new users, uploads the current locale country and saved language code through
            // cacheUserInfo, ignoring its result.
            if (isOK && data?.isNewUser == true) {
                val info = com.dc.pb.proto.PbUser.PbUserInfo.newBuilder()
                    .setAppCountry(getCurrentLocale().country)
                    .setAppLan(LanguageManager.getSavedLanguageCode().fromLanguageCode().value)
                    .build()
                cacheUserInfo(info
                ) { }
            }
            // The caller's callback is not invoked here. It is wrapped in the handler passed to
            // userService.setErrorHandler, so it runs only when userService calls that handler.
            ServiceProvider.userService.setErrorHandler{ t, e ->
                callback(response as ApiResponse<PbUser.PbLoginResp>)
            }
        }
    }

    /**
     * Same branching as quickLogin with a different RegisterMethod, but without the locale upload
     * for new users.
     */
    override fun thirdPartLogin(req: PbUser.PbThirdPartLoginReq, callback: (ApiResponse<PbUser.PbLoginResp>) -> Unit) {
        ServiceProvider.apiService.send(
                HttpRequest.create(
                    path = "/funchat-user-service/login/protocolbuf/thirdPartyLogin",
                    requestData = req,
                    method = HttpMethod.POST,
                    responseListener = ThirdPartyLoginParser
                )
        ){response ->
            var isOK = response.code == 200
            val data = response.data
            if (isOK && data != null) {
                saveLoginResult(data)
                handleNewUser(data, RegisterMethod.GOOGLE)
            } else if(response.code == ErrorCode.ACCOUNT_DELETE.code){
                showDeletedDialog(response)
            } else if(response.code == ErrorCode.ACCOUNT_BLOCK.code){
                showBlockedDialog(response)
            } else{
                ToastUtils.showMessage(response.message)
            }
            // As in quickLogin, callback runs only when userService invokes this handler, carrying
            // the login response cast to ApiResponse.
            ServiceProvider.userService.setErrorHandler{ t, e ->
                callback(response as ApiResponse<PbUser.PbLoginResp>)
            }
        }


    }

    /**
     * Only delegates to the interface default; no login state here reacts to account updates.
     */
    override fun onCurrentAccountUpdate(account: UserAccount) {
        super.onCurrentAccountUpdate(account)

    }

    /**
     * Only delegates to the interface default; deploy changes do not touch login caches.
     */
    override fun onUserDeployUpdate(deploy: PbUser.PbUserDeploy) {
        super.onUserDeployUpdate(deploy)

    }

    /**
     * The uid argument is sent as the alias number, no method is passed so HttpRequest.create's
     * default applies, and every response goes to result unfiltered.
     */
    override fun getUserInfo(
        uid: Long,
        result: (Response<PbUser.PbGetUserInfoResp>) -> Unit
    ) {
        ServiceProvider.apiService.send(
            HttpRequest.create(
                path = "/funchat-user-service/user/protocolbuf/getUserInfoByAliasNo",
                requestData = PbUser.PbGetUserInfoByAliasNoReq.newBuilder().setAliasNo(uid).build(),
                responseListener = UserInfoParser
            ),
        ){
            result(it)
        }
    }
}
