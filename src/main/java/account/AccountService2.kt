package account

import account.cache.UserAccount
import com.dc.pb.proto.PbUser
import listener.AccountChangeListener
import router.UriHandler
import service.Protocol

/**
 * Every callback that carries a Throwable declares it non-null, so an implementation must always
 * pass one and cannot signal success with null.
 */
interface AccountService2 : Protocol, UriHandler {
    fun getAccount() :UserAccount
    fun getUid():Long
    /**
     * By default the call is silent, notifies, and is not forced; the callback gets a
     * uid-to-account map and a list of uids.
     */
    fun accountsOf(uids:List<Long>,typeFlag: Int, silent: Boolean = true, notify: Boolean = true,force: Boolean = false,callback: (Map<Long, UserAccount>, List<Long>, Throwable) -> Unit)
    fun addObserver(listener: AccountChangeListener, notifyNow: Boolean = true)
    fun queryAccount(uid:Long,typeFlag: Int, silent: Boolean,forceNotify: Boolean,completion: (UserAccount, Throwable) -> Unit)
    fun hasAccount(uid:Long?):Boolean
    fun isConnected():Boolean
    fun reload()
    fun getDeploy(): PbUser.PbUserDeploy
    fun setUid2(uid:Long)
    fun updateUserInfo(pb:PbUser.PbUserInfo,icon:String,nickName:String)
    fun disconnect()
    fun setErrorHandler(handler: (UserAccount, Throwable) -> Unit)
    fun isLoggedIn(): Boolean
    fun removeObserver(observer: AccountChangeListener)
    fun queryBlockList(callback: (List<String>) -> Unit)
    fun updateAccount(account: UserAccount, flag: Int, silent: Boolean = false, forceNotify: Boolean = false, completion: (Throwable) -> Unit)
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
}
