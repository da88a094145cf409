/*
 * Runs the home screen: it turns the view model's navigation data into a pager of tab pages with a
 * linked tab strip, and shows the wallet balance and a recharge button. For anchor accounts it
 * also shows a network-strength icon and a do-not-disturb toggle. The recharge and account
 * services push updates to it as an observer; it registers in createObserver and unregisters in
 * onDestroy. Each tabs emission rebuilds the pages, then the tabs, then the button, in that order,
 * because TabLayoutMediator.attach needs the pager's adapter to exist. Network monitoring starts
 * in onResume and stops in onPause.
 */
package com.dalvetro.funchat.client.home.fragment

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.analytics.CallEntry
import app.databinding.HomeBaseBinding
import app.dialogs.Callbacks
import app.dialogs.ConfirmDialog
import app.dialogs.ToastUtils
import app.drawable.withCornerRadius
import app.drawable.withGradient
import app.home.HomeTabManager
import app.home.ui.PagerFragmentAdapter
import app.home.viewmodel.NavigationViewModel
import app.finance.Wallet
import app.recharge.RechargeListener
import app.SessionHolder
import account.cache.UserAccount
import callback.OnClickCallback
import com.dc.pb.proto.PbUser
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.heyo.joyme.R
import com.dalvetro.foundation.mvvm_infrastructure.fragment.BaseVmDbFragment
import config.AppSettings
import listener.AccountChangeListener
import flags.FeatureFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import recharge.dialog.RechargeDialog
import service.ServiceProvider
import translate.getString2
import ui3.loadPagUrl
import network.NetStrength
import network.NetStrengthMonitor

/**
 * 首页
 */
class HomeFragment : BaseVmDbFragment<NavigationViewModel, HomeBaseBinding>(),
    AccountChangeListener, RechargeListener {

    private lateinit var pageCache: HomeTabManager
    private var viewPageAdapter: PagerFragmentAdapter? = null

    /**
     * Evaluated once when the fragment is constructed; the !! throws if no account is loaded at
     * that moment.
     */
    private val isAnchor: Boolean = ServiceProvider.instance.getAccountService().getAccount()!!.isAnchor()

    private val fragments = ArrayList<Fragment>()

    /**
     * Last strength drawn, so repeated readings of the same strength skip redrawing the icon.
     */
    internal var curNetStrength: NetStrength? = null

    /**
     * mNoDisturb mirrors the last restSwitch received (1 means on); isSwitchManually becomes true
     * once the user toggles and is never reset here, so only then do state changes raise toasts.
     */
    private var mNoDisturb: Boolean = false
    private var isSwitchManually: Boolean = false

    override fun layoutId(): Int = R.layout.fragment_home

    override fun createViewModel(): NavigationViewModel = NavigationViewModel()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setHomeListener(HomeListener())
        pageCache = mViewModel.getNavigationStore()
        // Non-anchors never see the network icon or the do-not-disturb toggle.
        mDatabind.homeNetworkIv.visibility = if (isAnchor) View.VISIBLE else View.GONE
        mDatabind.homeDndModeIv.visibility = if (isAnchor) View.VISIBLE else View.GONE
        mDatabind.homeDndModeIv.setOnClickListener { switchDndMode() }

        setStatusBarTopPadding(mDatabind.homeData)

        mDatabind.homeButtonsLayout.apply {
            background = GradientDrawable().apply {
                withCornerRadius(requireContext(), 100)
                withGradient(requireContext(), "#FF8CB7", "#FF036C", GradientDrawable.Orientation.TOP_BOTTOM)
            }
        }
    }

    private fun initButton() {
        // The animated home button plays only when the flag is disabled and a URL is configured;
        // otherwise the view keeps its layout visibility.
        if (!FeatureFlags.isEnabled()) {
            val newHomeButton = AppSettings.getNewHomeButton()
            if (newHomeButton.isNotEmpty()) {
                mDatabind.pagHome.loadPagUrl(newHomeButton)
                mDatabind.pagHome.repeatCount = -1
                mDatabind.pagHome.play()
                mDatabind.pagHome.visibility = View.VISIBLE
            }
        }
        // Runs on every tabs emission; setting the click listener again replaces the previous one.
        mDatabind.homeButtonsLayout.setOnClickListener {
            //标记充值来源为home界面充值
            SessionHolder.activeItem = CallEntry.HOME_BUTTON
            RechargeDialog.Builder()
                .setNeedsReconfirmCancel(true)
                .build(mActivity).show()
        }
    }

    /**
     * Held in a field so the same instance can be removed in onDestroyView.
     */
    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            pageCache.updateTabStyle(tab, true)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            pageCache.updateTabStyle(tab, false)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }

    private fun initTabLayout() {
        // Skipped once the activity's state is saved, so no tab or pager changes are made after
        // onSaveInstanceState.
        if (activity?.supportFragmentManager?.isStateSaved == true) return

        // With no tabs the strip is made INVISIBLE rather than GONE, so it keeps its space.
        if (pageCache.tabs.isEmpty()) {
            mDatabind.homeTabLayout.visibility = View.INVISIBLE
            return
        }
        // Clears tabs left from an earlier emission before a new mediator regenerates them.
        if (mDatabind.homeTabLayout.tabCount > 0) {
            mDatabind.homeTabLayout.removeAllTabs()
        }
        TabLayoutMediator(mDatabind.homeTabLayout, mDatabind.homeViewPager) { tab, position ->
            pageCache.bindTabView(activity, tab, position)
        }.attach()
        mDatabind.homeTabLayout.addOnTabSelectedListener(onTabSelectedListener)
    }

    /**
     * The adapter shares the fragments list, so removals and inserts are announced against that
     * same list; for example 3 old pages and 4 new give notifyItemRangeRemoved(0, 3) then
     * notifyItemRangeInserted(0, 4).
     */
    private fun initViewPage() {
        if (fragments.isNotEmpty()) {
            val oldSize = fragments.size
            fragments.clear()
            viewPageAdapter?.notifyItemRangeRemoved(0, oldSize)
        }
        fragments.addAll(pageCache.fragments)
        viewPageAdapter?.notifyItemRangeInserted(0, fragments.size)

        // On the first call the adapter is still null, so the notifications above do nothing and
        // the adapter is created over the filled list; if the fragment has no activity, it stays
        // null.
        if (viewPageAdapter == null) {
            viewPageAdapter = activity?.let {
                PagerFragmentAdapter(childFragmentManager, it.lifecycle, fragments)
            }
            mDatabind.homeViewPager.offscreenPageLimit = 1
            // ViewPager2's first child is its internal RecyclerView; turning its overscroll off
            // removes the edge glow.
            val child = mDatabind.homeViewPager.getChildAt(0)
            if (child is RecyclerView) {
                child.overScrollMode = View.OVER_SCROLL_NEVER
            }
            mDatabind.homeViewPager.adapter = viewPageAdapter
        }
    }

    override fun initData() {
    }

    override fun lazyLoadData() {
    }

    private fun startNetStrengthCheck(){
        lifecycleScope.launch {
            withContext(Dispatchers.IO){
                NetStrengthMonitor.observe{
                    if(it == curNetStrength) return@observe
                    curNetStrength = it
                    // BEST and MEDIUM get their own icons; every other value, including null,
                    // shows the poor icon.
                    val src = when(it){
                        NetStrength.BEST -> R.drawable.ic_network_best
                        NetStrength.MEDIUM -> R.drawable.ic_network_medium
                        else -> R.drawable.ic_network_poor
                    }
                    mDatabind.homeNetworkIv.setImageResource(src)
                }
            }
        }

    }

    override fun createObserver() {
        val serviceProvider = ServiceProvider.instance
        serviceProvider.getRechargeService().addObserver(this)
        serviceProvider.getAccountService().addObserver(this)

        // Any tabs emission means data arrived, so the content is shown and the skeleton and
        // no-internet views are hidden before the pager is rebuilt.
        mViewModel.getTabsLiveData().observe(this) {
            mDatabind.homeData.visibility = View.VISIBLE

            mDatabind.noInternetLayout.container.visibility = View.GONE

            mDatabind.skeletonLayout.container.visibility = View.GONE
            initViewPage()
            initTabLayout()
            initButton()
        }

        mViewModel.getLoadingLiveData().observe(this) {
            // Only a false value acts here: it shows the skeleton and hides the content and
            // no-internet views; true leaves the views as they are.
            if (!it) {
                mDatabind.skeletonLayout.container.visibility = View.VISIBLE
                mDatabind.homeData.visibility = View.GONE
                mDatabind.noInternetLayout.container.visibility = View.GONE
            }
        }
    }

    override fun onCurrentAccountUpdate(account: UserAccount) {
        // Navigation reloads only when the view model reports a different account, so repeated
        // updates for the same account cost nothing.
        if (!mViewModel.hasAccountChanged(account)) {
            return
        }
        mViewModel.setAccount(account)
        mViewModel.loadNavigations()
    }

    override fun onWalletUpdate(wallet: Wallet) {
        mDatabind.walletText.text = wallet.gold.toString()
    }

    override fun onTvWallUpdate() {
        // These overrides only call RechargeListener's default bodies; the home screen adds no
        // behaviour for them.
        super<RechargeListener>.onTvWallUpdate()
    }

    override fun onVIPUpdate() {
        super<RechargeListener>.onVIPUpdate()
    }

    override fun onRechargeToChat() {
        super<RechargeListener>.onRechargeToChat()
    }

    override fun onRechargeSuccess(goldGot: Int) {
        super<RechargeListener>.onRechargeSuccess(goldGot)
    }

    override fun onCurrentAccountDeleted() {
        // Clears the view model's account without reloading navigation.
        mViewModel.setAccount(null)
    }

    override fun onDestroy() {
        val serviceProvider = ServiceProvider.instance
        serviceProvider.getRechargeService().removeObserver(this)
        serviceProvider.getAccountService().removeObserver(this)

        // Unregisters from both services, then releases the shared monitor.
        NetStrengthMonitor.release()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Monitoring restarts on every resume and stops in onPause, so it runs only while the
        // screen is in the foreground.
        if (isAnchor) {
            startNetStrengthCheck()
        }
    }

    override fun onPause() {
        super.onPause()
        NetStrengthMonitor.pause()
        NetStrengthMonitor.stop()
    }

    inner class HomeListener : OnClickCallback {
        /**
         * Layout click callback, used as a retry that reloads navigation.
         */
        override fun onClick() {
            mViewModel.loadNavigations()
        }
    }

    override fun onDestroyView() {
        mDatabind.homeTabLayout.removeOnTabSelectedListener(onTabSelectedListener)
        super.onDestroyView()
    }

    override fun onUserDeployUpdate(deploy: PbUser.PbUserDeploy) {
        // restSwitch 1 shows the closed icon and 2 the open icon; any other value leaves the icon
        // unchanged but still sets mNoDisturb to false. For example, with mNoDisturb false, a
        // confirmed toggle and a reply of 1 give enable true, which differs, so the turned-on
        // toast appears.
        val enable = deploy.restSwitch == 1
        if (deploy.restSwitch == 1) {
            mDatabind.homeDndModeIv.setImageResource(R.drawable.ic_dnd_mode_close)
            if (isSwitchManually && mNoDisturb != enable) {
                ToastUtils.showSuccess(getString2(R.string.do_not_disturb_mode_is_turned_on))
            }
        } else if (deploy.restSwitch == 2) {
            mDatabind.homeDndModeIv.setImageResource(R.drawable.ic_dnd_mode_open)
            if (isSwitchManually && mNoDisturb != enable) {
                ToastUtils.showSuccess(getString2(R.string.do_not_disturb_mode_is_turned_off))
            }
        }
        mNoDisturb = enable
    }

    private fun switchDndMode() {
        // Turning the mode off happens at once, while turning it on first asks for confirmation;
        // if the fragment has no activity the method returns without a dialog.
        if (mNoDisturb) {
            isSwitchManually = true
            ServiceProvider.instance.getAccountService().updateAccountDeploy(noDisturb = !mNoDisturb)
        } else
            ConfirmDialog.Builder(activity ?: return)
                .setTitle(getString2(R.string.friendly_reminder))
                .setMessage(getString2(R.string.prompt_turn_on_do_not_disturb_mode))
                .setActiveText(getString2(R.string.confirm))
                .setCancelText(getString2(R.string.cancel))
                .setDialogListener(object : Callbacks {
                    // The dialog's onStart callback serves as the confirm action and sends the
                    // opposite of the current state.
                    override fun onStart() {
                        isSwitchManually = true
                        ServiceProvider.instance.getAccountService().updateAccountDeploy(noDisturb = !mNoDisturb)
                    }

                    override fun onStop() {
                    }
                })
                .build()
                .show()
    }
}
