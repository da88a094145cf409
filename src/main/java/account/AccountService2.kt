package account

import account.cache.UserAccount
import com.dc.pb.proto.PbUser
import listener.AccountChangeListener
import router.UriHandler
import service.Protocol

/**
 * The current account and the account queries. A callback's Throwable is null on success.
 */
interface AccountService2 : Protocol, UriHandler {
    fun getAccount() :UserAccount?
    fun getUid():Long
    /**
     * [useCache] reads the stored accounts first, [saveCache] stores what was fetched; the callback
     * gets a uid-to-account map and the uids not found.
     */
    fun accountsOf(uids:List<Long>,needs: Int, useCache: Boolean, saveCache: Boolean, advBase: Boolean = false, callback: ((Map<Long, UserAccount>, List<Long>, Throwable?) -> Unit)?)
    fun addObserver(listener: AccountChangeListener, notifyNow: Boolean = true)
    fun queryAccount(uid:Long,needs: Int, useCache: Boolean,saveCache: Boolean,completion: ((UserAccount?, Throwable?) -> Unit)?)
    fun hasAccount(uid:Long?):Boolean
    fun isConnected():Boolean
    fun reload()
    fun getDeploy(): PbUser.PbUserDeploy
    fun updateUserInfo(pb:PbUser.PbUserInfo,icon:String,nickName:String)
    fun disconnect()
    fun setErrorHandler(handler: ((UserAccount?, Throwable?) -> Unit)?)
    fun isLoggedIn(): Boolean
    fun removeObserver(observer: AccountChangeListener)
    fun fetchPgcAvatars(callback: (List<String>) -> Unit)
    fun updateAccount(account: UserAccount, flag: Int, silent: Boolean = false, forceNotify: Boolean = false, completion: ((Throwable?) -> Unit)?)
    /**
     * Every flag is nullable and defaults to null, so a caller names only the settings it passes.
     */
    fun updateAccountDeploy(
        hidden: Boolean? = null,
        silenceSendGift: Boolean? = null,
        silenceOnline: Boolean? = null,
        silenceVisit: Boolean? = null,
        silenceReCharge: Boolean? = null,
        hideLevel: Boolean? = null,
        noDisturb: Boolean? = null
    )
    fun logout(onAccountDeleted: ((Boolean) -> Unit)? = null)
    fun getTicket(): String
    fun setHeartbeatTime(heartbeatTime: Long)
}
