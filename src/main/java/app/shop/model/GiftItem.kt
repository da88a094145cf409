package app.shop.model

/**
 * A gift as a cell of the panel's grid: the gift and whether it is the chosen one.
 */
data class GiftItem(
    val gift: gift.model.GiftItem,
    var isSelected: Boolean = false,
)

fun removeGiftAt(list: MutableList<GiftItem>, index: Int) {
    list.removeAt(index)
}
