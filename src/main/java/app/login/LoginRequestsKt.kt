/*
 * Turns a login step's third-party token and type into the server login request, attaching any
 * invite code cached in preferences.
 */
package app.login

import app.PrefsStore
import com.dc.pb.proto.PbLogin.PbThirdPartLoginType
import com.dc.pb.proto.PbUser.PbThirdPartLoginReq
import login2.LoginStepState as LoginState
import ui2.toLongOrZero

internal fun LoginState.buildThirdPartLoginRequest(): PbThirdPartLoginReq {
    val builder = PbThirdPartLoginReq.newBuilder()
    // The invite code is read as text and converted with toLongOrZero.
    val cachedInvitedCode = PrefsStore.instance.getString("K_INVITED_CODE", "")
    val result =  builder.setAccessToken(thirdPartToken)
        .setType(toLoginType(loginType))
        .setCode(cachedInvitedCode.toLongOrZero())
        .build()
    return result
}

/**
 * The when is exhaustive, so a new ThirdPartLoginType fails to compile until it is mapped; PHONE
 * maps to none and ONE_KEY_LOGIN to phone.
 */
fun toLoginType(type: ThirdPartLoginType): PbThirdPartLoginType {
    return when(type) {
        ThirdPartLoginType.QQ_LOGIN -> PbThirdPartLoginType.PbThirdPartLoginType_qq
        ThirdPartLoginType.WX_LOGIN -> PbThirdPartLoginType.PbThirdPartLoginType_wechat
        ThirdPartLoginType.ONE_KEY_LOGIN -> PbThirdPartLoginType.PbThirdPartLoginType_phone
        ThirdPartLoginType.PHONE -> PbThirdPartLoginType.PbThirdPartLoginType_none
        ThirdPartLoginType.GOOGLE -> PbThirdPartLoginType.PbThirdPartLoginType_google
    }
}
