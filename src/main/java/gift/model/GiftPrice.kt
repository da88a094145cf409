package gift.model

import gift.Currency

/**
 * What one gift costs: the amount in a currency, with the currency's icon.
 */
data class GiftPrice(
    val currency: Currency,
    val symbol: String,
    val amount: Int,
)
