// Typed views of the app's one R (com.heyo.joyme.R) under the names that the code in this package
// reads: each member is the R field it stands for.
package app.shop.res

import com.heyo.joyme.R

object ColorRes {
    const val badgeBgDark = R.color.badge_bg_dark
    const val badgeBgLight = R.color.badge_bg_light
    const val nameTextColor = R.color.primaryText
    const val selectedStrokeColor = R.color.primary
    const val textColorDark = R.color.textDark
    const val textColorLight = R.color.textLight
}

object DrawableRes {
    const val animatedIcon = R.drawable.gift_animated
    const val celebrateIcon = R.drawable.gift_celebrate
    const val newIcon = R.drawable.gift_new
    const val placeholderDrawable = R.drawable.gift_placeholder
}

object IdRes {
    const val countText = R.id.countText
    const val effectIcon = R.id.effectIcon
    const val giftImage = R.id.giftImage
    const val itemContainer = R.id.itemContainer
    const val nameText = R.id.nameText
    const val priceIcon = R.id.priceIcon
    const val priceText = R.id.priceText
    const val recyclerView = R.id.recyclerView
}

object LayoutRes {
    const val giftItem = R.layout.gift_item
    const val giftPage = R.layout.gift_page
}

object StringRes {
    const val countFormat = R.string.gift_price_format
}
