/*
 * Robolectric tests of the main screen's bottom tabs and its home tab, run through the FlutterSide
 * helpers. Before each test, logIn loads the system config, logs in, saves a profile and connects
 * for calls. tearDown clears the wake-up flag and ends FlutterSide. Tests build MainActivity with
 * main and read the bottom menu's item ids with tabs. They read the pager's current fragment with
 * page, which idles the looper first. userList polls until a home sub-list has loaded its rows, so
 * later taps land on real cards or on the empty-state button.
 */
package com.dalvetro.funchat.client.home

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.PrefsStore
import app.anchor.StartupViewModel
import app.channel.plugin.FlutterSide
import app.channel.plugin.FlutterSide.call
import app.channel.plugin.FlutterSide.views
import app.channel.plugin.FlutterSide.started
import app.channel.plugin.FlutterSide.waitFor
import app.user.WakeUpManager
import chatmessage.getLoginServiceModule
import com.dalvetro.foundation.base_services.route_service.activity.DCFlutterBoostActivity
import com.dalvetro.funchat.app.DCApplication
import com.dalvetro.funchat.client.chat.activity.ChatActivity
import com.dalvetro.funchat.client.home.fragment.HomeFragment
import com.dalvetro.funchat.client.home.fragment.UserHotFragment
import com.dalvetro.funchat.client.im.ImFragment
import com.dalvetro.funchat.client.main.MainActivity
import com.dalvetro.funchat.web.WebViewActivity
import com.dalvetro.uikit.navigation.OneBottomNavigationView
import com.dc.pb.proto.PbNavigation.PbMenuBar
import com.dc.pb.proto.PbUser.PbUserInfo
import com.dc.pb.proto.local.Channel.ChannelMethods
import com.dc.pb.proto.local.Channel.MainPageTab
import com.dc.pb.proto.local.PbWallet.PbWalletReq
import com.dc.pb.proto.local.PbWallet.PbWalletType
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.heyo.joyme.R
import com.idlefish.flutterboost.containers.FlutterBoostFragment
import com.youth.banner.Banner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import recharge.dialog.RechargeDialog
import routing.RouteRequest
import service.ServiceProvider

/** The main tabs and the home page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DCApplication::class)
class HomeJobsTest {

    /**
     * Runs before each test, so every test starts logged in, with a saved profile and a call
     * connection.
     */
    @Before
    fun logIn() {
        FlutterSide.loadSysConfig()
        FlutterSide.login()
        // profile waits for the save callback, so the stored nick is in place before any screen is
        // built.
        profile(PbUserInfo.newBuilder().setNick("Leo").build())
        FlutterSide.connectForCalls()
    }

    /**
     * JUnit runs this after each test, whether it passed or failed.
     */
    @After
    fun tearDown() {
        // The wake-up flag lives in a singleton, which outlives this test's application.
        WakeUpManager.getWakeUpFlag().value = false
        FlutterSide.end()
    }

    /**
     * Saves info as the logged-in user's info through the login service, then blocks until the
     * callback reports true. A false result leaves saved false, so waitFor keeps polling.
     */
    private fun profile(info: PbUserInfo) {
        var saved = false
        ServiceProvider.getLoginServiceModule().updateLoginUserInfo(info, true) { saved = it }
        waitFor("the profile") { saved }
    }

    /**
     * Runs MainActivity through its setup lifecycle with the given intent, so extras such as
     * toChat or toMatch reach its creation.
     */
    private fun main(intent: Intent = Intent()) = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    /**
     * Returns the bottom bar's menu item ids in display order. Comparing these lists checks both
     * the order and which tabs are hidden.
     */
    private fun tabs(main: MainActivity): List<Int> {
        val menu = main.findViewById<OneBottomNavigationView>(R.id.bottomGroup).getNavigationView().menu
        return (0 until menu.size()).map { menu.getItem(it).itemId }
    }

    /** The page the main pager shows. */
    private fun page(main: MainActivity): Fragment? {
        // Pending main-looper work runs first, so a tab or pager change has already added its
        // fragment.
        FlutterSide.idle()
        val pager = main.findViewById<ViewPager2>(R.id.mainViewPager)
        // ViewPager2's fragment adapter tags each page "f" plus its item id, so this finds the
        // shown page. The result is null while that page is not yet added.
        return main.supportFragmentManager.findFragmentByTag("f${pager.adapter!!.getItemId(pager.currentItem)}")
    }

    /** The shown list of the home tab [tabId], once its server rows are in. */
    private fun userList(main: MainActivity, tabId: Int): UserHotFragment {
        // Polls because the rows come from the server asynchronously. A sub-list whose view is not
        // yet created is passed over.
        var list: UserHotFragment? = null
        waitFor("home tab $tabId") {
            list = (page(main) as? HomeFragment)?.childFragmentManager?.fragments
                ?.filterIsInstance<UserHotFragment>()?.firstOrNull { it.tabId == tabId && it.view != null }
            // The list counts as ready once cards arrived or the empty button shows. For example,
            // the follow tab of a user who follows no one shows the button and no cards.
            list != null && (list!!.cards.isNotEmpty() || views(list!!.requireView()).any { it.id == R.id.emptyButton })
        }
        return list!!
    }

    @Test
    fun mainShowsTheServersTabsElseDefaultsAndHidesMatchInWakeUpMode() {
        val home = R.id.bottomHomeBtn
        // With no server menu cached, main falls back to the default order, with timeline second
        // and match third.
        assertEquals(listOf(home, R.id.bottomTimelineBtn, R.id.bottomMatchBtn, R.id.bottomImBtn, R.id.bottomMeBtn), tabs(main()))
        // The splash caches the server's menu.
        StartupViewModel().checkSysConfig()
        // An empty string is the default returned while the menu is not cached yet.
        waitFor("the menu") { PrefsStore.getString("K_MENU_CONFIG", "").isNotEmpty() }
        // With the cached menu, match comes before timeline.
        assertEquals(listOf(home, R.id.bottomMatchBtn, R.id.bottomTimelineBtn, R.id.bottomImBtn, R.id.bottomMeBtn), tabs(main()))
        // A user under 18 is in wake-up mode from the next login.
        profile(PbUserInfo.newBuilder().setAge(16).build())
        // Logging in again applies the under-18 profile saved just above.
        FlutterSide.login()
        waitFor("wake-up mode") { WakeUpManager.getWakeUpFlag().value }
        assertFalse(R.id.bottomMatchBtn in tabs(main()))
    }

    @Test
    fun theExhibitedTabOpensFirstAmongTheTabsShown() {
        // The menu as the splash caches it: moment switched off ahead of messages, the tab to open
        // first, which shares its sort with match (sorts 1, 1, 2, 2, 3).
        val menu = listOf(0 to 0, 1 to 1, 2 to 0, 3 to 0, 4 to 0).map { (type, state) ->
            PbMenuBar.newBuilder().setType(type).setState(state).setSort(type / 2 + 1).setExhibition(if (type == 3) 1 else 0).build()
        }
        // Written as JSON under the key the splash uses, so main reads it as the server's menu.
        PrefsStore.putValue("K_MENU_CONFIG", Gson().toJson(menu))

        val main = main()
        // The pager's index is mapped through the shown tabs, so the check holds however many tabs
        // the menu states hide.
        assertEquals(R.id.bottomImBtn, tabs(main)[main.findViewById<ViewPager2>(R.id.mainViewPager).currentItem])
    }

    @Test
    fun changeMainPageOpensTheMessagesTab() {
        // Opening a Flutter page first takes the app off the main screen, so the channel call has
        // to start MainActivity again.
        FlutterSide.openPage("/me")
        call(ChannelMethods.changeMainPage, MainPageTab.newBuilder().setName("toChat").build().toByteArray())
        // Main is built from the intent the call started, so its extras alone must select the
        // messages fragment.
        assertTrue(page(main(started(MainActivity::class.java))) is ImFragment)
    }

    @Test
    fun homeShowsTheServersTabsAndTheWalletAndRechargeOpens() {
        val main = main()
        // Waiting for the hot list (tab 2) ensures that the home fragment and its tab layout
        // exist.
        userList(main, 2)
        val home = page(main)!!.requireView()
        val tabs = home.findViewById<TabLayout>(R.id.homeTabLayout)
        // The tabs use a custom view, so each title is read from its tvMainTab text rather than
        // from TabLayout's own text.
        assertEquals(listOf("Hot", "New", "Follow"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tvMainTab).text.toString() })
        // A wallet refresh sent over the channel, the same way a Flutter page asks for it.
        call(ChannelMethods.wallet, PbWalletReq.newBuilder().setType(PbWalletType.refreshWallet).build().toByteArray())
        // The new user's balance shows as 0 once the refresh lands.
        waitFor("the wallet") { home.findViewById<TextView>(R.id.tv_wallet).text.toString() == "0" }
        // The network icon stays hidden for a regular user; the anchor test expects it to be set.
        assertEquals(View.GONE, home.findViewById<View>(R.id.homeNetworkIv).visibility)
        home.findViewById<View>(R.id.ll_home_btn).performClick()
        assertTrue(FlutterSide.latestDialog() is RechargeDialog)
    }

    @Test
    fun userCardsOpenTheProfileOrACallAndBannersOpenRechargeOrWeb() {
        val main = main()
        val hot = userList(main, 2)
        // Adapter position 1 holds the first card, so its uid matches cards[0].
        val card = hot.requireView().findViewById<RecyclerView>(R.id.rvUserHot).findViewHolderForAdapterPosition(1)!!.itemView
        card.performClick()
        // A card tap routes to the Flutter /user page with the card's uid in url_param.
        val user = started(DCFlutterBoostActivity::class.java)
        assertEquals("/user", user.getStringExtra("url"))
        assertEquals(hot.cards[0].uid, (user.getSerializableExtra("url_param") as Map<*, *>)["uid"])
        // Card taps are debounced for a second.
        Thread.sleep(1000)
        // The video button on the same card starts the call screen.
        card.findViewById<View>(R.id.hotCardVideo).performClick()
        started(ChatActivity::class.java)

        // single fails unless the list holds exactly one banner.
        val banner = views(hot.requireView()).filterIsInstance<Banner<*, *>>().single()
        // The banner loops: page 1 + n holds banner n.
        fun bannerPage(position: Int): View {
            // No smooth scroll, so there is no animation to wait out. For example, position 0 sets
            // item 1.
            banner.setCurrentItem(position + 1, false)
            var page: View? = null
            // Pages are matched by the position tag the banner library sets, not by child order,
            // because the loop keeps extra copies of pages.
            waitFor("banner $position") { page = views(banner).firstOrNull { it.getTag(com.youth.banner.R.id.banner_pos_key) == position }; page != null }
            return page!!
        }
        // The first banner opens the recharge dialog, and the second opens a web page whose URL
        // ends in /activity.
        bannerPage(0).performClick()
        assertTrue(FlutterSide.latestDialog() is RechargeDialog)
        bannerPage(1).performClick()
        val web = started(WebViewActivity::class.java).getParcelableExtra<RouteRequest>("arguments")!!
        assertTrue((web.routeParams!!["k_web_url"] as String).endsWith("/activity"))

        // The user follows no one: the follow tab's button goes to the messages tab.
        page(main)!!.requireView().findViewById<ViewPager2>(R.id.homeViewPage).currentItem = 2
        // The follow list has tab id 4. The home pager's index 2 shows it.
        val follow = userList(main, 4)
        follow.requireView().findViewById<View>(R.id.emptyButton).performClick()
        assertTrue(started(MainActivity::class.java).getBooleanExtra("toChat", false))
    }

    @Test
    fun anchorsSeeUserCardsAndTheirNetworkAndDoNotDisturbIcons() {
        val account = ServiceProvider.getAccountService()
        // Logging the default user out first lets the next login reach a different account.
        account.logout()
        waitFor("the logout") { !account.isLoggedIn() }
        // An anchor signs in from her own phone.
        PrefsStore.putValue("K_DEVICE_ID", "anchor-Mia")
        // This login runs with the anchor device id stored just above.
        FlutterSide.login()
        val main = main()
        // The anchor home shows rvAnchorHot instead of the user list, so it is found by id among
        // the page's views.
        var list: RecyclerView? = null
        waitFor("the user cards") {
            list = page(main)?.view?.let { views(it) }?.filterIsInstance<RecyclerView>()?.firstOrNull { it.id == R.id.rvAnchorHot }
            (list?.adapter?.itemCount ?: 0) > 1
        }
        val home = page(main)!!.requireView()
        // Robolectric's drawable shadow records the resource the icon was created from.
        assertEquals(R.drawable.ic_network_best, shadowOf(home.findViewById<ImageView>(R.id.homeNetworkIv).drawable).createdFromResId)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.homeDndModeIv).visibility)
        // Position 1 is the first card, as in the user list, which is why more than one item was
        // awaited.
        val card = list!!.findViewHolderForAdapterPosition(1)!!.itemView
        card.performClick()
        assertEquals("/user", started(DCFlutterBoostActivity::class.java).getStringExtra("url"))
        card.findViewById<View>(R.id.hotCardVideo).performClick()
        started(ChatActivity::class.java)
    }

    @Test
    fun theFlutterTabsOpenTheirPages() {
        val main = main()
        val bar = main.findViewById<OneBottomNavigationView>(R.id.bottomGroup).getNavigationView()
        // Each tab is selected in turn and its page read. The Flutter fragment's view here is a
        // TextView holding the page's route.
        val urls = listOf(R.id.bottomTimelineBtn, R.id.bottomImBtn, R.id.bottomMeBtn).map {
            bar.selectedItemId = it
            (page(main) as FlutterBoostFragment).requireView().let { view -> (view as TextView).text.toString() }
        }
        assertEquals(listOf("/moment", "/im", "/me"), urls)
    }
}
