/*
 * Robolectric tests of the match tab, random matching and the daily free-chat tip on MainActivity.
 * logIn loads the config, logs in and keeps the returned uid in me, completes the profile and
 * connects for calls. Server answers arrive asynchronously, so the tests poll with waitFor. Server
 * events are simulated with FlutterSide.push. The current pager page is found by the "f" plus item
 * id tag that ViewPager2's adapter gives its fragments.
 */
package com.dalvetro.funchat.client.match

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.channel.plugin.FlutterSide
import app.channel.plugin.FlutterSide.call
import app.channel.plugin.FlutterSide.started
import app.channel.plugin.FlutterSide.waitFor
import chatmessage.getChatModule
import com.dalvetro.funchat.app.DCApplication
import com.dalvetro.funchat.client.chat.activity.ChatActivity
import com.dalvetro.funchat.client.main.MainActivity
import com.dalvetro.funchat.dialog.FreeChatTipsDialog
import com.dc.pb.proto.PbSelveren.PbSelveRenInfo
import com.dc.pb.proto.PbSelveren.PbSelveRenType
import com.dc.pb.proto.PbSelveren.PbSelveRenUserInfo
import com.dc.pb.proto.PbSelveren.PbSendInvitedResp
import com.dc.pb.proto.local.Channel.ChannelMethods
import com.dc.pb.proto.local.PbNotify.PbNotifyEvent
import com.dc.pb.proto.local.PbWallet.PbWalletReq
import com.dc.pb.proto.local.PbWallet.PbWalletType
import com.heyo.joyme.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import recharge.dialog.RechargeDialog
import service.ServiceProvider

/** The match jobs: the match tab, random matching and the daily free-chat tip. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DCApplication::class)
class MatchJobsTest {
    /** The first anchor of the server's data file. */
    private val anchor = 10_001L
    /**
     * The uid returned by login. The matched call names it as both the invited user and the payer.
     */
    private var me = 0L

    @Before
    fun logIn() {
        FlutterSide.loadSysConfig()
        me = FlutterSide.login()
        // The new user completes the profile, as main is reached.
        FlutterSide.completeProfile()
        FlutterSide.connectForCalls()
    }

    @After
    fun tearDown() = FlutterSide.end()

    private fun main(intent: Intent = Intent()) =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    @Test
    fun matchTabShowsWalletAndFreeMatchThenStartsMatching() {
        // The toMatch extra makes main open on the match tab.
        val main = main(Intent().putExtra("toMatch", true))
        var tab: View? = null
        // The tab's view exists only once the fragment has been added and created.
        waitFor("the match tab") { tab = main.supportFragmentManager.fragments.filterIsInstance<MatchFragment>().firstOrNull()?.view; tab != null }
        // A Flutter page asks for the wallet, as the app's pages do.
        call(ChannelMethods.wallet, PbWalletReq.newBuilder().setType(PbWalletType.refreshWallet).build().toByteArray())
        waitFor("the wallet") { tab!!.findViewById<TextView>(R.id.tv_wallet).text.toString() == "0" }
        // The free-match label appears after the tab's data loads.
        waitFor("the free match") { tab!!.findViewById<View>(R.id.matchFreeTv).visibility == View.VISIBLE }

        tab!!.findViewById<View>(R.id.ll_recharge).performClick()
        assertTrue(FlutterSide.latestDialog() is RechargeDialog)

        tab!!.findViewById<View>(R.id.matchInfoOutCl).performClick()
        // Tapping the match card starts the matching screen.
        started(MatchActivity::class.java)
    }

    @Test
    fun matchingJoinsThePoolAndOpensTheCallTheServerMatches() {
        // Setup alone puts the user in the match pool; no tap is needed.
        Robolectric.buildActivity(MatchActivity::class.java).setup()
        val chat = ServiceProvider.getChatModule()
        waitFor("the match pool") { chat.isMatching() }

        val call = PbSelveRenInfo.newBuilder().setSelveRenNo(7).setUid(anchor).setBeInvitedUid(me).setPayUid(me)
            .setCallType(PbSelveRenType.PbSelveRenType_video).setPrice(60)
        val match = PbSendInvitedResp.newBuilder().setSelveRen(call)
            .setUserInfo(PbSelveRenUserInfo.newBuilder().setUid(anchor).setNick("Mia").setAnchor(true)).build()
        // Sent as the randomMatch push the server sends when it pairs the user.
        FlutterSide.push(PbNotifyEvent.randomMatch, match)

        started(ChatActivity::class.java)
        assertTrue(chat.getChatSession()!!.isRandomMatch)
        assertEquals(anchor, chat.getChatSession()!!.otherUid)
        // The pool is left only after the call screen opens, so this is polled.
        waitFor("leaving the pool") { !chat.isMatching() }
    }

    @Test
    fun freeChatTipShowsOnceADayAndGoesToTheMatchTab() {
        val main = main()
        var tip: FreeChatTipsDialog? = null
        // Main shows the tip on its own for this user; it counts as shown once its view exists.
        waitFor("the tip") { tip = main.supportFragmentManager.fragments.filterIsInstance<FreeChatTipsDialog>().firstOrNull(); tip?.view != null }
        tip!!.requireView().findViewById<View>(R.id.tv_go_match).performClick()
        FlutterSide.idle()

        val pager = main.findViewById<ViewPager2>(R.id.mainViewPager)
        assertTrue(main.supportFragmentManager.findFragmentByTag("f${pager.adapter!!.getItemId(pager.currentItem)}") is MatchFragment)
        // A second main on the same day finds the tip already shown and does not show it again.
        val again = main()
        FlutterSide.idle()
        assertTrue(again.supportFragmentManager.fragments.none { it is FreeChatTipsDialog })
    }

    @Test
    fun theFreeChatTipRebuiltAfterARotationStillGoesToTheMatchTab() {
        val screen = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup()
        waitFor("the tip") { screen.get().supportFragmentManager.fragments.any { it is FreeChatTipsDialog } }
        FlutterSide.idle()
        // recreate destroys and rebuilds the activity, as a rotation does, and the fragment
        // manager restores the tip.
        val main = screen.recreate().get()
        FlutterSide.idle()
        // The system's rebuilt tip comes first (the screen's view model shows its URL once more).
        val tip = main.supportFragmentManager.fragments.filterIsInstance<FreeChatTipsDialog>().first()
        tip.requireView().findViewById<View>(R.id.tv_go_match).performClick()
        FlutterSide.idle()

        val pager = main.findViewById<ViewPager2>(R.id.mainViewPager)
        assertTrue(main.supportFragmentManager.findFragmentByTag("f${pager.adapter!!.getItemId(pager.currentItem)}") is MatchFragment)
    }
}
