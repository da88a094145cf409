/*
 * Maps stored role integers to roles; fromValue returns NONE for 0 and for any value outside 1–5.
 * isAnchor is true for both certified and uncertified streamers.
 */
package user.model

/**
 * 用户角色类型
 */
enum class UserRole(val value: Int) {
    /** 未设置 */
    NONE(0),

    /** 普通用户 */
    USER(1),

    /** 认证主播 */
    STREAMER(2),

    /** 未认证主播 */
    UNCERTIFIED_STEAMER(3),

    /** 经纪人/公会 */
    PROXY(4),

    /** 会长 */
    GUILD_LEADER(5);

    /**
     * 是否为主播身份
     */
    val isAnchor: Boolean
        get() = this == STREAMER || this == UNCERTIFIED_STEAMER

    companion object {
        fun fromValue(value: Int): UserRole {
            return when (value) {
                1 -> USER
                2 -> STREAMER
                3 -> UNCERTIFIED_STEAMER
                4 -> PROXY
                5 -> GUILD_LEADER
                else -> NONE
            }
        }
    }
}
