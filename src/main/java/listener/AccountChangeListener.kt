package listener

import account.cache.UserAccount
import com.dc.pb.proto.PbUser

/**
 * Observer of the current account, registered with AccountService.addObserver. All bodies are
 * empty, so an observer overrides only the changes it follows.
 */
interface AccountChangeListener {

    /** The current account was loaded or changed. */
    fun onCurrentAccountUpdate(account: UserAccount) {}

    /** The current account was deleted on the server; the session is over. */
    fun onCurrentAccountDeleted() {}

    /** Flutter sent new user settings (do-not-disturb, hidden, silences, hidden level). */
    fun onUserDeployUpdate(deploy: PbUser.PbUserDeploy) {}
}
