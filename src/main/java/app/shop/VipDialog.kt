/*
 * Shows a VIP purchase dialog. It picks a starting benefit page from the session's click source,
 * then requests the benefit list, the VIP goods and, when selectPayWay is set, the payment types.
 * Benefits fill a tabbed pager that advances every 2000 ms unless a page matches the scene. Goods
 * fill a three-column grid where one item is checked. The buy button fetches a charge id for the
 * checked item, then either opens PayDialog with the loaded payment types or submits the payment
 * with a stored pay type. Observers registered in onCreate are removed in dismiss, and a VIP
 * update closes the dialog.
 */
package app.shop

import android.app.Activity
import android.app.Dialog
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dc.pb.proto.PbFinance
import com.dc.pb.proto.PbShop
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityTracker
import java.lang.ref.WeakReference
import app.PrefsStore
import app.SessionHolder
import app.analytics.Analytics
import app.drawable.withCornerRadius
import app.drawable.withGradient
import app.finance.ClickSource
import app.finance.PayType
import app.http2.HttpRequest
import app.logging.AppLogger
import app.recharge.RechargeListener
import app.dialogs.ToastUtils
import ce.Constants
import ce.DrawableRes
import ce.IdRes
import ce.LayoutRes
import ce.ResColors
import ce.StyleRes
import net.jalvovia.Response
import pay.PayDialog
import recheck.RecheckData
import service.ServiceProvider
import translate.getString2
import ui.dialog.ConfirmDialog
import ui2.systemDpToPx
import viewbinding.MainTabsBinding

/**
 * The constructor is private, so instances come from Builder. scene is a var because applyScene
 * may overwrite it in onCreate.
 */
class VipDialog private constructor(
    private val activity: Activity,
    private var scene: Int,
    private val selectPayWay: Boolean,
    private val callback: (() -> Unit)?
) : Dialog(activity, StyleRes.DialogTheme),
    ActivityTracker.ActivityObserver,
    RechargeListener {

    /**
     * Every cell gets systemDpToPx(6) on all four sides, so two neighbouring cells end up twice
     * that distance apart, while the grid edge gets it once.
     */
    class ItemSpacing : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val spacing = systemDpToPx(6)
            outRect.set(
                spacing,
                spacing,
                spacing,
                spacing
            )
        }
    }

    /**
     * Holds the dialog weakly so a pending post does not keep it reachable. Each run moves the
     * pager one page forward and posts again, so the loop runs until stopAutoLoop removes it or
     * autoLoopEnabled is false.
     */
    class AutoLoopTask(dialog: VipDialog) : Runnable {
        private val dialogRef = WeakReference(dialog)

        override fun run() {
            val dialog = dialogRef.get() ?: return
            if (!dialog.autoLoopEnabled) return

            val itemCount = dialog.equityAdapter.itemCount
            if (itemCount == 0) return

            // With 3 pages and page 2 showing, (2 + 1) % 3 = 0 wraps back to the first page.
            val nextIndex = (dialog.binding.pager.currentItem + 1) % itemCount
            dialog.binding.pager.setCurrentItem(nextIndex)
            // This posts the instance the dialog holds, which is the runnable that removeCallbacks
            // in stopAutoLoop removes.
            dialog.binding.pager.postDelayed(dialog.autoLoopTask, 2000)
        }
    }

    /**
     * applyScene stores value into scene, and scrollToScene compares it with each equity item's
     * getType().
     */
    enum class VipTrigger(val value: Int) {
        VIP_BUBBLES(1),
        VIP_MARK(2),
        POST_MOMENTS(3),
        UNLOCK_VIDEO(4),
        FREE_MESSAGE(5),
        PROFILE_CARD(6),
        CHECK_VISITOR(7),
        DND_MODE(10)
    }

    /**
     * Both key and value are weak, so the map holds neither the activity nor the dialog. show adds
     * entries and removeDialogsFor prunes them.
     */
    private val activityDialogs = hashMapOf<WeakReference<Activity>, WeakReference<VipDialog>>()
    private val equityAdapter = VipEquityAdapter()
    /**
     * This list is handed to GiftGoodsAdapter. loadGoods and onProductSelected change it in place,
     * and each change is followed by notify calls. The checked flag marks the selected product.
     */
    private val goodsList = arrayListOf<GoodsItem>()
    private val tabs = arrayListOf<PayType>()
    /**
     * Starts at 0 to match loadGoods, which checks the first item. onProductSelected uses it to
     * redraw the cell that was checked before.
     */
    private var selectedIndex = 0
    /**
     * Stays false until queryEquityList finds no page matching the scene. While it is false,
     * startAutoLoop and stopAutoLoop do nothing.
     */
    private var autoLoopEnabled = false
    /**
     * binding is set in onCreate, and productAdapter and autoLoopTask in setupViews. Any use
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: MainTabsBinding
    private lateinit var productAdapter: GiftGoodsAdapter
    private lateinit var autoLoopTask: AutoLoopTask

    /**
     * Only selectPayWay and callback can be set here, so scene reaches the constructor as 0 and
     * applyScene may replace it.
     */
    class Builder {
        private var scene: Int = 0
        private var selectPayWay = false
        private var callback: (() -> Unit)? = null

        fun setSelectPayWay(isSelectPayWay: Boolean): Builder {
            selectPayWay = isSelectPayWay
            return this
        }

        fun setCallback(callback: (() -> Unit)?): Builder {
            this.callback = callback
            return this
        }

        /**
         * Builds the dialog without showing it; the caller still has to call show.
         */
        fun build(activity: Activity): VipDialog {
            return VipDialog(activity, scene, selectPayWay, callback)
        }
    }

    /**
     * Order matters here. binding must exist before setupViews, and applyScene must settle scene
     * before queryEquityList calls scrollToScene. setupViews also creates productAdapter and
     * autoLoopTask, which the response handlers use.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.dialogVip,
            null,
            false
        )
        setContentView(binding.root)
        applyScene()
        setupViews()
        queryEquityList()
        loadGoods()
        // Payment types are used only by the PayDialog branch of startPayment.
        if (selectPayWay) {
            loadTabs()
        }
        // Both observers are removed again in dismiss.
        ActivityTracker.addObserver(this)
        ServiceProvider.getRechargeService().addObserver(this)
    }

    /**
     * A destroyed or finishing activity can no longer host a window, so showing is skipped. Any
     * other failure is logged instead of thrown. After a successful show, the pair is recorded so
     * onActivityDestroyed can close this dialog.
     */
    override fun show() {
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }
        try {
            super.show()
            val activityRef = WeakReference(activity)
            val dialogRef = WeakReference(this)
            activityDialogs[activityRef] = dialogRef
        } catch (e: Exception) {
            AppLogger.error(
                javaClass.simpleName,
                e.toString()
            )
        }
    }

    fun startAutoLoop() {
        if (!autoLoopEnabled) return
        // Removing any pending post first means repeated calls never queue two runnables, so there
        // is one step every 2000 ms.
        stopAutoLoop()
        binding.pager.postDelayed(autoLoopTask, 2000)
    }

    fun stopAutoLoop() {
        if (!autoLoopEnabled) return
        binding.pager.removeCallbacks(autoLoopTask)
    }

    /**
     * Scans the benefits in order and jumps without animation to the first one whose type equals
     * scene. It returns false when nothing matches, and the caller then enables auto-looping.
     */
    private fun scrollToScene(): Boolean {
        equityAdapter.getData().forEachIndexed { index, item ->
            if (item.getType() == scene) {
                binding.pager.setCurrentItem(index, false)
                return true
            }
        }
        return false
    }

    /**
     * Maps the session's click source to a trigger. For example, MATCH_PAGE gives UNLOCK_VIDEO, so
     * scene becomes 4. A source not listed, including null, returns early and leaves scene
     * unchanged.
     */
    private fun applyScene() {
        val source = SessionHolder.activeSource
        val type = when {
            source == ClickSource.HOME_VIDEO_CALL -> VipTrigger.UNLOCK_VIDEO
            source == ClickSource.MATCH_PAGE -> VipTrigger.UNLOCK_VIDEO
            source == ClickSource.ANCHOR_PAGE_VIDEO_CALL -> VipTrigger.UNLOCK_VIDEO
            source == ClickSource.MESSAGE_PAGE_VIDEO_CALL -> VipTrigger.UNLOCK_VIDEO
            source == ClickSource.ANSWER_VIDEO_CALL -> VipTrigger.UNLOCK_VIDEO
            source === ClickSource.NO_DISTURBING_MODE -> VipTrigger.DND_MODE
            source === ClickSource.POST_NEWS -> VipTrigger.POST_MOMENTS
            source === ClickSource.MESSAGE_VIP_TIPS -> VipTrigger.FREE_MESSAGE
            source === ClickSource.WHO_SAW_ME -> VipTrigger.CHECK_VISITOR
            else -> return
        }
        scene = type.value
    }

    /**
     * Logs at most one analytics event, picked by click source. Sources not listed, and a null
     * source, log nothing.
     */
    private fun trackVipRecharge() {
        val source = SessionHolder.activeSource
        val event = when {
            source === ClickSource.HOME_VIDEO_CALL ->
                "Home_female_user_cover_video_button_enter_VIP_recharge_page"
            source === ClickSource.MATCH_PAGE ->
                "Match_call_page_enter_VIP_recharge_page"
            source === ClickSource.ANCHOR_PAGE_VIDEO_CALL ->
                "Female_user_home_page_video_button_enter_VIP_recharge_page"
            source === ClickSource.ANCHOR_PAGE_AUDIO_CALL ->
                "Voice_button_on_female_user_home_page_enter_VIP_recharge_page"
            source === ClickSource.MESSAGE_PAGE_VIDEO_CALL ->
                "Private_chat_page_launch_video_button_enter_VIP_recharge_page"
            source === ClickSource.MESSAGE_PAGE_AUDIO_CALL ->
                "Private_chat_page_launch_voice_button_enter_VIP_recharge_page"
            source === ClickSource.NO_DISTURBING_MODE ->
                "Turn_on_Do_Not_Disturb_mode__Enter_the_VIP_recharge_page"
            source === ClickSource.POST_NEWS ->
                "Release_Dynamics_Enter_the_VIP_recharge_page"
            source === ClickSource.MESSAGE_VIP_TIPS ->
                "Prompt_for_private_chat_to_female_users_enter_the_VIP_recharge_page"
            source === ClickSource.WHO_SAW_ME ->
                "Check_who_has_seen_me_Enter_the_VIP_recharge_page"
            source === ClickSource.MY_PAGE ->
                "My_page_enter_the_VIP_recharge_page"
            else -> return
        }
        Analytics.logEvent(event)
    }

    /**
     * Both branches need a checked goods item. The PayDialog branch also needs at least one
     * payment type. The direct branch reads the pay type stored under K_PAY_TYPE, falling back to
     * 1. A null source is sent as an empty string.
     */
    private fun startPayment(chargeId: String) {
        trackVipRecharge()
        val source = SessionHolder.activeSource
        val sourceValue = source?.value ?: ""
        val selected = goodsList.find { it.checked }
        if (selectPayWay) {
            if (selected != null && tabs.isNotEmpty()) {
                PayDialog.PayDialogFactory()
                    .create(
                        activity,
                        chargeId,
                        chargeId,
                        tabs,
                        sourceValue
                    )
                    .show()
            }
        } else {
            val payType = PrefsStore.getValue(
                "K_PAY_TYPE",
                1
            ) as Int
            if (selected != null) {
                ServiceProvider.getRechargeService().submitPay(
                    chargeId,
                    chargeId,
                    payType,
                    sourceValue,
                    true
                )
            }
        }
    }

    /**
     * setupViews calls setCancelable(false), so the back key does not reach this; it runs only
     * when cancel is called directly.
     */
    override fun cancel() {
        super.cancel()
        callback?.invoke()
    }

    /**
     * Every closing path ends here: the close button, the leave choice in the confirm dialog, a
     * VIP update and the owning activity being destroyed. Stopping the loop removes the pending
     * pager post. Removing both observers ends further callbacks.
     */
    override fun dismiss() {
        super.dismiss()
        stopAutoLoop()
        callback?.invoke()
        ActivityTracker.removeObserver(this)
        ServiceProvider.getRechargeService().removeObserver(this)
    }

    /**
     * ActivityTracker reports every destroyed activity; removeDialogsFor closes only dialogs
     * recorded for this one.
     */
    override fun onActivityDestroyed(activity: Activity) {
        removeDialogsFor(activity)
    }

    /**
     * Window attributes are set here, once the dialog is starting, not in onCreate.
     */
    override fun onStart() {
        super.onStart()
        setupWindowLayout()
    }

    /**
     * The recharge service reports a VIP change, so the purchase screen is no longer needed.
     */
    override fun onVIPUpdate() {
        dismiss()
    }

    private fun setupWindowLayout() {
        val win = window ?: return
        win.setDimAmount(0.4f)
        // If systemDpToPx(20) is 60, a 1080 px wide screen gives a 1020 px dialog; the height keeps its
        // current value.
        val width = context.resources.displayMetrics.widthPixels - systemDpToPx(20)
        val height = win.attributes.height
        // Assigning the modified attributes back to the window is what applies the new width and
        // gravity.
        win.attributes = win.attributes.apply {
            this.width = width
            this.height = height
            this.gravity = Gravity.CENTER
        }
    }

    /**
     * TabLayoutMediator creates one tab per pager page through configureTab, and the listener
     * swaps each tab's icons as selection moves.
     */
    private fun setupViews() {
        binding.pager.adapter = equityAdapter
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            configureTab(tab, position)
        }.attach()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabIcon(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { updateTabIcon(it, false) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        val product_recyclerView = binding.recyclerView
        (product_recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        product_recyclerView.layoutManager = GridLayoutManager(activity, 3)
        product_recyclerView.addItemDecoration(
            ItemSpacing()
        )
        productAdapter = GiftGoodsAdapter(goodsList)
        product_recyclerView.adapter = productAdapter
        productAdapter.setOnItemClickListener(this@VipDialog::onProductSelected)
        // emptyText is styled as a rounded gradient button and acts as the upgrade button.
        binding.emptyText.background = GradientDrawable()
            .withGradient(context, "#FFDCA1", "#F9BD59", GradientDrawable.Orientation.LEFT_RIGHT)
            .withCornerRadius(
                context,
                100
            )
        binding.emptyText.setOnClickListener {
            this@VipDialog.onUpgradeClick(it)
        }
        binding.iconImage.setOnClickListener {
            this@VipDialog.onCloseClick(it)
        }
        // Created before queryEquityList can enable and start the loop.
        autoLoopTask = AutoLoopTask(this)
        setCancelable(false)
    }

    /**
     * Inflates a fresh view for each tab. The initial icon follows tab.isSelected, and
     * updateTabIcon handles later changes.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        val view = View.inflate(
            context,
            LayoutRes.itemVipTab,
            null
        )
        val tabIcon = view.findViewById<View>(IdRes.tabNormal)
        val tabSelected = view.findViewById<View>(IdRes.tabSelected)
        if (tab.isSelected) {
            tabSelected.isVisible = true
            tabIcon.isVisible = false
        } else {
            tabSelected.isVisible = false
            tabIcon.isVisible = true
        }

        tab.customView = view
    }

    private fun updateTabIcon(tab: TabLayout.Tab?, selected: Boolean) {
        // A tab without a custom view is left as it is.
        val customView = tab?.customView ?: return
        val normalIcon = customView.findViewById<View>(IdRes.tabNormal)
        val selectedIcon = customView.findViewById<View>(IdRes.tabSelected)

        if (selected) {
            normalIcon.isVisible = false
            selectedIcon.isVisible = true
        } else {
            normalIcon.isVisible = true
            selectedIcon.isVisible = false
        }
    }

    /**
     * Clearing every flag before setting one keeps exactly one product checked, and only the old
     * and new cells are redrawn. For example, with selectedIndex 0, tapping position 2 rebinds
     * cells 0 and 2 and sets selectedIndex to 2.
     */
    private fun onProductSelected(adapter: RecyclerView.Adapter<*>, view: View, position: Int) {
        goodsList.forEach { it.checked = false }
        goodsList[position].checked = true
        adapter.notifyItemChanged(selectedIndex)
        adapter.notifyItemChanged(position)
        selectedIndex = position
    }

    /**
     * Clicks are ignored when there are no goods, or when pay-way mode has no payment types yet.
     * Otherwise the checked item is the one loadGoods or onProductSelected marked.
     */
    private fun onUpgradeClick(view: View) {
        if (goodsList.isEmpty()) return
        if (selectPayWay && tabs.isEmpty()) return
        val selected = goodsList.first { it.checked }
        queryChargeId(selected.goodsId.toLong())
    }

    /**
     * A known account with isVip false gets a leave-confirmation dialog. The leave button
     * (cancelTxt) dismisses, and the stay button (confirmTxt) does nothing, so this dialog stays
     * open. A VIP account, a null account or a missing base info goes through the else branch and
     * closes at once.
     */
    private fun onCloseClick(view: View) {
        val account = ServiceProvider
            .getAccountService()
            .getAccount()
        if (account?.getBaseInfo()?.isVip == false) {
            ConfirmDialog(
                context = context,
                model = RecheckData(
                    title = getString2(Constants.vipLeaveTitle),
                    subTitle = getString2(Constants.vipLeaveMessage),
                    cancelTxt = getString2(Constants.vipLeaveConfirm),
                    confirmTxt = getString2(Constants.vipLeaveStay),
                    imageRes = DrawableRes.dialogIcon,
                    bgRes = DrawableRes.dialogIconBg,
                    btnTextColor = ResColors.confirmText
                ),
                onConfirmCallback = {},
                onCancelCallback = {
                    dismiss()
                },
            ).show()
        } else {
            dismiss()
        }
    }

    /**
     * Failures show the server message as a toast. A null or empty list leaves the pager empty and
     * the loop off. New pages are added first, so scrollToScene can search them.
     */
    private fun queryEquityList() {
        val request = HttpRequest.protoRequestWithParser(
            api = "/funchat-shop-service/vip/equity/queryList",
            body = null
        ) {
            PbShop.PbVipEquityResp.parseFrom(it)
        }

        ServiceProvider
            .getHttpService()
            .sendRequest(
                request = request
            ) { resp: Response<PbShop.PbVipEquityResp> ->
                if (resp.isSuccessful()) {
                    val data = resp.data
                    if (data != null) {
                        data.getEquityList()?.let {
                            if (it.isNotEmpty()) {
                                equityAdapter.addData(it)
                                val handled = scrollToScene()
                                if (!handled) {
                                    autoLoopEnabled = true
                                    startAutoLoop()
                                }
                            }
                        }
                    }
                } else {
                    ToastUtils.showToast(resp.message)
                }
            }
    }

    /**
     * Replaces the payment types and pre-checks the first one. An empty result leaves tabs empty,
     * which blocks onUpgradeClick in pay-way mode.
     */
    private fun loadTabs() {
        ServiceProvider.getRechargeService().queryPayTypes { res ->
            tabs.clear()
            tabs.addAll(res)
            if (res.isNotEmpty()) {
                tabs.first().isChecked = true
            }
        }
    }

    /**
     * Drops entries whose activity has been collected, and entries for the given activity after
     * dismissing their dialog. Entries for other live activities stay.
     */
    private fun removeDialogsFor(activity: Activity) {
        activityDialogs.entries.removeIf { entry ->
            val entryActivity = entry.key.get()
            when {
                entryActivity == null -> true
                entryActivity == activity -> {
                    entry.value.get()?.dismiss()
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Asks for the charge id of one goods item and passes it to startPayment. A successful
     * response with no data does nothing, and a failure shows a toast.
     */
    private fun queryChargeId(goodsId: Long) {
        val body = PbFinance.PbQueryGoodsChageIdReq
            .newBuilder()
            .setGoodsId(goodsId)
        val request = HttpRequest.protoRequestWithParser(
            api = "/funchat-finance-service/goods/charge/protocolbuf/auth/queryList",
            body = body.build()
        ) {
            PbFinance.PbQueryGoodsChageIdResp.parseFrom(it)
        }

        ServiceProvider
            .getHttpService()
            .sendRequest(
                request = request
            ) { resp: Response<PbFinance.PbQueryGoodsChageIdResp> ->
                if (resp.isSuccessful()) {
                    resp.data?.let {
                        startPayment(
                            it.getChargeId()
                        )
                    }
                } else {
                    ToastUtils.showToast(resp.message)
                }
            }
    }

    /**
     * Requests VIP-category goods, turns each proto into a GoodsItem and appends them. It checks
     * the first item, matching selectedIndex 0, then redraws the whole grid.
     */
    private fun loadGoods() {
        val body = PbShop.PbGoodsInfoReq
            .newBuilder()
            .setCategory(PbShop.PbShopCategory.PbShopCategory_vip)
        val request = HttpRequest.protoRequestWithParser(
            api = "/funchat-shop-service/goods/protocolbuf/queryList",
            body = body.build()
        ) {
            PbShop.PbGoodsInfoListResp.parseFrom(it)
        }

        ServiceProvider
            .getHttpService()
            .sendRequest(
                request = request
            ) { resp: Response<PbShop.PbGoodsInfoListResp> ->
                if (resp.isSuccessful()) {
                    val data = resp.data
                    if (data != null) {
                        data.getGoodsListList()?.let {
                            if (it.isNotEmpty()) {
                                it.map { item ->
                                    GoodsItem.fromProto(item)
                                }.also { list ->
                                    goodsList.addAll(list)
                                }
                                goodsList.first().checked = true
                                productAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                } else {
                    ToastUtils.showToast(resp.message)
                }
            }
    }
}
