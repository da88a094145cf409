/*
 * Binds each RechargeProduct as a price tile showing its num, the price text, an optional
 * first-payment bonus row, and a background that reflects isChecked.
 */
package recharge.dialog

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.drawable.withCornerRadius
import app.drawable.withSolidColor
import app.drawable.withStroke
import app.finance.RechargeProduct
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import res.Constants
import res.DrawableRes
import res.IdRes
import res.LayoutRes
import res.ResColors

class PriceAdapter(data: MutableList<RechargeProduct>) :
    BaseQuickAdapter<RechargeProduct, BaseViewHolder>(LayoutRes.item_price, data) {

    override fun convert(holder: BaseViewHolder, item: RechargeProduct) {
        holder.setText(IdRes.tv_num, item.num.toString())
        val tv_pay_amount: TextView = holder.getView(IdRes.tv_pay_amount)
        // The price text is the currency string followed by showPayAmount divided by 100.
        tv_pay_amount.setText(item.currency + item.showPayAmount / 100)

        val addView: LinearLayout = holder.getView(IdRes.layout_add)
        val iv_add_icon: ImageView = holder.getView(IdRes.iv_add_icon)
        // The bonus row appears only for a positive firstPayAddNum. With extraType 0 it shows "+N"
        // and the extra-num icon, so 50 gives "+50". With extraType 1 it shows "+<extra label> *N"
        // and the label icon.
        if (item.firstPayAddNum > 0) {
            addView.setVisibility(View.VISIBLE)
            if (item.extraType == 0) {
                holder.setText(IdRes.tv_add_num, "+" + (item.firstPayAddNum))
                iv_add_icon.setImageResource(DrawableRes.ic_extra_num)
            } else if (item.extraType == 1) {
                holder.setText(
                    IdRes.tv_add_num,
                    ("+" + context.getString(Constants.extra_label) + " *" + (item.firstPayAddNum))
                )
                iv_add_icon.setImageResource(DrawableRes.ic_extra_label)
            }
        } else {
            addView.setVisibility(View.GONE)
        }


        // A checked tile gets its fill plus a stroke of width 1, and an unchecked tile a plain
        // fill. Both get corner radius 15. A new drawable is built on every bind, so a recycled
        // view never shows another item's checked look.
        holder.itemView.setBackground(
            (if (item.isChecked) GradientDrawable().withSolidColor(context,
                        ResColors.price_checked_bg
                    ).withStroke(context,
                    ResColors.price_checked_stroke, 1
                ) else
                    GradientDrawable().withSolidColor(context, ResColors.price_normal_bg)).withCornerRadius(context, 15
            )
        )

    }

}
