/*
 * A mutable data class that carries login and registration progress between pages, such as tokens,
 * login type, agreement flags and whether profile setup is needed. Every field has a default, so
 * LoginStepState() is the starting state.
 */
package login2

import com.dc.pb.proto.PbUser
import livedata.LiveEvent
import app.login.ThirdPartLoginType

/**
 * Generated equals, hashCode and copy cover every field, including both LiveEvent objects, which
 * copy shares rather than clones.
 */
data class LoginStepState(
        /**
         * 第三方登陆token
         */
        var thirdPartToken: String = "",
        /**
         * 手机号
         */
        var phoneNumber: String = "",
        /**
         * 第三方授权完善个人信息
         */
        var thirdPartLoginUserInfo: PbUser.PbUserInfo = PbUser.PbUserInfo.newBuilder().build(),

        /**
         * 是否进行了登陆
         */
        var hasLogin:Boolean = false,
        /**
         * 是否同意协议
         */
        var hasAgreement:Boolean = false,

        /**
         * 是否同意协议
         */
        var loginAgreementObs: LiveEvent<Boolean> = LiveEvent(),

        /**
         * 是否同意协议
         */
        var splashAgreementObs: LiveEvent<Boolean> = LiveEvent(),
        /**
         * 登录方式
         */
        var loginType: ThirdPartLoginType = ThirdPartLoginType.PHONE,

        /**
         * 需要进行信息完善
         */
        var needSetInfo:Boolean = false
)
