/*
 * Third-party login kinds with numeric codes 1 to 5; toLoginType maps by constant, not by code.
 */
package app.login

enum class ThirdPartLoginType(val value: Int) {
    QQ_LOGIN(1),
    WX_LOGIN(2),
    ONE_KEY_LOGIN(3),
    PHONE(4),
    GOOGLE(5)
    ;
}
