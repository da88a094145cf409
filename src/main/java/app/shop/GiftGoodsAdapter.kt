/*
 * Binds shop gift goods into fixed-width cells that show the item's icon string as text, its
 * price, name and description. On every bind each cell's background and description color are set
 * from the item's checked flag.
 */
package app.shop

import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorRes
import app.drawable.withCornerRadii
import app.drawable.withSolidColor
import app.drawable.withStroke
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import common.R
import ui2.getScreenWidth
import ui2.systemDpToPx

class GiftGoodsAdapter(data: MutableList<GoodsItem>) :
    BaseQuickAdapter<GoodsItem, BaseViewHolder>(R.layout.item_gift_goods, data) {
    override fun convert(holder: BaseViewHolder, item: GoodsItem) {
        // Screen width less systemDpToPx(20) and systemDpToPx(50), split three ways with integer
        // division: with values 1080, 60 and 150 that gives (1080 - 60 - 150) / 3 = 290.
        holder.itemView.layoutParams.width =
            (context.getScreenWidth() - systemDpToPx(20) - systemDpToPx(50)) / 3
        holder.setText(R.id.gift_info_postfix, item.icon)
        holder.setText(R.id.tv_gift_info_amount, item.showPrice.toString())
        holder.setText(R.id.tv_gift_info_title, item.giftName)
        holder.setText(R.id.tv_gift_info_desc, item.description)

        // Both branches set a new background and a color, so a recycled cell never keeps the
        // previous item's checked look.
        @ColorRes var color: Int = if (item.checked) {
            holder.itemView.background = GradientDrawable()
                .withStroke(context, "#FFDA8A", 3)
                .withSolidColor(context, "#FDF9ED").withCornerRadii(context, 10, 10, 10)
            R.color.gift_text_checked
        } else {
            holder.itemView.background = GradientDrawable()
                .withSolidColor(context, "#F8F8FF").withCornerRadii(context, 10, 10, 10)
            R.color.gift_text_unchecked
        }
        holder.setTextColorRes(R.id.tv_gift_info_desc, color)
    }
}
