/*
 * Names the login flow pages; the values serve as router map keys and as the current-step marker.
 */
package login2

enum class PageStep {
    /**
     * 开屏页
     */
    SplashPageStep,

    /**
     * 登陆页
     */
    LoginPageStep,

    /**
     * 手机验证码页
     */
    PhonePageStep,

    /**
     * 授权登陆后完善信息
     */
    UserInfoPageStep,

    /**
     * 首页
     */
    HomePageStep
}
