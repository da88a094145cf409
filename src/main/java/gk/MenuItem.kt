package gk

import android.view.Menu
import com.heyo.joyme.R

/**
 * One tab of the main bottom navigation: the menu id that also picks the tab's page, its icon,
 * and its place in the tab order.
 */
data class MenuItem(
    val itemId: Int,
    val iconRes: Int,
    val sort: Int,
    val groupId: Int = Menu.NONE,
) {
    /** The icon drawable resource, as the navigation menu sets it. */
    val icon: Int get() = iconRes

    /** The menu order: tabs are laid out by their sort value. */
    val order: Int get() = sort

    /** The tab's word (a string resource) under its icon, picked by the menu id. */
    val title: Int get() = when (itemId) {
        R.id.bottomHomeBtn -> R.string.tab_home
        R.id.bottomTimelineBtn -> R.string.tab_moment
        R.id.bottomMatchBtn -> R.string.tab_match
        R.id.bottomImBtn -> R.string.tab_messages
        else -> R.string.me
    }
}
