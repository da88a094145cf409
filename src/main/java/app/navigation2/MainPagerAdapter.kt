/*
 * Supplies the ViewPager2 pages for the bottom tabs, one fragment per MenuItem and in the list's
 * order, so page positions line up with the tab indexes. Each page's fragment is chosen by the
 * item's button id.
 */
package app.navigation2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.heyo.joyme.R
import com.dalvetro.funchat.client.home.fragment.HomeFragment
import com.dalvetro.funchat.client.im.ImFragment
import com.dalvetro.funchat.client.match.MatchFragment
import com.dalvetro.funchat.client.me.MeFragment
import com.dalvetro.funchat.client.moment.MomentFragment
import gk.MenuItem

class MainPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val pages: List<MenuItem>
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment {
        // The timeline, message and me tabs use the fragment returned by buildFlutterView. An
        // unrecognised id yields an empty Fragment instead of throwing.
        return when (pages[position].itemId) {
            R.id.bottomHomeBtn -> HomeFragment()
            R.id.bottomTimelineBtn -> MomentFragment().buildFlutterView()
            R.id.bottomMatchBtn -> MatchFragment()
            R.id.bottomImBtn -> ImFragment().buildFlutterView()
            R.id.bottomMeBtn -> MeFragment().buildFlutterView()
            else -> Fragment()
        }
    }
}
