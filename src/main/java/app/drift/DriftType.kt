/*
 * Drift kinds, each carrying an Int value alongside its name.
 */
package app.drift

// 飘窗类型
enum class DriftType(val value: Int) {
    BUY_VIP(0),
    VIP_USER_ONLINE(1),
    VIP_USER_FORTUNE_LEVEL_UP(2),
    RECHARGE_PUSH(3),
    GIFT_PUSH(4)
}
