/*
 * Holds a cached account for one uid as four optional sections: base, level, extended and
 * decoration. Each section is set or cleared on its own through its setter. The same sections feed
 * two outputs. asCacheable flattens whichever sections are present into a UserProfile, and toProto
 * builds a PbAccountInfo in which absent sections become default messages. Each nested section
 * type converts itself to its own protobuf message. BaseInfo and ExtendInfo are read-only and
 * change only through copyWith, while LevelInfo is mutable. The Factory companion builds an
 * account that holds only a base section with placeholder values.
 */
package account.cache

import android.util.Log
import app.mapper.toProtoMaritalStatus
import app.mapper.toProtoOnlineStatus
import app.mapper.toProtoUserRole
import app.mapper.toProtoUserSex
import com.dc.pb.proto.PbAccountsResp
import com.dc.pb.proto.PbShop
import com.dc.pb.proto.PbUser
import user.model.Gender
import user.model.MaritalStatus
import user.model.OnlineStatus
import user.model.UserRole

class UserAccount(
    private val uid: Long,
) {
    /**
     * Each section stays null until it is set. asCacheable skips a null section, and toProto
     * replaces it with an empty message.
     */
    private var baseInfo: BaseInfo? = null

    private var levelInfo: LevelInfo? = null

    private var extendInfo: ExtendInfo? = null

    private var decorateInfo: DecorateInfo? = null

    /**
     * Falls back to a freshly built default message, so toProto always has a non-null value for
     * its builder setter; protobuf builders reject null.
     */
    private fun baseInfoProto(): PbUser.PbUserInfo {
        return baseInfo?.toProto() ?: PbUser.PbUserInfo.newBuilder().build()
    }

    private fun decorateProto(): PbShop.PbDecorateWearInfo {
        return decorateInfo?.toProto() ?: PbShop.PbDecorateWearInfo.newBuilder().build()
    }

    private fun extendProto(): PbUser.PbUserExtendInfo {
        return extendInfo?.toProto() ?: PbUser.PbUserExtendInfo.newBuilder().build()
    }

    private fun levelProto(): PbUser.PbUserLevelInfo {
        return levelInfo?.toProto() ?: PbUser.PbUserLevelInfo.newBuilder().build()
    }

    /**
     * Returns the new UserProfile itself, because also yields its receiver. Only profile fields of
     * sections that are present are written, and each such section stamps its own cache-time field
     * with the current clock. For example, with only base info set, accountCacheTime is the only
     * one of the four cache-time fields written.
     */
    fun asCacheable() = UserProfile().also { profile ->
        profile.uid = uid
        baseInfo?.let { info ->
            Log.e("account_s", "asCacheable()" + info);
            profile.mode = info.age
            profile.roomId = info.aliasNo
            profile.sessionId = info.birthday
            profile.regionCode = info.areaCode
            profile.authToken = info.phone
            profile.imAccount = info.avatar
            profile.passport = info.nickName
            profile.vip = info.isVip
            profile.expireTime = info.vipExpireTime
            // Enum-typed fields are stored by their value property, not as the enum itself.
            profile.accountType = info.gender.value
            profile.loginType = info.role.value
            profile.onlineState = info.status.value
            profile.remark = info.countryImg
            profile.groupName = info.country
            profile.accountCacheTime = System.currentTimeMillis()
        }

        extendInfo?.let { info ->
            profile.wechatOpenId = info.city
            profile.address = info.label
            profile.ticket = info.sign
            profile.retryCount = info.height
            profile.payStatus = info.weight
            profile.extraInfo = info.wechat
            profile.userLevel = info.parentMode
            profile.latitude = info.longitude
            profile.longitude = info.latitude
            profile.location = info.occupation
            profile.token = info.introduction
            profile.relationType = info.emotionalStatus.value
            profile.profileCacheTime = System.currentTimeMillis()
        }

        decorateInfo?.let { info ->
            profile.displayName = info.avatarBox
            profile.avatarUrl = info.userCardBox
            profile.email = info.bubble
            profile.language = info.chatTextColor
            // Tails are stored as one comma-joined string: [a, b] becomes "a,b", and an empty list
            // becomes an empty string. A tail that itself contains a comma cannot be split back
            // apart.
            profile.country = info.tails.joinToString(",")
            profile.groupCacheTime = System.currentTimeMillis()
        }

        levelInfo?.let { info ->
            profile.gender = info.level
            profile.signature = info.name
            profile.remoteVersion = info.empValue
            profile.chatVersion = info.currentLevelEmpValue
            profile.groupId = info.nextLevelEmpValue
            profile.deviceId = info.imgUrl
            profile.pushToken = info.nextImgUrl
            profile.onlineStatus = info.nextLevel
            profile.friendCacheTime = System.currentTimeMillis()
        }

    }

    /**
     * These checks report only whether a section is currently set; a section set back to null
     * reads as absent again.
     */
    fun hasLevelInfo() = levelInfo != null

    fun hasBaseInfo() = baseInfo != null

    fun hasExtendInfo() = extendInfo != null

    fun hasDecorateInfo() = decorateInfo != null


    /**
     * Passing null clears the section, which then drops out of asCacheable and turns into a
     * default message in toProto.
     */
    fun setLevelInfo(info: LevelInfo?) {
        this.levelInfo = info
    }

    fun setDecorateInfo(info: DecorateInfo?) {
        this.decorateInfo = info
    }

    fun setExtendInfo(info: ExtendInfo?) {
        this.extendInfo = info
    }

    fun setBaseInfo(info: BaseInfo?) {
        this.baseInfo = info
    }

    fun getUid() = uid

    // Streamers count as anchors whether certified or not.
    fun isAnchor(): Boolean {
        // With no base section the role is null, and the account is not an anchor.
        val role = baseInfo?.role
        return role != null
                && role != UserRole.NONE
                && (role == UserRole.STREAMER || role == UserRole.UNCERTIFIED_STEAMER)
    }

    /**
     * Unlike isAnchor, only the certified STREAMER role counts here; a missing base section gives
     * false.
     */
    fun isStreamer(): Boolean {
        val role = baseInfo?.role
        return role == UserRole.STREAMER
    }

    /**
     * All four sub-messages are set on every call, with level info going into the grade field.
     */
    fun toProto(): PbAccountsResp.PbAccountInfo {
        return PbAccountsResp.PbAccountInfo.newBuilder()
            .setBaseInfo(baseInfoProto())
            .setExtendInfo(extendProto())
            .setDecorateInfo(decorateProto())
            .setGrade(levelProto())
            .build()
    }

    fun getLevelInfo() = levelInfo

    fun getBaseInfo() = baseInfo

    fun getExtendInfo() = extendInfo

    /**
     * Immutable basic profile; to change it, build a replacement with copyWith and pass that to
     * setBaseInfo.
     */
    class BaseInfo(
        val uid: Long,
        val aliasNo: Long,
        val birthday: Long,
        val areaCode: String,
        val phone: String,
        val avatar: String,
        val nickName: String,
        val isVip: Boolean,
        val vipExpireTime: Long,
        val gender: Gender,
        val role: UserRole,
        val status: OnlineStatus,
        val age: Int,
        val country: String,
        val countryImg: String
    ) {
        /**
         * Online status goes into the message as the protobuf enum's number, while sex and role
         * are set as enum values.
         */
        fun toProto(): PbUser.PbUserInfo {
            return PbUser.PbUserInfo.newBuilder()
                .setUid(uid)
                .setAge(age)
                .setAliasNo(aliasNo)
                .setAvatar(avatar)
                .setBirthday(birthday)
                .setPhoneAreaCode(areaCode)
                .setPhone(phone)
                .setNick(nickName)
                .setNoble(isVip)
                .setNobleEtime(vipExpireTime)
                .setSex(gender.toProtoUserSex())
                .setRole(role.toProtoUserRole())
                .setOnlineStatus(status.toProtoOnlineStatus().number)
                .setCountry(country)
                .setCountryImg(countryImg)
                .build()
        }

        /**
         * Each argument left null keeps the current value, so a field can be replaced but never
         * cleared. For example, copyWith(nickName = "X") keeps avatar and phone unchanged.
         */
        fun copyWith(
            nickName: String? = null,
            avatar: String? = null,
            phone: String? = null,
        ): BaseInfo {
            return BaseInfo(
                uid = this.uid,
                aliasNo = this.aliasNo,
                birthday = this.birthday,
                areaCode = this.areaCode,
                phone = phone ?: this.phone,
                avatar = avatar ?: this.avatar,
                nickName = nickName ?: this.nickName,
                isVip = this.isVip,
                vipExpireTime = this.vipExpireTime,
                gender = this.gender,
                role = this.role,
                status = this.status,
                age = this.age,
                country = this.country,
                countryImg = this.countryImg
            )
        }

    }

    /**
     * A new instance holds 0 and "" until its fields are set.
     */
    class LevelInfo {
        var level = 0
        var name = ""
        var empValue: Long = 0
        var currentLevelEmpValue: Long = 0
        var nextLevelEmpValue: Long = 0
        var imgUrl = ""
        var nextImgUrl = ""
        var nextLevel = 0
        /**
         * Copies all eight fields as they stand, so an instance whose fields were never set yields
         * zero levels and empty strings.
         */
        fun toProto(): PbUser.PbUserLevelInfo {
            return PbUser.PbUserLevelInfo.newBuilder()
                .setLevel(level)
                .setName(name)
                .setEmpValue(empValue)
                .setCurrentLevelEmpValue(currentLevelEmpValue)
                .setNextLevelEmpValue(nextLevelEmpValue)
                .setImgUrl(imgUrl)
                .setNextImgUrl(nextImgUrl)
                .setNextLevel(nextLevel)
                .build()
        }

        /**
         * Each numbered setter just stores its argument into the same property that the public var
         * already exposes.
         */
        fun setCurrentLevelEmpValue2(value: Long) {
            currentLevelEmpValue = value
        }

        fun setEmpValue2(value: Long) {
            empValue = value
        }

        fun setLevel2(value: Int) {
            level = value
        }

        fun setImgUrl2(value: String) {
            imgUrl = value
        }

        fun setNextLevel2(value: Int) {
            nextLevel = value
        }

        fun setNextLevelEmpValue2(value: Long) {
            nextLevelEmpValue = value
        }

        fun setNextImgUrl2(value: String) {
            nextImgUrl = value
        }

        fun setName2(value: String) {
            name = value
        }
    }

    /**
     * uid and birthday are private, so they leave this class only through toProto.
     */
    class ExtendInfo(
        private val uid: Long,
        val city: String,
        val label: String,
        val introduction: String,
        val emotionalStatus: MaritalStatus,
        val sign: String,
        val height: Int,
        val weight: Int,
        val wechat: String,
        val parentMode: Int,
        val longitude: Double,
        val latitude: Double,
        private val birthday: Long,
        val occupation: String
    ) {
        /**
         * Marital status is sent as its protobuf enum number.
         */
        fun toProto(): PbUser.PbUserExtendInfo {
            return PbUser.PbUserExtendInfo.newBuilder()
                .setUid(uid)
                .setCity(city)
                .setLabel(label)
                .setSign(sign)
                .setHeight(height)
                .setWeight(weight)
                .setWechat(wechat)
                .setBirthday(birthday)
                .setParentMode(parentMode)
                .setLongitude(longitude)
                .setLatitude(latitude)
                .setOccupation(occupation)
                .setIntroduction(introduction)
                .setEmotionalStatus(emotionalStatus.toProtoMaritalStatus().number)
                .build()
        }

        /**
         * Both arguments must be passed, but a null keeps the current value. For example,
         * copyWith(sign = "hi", introduction = null) replaces only the sign.
         */
        fun copyWith(
            sign: String?,
            introduction: String?
        ): ExtendInfo {
            return ExtendInfo(
                uid = this.uid,
                city = this.city,
                label = this.label,
                introduction = introduction ?: this.introduction,
                emotionalStatus = this.emotionalStatus,
                sign = sign ?: this.sign,
                height = this.height,
                weight = this.weight,
                wechat = this.wechat,
                parentMode = this.parentMode,
                longitude = this.longitude,
                latitude = this.latitude,
                birthday = this.birthday,
                occupation = this.occupation
            )
        }
    }

    /**
     * uid is stored here but is not written by toProto.
     */
    class DecorateInfo(
        private val uid: Long,
        val avatarBox: String,
        val userCardBox: String,
        val bubble: String,
        val chatTextColor: String,
        val tails: List<String>
    ) {
        /**
         * Decoration names map to differently named message fields: avatarBox to the avatar URL,
         * bubble to the chat URL, userCardBox to the card URL and chatTextColor to the font color.
         * Tails are appended in list order.
         */
        fun toProto(): PbShop.PbDecorateWearInfo {
            return PbShop.PbDecorateWearInfo.newBuilder()
                .setAvatarUrl(avatarBox)
                .setChatUrl(bubble)
                .setCardUrl(userCardBox)
                .setFontColor(chatTextColor)
                .addAllTailUrls(tails)
                .build()
        }
    }


    companion object Factory {
        /**
         * Builds an account with only the base section, using the given uid, name and avatar and
         * filling the rest with zero, empty, FEMALE, USER and NONE. The other three has*Info
         * checks then report false, and both isAnchor and isStreamer return false.
         */
        fun create(uid: Long, name: String, avatar: String): UserAccount {
            val baseInfo = BaseInfo(
                uid = uid,
                aliasNo = 0,
                birthday = 0,
                areaCode = "",
                phone = "",
                avatar = avatar,
                nickName = name,
                isVip = false,
                vipExpireTime = 0,
                gender = Gender.FEMALE,
                UserRole.USER,
                OnlineStatus.NONE,
                0,
                "",
                ""
            )
            val account = UserAccount(uid)
            account.setBaseInfo(baseInfo)
            return account
        }
    }
}
