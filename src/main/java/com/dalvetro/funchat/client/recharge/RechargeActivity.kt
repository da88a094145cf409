/*
 * Runs a recharge screen that lists coin packages, shows an optional first-recharge offer with a
 * countdown, and opens a payment dialog for the chosen package. initData starts the loads, and the
 * LiveData observers in createObserver copy each result into the local lists and refresh the
 * adapters. A product flagged firstRechargeItem is kept apart as selectedPlan and shown as a list
 * header, while the other products fill the price list. Selecting the header and selecting a list
 * row clear each other's isChecked flags, and onRechargeClick reads those flags. The activity
 * subscribes to the recharge service in createObserver and unsubscribes and cancels the timer in
 * onDestroy.
 */
package com.dalvetro.funchat.client.recharge

import android.annotation.SuppressLint
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import ui2.setThrottledClickListener
import com.heyo.joyme.R
import com.dalvetro.foundation.mvvm_infrastructure.activity.BaseDataBindingActivity
import com.dalvetro.funchat.dialog.PayTypeDialog
import config.AppSettings
import app.databinding.RechargeBinding
import ui.dialog.ConfirmDialog
import app.DialogShower
import app.finance.PayType
import app.finance.RechargeProduct
import app.finance.WallRecord
import app.finance.Wallet
import app.recharge.RechargeListener
import recharge.RechargeLampAdapter
import recharge.RechargePriceAdapter
import recheck.RecheckData
import service.ServiceProvider
import app.drawable.withCornerRadius
import app.drawable.withSolidColor
import systembar.statusBarOnly
import translate.getString2
import viewbinding.HeaderBinding
import recharge.RechargeViewModel

class RechargeActivity : BaseDataBindingActivity<RechargeViewModel, RechargeBinding>(),
    RechargeListener {
    /**
     * 滚动表头
     */
    private lateinit var tvWallAdapter: RechargeLampAdapter

    /**
     * 充值套餐列表适配器
     */
    private lateinit var priceAdapter: RechargePriceAdapter

    /**
     * 充值档位列表
     */
    private val plans = arrayListOf<RechargeProduct>()

    /**
     * 充值丰易入账数据
     */
    private val wallItems = arrayListOf<WallRecord>()

    /**
     * 支付方式
     */
    private val payChannels = arrayListOf<PayType>()

    /**
     * 首次充值档位
     */
    private var selectedPlan: RechargeProduct? = null

    /**
     * 选中档位的位置
     */
    private var selectedIndex = 0

    /**
     * 用户余额
     */
    private var balance = 0

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun withTopView(countDownSeconds: Int) {
        headerBinding = HeaderBinding.inflate(LayoutInflater.from(this))
        headerBinding.discountText.text = AppSettings.getFirstRechargeDiscountLine()
        selectedPlan!!.let {
            headerBinding.goldNumText.text = it.num.toString()
            headerBinding.priceText.text =
                "${it.currency}${(it.payAmount / 100.0)}"
            headerBinding.originalPriceText.text =
                "${it.currency}${(it.showPayAmount / 100.0)}"
        }
        headerBinding.originalPriceText.paintFlags =
            (headerBinding.originalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)

        // Checking the header and unchecking every list plan sends onRechargeClick down its
        // selectedPlan branch.
        headerBinding.root.setOnClickListener {
            headerBinding.checkedIcon.visibility = View.VISIBLE
            selectedPlan!!.isChecked = true
            plans.forEach {
                it.isChecked = false
            }
            priceAdapter.notifyDataSetChanged()
        }
        headerView = headerBinding.root
        // priceAdapter must already have been built by bindAdapter, or this lateinit access
        // throws.
        priceAdapter.addHeaderView(headerView)
        // 开始倒计时
        startCountdown(countDownSeconds)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun bindAdapter() {
        with(mDatabind) {
            val animator = priceList.itemAnimator as SimpleItemAnimator
            // Turning off change animations stops rows from cross-fading each time
            // notifyDataSetChanged redraws the checked state.
            animator.supportsChangeAnimations = false
            priceList.layoutManager = LinearLayoutManager(this@RechargeActivity)
            priceAdapter = RechargePriceAdapter(plans)
            priceList.adapter = priceAdapter
            priceAdapter.setOnItemClickListener { adapter, _, position ->
                plans.forEach { it.isChecked = false }
                plans[position].isChecked = true
                adapter.notifyDataSetChanged()
                selectedIndex = position
                // A row tap unchecks the first-recharge plan, so the list choice wins in
                // onRechargeClick.
                selectedPlan?.let { it.isChecked = false }
                // headerBinding is only initialized once withTopView has added a header, so the
                // check keeps this lateinit access safe.
                if (priceAdapter.hasHeaderLayout()) {
                    headerBinding.checkedIcon.visibility = View.GONE
                }
            }
        }
    }

    override fun createViewModel(): RechargeViewModel {
        return RechargeViewModel()
    }

    override fun layoutId(): Int {
        return R.layout.activity_recharge
    }

    override fun createObserver() {
        // This registration is paired with removeObserver in onDestroy.
        ServiceProvider.instance.getRechargeService().addObserver(this)
        mViewModel.wallRecords.observe(this) {
            // An empty result leaves the current marquee adapter in place.
            if (it.isNotEmpty()) {
                wallItems.clear()
                wallItems.addAll(it)
                tvWallAdapter = RechargeLampAdapter(this, wallItems)
                mDatabind.marqueeRecord.setAdapter(tvWallAdapter)
            }
        }
        mViewModel.rechargeProducts.observe(this) { entities ->
            plans.clear()
            if (!entities.isNullOrEmpty()) {
                // For example, entities [A(first), B, C] leave selectedPlan = A and plans = [B,
                // C]. selectedIndex counts positions in entities, including the first-recharge
                // item.
                entities.forEachIndexed { index, item ->
                    if (item.isChecked) {
                        selectedIndex = index
                    }
                    if (item.firstRechargeItem) {
                        selectedPlan = item
                    } else {
                        plans.add(item)
                    }
                }
                selectedPlan?.let {
                    val surplusSeconds = mViewModel.getSurplusSeconds()
                    // The header and countdown appear only while the view model reports seconds
                    // left.
                    if (surplusSeconds > 0) withTopView(surplusSeconds)
                }
            }
            // This runs even for a null or empty result, so the list is cleared.
            priceAdapter.notifyDataSetChanged()
        }
        mViewModel.payTypes.observe(this) {
            payChannels.clear()
            payChannels.addAll(it)
            // The first pay channel becomes the default, since onRechargeClick needs one checked
            // channel.
            if (!it.isNullOrEmpty()) payChannels.first().isChecked = true
        }
    }

    override fun initData() {
        // These calls only start the loads, and their results reach the screen through the
        // observers and onWalletUpdate.
        ServiceProvider.instance.getRechargeService().fetchWallet()
        mViewModel.loadTvWall()
        mViewModel.loadRechargeProducts()
        mViewModel.loadPayTypes()
        mViewModel.checkFirstRecharge()
    }

    override fun initView(savedInstanceState: Bundle?) {
        statusBarOnly {
            fitWindow = false
            color = 0
            light = true
        }
        mDatabind.setActivity(this)
        mDatabind.titleBar.setOnBackClickListener { onBackPressed() }
        mDatabind.titleBar.setOnRightClickListener {
            // When the config or bill URL is missing, the web route gets an empty URL.
            val url = AppSettings.getAppConfig()?.goldCurrencyBill ?: ""
            ServiceProvider.instance.getRouter()
                .pushRoute("/web", mapOf("k_web_url" to url))
        }
        // The cached wallet sets the starting balance, which onWalletUpdate later replaces.
        balance = ServiceProvider.instance.getRechargeService().getWallet().gold
        mDatabind.goldsText.text = balance.toString()
        //充值文字背景
        mDatabind.rechargeText.background = GradientDrawable().apply {
            withCornerRadius(this@RechargeActivity, 100)
            withSolidColor(this@RechargeActivity, R.color.primary)
        }

        bindAdapter()
        // Taps that come within 1000 ms of the last one are ignored, which keeps the payment
        // dialog from stacking.
        setThrottledClickListener(arrayOf<View?>(mDatabind.rechargeText), 1000L) {
            onRechargeClick()
        }
    }

    override fun onRechargeSuccess(skuId: Int) {
        // After any successful recharge the first-recharge header is removed, whatever the skuId.
        if (priceAdapter.hasHeaderLayout()) {
            priceAdapter.removeAllHeaderView()
        }
    }

    fun onRechargeClick() {
        // When there is no first-recharge plan or it is unchecked, the first checked list plan and
        // the first checked channel are used. If either is missing, nothing opens.
        if (selectedPlan == null || selectedPlan?.isChecked == false) {
            val productInfo = plans.firstOrNull { it.isChecked }
            val payChannel = payChannels.firstOrNull { it.isChecked }
            if (productInfo != null && payChannel != null) {
                DialogShower.instance.show(
                    supportFragmentManager,
                    PayTypeDialog.newInstanceWithoutOrder(
                        productInfo.thirdPartProductId, productInfo.id, payChannels
                    )
                )
            }
            return
        }
        // Reaching this line means selectedPlan is non-null and checked.
        val productInfo = selectedPlan!!
        DialogShower.instance.show(
            supportFragmentManager,
            PayTypeDialog.newInstanceWithoutOrder(
                productInfo.thirdPartProductId, productInfo.id, payChannels
            )
        )
    }

    private fun showQuitDialog() {
        val data = RecheckData(
            title = getString2(R.string.recheck_title),
            subTitle = getString2(R.string.recheck_quit_recharge_gold_title),
            cancelTxt = getString2(R.string.recheck_give_up),
            confirmTxt = getString2(R.string.recheck_quit_recharge_confirm)
        )
        // Confirming (keep recharging) stays; cancelling (give up) finishes the activity.
        ConfirmDialog(this, data, {}, {
            // Only the give-up button closes the screen.
            finish()
        }).show()
    }

    override fun onBackPressed() {
        // A balance above 120 leaves at once. At 120 or less, for example exactly 120, the quit
        // confirmation appears instead.
        if (balance > 120) {
            super.onBackPressed()
        } else {
            showQuitDialog()
        }
    }

    /**首冲布局*/
    private lateinit var headerView: View
    private lateinit var headerBinding: HeaderBinding

    /***首冲倒计时*/
    private var countDownTimer: CountDownTimer? = null

    /**
     * 启动首冲倒计时
     * @param totalSeconds 倒计时时长（秒）
     */
    private fun startCountdown(totalSeconds: Int) {
        // The callbacks below capture this counter and decrement it, without using
        // millisUntilFinished.
        var remainingSeconds = totalSeconds

        // 初始化显示
        headerBinding.hourText.text = mViewModel.formatHours(totalSeconds)
        headerBinding.minuteText.text = mViewModel.formatMinutes(totalSeconds)
        headerBinding.secondText.text = mViewModel.formatSeconds(totalSeconds)

        // CountDownTimer fires its first onTick right away, which shows the full value again. The
        // extra second gives the display room to step down to 0 before onFinish. With totalSeconds
        // 3, the timer spans 4000 ms.
        countDownTimer = object : CountDownTimer(
            (totalSeconds + 1) * 1000L, 1000L
        ) {
            override fun onTick(millisUntilFinished: Long) {
                // 每秒更新一次显示
                headerBinding.hourText.text = mViewModel.formatHours(remainingSeconds)
                headerBinding.minuteText.text = mViewModel.formatMinutes(remainingSeconds)
                headerBinding.secondText.text = mViewModel.formatSeconds(remainingSeconds)
                // The guard keeps the counter from going below zero if an extra tick arrives.
                if (remainingSeconds > 0) remainingSeconds--
            }

            override fun onFinish() {
                // When the countdown ends, the offer is withdrawn by removing the header.
                if (priceAdapter.hasHeaderLayout()) {
                    priceAdapter.removeAllHeaderView()
                }
            }
        }.apply { start() }
    }

    override fun onDestroy() {
        ServiceProvider.instance.getRechargeService().removeObserver(this)
        // Cancelling stops ticks from writing to the header views after the activity is gone.
        countDownTimer?.let {
            it.cancel()
        }
        super.onDestroy()
    }

    override fun onVIPUpdate() {
        super.onVIPUpdate()
    }

    override fun onWalletUpdate(wallet: Wallet) {
        // This also updates the threshold that onBackPressed checks.
        balance = wallet.gold
        mDatabind.goldsText.text = balance.toString()
    }

    override fun onRechargeToChat() {
        super.onRechargeToChat()
    }

    override fun onTvWallUpdate() {
        // The reload reaches the wallRecords observer, which rebuilds the marquee adapter.
        mViewModel.loadTvWall()
    }
}
