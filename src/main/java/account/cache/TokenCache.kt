/*
 * Realm-persisted record of a user id and two tokens, keyed by the id. The open getters and
 * setters read and write the fields, and the Value methods only delegate to them; PremiseAccount
 * uses the Value methods to convert in both directions.
 */
package account.cache

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class TokenCache : RealmObject() {
    /**
     * Realm keeps userId unique across stored rows of this type.
     */
    @PrimaryKey
    private var userId = 0L
    private var token = ""
    private var rongCloudToken = ""

    fun getRongCloudTokenValue(): String {
        return getRongCloudToken()
    }

    fun getTokenValue(): String {
        return getToken()
    }

    fun getUserIdValue(): Long {
        return getUserId()
    }

    open fun setRongCloudToken(rongCloudToken: String) {
        this.rongCloudToken = rongCloudToken
    }

    open fun setToken(token: String) {
        this.token = token
    }

    open fun setUserId(userId: Long) {
        this.userId = userId
    }

    open fun getRongCloudToken(): String {
        return this.rongCloudToken
    }

    open fun getToken(): String {
        return this.token
    }

    open fun getUserId(): Long {
        return this.userId
    }

    /**
     * Delegating instead of assigning the field keeps every write going through the open setter.
     */
    fun setRongCloudTokenValue(value: String) {
        setRongCloudToken(value)
    }

    fun setTokenValue(value: String) {
        setToken(value)
    }

    fun setUserIdValue(value: Long) {
        setUserId(value)
    }
}
