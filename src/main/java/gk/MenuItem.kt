package gk

import android.view.Menu

/**
 * One tab of the main bottom navigation: the menu id that also picks the tab's page, its icon,
 * and its place in the tab order.
 */
data class MenuItem(
    val itemId: Int,
    val iconRes: Int,
    val sort: Int,
    val title: String = "",
    val groupId: Int = Menu.NONE,
) {
    /** The icon drawable resource, as the navigation menu sets it. */
    val icon: Int get() = iconRes

    /** The menu order: tabs are laid out by their sort value. */
    val order: Int get() = sort
}
