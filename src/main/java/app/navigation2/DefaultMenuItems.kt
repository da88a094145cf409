/*
 * Defines the five default bottom-bar tabs as lazily built values. Each one pairs a button id with
 * its icon selector and a fixed sort position from 0 to 4. The view model falls back to them when
 * the stored menu config yields no tabs.
 */
package app.navigation2

import com.heyo.joyme.R
import gk.MenuItem

val homeMenuItem: MenuItem by lazy {
    MenuItem(
        itemId = R.id.bottomHomeBtn,
        iconRes = R.drawable.selector_main_one_on_one_icon,
        sort = 0
    )
}

val timelineMenuItem: MenuItem by lazy {
    MenuItem(
        itemId = R.id.bottomTimelineBtn,
        iconRes = R.drawable.selector_main_moment_icon,
        sort = 1
    )
}

val matchMenuItem: MenuItem by lazy {
    MenuItem(
        itemId = R.id.bottomMatchBtn,
        iconRes = R.drawable.selector_main_match_icon,
        sort = 2
    )
}

val imMenuItem: MenuItem by lazy {
    MenuItem(
        itemId = R.id.bottomImBtn,
        iconRes = R.drawable.selector_main_msg_icon,
        sort = 3
    )
}

val meMenuItem: MenuItem by lazy {
    MenuItem(
        itemId = R.id.bottomMeBtn,
        iconRes = R.drawable.selector_main_me_icon,
        sort = 4
    )
}
