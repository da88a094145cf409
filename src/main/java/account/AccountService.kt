/*
 * Keeps the logged-in user's session and profile, and mirrors both to the channel host and to
 * weakly held AccountChangeListener observers. A login premise (uid, ticket, cloud token) lives in
 * `session` and in storage through realmOperator. The current user's profile is a live Realm
 * object whose change listener pushes snapshots outward. queryAccount, accountsOf and
 * updateAccount fetch or send profile parts over HTTP, merge them into UserAccount objects and
 * store the results through realmOperator before calling back. A login or a restored session
 * starts a 30-second heartbeat timer; clearSession tears all of this down, and reload restarts the
 * heartbeat after a gap.
 */
package account

import android.app.Activity
import android.util.Log
import database.DatabaseProvider
import app.http2.HttpRequest.HttpRequestFactory
import com.dc.pb.proto.PbAudit
import com.dc.pb.proto.PbReport
import com.dc.pb.proto.PbUser
import com.dc.pb.proto.local.Channel
import com.dc.pb.proto.local.PbChannelAccount
import com.dalvetro.foundation.mvvm_infrastructure.application.ApplicationState
import app.user.AccountCache
import app.user.AccountDatabase
import app.user.UserApi
import app.user.WakeUpManager
import user.model.needsBase
import user.model.needsDecorate
import user.model.needsExt
import user.model.needsLevelIcon
import translate.getString2
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import io.realm.ObjectChangeSet
import io.realm.RealmConfiguration
import io.realm.RealmObjectChangeListener
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityTracker
import listener.AccountChangeListener
import app.logging.AppLogger
import app.mapper.toDecorateInfo
import app.mapper.toUserExtendInfo
import app.mapper.toUserInfo
import account.cache.PremiseAccount
import account.cache.UserProfile as RealmAccount
import account.cache.UserAccount
import resources.R
import service.ServiceProvider
import app.session2.GoogleSignInHelper
import app.MainThread
import app.PrefsStore
import app.dialogs.Callbacks
import app.dialogs.ConfirmDialog
import app.dialogs.LoadingDialog
import app.dialogs.ToastUtils
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

class AccountService :
    AccountService2,
    ApplicationState.StateObserver,
    DatabaseProvider {

    /**
     * Login premise for the current user; null means logged out, and getUid/getTicket then fall
     * back to 0 and "". isLoggedIn and setErrorHandler reload it from storage, and updateUserInfo
     * replaces it.
     */
    private var session: PremiseAccount? = null
    /**
     * Live stored profile of the current user with realmListener attached; it must have its
     * listeners removed before being replaced or dropped.
     */
    private var realmAccount: RealmAccount? = null
    private var heartbeatTimer: Timer? = null
    private var heartbeatTask: HeartbeatTask? = null
    /**
     * Last user settings parsed from the channel; getDeploy returns an empty default until one
     * arrives.
     */
    private var userDeploy: PbUser.PbUserDeploy? = null
    /**
     * Wall-clock millis of the latest heartbeat run, written from the Timer thread and compared by
     * reload.
     */
    private var heartbeatTime: Long = 0L

    /**
     * Runs before the properties declared below are initialized, because Kotlin runs property
     * initializers and init blocks in declaration order.
     */
    init {
        ApplicationState.instance.addObserver(this)
    }

    private val observers = mutableListOf<WeakReference<AccountChangeListener>>()
    /**
     * Supplies the Realm configuration returned by getRealmConfiguration.
     */
    private val accountCache = AccountDatabase(100L)
    /**
     * Every read and write of stored sessions and profiles in this class goes through this
     * operator.
     */
    private val realmOperator = AccountCache(this)

    /**数据监听*/
    private val realmListener = RealmObjectChangeListener<RealmAccount> { dbObj, changeSet ->
        onRealmChanged(dbObj, changeSet)
    }

    /**
     * Used by queryAccount's extend, decorate and level fetches. A result for another user is
     * always stored, but a result for the current user is stored only when that account already
     * has base info.
     */
    private fun checkRealmAccount(userAccount: UserAccount): Boolean {
        // True when the account belongs to another user than the session, or when it has base info.
        return userAccount.getUid() != getUid() || userAccount.hasBaseInfo()
    }

    /**
     * 按 flags 更新账户信息，[force] 为 true 时只写入本地
     */
    override fun updateAccount(
        account: UserAccount,
        flags: Int,
        force: Boolean,
        silent: Boolean,
        callback: ((Throwable?) -> Unit)?
    ) {
        if (!flags.needsBase()) {
            flags.needsExt()
        }
        //判断用户信息是否为空
        if (!account.hasBaseInfo() && !account.hasExtendInfo()) {
            // Rejects an account with neither part before any request is sent, so the callback
            // gets this error and nothing is written.
            callback?.invoke(IllegalArgumentException("Part base and extend of this account is missing"))
            return
        }
        // result 各位：1 基本信息 2 扩展信息，全部清零后写入本地并回调
        var result = flags
        var pendingCallback = callback

        // Called after each part finishes; it writes and calls back only once every requested bit
        // has been cleared. Setting pendingCallback to null after the write's completion keeps
        // later completions from invoking the caller again.
        fun update(
            account: UserAccount,
            service: AccountService,
            remainingFlags: Int,
            t: Throwable?
        ) {
            // The write runs only once every requested bit is cleared.
            if (remainingFlags != 0)
                return
            Log.e("account_s", "updateAccount:operator.writeAsync(account):$account")
            service.realmOperator.deleteAccount(account) {
                pendingCallback?.invoke(t)
                pendingCallback = null
            }
        }

        if (flags.needsBase()) {
            if (account.hasBaseInfo()) {
                // With force, the server is skipped and the part is only cleared from the pending
                // bits and written locally.
                if (force) {
                    result = result xor 1
                    update(account, this, result, null)
                } else {
                    // Whenever hasBaseInfo() is true, baseInfo is non-null, so the `!!` holds.
                    val request = PbUser.PbUpdateUserInfoReq.newBuilder()
                        .setFirst(silent)
                        .setUserInfo(account.getBaseInfo()!!.toProto())
                        .build()
                    ServiceProvider.getBizRequester().send(
                        HttpRequestFactory.protoRequestWithParser(
                            "/funchat-user-service/user/protocolbuf/auth/updateUserInfo",
                            request
                        ) { data -> PbUser.PbMessageExtendResp.parseFrom(data) }
                    ) { resp ->
                        if (!resp.isSuccessful()) {
                            // On failure the bit stays set, so update never reaches zero and
                            // nothing is written; the caller gets the server message as a
                            // Throwable.
                            LoadingDialog.dismiss()
                            ToastUtils.showError(resp.message)
                            pendingCallback?.invoke(Throwable(resp.message))
                            return@send
                        }
                        val current = ServiceProvider.getAccountService().getAccount()
                        // When the updated account is the current user, avatar and nickname, and
                        // then sign and introduction, are copied from the stored snapshot over
                        // what was sent. For example, a submitted nickname "A" with a stored
                        // nickname "B" is written as "B".
                        if (current != null && current.getUid() == account.getUid()) {
                            //保留当前账户快照中的字段
                            account.setBaseInfo(account.getBaseInfo()?.copyWith(
                                avatar = ServiceProvider.getAccountService().getAccount()?.getBaseInfo()?.avatar
                            ))
                            account.setBaseInfo(account.getBaseInfo()?.copyWith(
                                nickName = ServiceProvider.getAccountService().getAccount()?.getBaseInfo()?.nickName
                            ))
                            account.setExtendInfo(account.getExtendInfo()?.copyWith(
                                ServiceProvider.getAccountService().getAccount()?.getExtendInfo()?.sign,
                                ServiceProvider.getAccountService().getAccount()?.getExtendInfo()?.introduction
                            ))
                        }
                        result = result xor 1
                        update(account, this, result, resp.error)
                    }
                }
            } else {
                // A requested part the account does not carry is cleared without a request.
                result = result xor 1
            }
        }
        if (flags.needsExt()) {
            if (account.hasExtendInfo()) {
                if (force) {
                    result = result xor 2
                    update(account, this, result, null)
                } else {
                    val extInfo = account.getExtendInfo()!!
                    ServiceProvider.getBizRequester().send(
                        HttpRequestFactory.protoRequestWithParser(
                            "/funchat-user-service/userextend/protocolbuf/auth/save",
                            PbUser.PbUserExtendInfoSaveReq.newBuilder()
                                .setUserExtendInfo(extInfo.toProto()).build()
                        ) { data -> PbUser.PbUserExtendInfoSaveReq.parseFrom(data) }
                    ) { resp ->
                        if (!resp.isSuccessful()) {
                            LoadingDialog.dismiss()
                            ToastUtils.showError(resp.message)
                            pendingCallback?.invoke(Throwable(resp.message))
                            return@send
                        }
                        result = result xor 2
                        update(account, this, result, resp.error)
                    }
                }
            } else {
                result = result xor 2
            }
        }
        // Covers the case where no request is pending. For example, base is requested but only
        // extend info is present: the base bit was cleared above, and this call writes with a null
        // error.
        update(account, this, result, null)
    }

    /**
     * 添加用户状态监听器
     * @param observer
     * @param sendNow
     */
    override fun addObserver(observer: AccountChangeListener, sendNow: Boolean) {
        // Observers are held weakly, so a listener nobody else references is dropped at the next
        // notify. Adding the same listener twice gives two entries, and both are notified.
        observers.add(WeakReference(observer))
        if (sendNow) {
            // sendNow delivers the current account at once, but only when a stored profile exists.
            val account = getAccount() ?: return
            observer.onCurrentAccountUpdate(account)
        }
    }

    /**
     * 移除用户状态监听器
     */
    override fun removeObserver(observer: AccountChangeListener) {
        // Removes every entry that points to this listener, including duplicates.
        observers.removeAll { it.get() == observer }
    }

    override fun setErrorHandler(errorHandler: ((account: UserAccount?, throwable: Throwable?) -> Unit)?) {
        // Restores the stored premise; with none, the handler gets (null, null) immediately and no
        // wake-up handler is registered.
        session = realmOperator.getInfo()
        if (session == null) {
            errorHandler?.invoke(null, null)
            return
        }
        // The restore work runs only when WakeUpManager reports an active activity; an inactive
        // one reports (null, null) to the handler.
        WakeUpManager.addHandler { activityActive ->
            if (!activityActive) {
                errorHandler?.invoke(null, null)
                return@addHandler
            }
            if (session == null) {
                errorHandler?.invoke(null, null)
                return@addHandler
            }
            // Sends the restored premise to the channel before querying the profile.
            ServiceProvider.getChannelHost().sendBytes(
                Channel.ChannelMethods.currentAccountPremiseUpdate,
                session!!.toProto().toByteArray()
            )
            // Flags 15 asks for base, extend, decorate and level parts (bits 1, 2, 4, 8).
            // callbackNow lets the result be written before the callback.
            queryAccount(session!!.getUserId(), 15, false, true) { account, throwable ->
                if (account != null && throwable == null) {
                    //加载用户在@realmAccount的快照
                    realmAccount = realmOperator.getAccountBean(getUid())
                    // On success the stored profile is loaded and listened to, the heartbeat
                    // starts and observers get the account, in that order. On failure the whole
                    // session is cleared.
                    Log.e("account_s", "autoConnect:$realmAccount")
                    //快照对信息监听
                    realmAccount!!.addChangeListener(realmListener)
                    //启动@heartbeat
                    setHeartbeat(true)
                    //更新用户信息
                    notifyCurrentAccountUpdate(account)
                    errorHandler?.invoke(account, throwable)
                } else {
                    errorHandler?.invoke(null, throwable)
                    clearSession()
                }
            }
        }
    }

    /**
     * 刷新用户心跳状态
     */
    override fun reload() {
        // Beats run every 30000 ms, so a gap over 40000 ms means at least one beat was missed, for
        // example while backgrounded. A beat at t=0 and a reload at t=50000 restarts the timer; a
        // reload at t=35000 does not.
        if (System.currentTimeMillis() - getHeartbeatTime() > 40000L) {
            AppLogger.debug("AccountService", "重启心跳")
            // Stop comes first because setHeartbeat(true) returns early while a timer exists.
            setHeartbeat(false)
            setHeartbeat(true)
        }
    }

    override fun hasAccount(uid: Long?): Boolean {
        // A null uid or a disconnected service gives false; otherwise the uid must equal the
        // session uid.
        if (!isConnected()) {
            return false
        }
        val accUid: Long = getUid()
        return uid != null && uid == accUid
    }

    /**
     * 登出登录
     * @param error
     */
    override fun logout(error: ((Boolean) -> Unit)?) {
        // With no valid session the caller gets true without a request.
        if (!isConnected()) {
            error?.invoke(true)
            return
        }
        ServiceProvider.getBizRequester().send(
            HttpRequestFactory.protoRequest(
                "/funchat-user-service/login/protocolbuf/logout",
                null
            )
        ) {
            // A failed logout request shows the message and reports false, leaving the session in
            // place.
            if (!it.isSuccessful()) {
                ToastUtils.showText(it.message)
                error?.invoke(false)
                return@send
            }
            // Local state is cleared only after the server confirms, then the app routes to the
            // login page.
            clearSession()
            ServiceProvider.getHost().pushRoute("/login")
            error?.invoke(true)
        }
    }

    /**
     * 告诉AccountService host成功登录, 同时用新的 [ticket] 去刷新信息
     */
    override fun updateUserInfo(userInfo: PbUser.PbUserInfo, ticket: String, rongCloudToken: String) {
        // Switching to another uid detaches and clears the previous user's stored premise and
        // profile first.
        if (userInfo.uid != getUid()) {
            //移除旧用户快照
            if (realmAccount != null) {
                realmAccount!!.removeAllChangeListeners()
                realmOperator.clearInfo()
            }
        }
        val premiseAccount = PremiseAccount()
        premiseAccount.setUserId(userInfo.uid)
        premiseAccount.setToken(ticket)
        premiseAccount.setRongCloudToken(rongCloudToken)
        // The new premise is set in memory and saved before anything reads getUid or getTicket.
        session = premiseAccount
        realmOperator.saveInfo(session!!)
        //启动@heartbeat
        setHeartbeat(true)
        // The channel gets the premise built from the arguments directly, not from the stored
        // session.
        ServiceProvider.getChannelHost()
            .sendBytes(
                Channel.ChannelMethods.currentAccountPremiseUpdate,
                PbChannelAccount.PbAccountPremise.newBuilder()
                    .setUid(userInfo.uid)
                    .setToken(ticket)
                    .setRongCloudToken(rongCloudToken)
                    .build()
                    .toByteArray()
            )
        // getUid now returns userInfo.uid because the session was just replaced.
        val userAccount = UserAccount(getUid())
        userAccount.setBaseInfo(userInfo.toUserInfo())
        // The stored profile is loaded and listened to inside the write's completion, so it reads
        // the row just written.
        realmOperator.deleteAccount(userAccount) {
            //加载用户在@realmAccount的快照
            realmAccount = realmOperator.getAccountBean(userInfo.uid)
            realmAccount!!.addChangeListener(realmListener)
        }
        // Wakes any handler registered through setErrorHandler.
        WakeUpManager.wakeUp()
    }

    /**
     * 获取前 10 个 PGC 主播头像
     */
    override fun fetchPgcAvatars(callback: (List<String>) -> Unit) {
        ServiceProvider.getBizRequester().send(
            HttpRequestFactory.protoRequestWithParser(
                "/funchat-audit-service/anchor/protocolbuf/getPGCInfo",
                null
            ) { bytes -> PbAudit.PbGetPGCInfoResp.parseFrom(bytes) }
        ) { resp ->
            val list = ArrayList<String>()
            if (resp.isSuccessful()) {
                // Keeps list indices 0 to 9; a failed request or missing data gives an empty list,
                // and the callback is called in every case.
                resp.data?.pgcInfoList?.forEachIndexed { index, info ->
                    if (index < 10) {
                        list.add(info.avatar)
                    }
                }
            }
            callback.invoke(list)
        }
    }

    override fun getTicket(): String {
        // An empty string when logged out; isConnected treats empty as not connected.
        return session?.getToken() ?: ""
    }

    override fun getUid(): Long {
        return if (session != null) session!!.getUserId() else 0L
    }

    /**
     * 获取当前登录信息
     */
    override fun getAccount(): UserAccount? {
        // A fresh snapshot of the live stored profile on each call, or null when none is loaded.
        return if (realmAccount != null) realmAccount!!.toSnapshot(true) else null
    }

    override fun isLoggedIn(): Boolean {
        // Replaces the in-memory premise with the stored one on every call before checking it.
        session = realmOperator.getInfo()
        return isConnected()
    }

    override fun disconnect() {
        // With no activity in front, nothing is shown.
        val activity: Activity = ActivityTracker.topActivity ?: return
        // A one-button dialog whose listener's onStart calls logout.
        val dialog = ConfirmDialog.Builder(activity)
            .setTitle(getString2(R.string.I18N_ACCOUNT_EXPIRED))
            .setHideCancel(true)
            .setMessage(getString2(R.string.I18N_ACCOUNT_FAILED))
            .setActiveText(getString2(R.string.I18N_ACCOUNT_RELOGIN))
            .setDialogListener(object : Callbacks {
                override fun onStart() {
                    logout()
                }

                override fun onStop() {
                }
            })
            .build()
        dialog.show()
    }

    override fun isConnected(): Boolean {
        // Needs both a positive uid and a non-empty ticket.
        return getUid() > 0L && getTicket().isNotEmpty()
    }

    override fun onApplicationStateUpdated(foreground: Boolean) {
        // Returning to the foreground with a session checks whether the heartbeat has stalled.
        if (foreground && isConnected()) {
            reload()
        }
    }

    /**
     * 查询多人信息
     */
    override fun accountsOf(
        uidList: List<Long>,
        flags: Int,
        includeDeleted: Boolean,
        sendNow: Boolean,
        refresh: Boolean,
        callback: ((Map<Long, UserAccount>, List<Long>, Throwable?) -> Unit)?
    ) {
        // Extend info is never fetched in batch; only base, decorate and level parts are handled
        // below.
        if (flags.needsExt()) {
            AppLogger.warn("AccountService", "Batch query for extend info is unavailable")
        }
        uidList.isEmpty()
        // With nothing to write and nobody to tell, the lookup is skipped.
        if (!sendNow && callback == null) {
            return
        }
        // Takes the locally found accounts and the uids not found. For each requested part, it
        // lists the missed uids plus the found accounts that lack that part.
        val handler: (Map<Long, UserAccount>, List<Long>, Throwable?) -> Unit = handler@{ accounts, missed, _ ->
            val baseUids: List<Long> = if (flags.needsBase()) {
                val list = ArrayList<Long>()
                list.addAll(missed)
                list.addAll(accounts.values.filter { !it.hasBaseInfo() }.map { it.getUid() })
                list
            } else {
                emptyList()
            }
            val decorateUids: List<Long> = if (flags.needsDecorate()) {
                val list = ArrayList<Long>()
                list.addAll(missed)
                list.addAll(accounts.values.filter { !it.hasDecorateInfo() }.map { it.getUid() })
                list
            } else {
                emptyList()
            }
            val levelUids: List<Long> = if (flags.needsLevelIcon()) {
                val list = ArrayList<Long>()
                list.addAll(missed)
                list.addAll(accounts.values.filter { !it.hasLevelInfo() }.map { it.getUid() })
                list
            } else {
                emptyList()
            }
            // When every list is empty, local data already covers the request and is returned as
            // is.
            if (baseUids.isEmpty() && decorateUids.isEmpty() && levelUids.isEmpty()) {
                callback?.invoke(accounts, emptyList(), null)
                return@handler
            }
            // Insertion-ordered merge, seeded with the local accounts so fetched parts are added
            // to them.
            val map = LinkedHashMap<Long, UserAccount>()
            map.putAll(accounts)
            // Base, decorate and level fetches run one after another, each inside the previous
            // callback. They run even with an empty uid list, and any error ends the chain with an
            // empty map, all requested uids as missed, and that error.
            UserApi.fetchMultiUserInfo(baseUids, refresh) { baseMap, baseError ->
                if (baseError != null) {
                    callback?.invoke(emptyMap(), uidList, baseError)
                    return@fetchMultiUserInfo
                }
                for ((key, value) in baseMap) {
                    val account = map[key] ?: UserAccount(key)
                    account.setBaseInfo(value.toUserInfo())
                    map[key] = account
                }
                UserApi.fetchUsersWears(decorateUids) { decMap, decError ->
                    if (decError != null) {
                        callback?.invoke(emptyMap(), uidList, decError)
                        return@fetchUsersWears
                    }
                    for ((key, value) in decMap) {
                        val account = map[key] ?: UserAccount(key)
                        account.setDecorateInfo(value.toDecorateInfo(key))
                        map[key] = account
                    }
                    UserApi.fetchLevelIcons(levelUids) { iconsMap, iconError ->
                        if (iconError != null) {
                            callback?.invoke(emptyMap(), uidList, iconError)
                            return@fetchLevelIcons
                        }
                        for ((key, value) in iconsMap) {
                            val account = map[key] ?: UserAccount(key)
                            if (account.getLevelInfo() == null) {
                                account.setLevelInfo(UserAccount.LevelInfo())
                            }
                            account.getLevelInfo()?.imgUrl = value
                            map[key] = account
                        }
                        // An entry counts as found if it carries any part. Example: uids [1,2,3],
                        // uid 1 stored with base only, flags base+decorate. baseUids is [2,3] and
                        // decorateUids is [2,3,1]; if only uid 2 gets base info, found is {1,2}
                        // and missed is [3].
                        val found = map.filterValues {
                            it.hasExtendInfo() || it.hasBaseInfo() || it.hasDecorateInfo() || it.hasLevelInfo()
                        }
                        val missedUids = (uidList.toSet() - found.keys).toList()
                        // sendNow stores the found accounts before calling back; otherwise the
                        // callback gets them unstored.
                        if (sendNow) {
                            realmOperator.deleteAccounts(found.values) {
                                callback?.invoke(found, missedUids, null)
                            }
                        } else {
                            callback?.invoke(found, missedUids, null)
                        }
                    }
                }
            }
        }
        //优先从本地获取
        if (includeDeleted) {
            realmOperator.getAccounts(uidList, false, handler)
        } else {
            handler(emptyMap(), uidList, null)
        }
    }

    override fun getRealmConfiguration(): RealmConfiguration? {
        return accountCache.getRealm()
    }

    /**
     * 修改用户设置信息
     */
    override fun updateAccountDeploy(hidden: Boolean?, silenceSendGift: Boolean?, silenceOnline: Boolean?, silenceVisit: Boolean?, silenceReCharge: Boolean?, hideLevel: Boolean?, noDisturb: Boolean?) {
        // Only non-null arguments are sent. For example, hidden=true with the rest null sends
        // {"hidden": true}.
        val map = mutableMapOf<String, Boolean>()
        hidden?.run {
            map["hidden"] = this
        }
        silenceSendGift?.run {
            map["silenceSendGift"] = this
        }
        silenceOnline?.run {
            map["silenceOnline"] = this
        }
        silenceVisit?.run {
            map["silenceVisit"] = this
        }
        silenceReCharge?.run {
            map["silenceReCharge"] = this
        }
        hideLevel?.run {
            map["hideLevel"] = this
        }
        noDisturb?.run {
            map["noDisturb"] = this
        }
        ServiceProvider.getChannelHost()
            .send(Channel.ChannelMethods.updateDeploy, map)
    }

    /**
     * 查询单个用户信息
     */
    override fun queryAccount(uid: Long, flags: Int, forceQuery: Boolean, callbackNow: Boolean, callback: ((UserAccount?, Throwable?) -> Unit)?) {
        if (!callbackNow && callback == null) {
            return
        }
        // Set by whichever fetch completes last before the write decision; a base fetch sets it
        // whenever info came back.
        var shouldWrite = false
        // remaining 各位：1 基本信息 2 扩展信息 4 装扮 8 等级，全部清零后回调
        var remaining = flags
        var callbackRef = callback
        // With forceQuery the stored account is the starting point, so parts it already has skip
        // their fetch. Otherwise a blank account fetches every requested part.
        val cacheAccount = if (forceQuery) realmOperator.getAccount(uid, false) else null
        val account = cacheAccount ?: UserAccount(uid)

        // Runs after each fetch and once at the end, but acts only when no bits remain.
        fun complete(flagsLeft: Int, account: UserAccount) {
            if (flagsLeft != 0) {
                return
            }
            val pending = callbackRef
            // With callbackNow and fresh data, the account is written and the callback runs in the
            // write's completion; otherwise the callback runs directly.
            if (callbackNow && shouldWrite) {
                Log.e(
                    "account_s",
                    "accountOf:operator.writeAsync(account):${account.getBaseInfo()?.uid} nick:${account.getBaseInfo()?.nickName}"
                )
                realmOperator.deleteAccount(account) {
                    callbackRef?.invoke(account, null)
                    callbackRef = null
                }
                return
            }
            pending?.invoke(account, null)
            callbackRef = null
        }

        if (flags.needsBase()) {
            if (!account.hasBaseInfo()) {
                // A base fetch error is reported at once and its bit stays set, so complete never
                // fires for this query.
                UserApi.fetchUserInfo(uid) { info, throwable ->
                    if (throwable != null) {
                        callbackRef?.invoke(null, throwable)
                        return@fetchUserInfo
                    }
                    shouldWrite = info != null
                    remaining = remaining xor 1
                    account.setBaseInfo(info?.toUserInfo())
                    complete(remaining, account)
                }
            } else {
                remaining = remaining xor 1
            }
        }
        if (flags.needsExt()) {
            if (!account.hasExtendInfo()) {
                // Extend, decorate and level fetches clear their bit even on error, storing a null
                // part, so the query still completes.
                UserApi.fetchUserExtendInfo(uid) { info, throwable ->
                    shouldWrite = throwable == null && info != null && checkRealmAccount(account)
                    remaining = remaining xor 2
                    account.setExtendInfo(info?.toUserExtendInfo())
                    complete(remaining, account)
                }
            } else {
                remaining = remaining xor 2
            }
        }
        if (flags.needsDecorate()) {
            if (!account.hasDecorateInfo()) {
                UserApi.fetchUserWears(uid) { info, throwable ->
                    shouldWrite = throwable == null && info != null && checkRealmAccount(account)
                    remaining = remaining xor 4
                    account.setDecorateInfo(info?.toDecorateInfo(uid))
                    complete(remaining, account)
                }
            } else {
                remaining = remaining xor 4
            }
        }
        if (flags.needsLevelIcon()) {
            if (!account.hasLevelInfo()) {
                UserApi.fetchUserLevelInfo(uid) { info, throwable ->
                    shouldWrite = throwable == null && info != null && checkRealmAccount(account)
                    remaining = remaining xor 8
                    Log.e("account_s", "fetchUserLevelInfo:${account.getBaseInfo()?.uid} nick:${account.getBaseInfo()?.nickName}")
                    // Each level field falls back to 0 or "" when info is null, so a failed fetch
                    // leaves a LevelInfo with default values.
                    if (account.getLevelInfo() == null) {
                        account.setLevelInfo(UserAccount.LevelInfo())
                    }
                    account.getLevelInfo()?.level = info?.level ?: 0
                    account.getLevelInfo()?.name = info?.name ?: ""
                    account.getLevelInfo()?.empValue = info?.empValue ?: 0L
                    account.getLevelInfo()?.currentLevelEmpValue = info?.currentLevelEmpValue ?: 0L
                    account.getLevelInfo()?.nextLevelEmpValue = info?.nextLevelEmpValue ?: 0L
                    account.getLevelInfo()?.imgUrl = info?.imgUrl ?: ""
                    account.getLevelInfo()?.nextImgUrl = info?.nextImgUrl ?: ""
                    account.getLevelInfo()?.nextLevel = info?.nextLevel ?: 0
                    complete(remaining, account)
                }
            } else {
                remaining = remaining xor 8
            }
        }
        // Completes at once when every requested part was already present or no part was
        // requested.
        complete(remaining, account)
    }

    /**
     * 处理 MethodChannel 请求
     */
    override fun handleUri(call: MethodCall, result: MethodChannel.Result) {
        // The method name must be a decimal number, because toInt() throws otherwise. Numbers with
        // no enum value give null from forNumber and fall through to the empty branch.
        when (Channel.ChannelMethods.forNumber(call.method.toInt())) {
            Channel.ChannelMethods.logout -> logout()
            Channel.ChannelMethods.updateNativeUserDeploy -> handleUserDeploy(call)
            else -> {
            }
        }
    }

    override fun getDeploy(): PbUser.PbUserDeploy {
        return if (userDeploy != null) {
            userDeploy!!
        } else {
            PbUser.PbUserDeploy.newBuilder().build()
        }
    }

    fun getHeartbeatTime(): Long {
        return heartbeatTime
    }

    override fun setHeartbeatTime(heartbeatTime: Long) {
        this.heartbeatTime = heartbeatTime
    }

    /**
     * 通知用户设置的修改
     */
    private fun notifyUserDeployUpdate() {
        // Nothing is sent until a deploy has been received.
        val fetchedUserDeploy = userDeploy ?: return
        val toRemove: MutableList<WeakReference<AccountChangeListener>> = ArrayList()
        for (observer in observers) {
            val listener = observer.get()
            if (listener == null) {
                toRemove.add(observer)
                continue
            }
            listener.onUserDeployUpdate(fetchedUserDeploy)
        }
        // Collected references are removed after the loop, because removing from the list while
        // iterating it would throw.
        observers.removeAll(toRemove)
    }

    /**
     * 解析同步的状态消息包
     */
    private fun handleUserDeploy(call: MethodCall) {
        var deploy: PbUser.PbUserDeploy? = null
        // A non-byte-array argument or unparsable bytes are swallowed, leaving the previous deploy
        // in place.
        try {
            deploy = PbUser.PbUserDeploy.parseFrom(call.arguments as ByteArray)
        } catch (e: Exception) {
        }
        if (deploy == null) {
            return
        }
        this.userDeploy = deploy
        notifyUserDeployUpdate()
    }

    private fun setHeartbeat(start: Boolean) {
        if (start) {
            // A running timer is left alone, so repeated starts do not create extra timers.
            if (heartbeatTimer != null) {
                return
            }
            AppLogger.debug("AccountService", "开始心跳")
            heartbeatTask = HeartbeatTask()
            // A cancelled java.util.Timer cannot be scheduled again, which is why stopping nulls
            // both objects and starting creates new ones. The task runs at once, then every 30000
            // ms on the timer's thread.
            heartbeatTimer = Timer()
            heartbeatTimer!!.schedule(heartbeatTask, 0L, 30000L)
        } else {
            AppLogger.debug("AccountService", "结束心跳")
            if (heartbeatTimer != null) {
                heartbeatTimer!!.cancel()
            }
            if (heartbeatTask != null) {
                heartbeatTask!!.cancel()
            }
            heartbeatTimer = null
            heartbeatTask = null
        }
    }

    private fun clearSession(): Boolean {
        // Returns false without side effects when no session exists.
        if (this.session == null) {
            return false
        }
        val activity = ActivityTracker.topActivity
        if (activity != null) {
            // 退出 Google 登录
            GoogleSignInHelper.getInstance()?.getSignInClient(activity)?.signOut()
        }
        // Signs out of Google when an activity is in front, and always signs out of Firebase.
        Firebase.auth.signOut()
        if (realmAccount != null) {
            realmAccount!!.removeAllChangeListeners()
            realmAccount = null
        }
        // Reports whether removing the stored profile succeeded. The stored premise and the
        // in-memory session are cleared either way.
        val clearOK: Boolean = realmOperator.removeAccount(session!!.getUserId())
        realmOperator.clearInfo()
        session = null

        // Observers and the channel are told before the heartbeat stops.
        notifyCurrentAccountDeleted()
        //停止@heartbeat
        setHeartbeat(false)
        return clearOK
    }

    private fun notifyCurrentAccountDeleted() {
        val toRemove = ArrayList<WeakReference<AccountChangeListener>>()
        for (observer: WeakReference<AccountChangeListener> in observers) {
            val listener = observer.get()
            if (listener == null) {
                toRemove.add(observer)
                continue
            }
            listener.onCurrentAccountDeleted()
        }
        // Null bytes on currentAccountUpdate tell the channel side there is no current account.
        ServiceProvider.getChannelHost().sendBytes(Channel.ChannelMethods.currentAccountUpdate, null)
        observers.removeAll(toRemove)
    }

    private fun onRealmChanged(realmAccount: RealmAccount, changeSet: ObjectChangeSet?) {
        Log.e("account_s", "RealmObjectChangeListener:$realmAccount")
        MainThread.cancelCallback(null)
        // Only changes that list changed fields are forwarded; a null change set is ignored.
        val simple = changeSet?.changedFields?.isNotEmpty() == true
        if (!simple) {
            return
        }
        // An empty profile is not pushed to observers.
        if (realmAccount.isEmptyProfile()) {
            return
        }
        notifyCurrentAccountUpdate(realmAccount.toSnapshot(true))
    }

    /**
     * Notifies local listeners first, pruning collected ones afterwards, then sends the serialized
     * account on the channel.
     */
    fun notifyCurrentAccountUpdate(account: UserAccount) {
        val toRemove: MutableList<WeakReference<AccountChangeListener>> = ArrayList()
        for (observer in observers) {
            val listener = observer.get()
            if (listener == null) {
                toRemove.add(observer)
                continue
            }
            listener.onCurrentAccountUpdate(account)
        }
        ServiceProvider.getChannelHost().sendBytes(
            Channel.ChannelMethods.currentAccountUpdate,
            account.toProto().toByteArray()
        )
        observers.removeAll(toRemove)
    }

    /**
     * 账户心跳任务
     */
    private class HeartbeatTask : TimerTask() {

        private fun sendHeartbeat() {
            // The call number comes from a stored preference and is 0 when none is stored.
            val request = PbReport.PbHeartbeatReportReq.newBuilder()
                .setCallNumber(PrefsStore.getLong("com.dalvetro.chat.sessionID", 0L))
                .setLocation(true).build()
            val sendRequest = HttpRequestFactory.protoRequest(
                "/funchat-report-service/heartbeat/protocolbuf/heartbeatReport",
                request
            )
            // The response is ignored; a failed beat still counts in heartbeatTime, since the time
            // is recorded before sending.
            ServiceProvider.getBizRequester().send(sendRequest, emptyList()) { }
        }

        override fun run() {
            ServiceProvider.getAccountService().setHeartbeatTime(System.currentTimeMillis())
            sendHeartbeat()
        }
    }
}
