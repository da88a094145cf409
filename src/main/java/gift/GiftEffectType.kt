/*
 * Gift effect kinds, each paired with an integer code from 0 to 3.
 */
package gift

enum class GiftEffectType (val value: Int) {
    DEFAULT(0),
    NEW(1),
    ANIMATED(2),
    CELEBRATE(3)
}
