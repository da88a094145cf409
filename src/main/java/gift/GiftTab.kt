/*
 * Gift panel tabs ON_SALE and BAG, coded 0 and 1.
 */
package gift

enum class GiftTab (val value: Int) {
    ON_SALE(0),
    BAG(1)
}
