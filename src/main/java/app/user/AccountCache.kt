/*
 * Caches account data in a Realm database reached through a weakly held DatabaseProvider, so every
 * public method first checks that the provider is still alive and otherwise returns null, false or
 * an IllegalStateException to the callback. Token data lives in TokenCache rows: saveInfo upserts
 * them, getInfo reads the first one and clearInfo deletes them all. User data lives in UserProfile
 * rows keyed by uid and is read singly, in bulk through a one-shot change listener, or removed.
 * The delete methods run an async transaction that upserts converted accounts instead of removing
 * rows.
 */
package app.user

import account.cache.PremiseAccount
import account.cache.TokenCache
import account.cache.UserAccount
import account.cache.UserProfile
import database.DatabaseProvider
import io.realm.Realm
import java.lang.ref.WeakReference

class AccountCache(dataSource: DatabaseProvider) {

    /**
     * Weak so the cache does not keep the provider alive; once it is collected, get() returns null
     * and each public method bails out early.
     */
    private val dataSourceRef = WeakReference<DatabaseProvider>(dataSource)

    /**
     * Returns the first UserProfile with this uid, converted with toSnapshot, or null when no row
     * matches.
     */
    private fun queryAccount(uid: Long, acceptExpireCache: Boolean, realm: Realm): UserAccount? {
        return realm.where(UserProfile::class.java)
                .equalTo("uid", uid)
                .findFirst()
                ?.toSnapshot(acceptExpireCache)
    }


    private fun queryAccounts(
        uidList: List<Long>,
        acceptExpireCache: Boolean,
        realm: Realm,
        callback: (Map<Long, UserAccount>, List<Long>, Throwable?) -> Unit
    ) {

        // Bulk lookup: rows whose uid is in the list.
        val results = realm.where(UserProfile::class.java).`in`("uid", uidList.toTypedArray()).findAll()
        // The callback fires only from a notification whose changes list is empty, and the
        // listener then removes itself, so it reports at most once.
        results.addChangeListener { accounts, changeSet ->
            if (changeSet.changes.isEmpty()) {
                // Keyed by each snapshot's uid; if two snapshots share a uid, the later one wins.
                val map = accounts.map { it.toSnapshot(acceptExpireCache) }.associateBy { it.getUid() }
                // The second argument lists the requested uids with no row, deduplicated: asking
                // for [1, 2, 2, 3] when only 1 and 3 exist gives [2].
                callback(map, uidList.toSet().minus(map.keys).toList(), null)
                results.removeAllChangeListeners()
            }
        }
    }



    /**
     * 插入信息
     *
     * @param info 信息
     */
    private fun insertInfo(thisRun: Realm, info: PremiseAccount, w: Realm) {
        // Upserts the converted token inside the transaction that saveInfo opened.
        thisRun.copyToRealmOrUpdate(info.toTokenCache())
    }


    private fun deleteAccountsAsync(
        accounts: Collection<UserAccount>,
        realm: Realm,
        callback: (Throwable?) -> Unit
    ) {
        // The upsert runs on Realm's background thread; success reports null and failure reports
        // the exception to the same callback.
        realm.executeTransactionAsync(
            { deleteByIds(accounts, it) },
            { notifySuccess(callback) },
            { e -> notifyError(callback, e) }
        )
    }

    private fun notifySuccess(callback: (Throwable?) -> Unit) {
        callback(null)
    }

    private fun notifyError(callback: (Throwable?) -> Unit, e: Throwable) {
        callback(e)
    }

    private fun deleteByIds(accounts: Collection<UserAccount>, realm: Realm) {
        // copyToRealmOrUpdate replaces a row with the same primary key rather than adding a second
        // one.
        val uidArray = accounts.map { it.asCacheable() }
        // 以更新的方式写入，而不是删除
        realm.copyToRealmOrUpdate(uidArray)
    }


    /**
     * 获取信息
     *
     * @return 信息
     */
    fun getInfo(): PremiseAccount? {
        val db = dataSourceRef.get() ?: return null
        // Only the first TokenCache row is read; with none stored the result is null.
        val tokenCache = db.getRealm().where(TokenCache::class.java).findFirst() ?: return null
        return PremiseAccount.fromTokenCache(tokenCache)
    }

    /**
     * 清除信息
     */
    fun clearInfo() {
        // 移除 token
        val db = dataSourceRef.get() ?: return
        val realm = db.getRealm()
        realm.beginTransaction()
        // Deletes every TokenCache row, so a following getInfo returns null until saveInfo runs
        // again.
        realm.delete(TokenCache::class.java)
        realm.commitTransaction()
    }

    /**
     * 从缓存删除指定用户.
     */
    fun removeAccount(uid: Long): Boolean {
        val realm = dataSourceRef.get()?.getRealm() ?: return false
        return try {
            realm.beginTransaction()
            var result = false
            // The lookup and the deletion happen inside one transaction.
            realm.where(UserProfile::class.java)
                    .equalTo("uid", uid)
                    .findFirst()
                    ?.let {
                        it.deleteFromRealm()
                        result = true
                    }
            realm.commitTransaction()
            result
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * 获取缓存的用户Bean信息
     */
    fun getAccountBean(uid: Long): UserProfile? {
        val realm = dataSourceRef.get()?.getRealm() ?: return null
        // Returns the managed Realm object itself, not a snapshot as getAccount does.
        return realm.where(UserProfile::class.java).equalTo("uid", uid).findFirst()
    }

    /**
     * 从缓存获取指定用户.
     *
     * @param uid 用戶 ID
     * @param acceptExpireCache 是否接受过期缓存
     * @return NULL表示出错，或者账户不存在; 不为NULL返回查询到的账户.
     */
    fun getAccount(uid: Long, acceptExpireCache: Boolean): UserAccount? {
        return try {
            // Null covers three cases: provider gone, no matching row, or an exception during the
            // query.
            dataSourceRef.get()?.getRealm()?.let { queryAccount(uid, acceptExpireCache, it) }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 从缓存获取指定用户列表.
     *
     * @param uidList          要查询的id列表
     * @param acceptExpireCache 是否接受过期缓存
     * @param callback: 返回查询到的结果
     */
    fun getAccounts(
        uidList: List<Long>,
        acceptExpireCache: Boolean,
        callback: ((Map<Long, UserAccount>, List<Long>, Throwable?) -> Unit)?
    ) {
        val realm = dataSourceRef.get()?.getRealm() ?: let {
            callback?.invoke(emptyMap(), emptyList(), IllegalStateException("No database provided"))
            return
        }
        try {
            queryAccounts(uidList, acceptExpireCache, realm) { accounts, unknownUidList, e ->
                callback?.invoke(accounts, unknownUidList, e)
            }
        } catch (e: Exception) {
            // Only exceptions thrown while the query is set up reach here; later results arrive
            // through the listener.
            callback?.invoke(emptyMap(), emptyList(), e)
        }
    }

    /**
     * 更新缓存的用户信息.
     *
     * @param info info
     */
    fun saveInfo(info: PremiseAccount) {
        val db = dataSourceRef.get() ?: return
        val realm = db.getRealm()
        // executeTransaction commits when insertInfo returns normally.
        realm.executeTransaction { insertInfo(realm, info, it) }
    }

    /**
     * 将指定条目以更新的方式写入缓存.
     */
    fun deleteAccount(account: UserAccount, callback: ((Throwable?) -> Unit)?) {
        deleteAccounts(arrayListOf(account), callback)
    }

    /**
     * 将指定条目以更新的方式写入缓存.
     */
    fun deleteAccounts(accounts: Collection<UserAccount>, callback: ((Throwable?) -> Unit)?) {
        // An empty collection counts as success and never touches the database.
        if (accounts.isEmpty()) {
            callback?.invoke(null)
            return
        }
        val realm = dataSourceRef.get()?.getRealm() ?: let {
            callback?.invoke(IllegalStateException("No database provided"))
            return
        }
        try {
            deleteAccountsAsync(accounts, realm) { throwable -> callback?.invoke(throwable) }
        } catch (e: Exception) {
            callback?.invoke(e)
        }
    }

}
