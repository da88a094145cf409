package app.shop.model

/**
 * How many of one gift left the bag, e.g. after a bag gift was sent.
 */
data class BagItem(
    val giftId: Long,
    val count: Int,
)
