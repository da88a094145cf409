/*
 * Shows a bottom-anchored recharge sheet that lists purchasable gold products, shows the wallet
 * balance and starts a payment for the checked product. Creation inflates the layout, fills the
 * list from a network product query and may add a first-recharge header with a countdown. That
 * countdown's start time is kept per user in PrefsStore. While the dialog is alive it marks the
 * recharge service as charging and observes both the service and ActivityTracker. Dismiss or
 * cancel clears that flag, stops the timer and removes both observers. The state is split between
 * the first-recharge offer in selectedProduct and the regular products list, and at most one of
 * them is meant to be checked at a time.
 */
package recharge.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import app.analytics.CallEntry
import app.analytics.Analytics
import app.PrefsStore
import app.SessionHolder
import viewbinding.HeaderBinding
import viewbinding.ListHeaderBinding
import com.dc.pb.proto.PbFinance
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityTracker
import config.AppSettings
import ui2.systemDpToPx
import app.drawable.withCornerRadii
import app.drawable.withCornerRadius
import app.drawable.withSolidColor
import app.finance.RechargeProduct
import app.finance.Wallet
import app.logging.AppLogger
import app.http2.HttpRequest
import app.recharge.RechargeListener
import recheck.RecheckData
import res.Constants
import res.LayoutRes
import res.ResColors
import res.StyleRes
import service.ServiceProvider
import app.dialogs.ToastUtils
import translate.getString2
import ui.dialog.ConfirmDialog
import java.lang.ref.WeakReference

/**
 * The constructor is private, so instances come only from Builder.build. The two nullable Boolean
 * flags are read with "== true", so null behaves like false.
 */
class RechargeDialog private constructor(
    private val activity: Activity,
    private val cancelCallback: (() -> Unit)?,
    private val needsReconfirmCancel: Boolean,
    private var isInitiative: Boolean?,
    private var isTransparent: Boolean?
) : Dialog(activity, StyleRes.rechargeDialog),
    ActivityTracker.ActivityObserver,
    RechargeListener {

    // Shown dialogs keyed by their activity, dismissed when that activity is destroyed
    private val activityDialogs = HashMap<WeakReference<Activity>, WeakReference<RechargeDialog>>()

    /**
     * Regular products shown by priceAdapter; the first-recharge product is kept out of this list
     * and lives in selectedProduct.
     */
    private val products = mutableListOf<RechargeProduct>()

    private var selectedProduct: RechargeProduct? = null
    private var selectedIndex = 0
    /**
     * Last known gold balance, read by onCancelClick to decide whether to ask for reconfirmation.
     */
    private var balance = 0
    private var countDownTimer: CountDownTimer? = null

    private lateinit var binding: ListHeaderBinding
    private lateinit var headerBinding: HeaderBinding
    private lateinit var priceAdapter: PriceAdapter
    private lateinit var headerView: View

    /**
     * Does nothing if the activity is already finishing or destroyed. Errors from super.show are
     * logged and swallowed, and in that case the dialog is not recorded in activityDialogs.
     */
    override fun show() {
        if (!activity.isDestroyed && !activity.isFinishing) {
            try {
                super.show()
                activityDialogs[WeakReference(activity)] = WeakReference(this)
            } catch (e: Exception) {
                AppLogger.error(RechargeDialog::class.java.simpleName, e.toString())
            }
        }
    }

    /**
     * The same cleanup as dismiss, so the charging flag, timer and observers are released on
     * either exit path.
     */
    override fun cancel() {
        super.cancel()
        ServiceProvider.getRechargeService().setChargeInProgress(false)
        countDownTimer?.cancel()
        ActivityTracker.removeObserver(this)
        ServiceProvider.getRechargeService().removeObserver(this)
    }

    override fun dismiss() {
        super.dismiss()
        ServiceProvider.getRechargeService().setChargeInProgress(false)
        countDownTimer?.cancel()
        ActivityTracker.removeObserver(this)
        ServiceProvider.getRechargeService().removeObserver(this)
    }

    /**
     * ActivityTracker callback; it drops this dialog's records for the destroyed activity and
     * dismisses any dialog shown on it.
     */
    override fun onActivityDestroyed(activity: Activity) {
        removeDialogsForActivity(activity)
    }

    /**
     * setupViews must run before loadInitialData, because the product request's callback uses
     * binding and priceAdapter, which are created there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, LayoutRes.dialogRecharge, null, false)
        setContentView(binding.root)
        setupViews()
        loadInitialData()
        ActivityTracker.addObserver(this)
        ServiceProvider.getRechargeService().addObserver(this)
    }

    /**
     * A successful recharge closes the dialog and runs the dismiss cleanup.
     */
    override fun onRechargeSuccess(amount: Int) {
        dismiss()
    }

    /**
     * Stretches the window to the full screen width, keeps its current height and pins it to the
     * bottom edge. A transparent dialog gets an almost invisible dim.
     */
    override fun onStart() {
        super.onStart()
        val window = window
        if (window != null) {
            if (isTransparent == true) {
                window.setDimAmount(0.05f)
            }
            val layoutParams = window.attributes
            layoutParams.width = context.resources.displayMetrics.widthPixels
            layoutParams.height = window.attributes.height
            layoutParams.gravity = Gravity.BOTTOM
            window.attributes = layoutParams
        }
    }

    /**
     * Keeps the balance field and the title text in step with wallet updates from the recharge
     * service.
     */
    override fun onWalletUpdate(wallet: Wallet) {
        balance = wallet.gold
        binding.titleText.text = wallet.gold.toString()
    }

    /**
     * Sets the charging flag that cancel and dismiss later clear. It seeds the balance from the
     * service's current wallet before any fetch result arrives. setCancelable(false) blocks
     * back-press and outside-touch cancels, so the close button is the way the user leaves.
     */
    private fun setupViews() {
        ServiceProvider.getRechargeService().setChargeInProgress(true)
        // Initiative mode picks a different footer tip resource.
        val textResId = if (isInitiative == true) Constants.rechargeTipInitiative else Constants.rechargeTip
        binding.footerText.setText(textResId)
        val backgroundDrawable = GradientDrawable().apply {
            withCornerRadii(context, 20, 20)
            withSolidColor(context, "#FFFFFFFF")
        }
        binding.root.background = backgroundDrawable
        val rechargeButtonDrawable = GradientDrawable().apply {
            withCornerRadius(context, 100)
            withSolidColor(context, ResColors.rechargeButton)
        }
        binding.subtitleText.background = rechargeButtonDrawable
        balance = ServiceProvider.getRechargeService().getWallet().gold
        binding.titleText.text = ServiceProvider.getRechargeService().getWallet().gold.toString()
        // Must run before loadProductList's callback, which notifies priceAdapter.
        setupPriceList()
        binding.imageView.setOnClickListener {
            onCancelClick(this)
        }
        binding.subtitleText.setOnClickListener {
            onRechargeClick(this)
        }
        setCancelable(false)
    }

    private fun loadInitialData() {
        ServiceProvider.getRechargeService().fetchWallet()
        loadProductList()
        trackRechargeWindowShown()
    }

    /**
     * Requires selectedProduct to be non-null; the only caller, loadProductList, checks this
     * first. Amounts are in hundredths, so a payAmount of 499 with currency "$" displays "$4.99".
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun showHeader(remaining: Int) {
        headerBinding = HeaderBinding.inflate(LayoutInflater.from(context))
        headerBinding.discountText.text = AppSettings.getFirstRechargeDiscountLine()
        headerBinding.goldNumText.text = selectedProduct!!.num.toString()
        headerBinding.priceText.text = "${selectedProduct!!.currency}${
            (selectedProduct!!.payAmount / 100.0)
        }"
        headerBinding.originalPriceText.text = "${selectedProduct!!.currency}${
            (selectedProduct!!.showPayAmount / 100.0)
        }"
        // Strikes through the original price so it reads as the pre-discount figure.
        headerBinding.originalPriceText.paintFlags =
            headerBinding.originalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        headerBinding.root.setOnClickListener {
            onHeaderClick(this)
        }
        headerView = headerBinding.root
        // The header sits above the product rows; startCountdown's onFinish removes it when time
        // runs out.
        priceAdapter.addHeaderView(headerView)
        startCountdown(remaining)
    }

    /**
     * Selecting the header checks the first-recharge product, unchecks every list product and
     * shows the header's check icon, so onRechargeClick pays for the header offer.
     */
    private fun onHeaderClick(dialog: RechargeDialog) {
        dialog.headerBinding.checkedIcon.visibility = View.VISIBLE
        dialog.selectedProduct!!.isChecked = true
        for (product in dialog.products) {
            product.isChecked = false
        }
        dialog.priceAdapter.notifyDataSetChanged()
    }

    /**
     * Change animations are turned off, so the full notifyDataSetChanged calls that move the check
     * mark redraw rows without a crossfade.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setupPriceList() {
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        priceAdapter = PriceAdapter(products)
        binding.recyclerView.adapter = priceAdapter
        priceAdapter.setOnItemClickListener { adapter, view, position ->
            onPriceSelected(this, adapter, view, position)
        }
    }

    /**
     * If the first-recharge product exists and is checked, it is paid for. Otherwise the first
     * checked list product is paid for, and the loop returns right after submitting. If nothing is
     * checked, no payment is submitted. The pay type comes from the K_PAY_TYPE preference with a
     * default of 1.
     */
    private fun onRechargeClick(
        dialog: RechargeDialog
    ) {
        val activeItem = SessionHolder.activeItem?.value ?: ""
        val payType = PrefsStore.getValue("K_PAY_TYPE", 1) as Int
        val product = dialog.selectedProduct
        if (product == null || !product.isChecked) {
            dialog.products.forEach { item ->
                if (item.isChecked == true) {
                    ServiceProvider.getRechargeService().submitPay(
                        item.thirdPartProductId,
                        item.id,
                        payType,
                        activeItem,
                        true
                    )
                    return
                }
            }
        } else {
            ServiceProvider.getRechargeService().submitPay(
                product.thirdPartProductId,
                product.id,
                payType,
                activeItem,
                true
            )
        }
    }

    /**
     * Queries the product list for the half-screen recharge window. A failed response shows the
     * server message, or a generic error string, and leaves the list as it was.
     */
    private fun loadProductList() {
        ServiceProvider.requester.request(
            HttpRequest.protoRequestWithParser(
                "/funchat-finance-service/charge/protocolbuf/queryHalf",
                PbFinance.PbChargeProductListReq.newBuilder()
                    .setProductType(PbFinance.PbChargeProductType.PbChargeProductType_none).build(),
                parser = { bytes -> PbFinance.PbChargeProductListResp.parseFrom(bytes) }
            )
        ) { resp ->
            if (!resp.isSuccessful()) {
                val message = resp.message
                ToastUtils.showError(message ?: getString2(Constants.requestFailed))
                return@request
            }

            // A successful response with no data leaves the products and the adapter untouched.
            if (resp.data != null) {
                val productList = ArrayList<RechargeProduct>()

                resp.data?.chargeProdList?.forEach {
                    productList.add(RechargeProduct.create(it))
                }

                // The old products are cleared even when the new list is empty, so an empty
                // response empties the list.
                this.products.clear()
                if (productList.isNotEmpty()) {
                    // selectedIndex counts positions in the full response list, including the
                    // first-recharge item. If several first-recharge items arrive, the last one
                    // becomes selectedProduct.
                    productList.forEachIndexed { index, chargeItem ->
                        if (chargeItem.isChecked == true) {
                            this.selectedIndex = index
                        }
                        if (chargeItem.firstRechargeItem) {
                            this.selectedProduct = chargeItem
                        } else {
                            this.products.add(chargeItem)
                        }
                    }
                    // The header is shown only while some countdown time remains. With the header
                    // present, the list is fixed at 360dp tall.
                    if (this.selectedProduct != null) {
                        computeRemainingSeconds().takeIf { it > 0 }?.let { remaining ->
                            binding.recyclerView.layoutParams.height = 360.systemDpToPx()
                            showHeader(remaining)
                        }
                    }
                }
                this.priceAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Returns the seconds left in the first-recharge offer. The start time is stored per account
     * uid. The first call stores the current time and returns the full limit. For example, with a
     * 7200s limit and a stored start 1800s ago, the result is 5400, and once the limit has passed
     * it is 0.
     */
    private fun computeRemainingSeconds(): Int {
        val totalTimeSeconds = AppSettings.getFirstRechargeLimitedTime()
        val lastCountdownTimeMillis = PrefsStore.getLong(
            "k_start_recharge_countdown_time_millis" + ServiceProvider.getAccountService().getUid(),
            0L
        )
        // A stored value of 0, which is also the default, means no countdown has started yet.
        val lastCountdownTimeSeconds = lastCountdownTimeMillis / 1000

        // Calculate remaining time based on stored countdown time
        val remainingTime = if (lastCountdownTimeSeconds > 0) {
            val currentTimeSeconds = System.currentTimeMillis() / 1000
            val endTimeSeconds = lastCountdownTimeSeconds + totalTimeSeconds
            if (endTimeSeconds > currentTimeSeconds) {
                (endTimeSeconds - currentTimeSeconds).toInt()
            } else {
                0
            }
        } else {
            // No previous countdown time was stored, store the current time as the start time
            PrefsStore.putValue(
                "k_start_recharge_countdown_time_millis" + ServiceProvider.getAccountService().getUid(),
                System.currentTimeMillis()
            )
            totalTimeSeconds
        }

        return remainingTime
    }

    /**
     * Shows the starting time right away. The timer runs one tick longer than the remaining time,
     * so onTick also shows the 00:00:00 value before onFinish removes the header. For example,
     * 3725 seconds displays 01:02:05.
     */
    private fun startCountdown(remaining: Int) {
        var timeRemaining = remaining
        headerBinding.hourText.text = formatHours(timeRemaining)
        headerBinding.minuteText.text = formatMinutes(timeRemaining)
        headerBinding.secondText.text = formatSeconds(timeRemaining)
        countDownTimer = object : CountDownTimer((timeRemaining + 1) * 1000L, 1000L) {
            override fun onFinish() {
                if (priceAdapter.hasHeaderLayout()) {
                    priceAdapter.removeAllHeaderView()
                }
            }

            // The display counts down with its own counter, which drops by one per tick and stops
            // at 0; millisUntilFinished is not used.
            override fun onTick(millisUntilFinished: Long) {
                headerBinding.hourText.text = formatHours(timeRemaining)
                headerBinding.minuteText.text = formatMinutes(timeRemaining)
                headerBinding.secondText.text = formatSeconds(timeRemaining)
                if (timeRemaining > 0) timeRemaining--
            }
        }
        // The timer only starts if the dialog is showing when the product response arrives;
        // otherwise the header stays frozen at its initial time.
        if (isShowing) countDownTimer?.start()
    }

    /**
     * A balance at or below 0x3e8 with reconfirmation enabled opens a ConfirmDialog first. Only
     * its second action runs cancelCallback and dismisses, while the first action does nothing.
     * Otherwise the callback runs and the dialog closes immediately.
     */
    private fun onCancelClick(dialog: RechargeDialog) {
        if (dialog.balance <= 0x3e8 && dialog.needsReconfirmCancel) {
            val activity = dialog.activity
            val title = getString2(Constants.reconfirmTitle)
            val subTitle = getString2(Constants.reconfirmContent)
            val leftBtn = getString2(Constants.reconfirmLeftButton)
            val rightBtn = getString2(Constants.reconfirmRightButton)
            val reconfirmData = RecheckData(title, subTitle, confirmTxt = rightBtn, cancelTxt = leftBtn)
            ConfirmDialog(activity, reconfirmData, {}, {
                dialog.cancelCallback?.invoke()
                dialog.dismiss()
            }).show()
            return
        }

        dialog.cancelCallback?.invoke()
        dialog.dismiss()
    }

    /**
     * Moves the single check onto the tapped list row and unchecks the first-recharge product.
     * position indexes products directly. The header's check icon is hidden only when a header
     * exists, because headerBinding is set only in showHeader.
     */
    private fun onPriceSelected(
        dialog: RechargeDialog,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        for (product in dialog.products) {
            product.isChecked = false
        }
        dialog.products[position].isChecked = true
        adapter.notifyDataSetChanged()
        dialog.selectedIndex = position
        val product = dialog.selectedProduct
        if (product != null) {
            product.isChecked = false
        }
        if (dialog.priceAdapter.hasHeaderLayout()) {
            dialog.headerBinding.checkedIcon.visibility = View.GONE
        }
    }

    /**
     * Logs one analytics event naming the call or chat entry that opened the window. No active
     * entry, or an entry outside these six, logs nothing.
     */
    private fun trackRechargeWindowShown() {
        val activeItem = SessionHolder.activeItem ?: return
        val eventName = when (activeItem) {
            CallEntry.VIDEO_CHAT_RECHARGE ->
                "Video_call_recharging_entrance_half_recharging_window_appears"

            CallEntry.AUDIO_CHAT_RECHARGE ->
                "Voice_call_recharging_entrance_half_recharging_window_appears"

            CallEntry.VIDEO_CHAT_SEND_GIFT ->
                "Video_call_gift_giving_half_recharge_window_appears"

            CallEntry.AUDIO_CHAT_SEND_GIFT ->
                "Voice_call_gift_giving_half_recharge_window_appears"

            CallEntry.VIDEO_CHAT_SEND_MESSAGE ->
                "Video_call_sending_private_message_half_window_for_recharging_appears"

            CallEntry.AUDIO_CHAT_SEND_MESSAGE ->
                "Voice_call_sending_private_message_half_window_for_recharging_appears"

            else -> return
        }
        Analytics.logEvent(eventName)
    }

    /**
     * Removes records whose activity has been garbage collected. For the destroyed activity it
     * dismisses the dialog, if that dialog still exists, and removes the record.
     */
    private fun removeDialogsForActivity(activity: Activity) {
        activityDialogs.entries.removeIf { entry ->
            val listenedActivity = entry.key.get()
            if (listenedActivity == null) {
                true
            } else if (listenedActivity == activity) {
                entry.value.get()?.dismiss()
                true
            } else {
                false
            }
        }
    }

    /**
     * Returns whole hours, zero-padded to two digits; 100 hours or more prints all digits.
     */
    fun formatHours(totalSeconds: Int): String {
        val hours = totalSeconds / 3600
        return if (hours < 10) "0$hours" else hours.toString()
    }

    /**
     * Returns minutes within the current hour, zero-padded; for 3725 the result is 125 / 60 = 2,
     * shown as "02".
     */
    fun formatMinutes(totalSeconds: Int): String {
        val minutes = (totalSeconds % 3600) / 60
        return if (minutes < 10) "0$minutes" else minutes.toString()
    }

    /**
     * Returns seconds within the current minute, zero-padded. The extra % 3600 does not change the
     * result, so 3725 gives "05".
     */
    fun formatSeconds(totalSeconds: Int): String {
        val seconds = totalSeconds % 3600 % 60
        return if (seconds < 10) "0$seconds" else seconds.toString()
    }

    /**
     * Every option defaults to false, with no cancel callback. Each setter returns the same
     * Builder so calls can be chained before build.
     */
    class Builder {
        private var cancelCallback: (() -> Unit)? = null
        private var needsReconfirmCancel = false
        private var isInitiative = false
        private var isTransparent = false

        fun build(activity: Activity): RechargeDialog {
            return RechargeDialog(
                activity,
                cancelCallback,
                needsReconfirmCancel,
                isInitiative,
                isTransparent
            )
        }

        fun setCancelCallback(cancelCallback: (() -> Unit)?): Builder {
            this.cancelCallback = cancelCallback
            return this@Builder
        }

        fun setInitiative(isInitiative: Boolean): Builder {
            this.isInitiative = isInitiative
            return this@Builder
        }

        fun setNeedsReconfirmCancel(needsReconfirmCancel: Boolean): Builder {
            this.needsReconfirmCancel = needsReconfirmCancel
            return this@Builder
        }

        fun setTransparent(isTransparent: Boolean): Builder {
            this.isTransparent = isTransparent
            return this@Builder
        }
    }
}
