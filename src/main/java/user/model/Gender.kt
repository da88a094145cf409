/*
 * Maps stored integers to genders; fromValue turns any value other than 1 or 2, including 0, into
 * UNDEFINED.
 */
package user.model

/**
 * 性别
 */
enum class Gender(val value: Int) {
    /** 未设置 */
    UNDEFINED(0),

    /** 女 */
    FEMALE(1),

    /** 男 */
    MALE(2);

    companion object {
        fun fromValue(value: Int): Gender {
            return when (value) {
                1 -> FEMALE
                2 -> MALE
                else -> UNDEFINED
            }
        }
    }
}
