/*
 * Runs the recharge, pay-method and VIP flows against the app's local server and Robolectric's
 * billing environment. The flows start either from the wallet calls Flutter makes or from the
 * native recharge page. Each test opens a Flutter page, loads the system config and logs in;
 * tearDown resets the server's purchase verifier and ends the Flutter side. For store purchases,
 * PaidStore is placed into the app's billing service by reflection, so queryPurchases finds one
 * paid purchase of an order placed on the server. AppServer.purchaseVerifier then decides whether
 * the server counts that purchase as paid. Wallet refreshes reach Flutter as walletUpdate calls,
 * which the tests count to know when a fetch has finished.
 */
package app.recharge

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.PrefsStore
import app.SessionHolder
import app.analytics.CallEntry
import app.channel.plugin.FlutterSide
import app.channel.plugin.FlutterSide.call
import app.channel.plugin.FlutterSide.tap
import app.channel.plugin.FlutterSide.texts
import app.channel.plugin.FlutterSide.waitFor
import app.dialogs.ResultDialog
import app.dialogs.VipPromptDialog
import app.http2.HttpRequest
import app.shop.VipDialog
import appserver.AppServer
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryPurchasesParams
import com.dalvetro.funchat.app.DCApplication
import com.dalvetro.funchat.client.recharge.RechargeActivity
import com.dalvetro.funchat.dialog.PayTypeDialog
import com.dalvetro.funchat.web.WebViewActivity
import com.dc.pb.proto.PbFinance.PbMyWalletResp
import com.dc.pb.proto.PbFinance.PbPayReq
import com.dc.pb.proto.PbFinance.PbPayResp
import com.dc.pb.proto.PbPush.PbChargeSucNotice
import com.dc.pb.proto.local.Channel.ChannelMethods
import com.dc.pb.proto.local.PbNotify.PbNotifyEvent
import com.dc.pb.proto.local.PbRechargeSourceOuterClass.PbGoldSource
import com.dc.pb.proto.local.PbRechargeSourceOuterClass.PbRechargeSource
import com.dc.pb.proto.local.PbWallet.PbWalletReq
import com.dc.pb.proto.local.PbWallet.PbWalletType
import com.heyo.joyme.R
import googlepay.GooglePayService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import recharge.dialog.RechargeDialog
import routing.RouteRequest
import service.ServiceProvider
import java.net.URL
import java.time.Duration

/** Recharge, pay and VIP, against the server replacement and the served billing library. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DCApplication::class)
class RechargeJobsTest {
    /**
     * The Flutter page opened in logIn; its strings give the button labels that the taps look for.
     */
    private lateinit var page: Activity
    /**
     * A getter, so the recharge service is read from ServiceProvider at each use.
     */
    private val wallet get() = ServiceProvider.getRechargeService()

    @Before
    fun logIn() {
        page = FlutterSide.openPage("/im")
        FlutterSide.loadSysConfig()
        FlutterSide.login()
    }

    @After
    fun tearDown() {
        // Sets the verifier back to refusing, so the answer one test chose does not carry into the
        // next.
        AppServer.purchaseVerifier = { false }
        FlutterSide.end()
    }

    /**
     * Sends a PbWalletReq of this type on the wallet method. The source is set only when one is
     * given.
     */
    private fun fromFlutter(type: PbWalletType, source: PbRechargeSource? = null) = call(
        ChannelMethods.wallet,
        PbWalletReq.newBuilder().setType(type).apply { source?.let { setSource(it) } }.build().toByteArray()
    )

    /** The newest dialog of this kind on screen, once the server's answers have been bound. */
    private inline fun <reified T : Dialog> shown(): T {
        // Polls until a showing dialog of type T is found, then runs 50 ms of the main looper so
        // the bound data is on screen.
        var dialog: T? = null
        waitFor(T::class.java.simpleName) {
            dialog = ShadowDialog.getShownDialogs().lastOrNull { it is T && it.isShowing } as T?
            dialog != null
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return dialog!!
    }

    private fun Dialog.view() = window!!.decorView

    /**
     * The latest toast's texts, or an empty list when there is no toast or it has no view. This
     * lets the waits poll before any toast exists.
     */
    private fun toast(): List<String> = ShadowToast.getLatestToast()?.view?.let { texts(it) } ?: emptyList()

    private fun nextScreen(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Same as in the push tests: each call takes one recorded start off the record.
        waitFor("a new screen") { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity
    }

    private fun openRechargePage(): RechargeActivity {
        // Routing only records a start of RechargeActivity; the page is built from that intent.
        ServiceProvider.getRouteNavigator().pushRoute("/recharge", null, 0)
        return Robolectric.buildActivity(RechargeActivity::class.java, nextScreen()).setup().get()
    }

    /**
     * The view of the newest DialogFragment. last throws when there is none, and requireView
     * throws when it has no view yet.
     */
    private fun fragmentDialog(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last().requireView()

    @Test
    fun rechargePageShowsPackagesAndTheTimedFirstOfferAndAsksBeforeLeaving() {
        val screen = openRechargePage()
        val root = screen.window.decorView
        // Waits for the package list to bind, judged by the text 600.
        waitFor("the packages") { "600" in texts(root) }
        val shown = texts(root)
        assertTrue(shown.containsAll(listOf("100", "60", "First recharge: double coins")))
        // The hour's window counts down on the wall clock from 01:00:00; a second may have passed.
        assertTrue(shown.containsAll(listOf("01", "00")) || shown.containsAll(listOf("00", "59")))

        tap(root, screen.getString(R.string.help))
        val help = nextScreen()
        assertEquals(WebViewActivity::class.java.name, help.component?.className)
        // The app config's help link is a page of the server.
        val link = help.getParcelableExtra<RouteRequest>("arguments")!!.routeParams!!["k_web_url"] as String
        // The link points at the local server, and reading it returns the help text.
        assertTrue(link.startsWith(AppServer.baseUrl) && URL(link).readText().startsWith("Coins"))
        // Back does not leave at once. A confirm dialog asks first, and giving up finishes the
        // page.
        screen.onBackPressed()
        assertFalse(screen.isFinishing)
        tap(shown<ui.dialog.ConfirmDialog>().view(), screen.getString(R.string.recheck_give_up))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun anExpiredFirstOfferIsNotShown() {
        val uid = ServiceProvider.getAccountService().getUid()
        // Marks the first-offer countdown, keyed by uid, as started 3,601,000 ms ago: one hour and
        // one second. The hour has run out before the page opens.
        PrefsStore.putValue("k_start_recharge_countdown_time_millis$uid", System.currentTimeMillis() - 3_601_000)
        val root = openRechargePage().window.decorView
        waitFor("the packages") { "600" in texts(root) }
        assertFalse("First recharge: double coins" in texts(root))
    }

    @Test
    fun choosingAnotherPayMethodOpensItsPayPage() {
        val screen = openRechargePage()
        // The button opens the pay methods once both the packages and the methods have loaded.
        waitFor("the packages") { "600" in texts(screen.window.decorView) && !screen.mViewModel.payTypes.value.isNullOrEmpty() }
        screen.findViewById<android.view.View>(R.id.rechargeTv).performClick()
        // Runs the main looper so the pay method dialog fragment is added and has a view to tap
        // in.
        shadowOf(Looper.getMainLooper()).idle()
        tap(fragmentDialog(screen), "ZPay")

        val browser = nextScreen()
        // ZPay is paid in the browser: an ACTION_VIEW of a /pay/ page on the local server, with
        // the pay method dialog gone.
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertTrue(browser.dataString!!.startsWith("${AppServer.baseUrl}/pay/"))
        assertTrue(screen.supportFragmentManager.fragments.none { it is PayTypeDialog })
    }

    @Test
    fun quickRechargeOrdersGoogleCoinsThatTheStoreCannotSellHere() {
        // showRecharge opens the quick recharge popup over the Flutter page.
        fromFlutter(PbWalletType.showRecharge)
        val popup = shown<RechargeDialog>()
        waitFor("the packages") { "600" in texts(popup.view()) }
        tap(popup.view(), page.getString(R.string.recharge))

        waitFor("the store's answer") { "This product is not available" in toast() }
        // The order stored pay type 1, the same type that orderCoins sends for Google Pay.
        assertEquals(1, PrefsStore.getInt("K_PAY_TYPE", 0))
    }

    @Test
    fun aPayMethodTheServerDoesNotOfferFallsBackToGooglePay() {
        // A stored pay type of 3, which the server does not offer.
        PrefsStore.putValue("K_PAY_TYPE", 3)
        fromFlutter(PbWalletType.showRecharge)
        val popup = shown<RechargeDialog>()
        waitFor("the packages") { "600" in texts(popup.view()) }
        tap(popup.view(), page.getString(R.string.recharge))

        // The order falls back to pay type 1 and then reaches the store.
        waitFor("the Google order") { PrefsStore.getInt("K_PAY_TYPE", 0) == 1 }
        waitFor("the store's answer") { "This product is not available" in toast() }
    }

    @Test
    fun buyingVipOrdersTheVipProduct() {
        fromFlutter(PbWalletType.showSubscribeVip)
        val vip = shown<VipDialog>()
        waitFor("the VIP goods") { "VIP 30 days" in texts(vip.view()) }
        tap(vip.view(), page.getString(R.string.become_vip))

        waitFor("the store's answer") { "This product is not available" in toast() }
    }

    @Test
    fun theVipPromptLeadsToBuyingVip() {
        fromFlutter(PbWalletType.showNeedVip)
        val prompt = shown<VipPromptDialog>()
        // Choosing to become VIP closes the prompt and opens the VIP dialog.
        tap(prompt.view(), page.getString(R.string.become_vip))

        assertFalse(prompt.isShowing)
        shown<VipDialog>()
    }

    @Test
    fun flutterReadsAndRefreshesTheWalletAndHearsWhenTheGoldOfferIsDeclined() {
        // getWallet answers at once with an encoded PbMyWalletResp; a freshly logged-in account
        // has 0 gold.
        assertEquals(0, PbMyWalletResp.parseFrom(fromFlutter(PbWalletType.getWallet).result as ByteArray).gold)
        fromFlutter(PbWalletType.refreshWallet)
        // refreshWallet leads to a walletUpdate call on Flutter once the server has replied.
        waitFor("walletUpdate") { FlutterSide.received(ChannelMethods.walletUpdate).isNotEmpty() }
        fromFlutter(PbWalletType.sendGoldSource, PbRechargeSource.newBuilder().setGoldSource(PbGoldSource.homeVideoCall).build())
        // sendGoldSource records homeVideoCall as the active entry.
        assertEquals(CallEntry.HOME_VIDEO_CALL, SessionHolder.activeItem)

        // showNeedGold is answered only when its popup closes. Closing it and giving up in the
        // confirm dialog answers false.
        val reply = fromFlutter(PbWalletType.showNeedGold)
        val popup = shown<RechargeDialog>()
        popup.findViewById<android.view.View>(R.id.list_image).performClick()
        tap(shown<ui.dialog.ConfirmDialog>().view(), page.getString(R.string.recheck_give_up))
        assertEquals(false, reply.result)
        assertFalse(popup.isShowing)
    }

    /** Places a Google Pay order for 100 coins, as the app does before the store's billing flow. */
    private fun orderCoins(): String {
        var chargeId: String? = null
        // Product coins100 with pay type 1. The server's chargeId names the order and is returned
        // once the reply arrives.
        val body = PbPayReq.newBuilder().setChargeProdId("coins100").setPayType(1).build()
        ServiceProvider.getBizRequester().send(HttpRequest.protoRequestWithParser(
            "/funchat-finance-service/paymentplatform/protocolbuf/auth/pay", body) { PbPayResp.parseFrom(it) }) {
            chargeId = it.data?.chargeId
        }
        waitFor("the order") { chargeId != null }
        return chargeId!!
    }

    /** The store's purchase of the order, bought by this account, as the billing flow returns it. */
    private fun purchase(chargeId: String) = Purchase(
        """{"orderId":"GPA.$chargeId","packageName":"${page.packageName}","productId":"coins_100",
        "purchaseTime":1,"purchaseState":0,"purchaseToken":"token-$chargeId","acknowledged":false,
        "obfuscatedAccountId":"${ServiceProvider.getAccountService().getUid()}","obfuscatedProfileId":"$chargeId"}""",
        "signature"
    )

    /** Answers paid in place of the store: this test's code alone sets it, into the app's billing service. */
    private fun storeAnswersPaid(purchase: Purchase) {
        // The cast fails the test unless the billing service is a GooglePayService.
        val service = ServiceProvider.getBillingService() as GooglePayService
        // Replaces the service's private billingClient by reflection, so the service's later store
        // calls reach PaidStore.
        GooglePayService::class.java.getDeclaredField("billingClient").apply { isAccessible = true }
            .set(service, PaidStore(purchase))
    }

    /** Restores the store's purchases, as the app does on connecting and on each heartbeat. */
    private fun restoreAndVerify(paid: Boolean): Int {
        var asked = false
        // The server's verification answers paid or not as told, and records that it was asked.
        AppServer.purchaseVerifier = { asked = true; paid }
        // Queries the store's purchases, which PaidStore answers with its single purchase.
        ServiceProvider.getBillingService().queryPurchases(true)
        waitFor("the server's verification") { asked }
        // Counts the walletUpdate calls before fetching, so the wait below ends on this fetch's
        // update and not an earlier one.
        val updates = FlutterSide.received(ChannelMethods.walletUpdate).size
        wallet.fetchWallet()
        waitFor("the wallet") { FlutterSide.received(ChannelMethods.walletUpdate).size > updates }
        return wallet.getWallet().gold
    }

    @Test
    fun aPurchaseTheStoreAnswersPaidIsVerifiedCreditedAndAcknowledged() {
        val purchase = purchase(orderCoins())
        storeAnswersPaid(purchase)

        assertEquals(100, restoreAndVerify(paid = true))
        // The value kept under the orderId is expected to fall to 0 once the purchase is consumed;
        // an unverified purchase keeps 1.
        waitFor("the acknowledgement") { PrefsStore.getInt(purchase.orderId!!, 0) == 0 }
        val root = openRechargePage().window.decorView
        // The recharge page's richman wall then lists this 100-gold recharge.
        waitFor("the richman wall") { texts(root).any { it.endsWith(" recharged 100 golds") } }
    }

    @Test
    fun aPurchaseTheServerCannotVerifyCreditsNothing() {
        val purchase = purchase(orderCoins())
        storeAnswersPaid(purchase)

        assertEquals(0, restoreAndVerify(paid = false))
        // Left unverified, the purchase stays marked with 1 under its orderId.
        assertEquals(1, PrefsStore.getInt(purchase.orderId!!, 0))
    }

    @Test
    fun theRechargeSuccessPushUpdatesTheWalletAndShowsTheResult() {
        // A pushed notice of 160 gold through zpay.
        val notice = PbChargeSucNotice.newBuilder().setStatus(2).setType(1).setGoldNum(160).setChargeChannel("zpay").build()
        FlutterSide.push(PbNotifyEvent.userRechargeSuccess, notice)

        // Checked without waiting: the wallet already holds 160 when push returns, and the last
        // walletUpdate sent to Flutter carries the same amount.
        assertEquals(160, wallet.getWallet().gold)
        assertEquals(160, PbMyWalletResp.parseFrom(FlutterSide.received(ChannelMethods.walletUpdate).last().arguments as ByteArray).gold)
        // Runs 1.5 s of main looper time, after which the result dialog is expected to be up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        shown<ResultDialog>()
    }

    /** The store with this test's purchase, paid: it lists it and consumes it; nothing else is asked of it here. */
    private class PaidStore(private val purchase: Purchase) : BillingClient() {
        /**
         * A single OK result, shared by every answer below that returns or reports one.
         */
        private val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        /**
         * Calls the listener at once, on the caller's thread, with this test's purchase as the
         * only one.
         */
        override fun queryPurchasesAsync(p: QueryPurchasesParams, l: PurchasesResponseListener) = l.onQueryPurchasesResponse(ok, listOf(purchase))
        override fun consumeAsync(p: com.android.billingclient.api.ConsumeParams, l: com.android.billingclient.api.ConsumeResponseListener) =
            l.onConsumeResponse(ok, p.purchaseToken)
        override fun isReady() = true
        override fun getConnectionState() = ConnectionState.CONNECTED
        override fun endConnection() {}
        /**
         * Connecting reports setup as finished at once.
         */
        override fun startConnection(l: com.android.billingclient.api.BillingClientStateListener) = l.onBillingSetupFinished(ok)
        override fun isFeatureSupported(f: String) = ok
        override fun launchBillingFlow(a: Activity, p: com.android.billingclient.api.BillingFlowParams) = TODO()
        override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener) = TODO()
        override fun showExternalOfferInformationDialog(a: Activity, l: com.android.billingclient.api.ExternalOfferInformationDialogListener) = TODO()
        override fun showInAppMessages(a: Activity, p: com.android.billingclient.api.InAppMessageParams, l: com.android.billingclient.api.InAppMessageResponseListener) = TODO()
        override fun acknowledgePurchase(p: com.android.billingclient.api.AcknowledgePurchaseParams, l: com.android.billingclient.api.AcknowledgePurchaseResponseListener) = TODO()
        override fun createAlternativeBillingOnlyReportingDetailsAsync(l: com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener) = TODO()
        override fun createExternalOfferReportingDetailsAsync(l: com.android.billingclient.api.ExternalOfferReportingDetailsListener) = TODO()
        override fun getBillingConfigAsync(p: com.android.billingclient.api.GetBillingConfigParams, l: com.android.billingclient.api.BillingConfigResponseListener) = TODO()
        override fun isAlternativeBillingOnlyAvailableAsync(l: com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener) = TODO()
        override fun isExternalOfferAvailableAsync(l: com.android.billingclient.api.ExternalOfferAvailabilityListener) = TODO()
        override fun queryProductDetailsAsync(p: com.android.billingclient.api.QueryProductDetailsParams, l: com.android.billingclient.api.ProductDetailsResponseListener) = TODO()
        override fun queryPurchaseHistoryAsync(p: com.android.billingclient.api.QueryPurchaseHistoryParams, l: com.android.billingclient.api.PurchaseHistoryResponseListener) = TODO()
        override fun queryPurchaseHistoryAsync(t: String, l: com.android.billingclient.api.PurchaseHistoryResponseListener) = TODO()
        override fun queryPurchasesAsync(t: String, l: PurchasesResponseListener) = TODO()
        override fun querySkuDetailsAsync(p: com.android.billingclient.api.SkuDetailsParams, l: com.android.billingclient.api.SkuDetailsResponseListener) = TODO()
    }
}
