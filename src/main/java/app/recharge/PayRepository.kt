package app.recharge

import android.app.Activity
import app.finance.PayType
import app.finance.RechargeProduct
import app.finance.WallRecord
import app.finance.Wallet
import com.android.billingclient.api.Purchase
import com.dc.pb.proto.PbPush.PbChargeSucNotice
import service.Protocol
import service.ServiceProvider

/**
 * The recharge service: wallet, pay types, products, orders, Google purchase verification and the
 * recharge dialogs. RechargeManager implements it; callers reach it through ServiceProvider.
 */
interface PayRepository : Protocol {

    /** Kept weakly; the observer is told of wallet, VIP and recharge changes. */
    fun addObserver(observer: RechargeListener)

    fun removeObserver(observer: RechargeListener)

    fun isChargeInProgress(): Boolean

    fun setChargeInProgress(inProgress: Boolean)

    /** The cached wallet; when none is cached yet a fetch starts and an empty wallet is returned. */
    fun getWallet(): Wallet

    fun fetchWallet()

    fun queryPayTypes(callback: (List<PayType>) -> Unit)

    fun queryChargeProducts(callback: (List<RechargeProduct>) -> Unit)

    fun queryRichmanWall(callback: (List<WallRecord>) -> Unit)

    /** Orders a product through the pay type; Google Pay goes on into the billing flow. */
    fun submitPay(thirdPartProductId: String, chargeProdId: String, payType: Int, source: String, retry: Boolean)

    /** Verifies a Google purchase with the server; retry passes run without the loading dialog. */
    fun verifyGooglePurchase(purchase: Purchase, retry: Boolean)

    /** A recharge-success push from the server. */
    fun onChargeNotice(notice: PbChargeSucNotice)

    /** Opens the recharge page unless skipPage, then runs afterShow. */
    fun onRechargeAction(
        activity: Activity?,
        needsReconfirmCancel: Boolean,
        unusedFlag: Boolean,
        onCancel: (() -> Unit)?,
        afterShow: (() -> Unit)?,
        skipPage: Boolean
    )

    /** onRechargeAction after delayMillis. */
    fun showRechargeDelayed(
        activity: Activity?,
        needsReconfirmCancel: Boolean,
        unusedFlag: Boolean,
        onCancel: (() -> Unit)?,
        afterShow: (() -> Unit)?,
        delayMillis: Int,
        skipPage: Boolean
    )

    /**
     * The recharge dialog of a call: onCancel runs when the user cancels it, onDismiss when it
     * closes otherwise.
     */
    fun showRechargeDialog(onDismiss: (() -> Unit)?, onCancel: (() -> Unit)?, fromCall: Boolean)

    /** Shows the recharge dialog for a scene after delayMillis. */
    fun showRechargeForScene(activity: Activity?, scene: String, callback: (() -> Unit)?, delayMillis: Int)

    /** Tells the observers that the user recharged in order to go on with a chat. */
    fun requestRechargeToChat()

    fun hasGoldRecharge(): Boolean

    fun hasVip(): Boolean

    /** The pay SDK is connected, so gold can be bought. */
    fun isSdkInited(): Boolean = ServiceProvider.getBillingService().isReady()

    /** VIP can still be offered: the user is not VIP yet. */
    fun isVipEnabled(): Boolean = !hasVip()
}
