/*
 * Serves a fixed list of fragments to a ViewPager2, one page per fragment, returning the given
 * instance for each position.
 */
package app.shop.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class PageFragmentAdapter(
    activity: FragmentActivity,
    private val pages: List<Fragment>
) : FragmentStateAdapter(activity) {
    override fun createFragment(position: Int): Fragment {
        return pages[position]
    }

    override fun getItemCount(): Int {
        return pages.size
    }
}
