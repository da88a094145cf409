/*
 * Binds one gift cell in a grid: a count badge, name, price, effect marker, image loaded from its
 * URL and a selection border, all colored by the light or dark style. Each bind rebuilds the badge
 * and border drawables and resets the click listener, so a recycled cell carries over none of
 * these from the gift it showed before.
 */
package app.shop.ui

import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.drawable.withCornerRadius
import app.drawable.withSolidColor
import app.drawable.withStroke
import gift.model.GiftItem as ShopGiftItem
import gift.GiftEffectType
import service.ServiceProvider
import app.shop.model.GiftActivityStyle
import app.shop.model.GiftItem
import app.shop.res.ColorRes
import app.shop.res.DrawableRes
import app.shop.res.IdRes
import app.shop.res.LayoutRes
import app.shop.res.StringRes
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

internal class ItemAdapter(
    data: MutableList<GiftItem>,
    private val style: GiftActivityStyle,
    private val callback: (ShopGiftItem) -> Unit
) : BaseQuickAdapter<GiftItem, BaseViewHolder>(LayoutRes.giftItem, data) {
    override fun convert(holder: BaseViewHolder, item: GiftItem) {
        val isDarkMode = style == GiftActivityStyle.DARK

        // The badge is hidden when the count is zero or less, but its text is still set; a count
        // of 3 reads "X3".
        holder.setVisible(
            IdRes.countText, item.gift.count > 0
        ).setText(
            IdRes.countText, "X${item.gift.count}"
        ).setTextColorRes(
            IdRes.countText, if (style == GiftActivityStyle.DARK)
                ColorRes.textColorDark else ColorRes.textColorLight
        )

        val countTextView = holder.getView<TextView>(IdRes.countText)
        // A new rounded drawable is made on every bind, so the badge color always follows the
        // current style.
        val bg = GradientDrawable().withCornerRadius(context, 5)
            .withSolidColor(context,
                if (isDarkMode) ColorRes.badgeBgDark else ColorRes.badgeBgLight
            )
        countTextView.background = bg

        holder.setText(IdRes.nameText, item.gift.name).setTextColorRes(
            IdRes.nameText, if (isDarkMode)
                android.R.color.white else ColorRes.nameTextColor
        )

        // Anchors see the gift price as text with the price icon hidden. Everyone else sees the
        // price beside the icon.
        if (ServiceProvider.instance.getAccountService().getAccount()?.isAnchor() == true) {
            holder.setText(
                IdRes.priceText, context.getString(
                    StringRes.countFormat, item.gift.price.amount.toString()
                )
            ).setGone(IdRes.priceIcon, true)
        } else {
            holder.setText(IdRes.priceText, item.gift.price.amount.toString())
                .setGone(IdRes.priceIcon, false)
        }

        // The icon shows for every type other than DEFAULT; NEW, ANIMATED and CELEBRATE each
        // choose their own drawable below.
        holder.setVisible(IdRes.effectIcon, item.gift.effectType != GiftEffectType.DEFAULT)
        when (item.gift.effectType) {
            GiftEffectType.NEW -> {
                holder.setImageResource(IdRes.effectIcon, DrawableRes.newIcon)
            }
            GiftEffectType.ANIMATED -> {
                holder.setImageResource(IdRes.effectIcon, DrawableRes.animatedIcon)
            }
            GiftEffectType.CELEBRATE -> {
                holder.setImageResource(IdRes.effectIcon, DrawableRes.celebrateIcon)
            }
            else -> {}
        }

        // The same placeholder is shown while the image loads and when loading fails.
        holder.getView<ImageView>(IdRes.giftImage).load(item.gift.imageUrl) {
            placeholder(DrawableRes.placeholderDrawable)
            error(DrawableRes.placeholderDrawable)
        }

        // Unselected cells get a transparent stroke of the same width, so the cell keeps one shape
        // and only the border color marks the choice.
        val borderDrawable =
            GradientDrawable().withStroke(
                context,
                if (item.isSelected) ColorRes.selectedStrokeColor else android.R.color.transparent,
                1
            ).withCornerRadius(context, 5)

        holder.getView<ConstraintLayout>(IdRes.itemContainer).apply {
            setOnClickListener {
                // Tapping the gift already chosen does nothing; otherwise the callback gets the
                // inner gift, not the list wrapper.
                if (!item.isSelected) callback.invoke(item.gift)
            }
            background = borderDrawable
        }
    }
}
