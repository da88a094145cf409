/*
 * Binds recharge products to price cards. Each card shows the gold amount and the price. An
 * optional first-payment bonus appears either as extra gold or as free-match coupons. The
 * background marks whether the item is selected. The `isChecked` flag on each product drives the
 * highlight, so changing the selection means updating those flags and rebinding.
 */
package recharge

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.drawable.withCornerRadius
import app.drawable.withSolidColor
import app.drawable.withStroke
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heyo.joyme.R
import com.chad.library.adapter.base.BaseQuickAdapter
import app.finance.RechargeProduct

class RechargePriceAdapter(data: MutableList<RechargeProduct>) :
    BaseQuickAdapter<RechargeProduct, BaseViewHolder>(R.layout.item_recharge_price, data) {
    override fun convert(holder: BaseViewHolder, item: RechargeProduct) {
        holder.setText(R.id.tvRechargeNum, "${item.num}")
        // The currency text is placed directly before `showPayAmount` divided by 100, with no
        // space between them.
        holder.getView<TextView>(R.id.tvRechargePrice).text = "${item.currency}${(item.showPayAmount.div(100))}"
        val llGiveGold = holder.getView<LinearLayout>(R.id.llGiveGold)
        val iconSend = holder.getView<ImageView>(R.id.iv_send_icon)
        // The bonus row is shown only for a positive bonus. `extraType` 0 shows "+N" with a gold
        // icon, and 1 shows the free-match text with "*N" and a coupon icon. Any other value
        // leaves the previous text and icon unchanged.
        if (item.firstPayAddNum > 0) {
            llGiveGold.visibility = View.VISIBLE
            if (item.extraType == 0) {
                holder.setText(R.id.tvRechargeGiveNum, "+${item.firstPayAddNum}")
                iconSend.setImageResource(R.drawable.ic_recharge_item_send_gold)
            } else if (item.extraType == 1) {
                holder.setText(R.id.tvRechargeGiveNum, "+${context.getString(R.string.recharge_give_free_match)} *${item.firstPayAddNum}")
                iconSend.setImageResource(R.drawable.ic_recharge_item_send_coupon)
            }
        } else {
            llGiveGold.visibility = View.GONE
        }
        val background: GradientDrawable
        // A selected card gets a pink fill with a 1-width primary-colour stroke. An unselected
        // card gets a plain light fill. Both get corner radius 15.
        if ((item.isChecked)) {
            val giveItemBg = GradientDrawable()
            giveItemBg.withSolidColor(context, R.color.color_ffe6f7)
            giveItemBg.withStroke(context, R.color.primary, 1)
            background = giveItemBg
        } else {
            val giveItemBg = GradientDrawable()
            giveItemBg.withSolidColor(context, R.color.color_f9)
            background = giveItemBg
        }
        holder.itemView.background = background.withCornerRadius(context, 15)
    }

}
