/*
 * Manages the recharge and wallet state for the signed-in user and tells registered listeners
 * about changes. Outgoing calls build protobuf requests, send them through the HTTP service, and
 * handle the result in callbacks: fetching the wallet, listing pay types, products and the richman
 * wall, creating a pay order, and verifying Google Play purchases with retries. Incoming charge
 * notices update the cached wallet and show result dialogs. When the app is not in the foreground,
 * they are held in flags and replayed from onActivityStarted. Listeners are kept as weak
 * references behind a lock, and every broadcast removes the ones that have been garbage-collected.
 */
package app.recharge

import android.app.Activity
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import app.SessionHolder
import app.ChannelManager
import app.MainThread
import app.PrefsStore
import app.analytics.Analytics
import app.analytics.CallEntry
import app.dialogs.ChargeSuccessDialog
import app.dialogs.LoadingDialog
import app.dialogs.ResultDialog
import app.dialogs.ToastUtils
import app.finance.PayChannel
import app.finance.PayStatus
import app.finance.PayType
import app.finance.RechargeProduct
import app.finance.VipLevel
import app.finance.WallRecord
import app.finance.Wallet
import app.http2.HttpRequest
import app.logging.AppLogger
import app.shop.VipDialog
import recharge.dialog.RechargeDialog

import analytics.billing.AnalyticsHelper
import analytics.billing.GPProductModel as GpProductModel

import com.android.billingclient.api.Purchase
import com.dc.pb.proto.PbFinance.PbChargeProductListReq
import com.dc.pb.proto.PbFinance.PbChargeProductListResp
import com.dc.pb.proto.PbFinance.PbChargeProductType
import com.dc.pb.proto.PbFinance.PbGooglePayCallbackReq
import com.dc.pb.proto.PbFinance.PbGooglePayForm
import com.dc.pb.proto.PbFinance.PbMyWalletResp
import com.dc.pb.proto.PbFinance.PbPayReq
import com.dc.pb.proto.PbFinance.PbPayResp
import com.dc.pb.proto.PbFinance.PbPayTypeListResp
import com.dc.pb.proto.PbFinance.PbRichmanWallResp
import com.dc.pb.proto.PbPush.PbChargeSucNotice
import com.dc.pb.proto.local.Channel

import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityTracker
import com.dalvetro.foundation.mvvm_infrastructure.application.FoundationApplication
import com.dalvetro.foundation.utils.json.DCJsonParser

import config.AppSettings

import core.R

import flags.FeatureFlags

import feedback.FeedbackUploader

import java.lang.ref.WeakReference
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.locks.ReentrantLock


import service.ServiceProvider

import translate.getString2

class RechargeManager : PayRepository, ActivityTracker.ActivityObserver {
    /**
     * The most recent gold-type charge notice, stored by deferChargeNotice and read by
     * handleChargeNotice. It is never cleared, so a later replay reuses the same notice.
     */
    private var pendingChargeNotice: PbChargeSucNotice? = null
    /**
     * Set when a charge notice arrived while the app's process was not foreground;
     * onActivityStarted clears it and handles the stored notice.
     */
    private var pendingChargeNotify: Boolean = false
    /**
     * Set when a VIP change could not be announced because the process was not foreground;
     * onActivityStarted clears it and notifies listeners.
     */
    private var pendingVipUpdate: Boolean = false
    /**
     * Guards every read and change of observers. Because the lock is reentrant, a listener called
     * during a broadcast can add or remove observers on the same thread without deadlocking.
     */
    private val observerLock = ReentrantLock()
    /**
     * Weak references, so registering does not keep a listener alive. Adding the same listener
     * twice gives two entries, and it is then notified twice per broadcast.
     */
    private val observers = LinkedBlockingQueue<WeakReference<RechargeListener>>()
    /**
     * A plain flag that this class only stores and returns; callers set and read it through the
     * repository methods.
     */
    private var chargeInProgress: Boolean = false
    /**
     * Cached wallet; null until fetchWallet succeeds or a successful charge notice arrives.
     */
    private var wallet: Wallet? = null

    /**
     * Registers for activity lifecycle callbacks so that deferred notices can be delivered in
     * onActivityStarted.
     */
    init {
        ActivityTracker.addObserver(this)
    }

    override fun addObserver(observer: RechargeListener) {
        this.observerLock.lock()
        try {
            this.observers.add(WeakReference(observer))
        } finally {
            this.observerLock.unlock()
        }
    }

    /**
     * Reports the cached gold amount, or 0 when no wallet has been loaded yet.
     */
    private fun notifyRechargeSuccess() {
        forEachObserver { it.onRechargeSuccess(wallet?.gold ?: 0) }
    }

    private fun notifyRechargeToChat() {
        forEachObserver { it.onRechargeToChat() }
    }

    private fun notifyTvWallUpdate() {
        forEachObserver { it.onTvWallUpdate() }
    }

    private fun notifyVipUpdate() {
        forEachObserver { it.onVIPUpdate() }
    }

    /**
     * Notifies in-process listeners and then sends the same wallet as protobuf bytes over the
     * channel service. getWallet starts a fetch and returns Wallet(0, 0) if nothing is cached.
     */
    private fun notifyWalletUpdate() {
        forEachObserver { it.onWalletUpdate(getWallet()) }
        ServiceProvider.getChannelService().send(Channel.ChannelMethods.walletUpdate, getWallet().toProto().toByteArray())
    }

    /**
     * Decides whether the app is showing by scanning running processes for one that has foreground
     * importance and is named after the top activity's package. With no top activity it returns
     * without notifying and without setting the pending flag.
     */
    private fun notifyVipUpdateWhenForeground() {
        val foreground = ActivityTracker.topActivity
        if (foreground == null) {
            return
        }
        val manager = foreground.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = manager.runningAppProcesses
        if (!appProcesses.isEmpty()) {
            for (i in appProcesses) {
                if (i.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && i.processName == foreground.packageName) {
                    notifyVipUpdate()
                    return
                }
            }
        }
        // Delivered once an activity starts again
        this.pendingVipUpdate = true
    }

    /**
     * Stores the notice first, so it is kept even when there is no top activity and nothing is
     * handled or flagged now.
     */
    private fun deferChargeNotice(notice: PbChargeSucNotice) {
        this.pendingChargeNotice = notice
        val foreground = ActivityTracker.topActivity
        if (foreground == null) {
            return
        }
        val manager = foreground.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = manager.runningAppProcesses
        if (!appProcesses.isEmpty()) {
            for (i in appProcesses) {
                if (i.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && i.processName == foreground.packageName) {
                    handleChargeNotice()
                    return
                }
            }
        }
        // Delivered once an activity starts again
        this.pendingChargeNotify = true
    }

    /**
     * Runs action on each live listener while holding the lock. The queue's iterator is weakly
     * consistent, so adding during the pass does not throw. Cleared references are collected in
     * deadRefs and removed only after iteration finishes.
     */
    private fun forEachObserver(action: (RechargeListener) -> Unit) {
        this.observerLock.lock()
        try {
            // Collected listeners are pruned after the pass
            val deadRefs = ArrayList<WeakReference<RechargeListener>>()
            for (ref in this.observers) {
                val l = ref.get()
                if (l == null) {
                    deadRefs.add(ref)
                    continue
                } else {
                    action(l)
                }
            }
            this.observers.removeAll(deadRefs.toList())
        } finally {
            this.observerLock.unlock()
        }
    }

    /**
     * Compares with equals against each referent, so every duplicate registration of the observer
     * is removed. Cleared references never match and stay until the next broadcast prunes them.
     */
    override fun removeObserver(observer: RechargeListener) {
        this.observerLock.lock()
        try {
            this.observers.removeAll { it.get() == observer }
        } finally {
            this.observerLock.unlock()
        }
    }

    override fun isChargeInProgress(): Boolean {
        return this.chargeInProgress
    }

    override fun setChargeInProgress(inProgress: Boolean) {
        this.chargeInProgress = inProgress
    }

    /**
     * Never returns null. On a cold cache it starts an asynchronous fetch and returns Wallet(0, 0)
     * at once. The real value reaches listeners later through onWalletUpdate.
     */
    override fun getWallet(): Wallet {
        if (this.wallet == null) {
            fetchWallet()
        }
        return this.wallet ?: Wallet(0, 0)
    }

    /**
     * Shows no popup; it only logs an analytics event chosen by the current
     * SessionHolder.activeItem. Entries not listed return without logging.
     */
    private fun showCallPromptPopup() {
        val entry = SessionHolder.activeItem
        val eventName = when (entry) {
            CallEntry.HOME_VIDEO_CALL -> "Home_page_female_user_cover_video_button_prompt_pop_up_window_appears"
            CallEntry.ANCHOR_PAGE_VIDEO_CALL -> "Female_user_home_page_video_button_prompt_pop_up_window_appears"
            CallEntry.MESSAGE_PAGE_VIDEO_CALL -> "Private_chat_page_video_button_prompt_pop_up_window_appears"
            CallEntry.ANCHOR_PAGE_AUDIO_CALL -> "Voice_call_button_on_female_user_home_page_prompt_pop_up_window_appears"
            CallEntry.MESSAGE_PAGE_AUDIO_CALL -> "Private_chat_page_voice_call_button_prompt_pop_up_window_appears"
            CallEntry.ANSWER_VIDEO_CALL -> "Answer_female_user_to_dial_video_button_prompt_pop_up_window_appears"
            CallEntry.ANSWER_AUDIO_CALL -> "Answer_the_voice_button_of_female_user_a_prompt_pop_up_window_appears"
            CallEntry.CALL_LOG_CALLBACK -> "My_call_Call_log_pop_up_window_appears"
            CallEntry.MATCH -> "Match_button_prompt_pop_up_appears"
            CallEntry.SEND_MESSAGE -> "Send_a_private_message_a_pop_up_message_appears"
            CallEntry.VIDEO_CHAT_SEND_GIFT -> "Video_gift_giving_pop_up_prompt_appears"
            CallEntry.AUDIO_CHAT_SEND_GIFT -> "Voice_gift_pop_up_prompt_appears"
            CallEntry.MESSAGE_SEND_GIFT -> "Private_chat_gift_giving_pop_up_window_appears"
            CallEntry.VIDEO_SETTLEMENT_PAGE -> "Video_end_settlement_page_prompt_pop_up_window_appears"
            CallEntry.AUDIO_SETTLEMENT_PAGE -> "Voice_end_settlement_page_prompt_pop_up_window_appears"
            else -> return
        }
        Analytics.logEvent(eventName)
    }

    /**
     * Falls back to the top activity when none is passed. The callback is handed to VipDialog's
     * builder unchanged.
     */
    private fun showRechargeDialog(activity: Activity?, callback: (() -> Unit)?) {
        val target = activity ?: ActivityTracker.topActivity
        if (target == null) {
            return
        }
        VipDialog.Builder().setCallback(callback).build(target).show()
    }

    /**
     * extraType 1 selects the success dialog showing extraNum; any other value shows the generic
     * ResultDialog.
     */
    private fun showChargeResultDialog(notice: PbChargeSucNotice) {
        val foreground = ActivityTracker.topActivity
        if (foreground == null) {
            return
        }
        if (notice.extraType == 1) {
            ChargeSuccessDialog.Builder(foreground).setExtraNum(notice.extraNum).build().show()
        } else {
            ResultDialog.Builder(foreground).build().show()
        }
    }

    /**
     * On SUCCESS it replaces the wallet with goldNum and a second value of 0, then notifies
     * wallet, TV wall and recharge listeners in that order, and shows the result dialog 1.5 s
     * later. FAIL shows a failure dialog; any other status does nothing.
     */
    private fun handleChargeNotice() {
        val notice = this.pendingChargeNotice
        if (notice == null) {
            return
        }
        if (notice.status == PayStatus.SUCCESS.value) {
            this.wallet = Wallet(notice.goldNum.toInt(), 0)
            notifyWalletUpdate()
            notifyTvWallUpdate()
            notifyRechargeSuccess()
            MainThread.postDelayed(1500) { showChargeResultDialog(notice) }
        } else if (notice.status == PayStatus.FAIL.value) {
            val foreground = ActivityTracker.topActivity
            if (foreground == null) {
                return
            }
            ResultDialog.Builder(foreground).setSuccess(false).build().show()
        }
    }

    private fun verifyPurchase(
        purchase: Purchase,
        retry: Boolean,
        delayMillis: Int = 15000,
        retryCount: Int = 0
    ) {
        val accountId = purchase.accountIdentifiers?.obfuscatedProfileId ?: ""
        if (accountId.isEmpty()) {
            return
        }
        val callService = ServiceProvider.getCallService()
        val available = callService.isAvailable()
        // Sends only the first product of the purchase. When the call service is unavailable,
        // callNo and relationUid are sent as 0.
        val form = PbGooglePayForm.newBuilder()
            .setPackageName(purchase.packageName)
            .setProductId(purchase.products[0])
            .setPurchaseToken(purchase.purchaseToken)
            .setChargeId(accountId)
            .setCallNo(if (available) callService.getCallNo() else 0L)
            .setRelationUid(if (available) callService.getRelationUid() else 0L)
            .build()
        val req = PbGooglePayCallbackReq.newBuilder()
            .setPayForm(form)
            .build()
        ServiceProvider.getHttpService().dispatch(
            HttpRequest.protoRequest("/funchat-finance-service/paymentplatformcallback/protocolbuf/auth/googlePayCallBack", req)
        ) { resp ->
            LoadingDialog.dismissCurrent()
            // Trace of the delays: the first failure waits 15000 ms, then 30000 and 60000,
            // doubling each time. After the failure with retryCount 9 the purchase is acknowledged
            // anyway and its JSON is sent as feedback instead of being retried.
            if (!resp.isSuccess()) {
                // Up to 10 attempts, doubling the delay each time
                if ((retryCount + 1) < 10) {
                    MainThread.postDelayed(delayMillis) {
                        verifyPurchase(purchase, retry, delayMillis * 2, retryCount + 1)
                    }
                } else {
                    ServiceProvider.getBillingService().acknowledgePurchase(purchase)
                    FeedbackUploader.submitFeedback(purchase.originalJson, feedType = 1)
                }
            } else {
                // A verified purchase is acknowledged before analytics run, so a missing or
                // unparsable product JSON only skips the trackPurchase call.
                ServiceProvider.getBillingService().acknowledgePurchase(purchase)
                val chargeJson = PrefsStore.getString(accountId, "")
                if (chargeJson.isNotEmpty()) {
                    val productModel = DCJsonParser.parseJsonObject(chargeJson, GpProductModel::class.java)
                    if (productModel != null) {
                        AnalyticsHelper.trackPurchase(productModel, purchase)
                    }
                }
                // In retry mode it goes on to a pending purchase from the billing service. If the
                // preference stored under that purchase's order id is 1, it verifies the pending
                // purchase with the current delay and count. Otherwise it passes the current
                // purchase to handlePurchase with true.
                if (retry) {
                    val service = ServiceProvider.getBillingService()
                    val pending = service.getPendingPurchase()
                    if (pending != null) {
                        val pendingOrderId = pending.orderId ?: ""
                        if (PrefsStore.getInt(pendingOrderId, 0) == 1) {
                            verifyPurchase(pending, true, delayMillis, retryCount)
                        } else {
                            service.handlePurchase(purchase, true)
                        }
                    }
                }
            }
        }
    }

    /**
     * The loading dialog is shown only on the first attempt. Each response callback in
     * verifyPurchase dismisses it, including the responses to retries.
     */
    override fun verifyGooglePurchase(purchase: Purchase, retry: Boolean) {
        if (!retry) {
            LoadingDialog.show()
        }
        verifyPurchase(purchase, retry)
    }

    /**
     * With web recharge enabled it pushes the /web route with the configured walletIncome URL,
     * which is empty when no config is loaded. The activity is then used only for the null check.
     */
    private fun showRechargePage(activity: Activity?, needConfirm: Boolean, callback: (() -> Unit)?) {
        val target = activity ?: ActivityTracker.topActivity
        if (target == null) {
            return
        }
        if (FeatureFlags.isWebRechargeEnabled()) {
            val navigator = ServiceProvider.getNavigator()
            val url = AppSettings.getAppConfig()?.walletIncome ?: ""
            navigator.pushRoute("/web", mapOf("k_web_url" to url))
        } else {
            // Setting this entry here means the showCallPromptPopup call that follows in
            // onRechargeAction logs the video gift event.
            SessionHolder.activeItem = CallEntry.VIDEO_CHAT_SEND_GIFT
            RechargeDialog.Builder().setCancelCallback(callback).setNeedsReconfirmCancel(needConfirm).build(target).show()
        }
    }

    /**
     * A failed response or a missing body leaves the cached wallet unchanged and notifies nobody.
     */
    override fun fetchWallet() {
        ServiceProvider.getHttpService().dispatch(
            HttpRequest.protoRequestWithParser(
                "/funchat-finance-service/wallet/protocolbuf/auth/getMyWallet",
                parser = { b -> PbMyWalletResp.parseFrom(b) }
            )
        ) { resp ->
            if (resp.isSuccess()) {
                val data = resp.data
                if (data == null) {
                    return@dispatch
                }
                // Replaces the whole cached wallet and broadcasts it to listeners and over the
                // channel.
                this.wallet = Wallet.create(data)
                notifyWalletUpdate()
            }
        }
    }

    /**
     * Successful charges are tracked here except those with chargeChannel "google_pay". Those are
     * tracked through trackPurchase after verifyPurchase succeeds.
     */
    override fun onChargeNotice(notice: PbChargeSucNotice) {
        if (notice.status == PayStatus.SUCCESS.value && "google_pay" != notice.chargeChannel) {
            AnalyticsHelper.trackCharge(notice)
        }
        // Gold-type notices go through the wallet and dialog path; every other type is treated as
        // a VIP change.
        if (notice.type == VipLevel.GOLD.value) {
            deferChargeNotice(notice)
        } else {
            notifyVipUpdateWhenForeground()
        }
    }

    /**
     * The page is shown first, then afterShow runs, then the analytics event is logged. The order
     * matters because showRechargePage may change SessionHolder.activeItem. unusedFlag is not
     * read.
     */
    override fun onRechargeAction(
        activity: Activity?,
        needsReconfirmCancel: Boolean,
        unusedFlag: Boolean,
        onCancel: (() -> Unit)?,
        afterShow: (() -> Unit)?,
        skipPage: Boolean
    ) {
        if (!skipPage) {
            showRechargePage(activity, needsReconfirmCancel, onCancel)
        }
        afterShow?.invoke()
        showCallPromptPopup()
    }

    /**
     * On failure it shows the server message or a fallback string and never calls the callback. A
     * success with no body also skips the callback.
     */
    override fun queryPayTypes(callback: (List<PayType>) -> Unit) {
        ServiceProvider.getHttpService().dispatch(
            HttpRequest.protoRequestWithParser(
                "/funchat-finance-service/charge/protocolbuf/queryPayTypeList",
                parser = { b -> PbPayTypeListResp.parseFrom(b) }
            )
        ) { resp ->
            if (!resp.isSuccess()) {
                ToastUtils.showToast(resp.message ?: getString2(R.string.failed2))
            } else {
                val data = resp.data ?: return@dispatch
                val payTypes = ArrayList<PayType>()
                for (item in data.payTypeList) {
                    payTypes.add(PayType.create(item))
                }
                callback(payTypes)
            }
        }
    }

    /**
     * Asks for products of type none, mapping each entry with RechargeProduct.create in server
     * order.
     */
    override fun queryChargeProducts(callback: (List<RechargeProduct>) -> Unit) {
        val req = PbChargeProductListReq.newBuilder()
            .setProductType(PbChargeProductType.PbChargeProductType_none)
            .build()
        ServiceProvider.getHttpService().dispatch(
            HttpRequest.protoRequestWithParser(
                "/funchat-finance-service/charge/protocolbuf/queryChargeProductList",
                body = req,
                parser = { b -> PbChargeProductListResp.parseFrom(b) }
            )
        ) { resp ->
            if (!resp.isSuccess()) {
                ToastUtils.showToast(resp.message ?: getString2(R.string.failed3))
            } else {
                val data = resp.data ?: return@dispatch
                val products = ArrayList<RechargeProduct>()
                for (item in data.chargeProdList) {
                    products.add(RechargeProduct.create(item))
                }
                callback(products)
            }
        }
    }

    /**
     * Unlike the other queries, the failure toast uses the server message with no fallback string.
     */
    override fun queryRichmanWall(callback: (List<WallRecord>) -> Unit) {
        ServiceProvider.getHttpService().dispatch(
            HttpRequest.protoRequestWithParser(
                "/funchat-finance-service/tvWall/protocolbuf/auth/getRichmanWall",
                parser = { b -> PbRichmanWallResp.parseFrom(b) }
            )
        ) { resp ->
            if (!resp.isSuccess()) {
                ToastUtils.showToast(resp.message)
            } else {
                val data = resp.data ?: return@dispatch
                val records = ArrayList<WallRecord>()
                for (item in data.richmanWallListList) {
                    records.add(WallRecord.create(item))
                }
                callback(records)
            }
        }
    }

    /**
     * Only forwards to listeners; no state changes.
     */
    override fun requestRechargeToChat() {
        notifyRechargeToChat()
    }

    /**
     * Runs onRechargeAction on the main thread after delayMillis, passing every argument through
     * unchanged.
     */
    override fun showRechargeDelayed(
        activity: Activity?,
        needsReconfirmCancel: Boolean,
        unusedFlag: Boolean,
        onCancel: (() -> Unit)?,
        afterShow: (() -> Unit)?,
        delayMillis: Int,
        skipPage: Boolean
    ) {
        MainThread.postDelayed(delayMillis) {
            onRechargeAction(activity, needsReconfirmCancel, unusedFlag, onCancel, afterShow, skipPage)
        }
    }

    /**
     * Returns without showing anything when no activity is on top.
     */
    override fun showRechargeDialog(onDismiss: (() -> Unit)?, onCancel: (() -> Unit)?, fromCall: Boolean) {
        val target = ActivityTracker.topActivity ?: return
        // Set in the cancel callback so the dismiss listener can tell a cancel from a plain
        // dismiss. If cancel runs before the dialog is dismissed, only onCancel fires.
        var canceled = false
        val dialog = RechargeDialog.Builder()
            .setNeedsReconfirmCancel(fromCall)
            .setCancelCallback {
                canceled = true
                onCancel?.invoke()
            }
            .build(target)
        dialog.setOnDismissListener { if (!canceled) onDismiss?.invoke() }
        dialog.show()
    }

    /**
     * Shows the VIP dialog after delayMillis on the main thread; scene is not used.
     */
    override fun showRechargeForScene(
        activity: Activity?,
        scene: String,
        callback: (() -> Unit)?,
        delayMillis: Int
    ) {
        MainThread.postDelayed(delayMillis) { showRechargeDialog(activity, callback) }
    }

    /**
     * Creates a pay order on the backend, then either starts Google Play billing with the returned
     * chargeId or opens the returned URL in a browser. The loading dialog stays up on the Google
     * Play path and is dismissed on every other outcome.
     */
    override fun submitPay(
        thirdPartProductId: String,
        chargeProdId: String,
        payType: Int,
        source: String,
        retry: Boolean
    ) {
        LoadingDialog.show()
        val attr = ChannelManager.getAttribution()
        // Ad campaign and ad group come from the attribution data, or are empty when there is
        // none.
        val req = PbPayReq.newBuilder()
            .setChargeProdId(chargeProdId)
            .setInAppTypeValue(2)
            .setPayType(payType)
            .setSource(source)
            .setAdId(attr?.campaign_name ?: "")
            .setAdGroupId(attr?.ad_name ?: "")
            .build()
        ServiceProvider.getHttpService().dispatch(
            HttpRequest.protoRequestWithParser(
                "/funchat-finance-service/paymentplatform/protocolbuf/auth/pay",
                body = req,
                parser = { b -> PbPayResp.parseFrom(b) }
            )
        ) { resp ->
            if (!resp.isSuccess()) {
                // Falls back to Google Pay when the chosen channel is unavailable
                if (resp.isLoading() && payType != PayChannel.GOOGLEPAY.value) {
                    // The retry call switches payType to Google Pay, so its own failure cannot
                    // enter this branch again and the fallback happens at most once.
                    if (retry) {
                        submitPay(thirdPartProductId, chargeProdId, PayChannel.GOOGLEPAY.value, source, true)
                    } else {
                        LoadingDialog.dismissCurrent()
                        ToastUtils.showToast(getString2(R.string.failed12))
                    }
                } else {
                    LoadingDialog.dismissCurrent()
                    ToastUtils.showToast(resp.message ?: getString2(R.string.failed13))
                }
            } else {
                // A success without a body returns early, so the loading dialog is not dismissed
                // here.
                val data = resp.data ?: return@dispatch
                // Remembers the channel that produced a successful order.
                PrefsStore.putValue("K_PAY_TYPE", payType)
                val activity = FoundationApplication.instance.activityObserver.topActivity ?: return@dispatch
                if (payType == PayChannel.GOOGLEPAY.value) {
                    ServiceProvider.getBillingService().launchPurchaseFlow(activity, thirdPartProductId, data.chargeId)
                } else {
                    LoadingDialog.dismissCurrent()
                    try {
                        // A missing browser raises ActivityNotFoundException. It is caught, shown
                        // as an error toast and logged instead of crashing.
                        val intent = Intent()
                        intent.action = "android.intent.action.VIEW"
                        intent.data = Uri.parse(data.url)
                        activity.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        ToastUtils.showError(e.message)
                        AppLogger.error(this@RechargeManager.javaClass.simpleName, "The third-party browser failed to be opened: $e")
                    }
                }
            }
        }
    }

    /**
     * True when the stored list contains this uid or the cached wallet has gold. A wallet that has
     * not been loaded counts as 0 and does not trigger a fetch.
     */
    override fun hasGoldRecharge(): Boolean {
        val storedIds = PrefsStore.getStringList("k_has_gold_recharge", emptyList())
        if (storedIds.contains(ServiceProvider.getAccountService().getUid().toString())) {
            return true
        }
        return (this.wallet?.gold ?: 0) > 0
    }

    /**
     * True when the stored list contains this uid or the account's base info says VIP. Missing
     * account info gives false.
     */
    override fun hasVip(): Boolean {
        val storedIds = PrefsStore.getStringList("k_has_vip_recharge", emptyList())
        val service = ServiceProvider.getAccountService()
        if (storedIds.contains(service.getUid().toString())) {
            return true
        }
        val userInfo = service.getAccount()?.getBaseInfo()
        val isVip = userInfo != null && userInfo.isVip
        return isVip
    }

    /**
     * The lifecycle overrides other than onActivityStarted only call the default implementation.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {
        super.onActivitySaveInstanceState(activity, outState)
    }

    /**
     * Replays deferred notices on each activity start. A pending charge notice takes priority, so
     * a pending VIP update waits for a later start when both are set.
     */
    override fun onActivityStarted(activity: Activity) {
        super.onActivityStarted(activity)
        if (this.pendingChargeNotify && this.pendingChargeNotice != null) {
            this.pendingChargeNotify = false
            handleChargeNotice()
        } else if (this.pendingVipUpdate) {
            this.pendingVipUpdate = false
            notifyVipUpdate()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        super.onActivityStopped(activity)
    }
}
