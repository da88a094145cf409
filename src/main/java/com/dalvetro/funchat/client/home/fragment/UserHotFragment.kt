/*
 * Shows a page of user cards, either as a two-column grid or, on the follow page, a single-column
 * list, with an image banner added as the list header once banners arrive. Data comes from
 * AnchorPageViewModel: initData, pull-to-refresh and load-more call loadPage, and the isRefresh
 * field tells the LiveData observers whether to replace the shared cards and banners lists or to
 * append to them. Card taps start a video chat or open the user route, and banner taps open a web
 * page or the recharge dialog, each logging an analytics event. The fragment joins the recharge
 * service's observers in initData and leaves in onDestroy, reloading the first page three seconds
 * after a gold recharge or VIP change.
 */
package com.dalvetro.funchat.client.home.fragment

import app.home.ui.FollowCardAdapter
import app.home.ui.BannerAdapter2 as HomeBannerAdapter
import app.home.ui.HotCardAdapter
import app.analytics.CallEntry
import app.analytics.Analytics
import app.analytics.Analytics.logEvent as trackEvent
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.OnClickCallback
import chatmessage.getChatModule
import ui3.throttleAction
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heyo.joyme.R
import com.dalvetro.foundation.mvvm_infrastructure.fragment.BaseVmDbFragment
import com.dalvetro.funchat.client.home.model.BannerModel
import com.dalvetro.funchat.client.home.model.CardModel
import com.dalvetro.funchat.client.home.model.HomeCardType
import com.dalvetro.funchat.client.main.MainActivity
import com.dalvetro.funchat.web.util.WebUtils
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import app.MainThread
import app.SessionHolder
import app.databinding.UserHotFragmentBindingBase
import recharge.dialog.RechargeDialog
import ui2.systemDpToPx
import ui2.viewDpToPx
import app.finance.ClickSource
import app.finance.Wallet
import layoutbinding.EmptyFollowBinding
import emptybinding.EmptyGiftBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import app.recharge.RechargeListener
import translate.getString2
import service.ServiceProvider
import app.dialogs.ToastUtils
import ui.CallMediaType
import app.home.viewmodel.AnchorPageViewModel

/**
 * onClick from OnClickCallback reruns initData, and RechargeListener callbacks trigger delayed
 * reloads.
 */
class UserHotFragment : BaseVmDbFragment<AnchorPageViewModel, UserHotFragmentBindingBase>(), OnClickCallback, RechargeListener {

    companion object {

        private const val KEY_TAB_ID = "tabId"

        private const val KEY_IS_FOLLOW_PAGE = "isFollowPage"

        /**
         * Tab id and follow flag go into the arguments bundle, which onCreate reads back, so they
         * are kept when the system recreates the fragment.
         */
        fun newInstance(tabId: Int, isFollowPage: Boolean): UserHotFragment {
            val fragment = UserHotFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_TAB_ID, tabId)
            bundle.putBoolean(KEY_IS_FOLLOW_PAGE, isFollowPage)
            fragment.arguments = bundle
            return fragment
        }

    }

    private lateinit var adapter: BaseQuickAdapter<CardModel, BaseViewHolder>

    private lateinit var bannerAdapter: HomeBannerAdapter

    /**
     * Built in code rather than inflated, and attached as the adapter's header only when the first
     * banner result arrives.
     */
    private lateinit var banner: Banner<List<BannerModel>, BannerAdapter<List<BannerModel>, RecyclerView.ViewHolder>>

    private lateinit var emptyView: View

    var tabId: Int = 0

    private var isFollowPage = false

    /**
     * Set true by initData and pull-to-refresh and false by load-more, so the observers know
     * whether a result replaces or extends the list.
     */
    private var isRefresh = false

    /**
     * The same list instance is handed to the adapter, so every change here must be followed by a
     * matching notify call.
     */
    val cards: MutableList<CardModel> = mutableListOf()

    private val banners: MutableList<BannerModel> = mutableListOf()

    override fun createViewModel() = AnchorPageViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to tab 0 and the grid-style hot page.
        tabId = arguments?.getInt(KEY_TAB_ID) ?: 0
        isFollowPage = arguments?.getBoolean(KEY_IS_FOLLOW_PAGE) ?: false
    }

    override fun initData() {
        isRefresh = true
        mViewModel.loadPage(tabId, true)
        ServiceProvider.getRechargeService().addObserver(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRefreshLayout()
        initBanner()
        initRecyclerView()
        initEmptyLayout()
        mDatabind.fragment = this
    }

    /**
     * Banner is 96dp tall, with 5dp side and bottom margins and 15dp rounded corners, and reads
     * its items from the shared banners list.
     */
    private fun initBanner(): View {
        banner = Banner(activity)
        val layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, banner.viewDpToPx(96))
        layoutParams.setMargins(systemDpToPx(5), 0, systemDpToPx(5), systemDpToPx(5))
        banner.layoutParams = layoutParams
        bannerAdapter = HomeBannerAdapter(banners)
        banner.addBannerLifecycleObserver(this)
                .setAdapter(bannerAdapter)
                .setIndicator(CircleIndicator(activity))
                .setBannerRound2(banner.viewDpToPx(15).toFloat())
                .setOnBannerListener { data, position ->
                    if (banners[position].routerValue.startsWith("http")) {
                        WebUtils.jump(banners[position].routerValue)
                        Analytics.logEvent(
                                "Click_banner",
                                mapOf(
                                        "SourceLocation" to "首页",
                                        "banner_id" to banners[position].id.toString()
                                )
                        )
                    } else if ("recharge" == banners[position].routerValue) {
                        // The entry point is recorded in the shared session state before the
                        // recharge dialog opens.
                        SessionHolder.activeItem = CallEntry.HOME_BANNER
                        RechargeDialog.Builder()
                                .setNeedsReconfirmCancel(true)
                                .build(mActivity)
                                .show()
                    }

                }
        return banner
    }

    private fun initRecyclerView() {
        // Follow page uses FollowCardAdapter in a vertical list; every other tab uses
        // HotCardAdapter in a two-column grid.
        adapter = if (isFollowPage) FollowCardAdapter(cards) else HotCardAdapter(cards)
        val layoutManager: RecyclerView.LayoutManager = if (isFollowPage) LinearLayoutManager(context) else GridLayoutManager(context, 2)
        mDatabind.rvUserHot.layoutManager = layoutManager
        mDatabind.rvUserHot.adapter = adapter
        // Both video button ids are registered, so one child-click handler serves whichever
        // adapter was chosen.
        adapter.addChildClickViewIds(R.id.hotCardVideo, R.id.followCardVideo)
        adapter.setOnItemChildClickListener { adapter_, view, position ->
            val uid = cards.get(position).uid
            when (view.id) {
                R.id.followCardVideo,
                R.id.hotCardVideo -> {
                    throttleAction {
                        // The chat call, the two session fields and the event all run inside
                        // throttleAction.
                        ServiceProvider.getChatModule().startChat(uid, CallMediaType.VIDEO)
                        SessionHolder.activeItem = CallEntry.HOME_VIDEO_CALL
                        SessionHolder.activeSource = ClickSource.HOME_VIDEO_CALL
                        trackEvent("Click_the_cover_video_button_of_female_users_on_the_home_page")
                    }
                }
            }
        }
        adapter.setOnItemClickListener { adapter_, view, position ->
            throttleAction {
                val uid = cards.get(position).uid
                ServiceProvider.routeService.pushRoute("/user", mapOf("uid" to uid))
                // Tabs matching USER_HOT or USER_NEW get their own source label; any other tab id,
                // the follow tab included, falls to the follow label.
                val sourceLoc = when (tabId) {
                    HomeCardType.USER_HOT.value -> {
                        "首页热门"
                    }
                    HomeCardType.USER_NEW.value -> {
                        "首页新人"
                    }
                    else -> {
                        "首页关注"
                    }
                }
                Analytics.logEvent(
                        "Enter_female_user_cover",
                        mapOf("SourceLocation" to sourceLoc)
                )

            }
        }
    }

    private fun initEmptyLayout() {
        // The follow page's empty view carries a button that opens MainActivity with the chat
        // flag; other tabs get a plain layout with no action.
        emptyView = if (isFollowPage) {
            val binding = EmptyFollowBinding.inflate(layoutInflater)
            binding.emptyText.setText(R.string.empty_no_followers)
            binding.emptyButton.setOnClickListener {
                toChat()
            }
            binding.root
        } else {
            EmptyGiftBinding.inflate(layoutInflater).root
        }
    }

    private fun initRefreshLayout() {
        // Refresh reloads the first page and load-more asks for the next one, each recording the
        // mode first.
        mDatabind.srlUserHot.setOnRefreshListener {
            isRefresh = true
            mViewModel.loadPage(tabId, true)
        }
        mDatabind.srlUserHot.setOnLoadMoreListener {
            isRefresh = false
            mViewModel.loadPage(tabId, false)
        }
    }

    private fun toChat() {
        // With no attached context nothing is started.
        context?.let {
            val intent = Intent(it, MainActivity::class.java)
            intent.putExtra("toChat", true)
            it.startActivity(intent)
        }
    }

    /**
     * Loading starts in initData, so this hook is left empty.
     */
    override fun lazyLoadData() {
    }

    override fun layoutId(): Int {
        return R.layout.fragment_user_hot
    }

    override fun createObserver() {
        // The result makes the data layout visible and hides the skeleton and the no-internet
        // layout before the list is updated.
        mViewModel.getCardsLiveData().observe(this) { cards ->
            mDatabind.userHotData.visibility = View.VISIBLE
            mDatabind.userHotSkeleton.visibility = View.GONE
            mDatabind.layoutNoInternet.container.visibility = View.GONE
            if (isRefresh) {
                // The adapter positions are shifted by one for the banner header
                val itemCount = this.cards.size
                this.cards.clear()
                // The range starts at 1 so the banner header at position 0 stays; with 10 cards
                // held this reports 10 positions removed.
                adapter.notifyItemRangeRemoved(1, itemCount)
                mDatabind.srlUserHot.finishRefresh()
                // A refresh that returns no cards installs the empty view and returns before
                // anything is appended.
                if (cards.isEmpty()) {
                    adapter.setEmptyView(emptyView)
                    return@observe
                }
            } else {
                mDatabind.srlUserHot.finishLoadMore()
            }
            // The offset of one skips the header: with 10 cards held, appending 5 inserts
            // positions 11 to 15.
            val itemCount = this.cards.size + 1
            // The lambda parameter cards shadows the field, so the field is always reached through
            // this.
            this.cards.addAll(cards)
            adapter.notifyItemRangeInserted(itemCount, cards.size)
        }
        mViewModel.getBannersLiveData().observe(this) { banners ->
            if (isRefresh) {
                // On refresh the old banners are dropped first; otherwise new ones are appended to
                // those already shown.
                val count = this.banners.size
                this.banners.clear()
                bannerAdapter.notifyItemRangeRemoved(0, count)
            }
            this.banners.addAll(banners)
            // An empty banner list hides the banner view, but it is still added as the header
            // below.
            if (this.banners.isEmpty()) {
                banner.visibility = View.GONE
            } else {
                banner.visibility = View.VISIBLE
                bannerAdapter.notifyItemRangeChanged(0, this.banners.size)
            }
            // The header is added and the banner started only once, on the first banner result.
            if (!adapter.hasHeaderLayout()) {
                adapter.addHeaderView(banner)
                banner.start()
            }
        }
        // A true value ends the load-more animation and a false one ends the refresh animation.
        mViewModel.getRefreshingLiveData().observe(this) { refreshing ->
            if (refreshing) {
                mDatabind.srlUserHot.finishLoadMore()
            } else {
                mDatabind.srlUserHot.finishRefresh()
            }
        }
        mViewModel.getLoadMoreLiveData().observe(this) { success ->
            if (!success) {
                mDatabind.layoutNoInternet.container.visibility = View.VISIBLE
                mDatabind.userHotSkeleton.visibility = View.GONE
                mDatabind.userHotData.visibility = View.GONE
            }
        }
        mViewModel.getNoMoreLiveData().observe(this) { noMore ->
            if (noMore) {
                // Nothing is shown when noMore is false.
                ToastUtils.showText(getString2(R.string.srl_footer_nothing))
            }
        }
    }

    override fun onRechargeSuccess(amount: Int) {
        super.onRechargeSuccess(amount)
        // The first page is reloaded after 3000 ms only when the service reports a gold recharge.
        if (ServiceProvider.getRechargeService().hasGoldRecharge()) {
            MainThread.postDelayed(3000) {
                mViewModel.loadPage(tabId, true)
            }
        }
    }

    /**
     * Recharge-to-chat, TV wall and wallet updates only run the default listener behavior and
     * leave the list unchanged.
     */
    override fun onRechargeToChat() {
        super.onRechargeToChat()
    }

    override fun onTvWallUpdate() {
        super.onTvWallUpdate()
    }

    override fun onVIPUpdate() {
        super.onVIPUpdate()
        // Same delayed first-page reload as after a recharge, here only when the service reports
        // VIP.
        if (ServiceProvider.getRechargeService().hasVip()) {
            MainThread.postDelayed(3000) {
                mViewModel.loadPage(tabId, true)
            }
        }
    }

    override fun onWalletUpdate(wallet: Wallet) {
        super.onWalletUpdate(wallet)
    }

    override fun onDestroy() {
        // Removing the observer before super stops recharge callbacks from reaching a destroyed
        // fragment.
        ServiceProvider.getRechargeService().removeObserver(this)
        super.onDestroy()
    }

    /**
     * Rerunning initData marks a refresh, reloads the first page and adds this fragment to the
     * recharge observers again.
     */
    override fun onClick() {
        initData()
    }

}
