/*
 * Display model for one shop goods entry, built from the protocol goods info. Every item starts
 * unchecked, and checked is its only var; GiftGoodsAdapter reads it to choose the cell style.
 */
package app.shop

import com.dc.pb.proto.PbShop

class GoodsItem private constructor(
    val goodsId: Int,
    val giftName: String,
    private val price: String,
    private val discountPrice: String,
    val showPrice: Double,
    val description: String,
    private val currencyId: Int,
    val icon: String,
    var checked: Boolean
) {
    companion object {
        /**
         * The private constructor leaves this as the only way to build an item. price and
         * discountPrice are kept as their string forms.
         */
        fun fromProto(pb: PbShop.PbGoodsInfo): GoodsItem {
            return GoodsItem(
                goodsId = pb.id,
                giftName = pb.giftName,
                price = pb.price.toString(),
                discountPrice = pb.discountPrice.toString(),
                showPrice = pb.showPrice,
                description = pb.description,
                currencyId = pb.currencyId,
                icon = pb.icon,
                checked = false,
            )

        }
    }
}
