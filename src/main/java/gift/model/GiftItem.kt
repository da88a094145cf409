package gift.model

import gift.GiftEffectType
import gift.GiftTab

/**
 * One gift as the panel, the sender and the animations use it. A bag gift's num is how many the
 * user holds; a gift on sale has num 0.
 */
data class GiftItem(
    val id: Long,
    val name: String,
    val icon: String,
    val svga: String,
    val effectType: GiftEffectType,
    val price: GiftPrice,
    val priceDisplay: Int,
    val originTab: GiftTab,
    var num: Int,
    val earnings: Int = 0,
) {
    /**
     * The tab the gift is chosen under; it starts as the tab it came from.
     */
    var type: GiftTab = originTab

    var count: Int
        get() = num
        set(value) {
            num = value
        }

    val imageUrl: String get() = icon
}
