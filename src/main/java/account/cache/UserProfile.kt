/*
 * Realm-persisted cache row for one user, keyed by uid, with four groups of columns that each
 * carry their own timestamp. toSnapshot turns the row into a UserAccount and fills each of its
 * four sections only when that section's timestamp is under three minutes old, or whenever expired
 * data is accepted; otherwise it sets that section to null. Timestamps are compared with
 * System.currentTimeMillis, so they must be stored in epoch milliseconds.
 */
package account.cache

import com.dc.pb.proto.PbOnline
import app.mapper.toOnlineState
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import user.model.Gender
import user.model.MaritalStatus
import user.model.OnlineStatus
import user.model.UserRole

/**
 * 用户相关信息的缓存类，通过 Realm 持久化
 */
open class UserProfile : RealmObject() {
    @PrimaryKey
    var uid = 0L
    var mode = 0
    var roomId = 0L
    var sessionId = 0L
    var regionCode = "86"
    var authToken = ""
    var imAccount = ""
    var passport = ""
    var vip = false
    var expireTime = 0L
    /**
     * These three enum columns are stored as Int values; their defaults are what isEmptyProfile
     * treats as unset.
     */
    var accountType = Gender.UNDEFINED.value
    var loginType = UserRole.NONE.value
    var onlineState = OnlineStatus.NONE.value
    /**
     * Gates BaseInfo in toSnapshot; profileCacheTime, groupCacheTime and friendCacheTime below
     * gate ExtendInfo, DecorateInfo and LevelInfo.
     */
    var accountCacheTime = 0L
    var groupName = ""
    var remark = ""
    var wechatOpenId = ""
    var address = ""
    var ticket = ""
    var retryCount = 0
    var payStatus = 0
    var extraInfo = ""
    var userLevel = 0
    var latitude = 0.0
    var longitude = 0.0
    var location = ""
    var token = ""
    var gender = 0
    var profileCacheTime = 0L
    var displayName = ""
    var avatarUrl = ""
    var email = ""
    var country = ""
    var language = ""
    var groupCacheTime = 0L
    var relationType = 0
    var signature = ""
    var remoteVersion = 0L
    var chatVersion = 0L
    var groupId = 0L
    var deviceId = ""
    var pushToken = ""
    var onlineStatus = 0
    var friendCacheTime = 0L

    /**
     * 快照对象，从 Realm 缓存中创建 UserAccount 对象
     */
    fun toSnapshot(acceptExpiredCache: Boolean): UserAccount = UserAccount(uid).apply {
        // Example: a section stamped 120000 ms ago gives 120000 < 180000, so it is built; at
        // exactly 180000 ms it counts as expired. With the default stamp 0 the age is the whole
        // epoch time, so a never-stamped section is null unless acceptExpiredCache is true.
        setBaseInfo(if (!isAccountCacheExpired() || acceptExpiredCache) {
            val onlineStatus = PbOnline.PbUserStatus.forNumber(onlineState)
            UserAccount.BaseInfo(
                uid, roomId, sessionId, regionCode, authToken, imAccount, passport, vip, expireTime, Gender.fromValue(accountType), UserRole.fromValue(loginType),
                onlineStatus.toOnlineState(), mode, groupName, remark)
        } else null)
        setExtendInfo(if (!isProfileCacheExpired() || acceptExpiredCache) {
            UserAccount.ExtendInfo(
                uid, wechatOpenId, address, token, MaritalStatus.fromValue(relationType), ticket, retryCount, payStatus, extraInfo, userLevel,
                latitude, longitude, sessionId, location)
        } else null)
        setDecorateInfo(if (!isGroupCacheExpired() || acceptExpiredCache) {
            UserAccount.DecorateInfo(
                uid, displayName, avatarUrl, email, language, country.split(","))
        } else null)
        setLevelInfo(if (!isFriendCacheExpired() || acceptExpiredCache) {
            // LevelInfo is filled column by column: level from gender, name from signature, the
            // three emp values from remoteVersion, chatVersion and groupId, the image URLs from
            // deviceId and pushToken, and nextLevel from onlineStatus.
            UserAccount.LevelInfo().also {
                it.level = gender
                it.name = signature
                it.empValue = remoteVersion
                it.currentLevelEmpValue = chatVersion
                it.nextLevelEmpValue = groupId
                it.imgUrl = deviceId
                it.nextImgUrl = pushToken
                it.nextLevel = onlineStatus
            }
        } else null)
    }

    /**
     * Only passport and the three enum columns are checked, so a row with other columns filled but
     * these at their defaults still counts as empty.
     */
    fun isEmptyProfile() = passport.isEmpty() && loginType == UserRole.NONE.value
            && onlineState == OnlineStatus.NONE.value && accountType == Gender.UNDEFINED.value

    private fun isAccountCacheExpired() = (System.currentTimeMillis() - accountCacheTime) >= ACCOUNT_CACHE_EXPIRED_TIME_MILLS

    private fun isGroupCacheExpired() = (System.currentTimeMillis() - groupCacheTime) >= ACCOUNT_CACHE_EXPIRED_TIME_MILLS

    private fun isProfileCacheExpired() = (System.currentTimeMillis() - profileCacheTime) >= ACCOUNT_CACHE_EXPIRED_TIME_MILLS

    private fun isFriendCacheExpired() = (System.currentTimeMillis() - friendCacheTime) >= ACCOUNT_CACHE_EXPIRED_TIME_MILLS

    companion object {
        /**
         * 3 * 60 * 1000 = 180000 ms, shared by all four section checks.
         */
        const val ACCOUNT_CACHE_EXPIRED_TIME_MILLS = 3 * 60 * 1000L
    }
}
