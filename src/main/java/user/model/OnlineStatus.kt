package user.model

/**
 * 在线状态
 */
enum class OnlineStatus(val value: Int) {
    /** 未设置 */
    NONE(0),

    /** 空闲可接通 */
    FREE(1),

    /** 通话中 */
    CALLing(2),

    /** 休息中 */
    RESTING(3),

    /** 隐身 */
    HIDE(4),

    /** 离线 */
    OFFLINE(6)
}
