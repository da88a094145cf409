/*
 * Converts protobuf user, shop and online-status messages into the app's account models, and
 * converts app enums back into protobuf enums. Each enum pair is mapped with a when expression,
 * and an incoming value that no branch names falls to a NONE or UNDEFINED default. toUserInfo uses
 * the sex, role and status mappers, and toUserExtendInfo uses the marital mapper, so changing one
 * of those mappers also changes what these builders produce. Several proto statuses fold into one
 * app status, so mapping a value out and back does not always return the value you started with.
 */
package app.mapper

import account.cache.UserAccount
import com.dc.pb.proto.PbOnline
import com.dc.pb.proto.PbShop
import com.dc.pb.proto.PbUser
import user.model.Gender
import user.model.MaritalStatus
import user.model.OnlineStatus
import user.model.UserRole

fun PbUser.PbUserInfo.toUserInfo(): UserAccount.BaseInfo {
    // onlineStatus arrives as a raw number, and forNumber returns null when no constant matches
    // that number; the elvis turns that null into PbUserStatus_none, which toOnlineState then maps
    // to OnlineStatus.NONE.
    val usrStatus = PbOnline.PbUserStatus.forNumber(onlineStatus) ?: PbOnline.PbUserStatus.PbUserStatus_none
    return UserAccount.BaseInfo(
        uid = uid,
        aliasNo = aliasNo,
        birthday = birthday,
        areaCode = phoneAreaCode,
        phone = phone,
        avatar = avatar,
        nickName = nick,
        isVip = noble,
        vipExpireTime = nobleEtime,
        gender = sex.toUserSex(),
        role = role.toUserRole(),
        status = usrStatus.toOnlineState(),
        age = age,
        country = country,
        countryImg = countryImg
    )
}

fun PbUser.PbMaritalStatus.toMaritalState(): MaritalStatus {
    // The else branch sends any constant not listed above to NONE, the same result as
    // PbMaritalStatus_none.
    return when(this){
        PbUser.PbMaritalStatus.PbMaritalStatus_single -> MaritalStatus.SINGLE
        PbUser.PbMaritalStatus.PbMaritalStatus_married -> MaritalStatus.MARRIED
        PbUser.PbMaritalStatus.PbMaritalStatus_secret -> MaritalStatus.SECRET
        PbUser.PbMaritalStatus.PbMaritalStatus_divorce -> MaritalStatus.DIVORCED
        PbUser.PbMaritalStatus.PbMaritalStatus_none -> MaritalStatus.NONE
        else -> MaritalStatus.NONE
    }
}

fun MaritalStatus.toProtoMaritalStatus(): PbUser.PbMaritalStatus{
    // This when is an expression over a Kotlin enum and has no else, so it must cover every
    // MaritalStatus; adding a new constant will not compile until the constant is mapped here.
    return when(this){
        MaritalStatus.SINGLE -> PbUser.PbMaritalStatus.PbMaritalStatus_single
        MaritalStatus.MARRIED -> PbUser.PbMaritalStatus.PbMaritalStatus_married
        MaritalStatus.SECRET -> PbUser.PbMaritalStatus.PbMaritalStatus_secret
        MaritalStatus.DIVORCED -> PbUser.PbMaritalStatus.PbMaritalStatus_divorce
        MaritalStatus.NONE -> PbUser.PbMaritalStatus.PbMaritalStatus_none
    }
}

/**
 * The uid comes from the caller rather than the proto.
 */
fun PbShop.PbDecorateWearInfo.toDecorateInfo(uid: Long): UserAccount.DecorateInfo{
    return UserAccount.DecorateInfo(
        uid = uid,
        avatarBox = this.avatarUrl,
        userCardBox = this.cardUrl,
        bubble = this.chatUrl,
        chatTextColor = this.fontColor,
        tails = this.tailUrlsList
    )
}

/**
 * emotionalStatus is a raw number, turned into the proto enum and then into MaritalStatus. Height
 * and weight are copied unchanged.
 */
fun PbUser.PbUserExtendInfo.toUserExtendInfo(): UserAccount.ExtendInfo {
    return UserAccount.ExtendInfo(
        uid = uid,
        city = city,
        emotionalStatus = (PbUser.PbMaritalStatus.forNumber(emotionalStatus) ?: PbUser.PbMaritalStatus.PbMaritalStatus_none).toMaritalState(),
        height = height,
        weight = weight,
        introduction = introduction,
        label = label,
        sign = sign,
        wechat = wechat,
        parentMode = parentMode,
        longitude = longitude,
        latitude = latitude,
        birthday = birthday,
        occupation = occupation
    )
}

fun PbUser.PbUserRole.toUserRole(): UserRole {
    // PbUserRole_none and any role not listed here both become UserRole.NONE.
    return when(this){
        PbUser.PbUserRole.PbUserRole_proxy_user -> UserRole.PROXY
        PbUser.PbUserRole.PbUserRole_user -> UserRole.USER
        PbUser.PbUserRole.PbUserRole_anchor -> UserRole.STREAMER
        PbUser.PbUserRole.PbUserRole_unCrtified_anchor -> UserRole.UNCERTIFIED_STEAMER
        PbUser.PbUserRole.PbUserRole_guild_leader -> UserRole.GUILD_LEADER
        PbUser.PbUserRole.PbUserRole_none -> UserRole.NONE
        else -> UserRole.NONE
    }
}

fun UserRole.toProtoUserRole(): PbUser.PbUserRole {
    // Like toProtoMaritalStatus, this when has no else and must be exhaustive, so every UserRole
    // needs its own branch here.
    return when(this){
        UserRole.PROXY -> PbUser.PbUserRole.PbUserRole_proxy_user
        UserRole.USER -> PbUser.PbUserRole.PbUserRole_user
        UserRole.STREAMER -> PbUser.PbUserRole.PbUserRole_anchor
        UserRole.UNCERTIFIED_STEAMER -> PbUser.PbUserRole.PbUserRole_unCrtified_anchor
        UserRole.GUILD_LEADER -> PbUser.PbUserRole.PbUserRole_guild_leader
        UserRole.NONE -> PbUser.PbUserRole.PbUserRole_none
    }
}

fun PbUser.PbUserSex.toUserSex(): Gender
{
    // Any sex not listed falls to Gender.UNDEFINED, the same result as PbUserSex_none.
    return when(this){
        PbUser.PbUserSex.PbUserSex_male    -> Gender.MALE
        PbUser.PbUserSex.PbUserSex_female  -> Gender.FEMALE
        PbUser.PbUserSex.PbUserSex_none -> Gender.UNDEFINED
        else -> Gender.UNDEFINED
    }
}

fun Gender.toProtoUserSex(): PbUser.PbUserSex{
    // The else branch covers any Gender value beyond the three listed and sends it to
    // PbUserSex_none.
    return when(this){
        Gender.MALE -> PbUser.PbUserSex.PbUserSex_male
        Gender.FEMALE -> PbUser.PbUserSex.PbUserSex_female
        Gender.UNDEFINED -> PbUser.PbUserSex.PbUserSex_none
        else -> PbUser.PbUserSex.PbUserSex_none
    }
}

fun PbOnline.PbUserStatus.toOnlineState(): OnlineStatus
{
    return when(this){
        PbOnline.PbUserStatus.PbUserStatus_free -> OnlineStatus.FREE
        PbOnline.PbUserStatus.PbUserStatus_calling -> OnlineStatus.CALLing
        PbOnline.PbUserStatus.PbUserStatus_rest -> OnlineStatus.RESTING
        // Two proto statuses fold into HIDE here, and two more fold into OFFLINE below, so the
        // rest_ variants are lost. For example, PbUserStatus_rest_hide becomes HIDE, and
        // toProtoOnlineStatus then sends HIDE back as PbUserStatus_hide.
        PbOnline.PbUserStatus.PbUserStatus_rest_hide,
        PbOnline.PbUserStatus.PbUserStatus_hide -> OnlineStatus.HIDE
        PbOnline.PbUserStatus.PbUserStatus_rest_offline,
        PbOnline.PbUserStatus.PbUserStatus_offline -> OnlineStatus.OFFLINE
        // Statuses not listed share the NONE result with PbUserStatus_none.
        PbOnline.PbUserStatus.PbUserStatus_none -> OnlineStatus.NONE
        else -> OnlineStatus.NONE
    }
}

fun OnlineStatus.toProtoOnlineStatus(): PbOnline.PbUserStatus{
    // This when has no else, so each OnlineStatus needs a branch. HIDE and OFFLINE map to the
    // plain PbUserStatus_hide and PbUserStatus_offline and never to the rest_ variants.
    return when(this){
        OnlineStatus.NONE       -> PbOnline.PbUserStatus.PbUserStatus_none
        OnlineStatus.FREE       -> PbOnline.PbUserStatus.PbUserStatus_free
        OnlineStatus.CALLing    -> PbOnline.PbUserStatus.PbUserStatus_calling
        OnlineStatus.RESTING    -> PbOnline.PbUserStatus.PbUserStatus_rest
        OnlineStatus.HIDE       -> PbOnline.PbUserStatus.PbUserStatus_hide
        OnlineStatus.OFFLINE    -> PbOnline.PbUserStatus.PbUserStatus_offline
    }
}
