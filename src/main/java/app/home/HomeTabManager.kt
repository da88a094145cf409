/*
 * Keeps the home screen's tabs and one fragment per tab in the same order, and styles TabLayout
 * tabs from that list. setTabList converts protobuf navigation entries, marks only the first as
 * checked and rebuilds the fragments. bindTabView builds a custom view for the tab at a position,
 * and updateTabStyle restyles that view when the selection changes. setTabList has to run before
 * binding, or every position is out of range and is skipped.
 */
package app.home

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dc.pb.proto.PbNavigation
import com.google.android.material.tabs.TabLayout
import com.heyo.joyme.R
import com.dalvetro.funchat.client.home.fragment.AnchorHotFragment
import com.dalvetro.funchat.client.home.fragment.UserHotFragment
import com.dalvetro.funchat.client.home.model.HomeCardType
import com.dalvetro.funchat.client.home.model.TabModel

/**
 * 首页 Tab 管理器
 */
class HomeTabManager {

    val tabs: MutableList<TabModel> = mutableListOf()
    /**
     * Index-aligned with tabs: fragments[i] shows tabs[i]. The list is rebuilt whole on each
     * setTabList call.
     */
    val fragments: MutableList<Fragment> = mutableListOf()

    private fun rebuildFragments() {
        fragments.clear()
        tabs.forEach { tab ->
            // Anchors' tabs (card types from 101) list users; the others list anchors.
            fragments.add(
                if (tab.id >= HomeCardType.ANCHOR_HOT.value) AnchorHotFragment.newInstance(tab.id, tab.isSingleBox)
                else UserHotFragment.newInstance(
                    tabId = tab.id,
                    isFollowPage = tab.isSingleBox
                )
            )
        }
    }

    fun bindTabView(context: FragmentActivity?, tab: TabLayout.Tab?, position: Int) {

        // Positions past the end are ignored; with 3 tabs, position 3 gives 3 > 2 and returns
        // without touching the tab.
        if (position > tabs.size - 1) {
            return
        }

        val tabValue = tabs[position]

        tab ?: return
        context ?: return

        @SuppressLint("InflateParams")
        val tabView = View.inflate(context, R.layout.item_main_tab, null)
        val tabText = tabView.findViewById<TextView>(R.id.tvMainTab)

        // Makes the tab's own container transparent, so the look comes from the custom view.
        tab.view.setBackgroundColor(
            ContextCompat.getColor(
                tabView.context,
                android.R.color.transparent
            )
        )

        tabText.text = tabValue.name.trim()

        // The starting style comes from the model's checked flag, which setTabList sets only for
        // index 0.
        if (tabValue.checked) {
            tabText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tabText.setTextColor(ContextCompat.getColor(context, R.color.primaryText))
        } else {
            tabText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tabText.setTextColor(ContextCompat.getColor(context, R.color.subTextC))
        }

        tab.setCustomView(tabView)
    }

    fun setTabList(list: List<PbNavigation.PbNavigationInfo>) {
        this.tabs.clear()
        // Only i == 0 is created checked, so the first tab starts in the bold, primary-colour
        // style.
        list.forEachIndexed { i, item ->
            this.tabs.add(TabModel.pb2Model(item, i == 0))
        }
        rebuildFragments()
    }

    fun updateTabStyle(tab: TabLayout.Tab?, isSelected: Boolean) {

        // A tab with no custom view, one that never went through bindTabView, is left as it is.
        val tabView = tab?.customView ?: return
        val tabText = tabView.findViewById<TextView>(R.id.tvMainTab)

        if (isSelected) {
            tabText?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tabText.setTextColor(ContextCompat.getColor(tabView.context, R.color.primaryText))
        } else {
            tabText?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tabText.setTextColor(ContextCompat.getColor(tabView.context, R.color.subTextC))
        }
    }
}
