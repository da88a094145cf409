/*
 * A gift-sending panel: Launcher packs style, scene and receivers into an Intent, and initView
 * reads them back, gives scene and receivers to GiftSendViewModel, then builds the tabs, the
 * number selector and the header. Theming follows the DARK style or its alternative, and an anchor
 * account gets no bag tab, no wallet fetch and a different header layout. The quantity is chosen
 * through two overlay panels, a preset list and a custom input, and their visibility drives the
 * view model's loading flag. createObserver registers the cooldown, wallet, close-event and
 * quantity observers, and onDestroy stops the cooldown and removes the wallet observer.
 */
package com.dalvetro.service.gift.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import app.drawable.withCornerRadii
import app.drawable.withCornerRadius
import app.drawable.withSolidColor
import app.drawable.withStroke
import app.finance.Wallet
import app.recharge.RechargeListener
import app.shop.ui.PageFragmentAdapter
import chatmessage.getChatModule
import chatmessage.getGiftModule
import com.dalvetro.foundation.mvvm_infrastructure.activity.BaseDataBindingActivity
import com.dalvetro.service.gift.ui.fragment.GiftViewPageFragment
import databinding.SendGiftBinding
import gift.GiftPanelScene
import gift.GiftTab
import gift2.GiftSendViewModel
import app.shop.model.GiftActivityStyle
import recharge.dialog.RechargeDialog
import res.AnimRes
import res.ColorRes
import res.DrawableRes
import res.IdRes
import res.LayoutRes
import service.ServiceProvider
import ui2.hideKeyboard
import ui2.showKeyboard
import ui2.systemDpToPx
import ui2.toIntOrZero
import ui3.throttleAction

class SendGiftActivity : BaseDataBindingActivity<GiftSendViewModel, SendGiftBinding>(), RechargeListener {

    /**
     * Preset gift quantities in the order they are added to the selector; buildNumberSelector adds
     * one item per entry, then a custom-entry item.
     */
    private val presetAmounts = listOf(1314, 999, 520, 230, 188, 99, 66, 11)

    override fun layoutId(): Int = LayoutRes.gift_send_activity
    override fun createViewModel(): GiftSendViewModel = GiftSendViewModel()

    /**
     * The wallet is fetched only for a signed-in non-anchor account; setupHeader shows the cached
     * balance first, and onWalletUpdate replaces it when the service reports a change.
     */
    override fun initData() {
        val provider = ServiceProvider
        val me = provider.userService.getAccount()
        if (me != null && !me.isAnchor()) provider.walletService.fetchWallet()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // These casts are unchecked, so a missing extra makes them throw; Launcher sets all three
        // keys.
        val style = intent.getSerializableExtra("style") as GiftActivityStyle
        val scene = intent.getSerializableExtra("scene") as GiftPanelScene
        val receivers = intent.getSerializableExtra("receivers") as LongArray

        // The view model is bound and given its scene and receivers before the views that use it
        // are built.
        mDatabind.setViewModel(mViewModel)
        mViewModel.chatType = scene
        mViewModel.receivers = receivers.toList()

        setupTabs(style)
        buildNumberSelector()
        setupHeader()
    }

    private fun setupTabs(type: GiftActivityStyle) {
        mDatabind.setClickHandler(ClickHandler())
        // The on-sale tab starts selected to match page 0 before any page callback has run.
        mDatabind.onSaleTab.isSelected = true

        val fragments = ArrayList<GiftViewPageFragment>()

        if (type == GiftActivityStyle.DARK) {
            mDatabind.onSaleTab.setTextColor(resources.getColorStateList(ColorRes.gift_tab_text_dark, null))
            mDatabind.contentLayout.setBackgroundColor(ContextCompat.getColor(this, ColorRes.gift_panel_bg_dark))
            mDatabind.balanceText.setTextColor(ContextCompat.getColor(this, android.R.color.white))
            mDatabind.anchorHintText.setTextColor(ContextCompat.getColor(this, android.R.color.white))
            mDatabind.panelLayout.setBackgroundResource(DrawableRes.gift_panel_dark)
        } else {
            mDatabind.onSaleTab.setTextColor(resources.getColorStateList(ColorRes.gift_tab_text_light, null))
            mDatabind.contentLayout.setBackgroundColor(ContextCompat.getColor(this, ColorRes.gift_panel_bg_light))
            mDatabind.balanceText.setTextColor(ContextCompat.getColor(this, ColorRes.gift_balance_text_light))
            mDatabind.anchorHintText.setTextColor(ContextCompat.getColor(this, ColorRes.gift_hint_text_light))
            mDatabind.panelLayout.setBackgroundResource(DrawableRes.gift_panel_light)
        }

        // Both tabs get the same colour state list, so their text colour follows the isSelected
        // flags set by the page callback and ClickHandler.
        val colorStates = if (type == GiftActivityStyle.DARK) 
            resources.getColorStateList(ColorRes.gift_tab_text_dark, null) 
        else 
            resources.getColorStateList(ColorRes.gift_tab_text_light, null)
        mDatabind.onSaleTab.setTextColor(colorStates)
        mDatabind.bagTab.setTextColor(colorStates)

        // The on-sale page is always at index 0, and the bag page is added at index 1 only for a
        // signed-in non-anchor, so an anchor gets a single page.
        fragments.add(GiftViewPageFragment.newInstance(type, GiftTab.ON_SALE))
        val me = ServiceProvider.userService.getAccount()
        if (me != null && !me.isAnchor()) {
            fragments.add(GiftViewPageFragment.newInstance(type, GiftTab.BAG))
        }

        // With at most two pages, a limit of 1 keeps the page that is not shown alive.
        mDatabind.viewPager.offscreenPageLimit = 1
        mDatabind.viewPager.setAdapter(PageFragmentAdapter(this, fragments))

        // Tab selection, the indicators and the view model's type are kept in step here, whether
        // the page changes by swipe or by a tab click.
        mDatabind.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(p: Int) {
                val bag = mDatabind.bagTab
                val onSale = mDatabind.onSaleTab
                if (p == 0) {
                    bag.isSelected = false
                    onSale.isSelected = true
                    mDatabind.onSaleIndicator.visibility = View.VISIBLE
                    mDatabind.bagIndicator.visibility = View.INVISIBLE
                } else {
                    bag.isSelected = true
                    onSale.isSelected = false
                    mDatabind.onSaleIndicator.visibility = View.INVISIBLE
                    mDatabind.bagIndicator.visibility = View.VISIBLE
                }
                // Position 1 maps to BAG and position 0 to ON_SALE; the tab and indicator branch
                // above treats any non-zero position as the bag.
                mViewModel.type.setValue(if (p == 1) GiftTab.BAG else GiftTab.ON_SALE)
            }
        })
    }

    private fun setupHeader() {
        val header = mDatabind.headerView
        val headerBg = GradientDrawable()
           headerBg.withCornerRadius(this, 16)
           headerBg.withStroke(this, ColorRes.gift_accent, 1)
        header.setBackground(headerBg)

        val provider = ServiceProvider
        val me = provider.userService.getAccount()
        // An anchor sees only the anchor layout and hint, and every user section is hidden; the
        // divider is INVISIBLE rather than GONE, so it still takes up space.
        if (me != null && me.isAnchor()) {
            mDatabind.anchorLayout.visibility = View.VISIBLE
            mDatabind.userLayout.visibility = View.GONE
            mDatabind.userDivider.visibility = View.INVISIBLE
            mDatabind.userExtraLayout.visibility = View.GONE
            mDatabind.userActionLayout.visibility = View.GONE
            mDatabind.anchorHintText.visibility = View.VISIBLE
        } else {
            mDatabind.anchorLayout.visibility = View.GONE
            mDatabind.userLayout.visibility = View.VISIBLE
            mDatabind.userDivider.visibility = View.VISIBLE
            mDatabind.userExtraLayout.visibility = View.VISIBLE
            mDatabind.userActionLayout.visibility = View.VISIBLE
            mDatabind.anchorHintText.visibility = View.GONE

            // The indicator backgrounds are set only in the non-anchor branch, the only case that
            // has a bag tab.
            val onSaleIndicator = mDatabind.onSaleIndicator
            val onSaleIndicatorBg = GradientDrawable()
               onSaleIndicatorBg.withCornerRadius(this, 16)
               onSaleIndicatorBg.withSolidColor(this, ColorRes.gift_accent)
            onSaleIndicator.setBackground(onSaleIndicatorBg)

            val bagIndicator = mDatabind.bagIndicator
            val bagIndicatorBg = GradientDrawable()
                bagIndicatorBg.withCornerRadius(this, 16)
                bagIndicatorBg.withSolidColor(this, ColorRes.gift_accent)
            bagIndicator.setBackground(bagIndicatorBg)
        }

        val receiverBar = mDatabind.receiverBar
        val receiverBg = GradientDrawable()
            // Only two of the four corners get a radius, and those values are converted with
            // systemDpToPx.
            receiverBg.withCornerRadii(this, 0, 16.systemDpToPx(), 16.systemDpToPx(), 0)
            receiverBg.withSolidColor(this, ColorRes.gift_accent)
        receiverBar.setBackground(receiverBg)

        val rechargeButton = mDatabind.rechargeButton
        val rechargeBg = GradientDrawable()
            rechargeBg.withCornerRadius(this, 15)
            rechargeBg.withStroke(this, ColorRes.gift_accent, 1)
        rechargeButton.setBackground(rechargeBg)

        mDatabind.rechargeButton.setOnClickListener { showRechargeDialog(it) }
        mDatabind.numSelectButton.setOnClickListener { toggleNumberSelector(it) }

        // This reads the wallet cached by the service, so it may show the balance from before the
        // fetch started in initData.
        mDatabind.balanceText.text = provider.walletService.getWallet().gold.toString()
        // This uses the same threshold as the cooldown observer, so 1000 ms or less left hides the
        // countdown.
        mDatabind.cooldownText.visibility = if (provider.getGiftModule().cooldownMillis() > 1000L) View.VISIBLE else View.GONE
    }

    @SuppressLint("InflateParams")
    private fun buildNumberSelector() {
        val numberSelector = mDatabind.numSelectorView
        val bg = GradientDrawable()
            bg.withStroke(this, ColorRes.gift_selector_stroke, 1)
            bg.withCornerRadius(this, 5)
            bg.withSolidColor(this, android.R.color.white)
        numberSelector.setBackground(bg)
        // The selector is cleared before it is filled, so it ends with nine children: eight
        // presets and the custom entry.
        mDatabind.numSelectorView.removeAllViews()
        mDatabind.numSelectorView.visibility = View.GONE

        presetAmounts.forEach { amount ->
            val item = layoutInflater.inflate(LayoutRes.gift_send_number_item, mDatabind.numSelectorView, false)
            item.findViewById<TextView>(IdRes.tv_number).text = amount.toString()
            // Each item captures its own amount; clicking 520, for example, posts 520 and closes
            // the panels.
            item.setOnClickListener { selectNumber(amount, it) }
            mDatabind.numSelectorView.addView(item)
        }

        val customBtn = layoutInflater.inflate(LayoutRes.gift_send_custom_number_item, mDatabind.numSelectorView, false)
        customBtn.setOnClickListener { openCustomInput(it) }
        mDatabind.numSelectorView.addView(customBtn)

        val inputBg = GradientDrawable()
            inputBg.withCornerRadius(this, 16)
            inputBg.withSolidColor(this, ColorRes.gift_accent)
        mDatabind.inputBackground.setBackground(inputBg)
    }

    private fun showRechargeDialog(v: View) {
        RechargeDialog.Builder().setInitiative(true).setNeedsReconfirmCancel(true).build(this).show()
    }

    /**
     * The selector opens only when it is GONE; if it is VISIBLE or INVISIBLE, hidePanels runs
     * instead, and both paths then set loading again.
     */
    private fun toggleNumberSelector(v: View) {
        mViewModel.loading.set(mDatabind.numSelectorView.visibility == View.VISIBLE)
        if (mDatabind.numSelectorView.visibility == View.GONE) showDialogView(mDatabind.numSelectorView) else hidePanels()
    }

    private fun selectNumber(amount: Int, v: View) {
        // postValue delivers the value later on the main thread, where the quantity observer
        // writes it to quantityText.
        mViewModel.quantity.postValue(amount)
        hidePanels()
    }

    private fun openCustomInput(v: View) {
        // The preset list is closed first so that only the input panel is open when the keyboard
        // appears.
        hidePanels()
        showDialogView(mDatabind.inputLayout)
        mDatabind.editText.requestFocus()
        showKeyboard(this, mDatabind.editText)
    }

    private fun hidePanels() {
        hideKeyboard(this)
        // The selector is hidden only when hiding the input panel returns false.
        if (!hideDialogView(mDatabind.inputLayout)) hideDialogView(mDatabind.numSelectorView)
        val allHidden = (mDatabind.inputLayout.visibility != View.VISIBLE && mDatabind.numSelectorView.visibility != View.VISIBLE)
        // Loading stays true while either panel is still visible.
        mViewModel.loading.set(!allHidden)
    }

    /**
     * Every panel opening in this activity goes through here, so loading is raised before the base
     * class shows the panel.
     */
    override fun showDialogView(dialogView: View) {
        mViewModel.loading.set(true)
        super.showDialogView(dialogView)
    }

    override fun createObserver() {
        super.createObserver()
        val provider = ServiceProvider
        // Example: 4500 ms gives 4 by integer division and shows "4s"; 1000 ms or less hides the
        // text, and that visibility is what onSendClick checks.
        provider.getGiftModule().observeCooldown {
            val millis = it as Long
            if (millis > 1000L) {
                val seconds = (millis / 1000).toInt()
                mDatabind.cooldownText.text = "${seconds}s"
                mDatabind.cooldownText.visibility = View.VISIBLE
            } else mDatabind.cooldownText.visibility = View.GONE
        }
        // This registration is undone in onDestroy.
        provider.walletService.addObserver(this)
        // The panel closes only on true; null and false are ignored.
        provider.getChatModule().closeGiftPanelEvent().observe(this, Observer<Boolean> { if (it == true) finish() })
        // A null quantity would be shown as the text "null".
        mViewModel.quantity.observe(this, Observer<Int?> { mDatabind.quantityText.text = it.toString() })
    }

    /**
     * The passed wallet is ignored, and the balance is read from the service again.
     */
    override fun onWalletUpdate(wallet: Wallet) {
        mDatabind.balanceText.text = ServiceProvider.walletService.getWallet().gold.toString()
    }

    override fun onDestroy() {
        super.onDestroy()
        val provider = ServiceProvider
        // The cooldown is stopped and this activity is removed from the wallet observers after the
        // base teardown.
        provider.getGiftModule().stopCooldown()
        provider.walletService.removeObserver(this)
    }

    override fun finish() {
        super.finish()
        // The exit animation pairs with the open and hold animations used by Launcher.
        overridePendingTransition(AnimRes.anim_hold, AnimRes.anim_close)
    }

    inner class ClickHandler {
        /**
         * A click on a tab that is already selected does nothing; otherwise setting currentItem
         * also fires onPageSelected, which updates the indicators and the type.
         */
        fun onBagTabClick() { if (!mDatabind.bagTab.isSelected) { mDatabind.bagTab.isSelected = true; mDatabind.onSaleTab.isSelected = false; mDatabind.viewPager.currentItem = 1 } }
        fun onOnSaleTabClick() { if (!mDatabind.onSaleTab.isSelected) { mDatabind.bagTab.isSelected = false; mDatabind.onSaleTab.isSelected = true; mDatabind.viewPager.currentItem = 0 } }
        // Sending is blocked while the cooldown countdown is shown
        fun onSendClick() { throttleAction(voidCallBack = { if (mDatabind.cooldownText.visibility != View.VISIBLE) mViewModel.sendGift() }) }
        fun onCloseClick() = finish()
        /**
         * Unlike onSendClick, this path applies no cooldown check and no throttling.
         */
        fun onRefreshClick() { mViewModel.sendGiftWithReport() }
        fun onHidePanelsClick() = hidePanels()
        /**
         * Only a count above zero is accepted; for "25" the quantity becomes 25 and the panels
         * close, and for anything else the input panel stays open with the quantity unchanged.
         */
        fun onCustomNumberConfirm() {
            try {
                val n = mDatabind.editText.text.toString().toIntOrZero()
                if (n > 0) { mViewModel.quantity.postValue(n); hidePanels() }
            } catch (_: NumberFormatException) {}
        }
    }

    class Launcher {
        /**
         * Both starters put the same three keys that initView reads; they differ only in whether a
         * request code is passed for a result.
         */
        fun start(context: Activity, style: GiftActivityStyle, scene: GiftPanelScene, receivers: LongArray) {
            val intent = Intent(context, SendGiftActivity::class.java)
            intent.putExtra("style", style)
            intent.putExtra("scene", scene)
            intent.putExtra("receivers", receivers)
            context.startActivity(intent)
            // The caller holds still while the panel animates in; finish plays the reverse.
            context.overridePendingTransition(AnimRes.anim_open, AnimRes.anim_hold)
        }

        fun startForResult(context: Activity, style: GiftActivityStyle, scene: GiftPanelScene, receivers: LongArray, requestCode: Int) {
            val intent = Intent(context, SendGiftActivity::class.java)
            intent.putExtra("style", style)
            intent.putExtra("scene", scene)
            intent.putExtra("receivers", receivers)
            context.startActivityForResult(intent, requestCode)
            context.overridePendingTransition(AnimRes.anim_open, AnimRes.anim_hold)
        }
    }
}
