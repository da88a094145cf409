/*
 * Maps stored integers to marital statuses and their localized descriptions. The codes skip 2 and
 * 3, so fromValue sends those and every other unknown value to NONE.
 */
package user.model

import ce.Constants
import translate.getString2

/**
 * 婚姻状态
 */
enum class MaritalStatus(val value: Int) {
    /** 未设置 */
    NONE(0),

    /** 单身 */
    SINGLE(1),

    /** 已婚 */
    MARRIED(4),

    /** 保密 */
    SECRET(5),

    /** 离婚 */
    DIVORCED(6);

    /**
     * 获取描述文案
     */
    val desc: String get() {
        // The string is looked up through getString2 on each read and is not cached.
        return getString2(when (this) {
            SINGLE -> Constants.maritalSingle
            MARRIED -> Constants.maritalMarried
            SECRET -> Constants.maritalSecret
            DIVORCED -> Constants.maritalDivorced
            NONE -> Constants.maritalNone
        })
    }

    companion object {
        fun fromValue(value: Int): MaritalStatus {
            return when (value) {
                1 -> SINGLE
                4 -> MARRIED
                5 -> SECRET
                6 -> DIVORCED
                else -> NONE
            }
        }
    }
}
