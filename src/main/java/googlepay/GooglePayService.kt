/*
 * Wraps the Play Billing client to sell one-time in-app products, consume them and hand successful
 * purchases to the payment service for server verification. startConnection builds the client, and
 * connect starts it, wires the heartbeat callbacks and, once setup succeeds, queries existing
 * purchases. A purchase goes from launchPurchaseFlow (product lookup, price cached under chargeId)
 * through launchBillingFlow to onPurchasesUpdated, which queues it, persists the queue and calls
 * handlePurchase to consume and verify it. The bounded purchaseQueue is the shared state:
 * savePurchaseSet mirrors it into preferences, fetchPurchaseQueue reloads it, and
 * acknowledgePurchase removes an entry. Coroutines run on the IO dispatcher under one Job and
 * switch to Main for UI work.
 */
package googlepay

import android.app.Activity
import android.content.Context
import android.util.Log
import analytics.billing.GPProductModel as GpProductModel
import app.InAppUpdater
import app.MainThread
import app.PrefsStore
import app.ShiftCipher
import app.dialogs.LoadingDialog
import app.dialogs.ToastUtils
import app.logging.AppLogger
import app.session2.HeartbeatListener
import app.session2.HeartbeatScheduler
import resources.Constants
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.google.gson.Gson
import com.dalvetro.foundation.utils.json.DCJsonParser
import java.util.concurrent.ArrayBlockingQueue
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import purchase.PurchaseWrapper
import service.ServiceProvider

/**
 * Every launch without an explicit dispatcher runs on Dispatchers.IO because of coroutineContext
 * below.
 */
class GooglePayService : CoroutineScope, PurchaseHandler {

    /**
     * The getter is evaluated on each access, after construction, so it can refer to scope even
     * though scope is declared below it.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + scope

    /**
     * Null until startConnection and again after disconnect; every use goes through ?., so calls
     * made in those windows do nothing and yield null results.
     */
    private var billingClient: BillingClient? = null
    private val scope = Job()
    /**
     * Doubled after each disconnect in connect and never reset, so a later disconnect keeps the
     * grown delay.
     */
    private var retryDelay = 2000 // Initial retry delay
    private val TAG = "GooglePayService"
    /**
     * Holds purchases not yet finished, at most 15, and put blocks when it is full. Once
     * fetchPurchaseQueue sorts it, peek returns the oldest pending purchase.
     */
    private val purchaseQueue = ArrayBlockingQueue<Purchase>(15)
    /**
     * Registered on the client in startConnection; Play delivers every purchase update through it.
     */
    private val listener = PurchasesUpdatedListener { billingResult, purchases ->
        onPurchasesUpdated(
            billingResult,
            purchases
        )
    }


    /**
     * Rewrites the whole stored set from the current queue, so removals are persisted too. Each
     * entry is a JSON PurchaseWrapper holding the original JSON passed through ShiftCipher.encrypt
     * plus the signature, which is the form fetchPurchaseQueue reads back.
     */
    private fun savePurchaseSet() {
        val gson = Gson()
        val set = HashSet<String>()
        for (it in purchaseQueue) {
            val purchaseWrapper = PurchaseWrapper(ShiftCipher.encrypt(it.originalJson), it.signature)
            set.add(gson.toJson(purchaseWrapper))
        }
        PrefsStore.putStringSet("K_GOOGLE_PURCHASE_SET", set)
    }

    /**
     * 连接谷歌服务
     */
    private fun connect() {
        // 初始化 HeartbeatScheduler
        HeartbeatScheduler.getInstance()?.start()
        // Assigned after start. onPing re-queries owned purchases in restore mode, and onSync
        // reloads the persisted queue and retries its oldest entry.
        HeartbeatScheduler.getInstance()?.listener = object : HeartbeatListener {
            override fun onPing(timeStep: Long) {
                queryPurchases(true)
            }

            override fun onSync(timeStep: Long) {
                fetchPurchaseQueue()
            }
        }
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                AppLogger.error(
                    TAG,
                    "connectGooglePlay, responseCode: " + billingResult.responseCode + " ,debugMessage: " + billingResult.debugMessage
                )
                val responseCode: Int = billingResult.responseCode
                // The codes are BillingResponseCode values. 0 is OK; every other code is only
                // logged and is not retried here.
                if (responseCode == -3 || responseCode == -2) {
                    AppLogger.error(TAG, "connectGooglePlay:" + billingResult.debugMessage)
                } else if (responseCode == 0) {
                    // Only a successful setup re-processes purchases owned from earlier sessions,
                    // with restore set, and starts an app update check.
                    queryPurchases(true)
                    InAppUpdater().checkForUpdate(true)
                } else if (responseCode == 2 || responseCode == 5 || responseCode == 6) {
                    AppLogger.error(TAG,"connectGooglePlay:" + billingResult.debugMessage)
                } else {
                    AppLogger.error(
                        TAG,
                        "connectGooglePlay:" + billingResult.debugMessage + ",responseCode:" + billingResult.responseCode
                    )
                }
            }


            // The same listener object is passed to the retry, so a later success or disconnect
            // goes through these callbacks again.
            override fun onBillingServiceDisconnected() {
                AppLogger.error(TAG, "connect fail")
                // Exponential backoff and retry logic
                MainThread.postDelayed(retryDelay) { retryConnect(this@GooglePayService, this) }
                // Starting at 2000, the delay goes 4000, 8000 and so on up to 256000, then 512000,
                // at which point the check fails and the value stays.
                if (retryDelay < 300000) { // Stop doubling once the delay reaches 5 minutes
                    retryDelay *= 2
                }
            }

            private fun retryConnect(service: GooglePayService, connectionListener: BillingClientStateListener) {
                service.billingClient?.startConnection(connectionListener)
            }
        })
    }

    private fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        AppLogger.error(
            TAG,
            "购买回调, responseCode: " + billingResult.responseCode + ", debugMessage: " + billingResult.debugMessage + ", purchases: " + purchases
        )
        // 0 (OK) carries new purchases. 7 (ITEM_ALREADY_OWNED) means an unconsumed purchase of the
        // product exists, so owned purchases are queried again to consume them.
        when (billingResult.responseCode) {
            0 -> {
                purchases?.forEach {
                    putPurchaseQueue(it)
                    handlePurchase(it)
                }
                savePurchaseSet()
            }

            7 -> {
                queryPurchases()
            }
        }
    }


    private fun putPurchaseQueue(purchase: Purchase) {
        // put is launched in a coroutine because it blocks while the queue holds 15 entries.
        launch(Dispatchers.IO) { purchaseQueue.put(purchase) }
    }


    /**
     * Does not call Play. It only clears the order's stored flag, drops the purchase from the
     * queue and persists the queue, which ends local tracking of that purchase.
     */
    override fun acknowledgePurchase(purchase: Purchase) {
        PrefsStore.remove(purchase.orderId ?: "")
        purchaseQueue.remove(purchase)
        savePurchaseSet()
    }

    /**
     * After this, billing calls do nothing until startConnection builds a new client.
     */
    override fun disconnect() {
        billingClient?.endConnection()
        billingClient = null
    }

    /**
     * 查询所有的购买记录
     */
    override fun queryPurchases(restore: Boolean) {
        // With no client the result is null and no purchase is handled.
        launch {
            val params =
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP)
                    .build()
            val purchasesResult = billingClient?.let {
                it.queryPurchasesAsync(params)
            }
            AppLogger.error(TAG, "queryPurchases, purchasesResult:$purchasesResult")
            // Each owned in-app purchase is consumed and verified through handlePurchase, with
            // restore passed along.
            purchasesResult?.purchasesList?.forEach {
                handlePurchase(it, restore)
            }
        }
    }

    /**
     * Must run before the other methods. Each call replaces the client, and connect registers the
     * heartbeat callbacks again.
     */
    override fun startConnection(context: Context) {
        billingClient = BillingClient.newBuilder(context)
            .setListener(listener)
            .enablePendingPurchases()
            .build()
        connect()
    }

    override fun isReady(): Boolean = billingClient?.isReady == true

    override fun getPendingPurchase(): Purchase? {
        return purchaseQueue.peek()
    }

    /**
     * 向谷歌服务器请求商品
     */
    override fun launchPurchaseFlow(
        activity: Activity,
        productId: String,
        chargeId: String
    ) {
        // Queries details for the single product, then on Main either caches its price and starts
        // the billing flow, or shows the unavailable toast and closes the loading dialog.
        launch {

            AppLogger.error(TAG, "queryProduct, productId:$productId,chargeId:$chargeId")
            val productList: MutableList<QueryProductDetailsParams.Product> = ArrayList()
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
            productList.add(product)
            val paramsBuilder = QueryProductDetailsParams.newBuilder()
            paramsBuilder.setProductList(productList)

            val deferredResult = withContext(Dispatchers.IO) {
                return@withContext billingClient?.let { it.queryProductDetails(paramsBuilder.build()) }
            }

            val productDetailsList = deferredResult?.productDetailsList

            withContext(Dispatchers.Main) {
                if (!productDetailsList.isNullOrEmpty()) {
                    // process the result.
                    AppLogger.error(TAG, "productDetailsList -- size:" + productDetailsList.size)
                    // Only the first details entry is used, and a product without one-time offer
                    // details starts no flow.
                    val productBean = productDetailsList[0]
                    productBean.oneTimePurchaseOfferDetails?.let {
                        // The price is the micros amount divided by one million, so 4990000 micros
                        // becomes 4.99.
                        val productDetails = GpProductModel(
                            (it.priceAmountMicros / 1000000.0),
                            productBean.name,
                            it.priceCurrencyCode,
                            productBean.title
                        )
                        PrefsStore.putValue(chargeId, DCJsonParser.toJson(productDetails))
                        launchBillingFlow(activity, productBean, chargeId)
                    }
                } else {
                    AppLogger.error(TAG, "productDetailsList -- size:" + 0)
                    ToastUtils.showError(activity.getString(Constants.productUnavailable))
                    LoadingDialog.dismiss()
                }

            }

        }
    }

    /**
     * Handle purchase method.
     *
     * @param purchase Corresponding purchase object.
     */
    override fun handlePurchase(purchase: Purchase, restore: Boolean) {
        // Consumes the purchase token, then on Main decides from the result whether to verify the
        // purchase or drop it.
        launch {
            AppLogger.error(TAG, "handlePurchase, 发起google消费 purchase: $purchase")
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken).build()
            val consumeResult = withContext(Dispatchers.IO) {
                return@withContext billingClient?.let { it.consumePurchase(consumeParams) }
            }
            withContext(Dispatchers.Main) {
                val billingResult = consumeResult?.billingResult
                // 8 (ITEM_NOT_OWNED) is treated like success. On success the order id is flagged
                // 1, so that fetchPurchaseQueue can skip consuming it again.
                if (billingResult?.responseCode == 0 || billingResult?.responseCode == 8) {
                    //交易成功
                    PrefsStore.putValue(purchase.orderId ?: "", 1)
                    purchase.accountIdentifiers?.let {
                        val uid = it.obfuscatedAccountId ?: ""
                        // The account id was set to the user's uid in launchBillingFlow. A
                        // purchase under another account, or one without identifiers, is consumed
                        // but not verified and stays in the queue.
                        if (uid == ServiceProvider.userService.getUid().toString()) {
                            ServiceProvider.getPaymentService().verifyGooglePurchase(purchase, restore)
                        }
                    }
                } else {
                    // When consumption fails or there is no client, the purchase is dropped from
                    // local tracking and the loading dialog is closed.
                    acknowledgePurchase(purchase)
                    LoadingDialog.dismiss()
                }
                AppLogger.error(
                    TAG,
                    "handlePurchase," +
                            "billingResult: " + consumeResult?.billingResult +
                            ", purchaseToken: " + consumeResult?.purchaseToken +
                            ", purchase: $purchase"
                )
            }
        }
    }


    /**
     * Sorts by purchaseTime ascending, so the oldest purchase comes first.
     */
    private class PurchaseComparator : Comparator<Purchase> {
        override fun compare(o1: Purchase, o2: Purchase): Int {
            return compareValues(o1.purchaseTime, o2.purchaseTime)
        }
    }


    /**
     * Merges the persisted purchases with those already queued, removing duplicates by Purchase
     * equality with queued entries kept first. It rebuilds the queue sorted by time and then
     * retries only the oldest entry.
     */
    fun fetchPurchaseQueue() {
        val set = PrefsStore.getStringSet("K_GOOGLE_PURCHASE_SET", mutableSetOf())
        if (set.isNullOrEmpty()) {
            return
        }
        val purchases = ArrayList<Purchase>()
        for (s in set) {
            val wrapper = DCJsonParser.parseJsonObject(s, PurchaseWrapper::class.java)
            wrapper?.let {
                // Reverses savePurchaseSet: ShiftCipher.decrypt restores the JSON, which Purchase
                // takes together with the signature. Entries the parser returns null for are
                // skipped.
                val purchase = Purchase(ShiftCipher.decrypt(it.jsonInfo), it.signature)
                purchases.add(purchase)
            }
        }
        val diff = LinkedHashSet<Purchase>()
        diff.addAll(purchaseQueue)
        diff.addAll(purchases)
        purchaseQueue.clear()
        purchaseQueue.addAll(diff.sortedWith(PurchaseComparator()))
        getPendingPurchase()?.let {
            val orderId = it.orderId ?: ""
            // handlePurchase sets flag 1 after a successful consume, so these orders go straight
            // to verification. All other orders are consumed first.
            if (PrefsStore.getInt(orderId, 0) == 1) {
                ServiceProvider.getPaymentService().verifyGooglePurchase(it, true)
            } else {
                handlePurchase(it, true)
            }
        }
        Log.d(TAG, "fetchPurchaseQueue:$purchaseQueue ")
    }

    /**
     * The purchase outcome arrives later in onPurchasesUpdated, so only the launch result is
     * logged here.
     */
    fun launchBillingFlow(activity: Activity, details: ProductDetails, chargeId: String) {
        val productDetailsParamsList: MutableList<BillingFlowParams.ProductDetailsParams> = ArrayList()
        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(details)
            .build()
        productDetailsParamsList.add(productDetailsParams)
        // Tagging the flow with the uid lets handlePurchase check that the purchase belongs to the
        // current user.
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .setObfuscatedAccountId(ServiceProvider.userService.getUid().toString())
            .setObfuscatedProfileId(chargeId)
            .build()
        // The loading dialog is closed before Play's purchase UI opens.
        LoadingDialog.dismiss()
        val billingResult = billingClient?.launchBillingFlow(activity, billingFlowParams)
        AppLogger.error(
            TAG,
            "purchase,responseCode: " + billingResult?.responseCode + " ,debugMessage: " + billingResult?.debugMessage
        )
    }


}
