package analytics.billing

/**
 * 注册方式
 */
enum class RegisterMethod (val value: String){
  /**
   * The value is sent as registration_method in registration events.
   */
  QUICK("quick"),//快速注册
  GOOGLE("google"),//谷歌登录
}
