/*
 * Shows a paged list of anchor cards with a banner carousel as the list's first row, and draws it
 * as a single-column follow list or a two-column hot grid depending on a fragment argument.
 * Pull-to-refresh and load-more both set isRefresh and call loadPage with tabId. The card and
 * banner observers then read that same flag to decide whether to clear the shared cards and
 * banners lists before appending. Both adapters are built over those lists, which are changed in
 * place and then notified. The observers use the lateinit adapter, banner and emptyView, so they
 * rely on initView having run first.
 */
package com.dalvetro.funchat.client.home.fragment

import app.analytics.Analytics
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.OnClickCallback
import chatmessage.getChatModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heyo.joyme.R
import com.dalvetro.foundation.mvvm_infrastructure.application.eventViewModel
import com.dalvetro.foundation.mvvm_infrastructure.fragment.BaseVmDbFragment
import com.dalvetro.funchat.client.home.model.BannerModel
import com.dalvetro.funchat.client.home.model.CardModel
import com.dalvetro.funchat.client.main.MainActivity
import com.dalvetro.funchat.web.util.WebUtils
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import app.databinding.FragmentAnchorHotBinding
import layoutbinding.EmptyFollowBinding
import emptybinding.EmptyGiftBinding
import app.home.ui.BannerAdapter2
import app.home.ui.FollowCardAdapter
import app.home.ui.HotCardAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import service.ServiceProvider
import app.dialogs.ToastUtils
import translate.getString2
import ui.CallMediaType
import ui2.viewDpToPx
import app.home.viewmodel.HomeFeedViewModel

class AnchorHotFragment : BaseVmDbFragment<HomeFeedViewModel, FragmentAnchorHotBinding>(),
    OnClickCallback {

    companion object {
        private const val KEY_TAB_ID = "tabId"
        private const val KEY_IS_FANS_PAGE = "isFansPage"

        /**
         * The tab id and fans-page flag are stored as arguments and read back in onCreate.
         */
        fun newInstance(tabId: Int, isFansPage: Boolean) = AnchorHotFragment().apply {
            arguments = Bundle().apply {
                putInt(KEY_TAB_ID, tabId)
                putBoolean(KEY_IS_FANS_PAGE, isFansPage)
            }
        }
    }

    // Layout item
    private lateinit var emptyView: View
    /**
     * Built in code rather than in the layout, and added once as the card adapter's header when
     * the first banner result arrives.
     */
    private lateinit var banner: Banner<List<BannerModel>, BannerAdapter<List<BannerModel>, RecyclerView.ViewHolder>>

    // Data
    private val cards = ArrayList<CardModel>()
    /**
     * Passed to BannerAdapter2 when it is built, then cleared and appended in place, followed by a
     * notify call.
     */
    private val banners = ArrayList<BannerModel>()

    // Adapter
    private lateinit var bannerAdapter: BannerAdapter2
    private lateinit var adapter: BaseQuickAdapter<CardModel, BaseViewHolder>

    // Parameter
    private var tabId = 0
    private var isFansPage = false
    /**
     * Set just before each loadPage call. The card and banner observers read it to choose between
     * replacing the list and appending to it.
     */
    private var isRefresh = false

    override fun layoutId(): Int = R.layout.fragment_anchor_hot

    override fun initView(savedInstanceState: Bundle?) {
        initRefreshLayout()
        initBanner()
        initRecyclerView()
        initEmptyLayout()

        mDatabind.setFragment(this)
    }

    override fun createObserver() {
        mViewModel.getCardsLiveData().observe(this) { newCards ->
            mDatabind.rootLayout.visibility = View.VISIBLE
            mDatabind.skeletonView.visibility = View.GONE
            mDatabind.noInternetLayout.container.visibility = View.GONE
            if (isRefresh) {
                val removedCount = cards.size
                cards.clear()
                // The range starts at 1 because the banner header holds position 0; for example,
                // 10 old cards are removed from positions 1 to 10.
                adapter.notifyItemRangeRemoved(1, removedCount)
                mDatabind.refreshLayout.finishRefresh()

                // An empty first page shows the empty view and returns before any insert.
                if (newCards.isEmpty()) {
                    adapter.setEmptyView(emptyView)
                    return@observe
                }
            } else {
                mDatabind.refreshLayout.finishLoadMore()
            }

            // Position 0 is the banner header, so card positions are shifted by one
            adapter.notifyItemRangeInserted(cards.size + 1, cards.addAll(newCards).let { newCards.size })
        }

        mViewModel.getBannersLiveData().observe(this) { newBanner ->
            if (isRefresh) {
                val removedCount = banners.size
                banners.clear()
                // Banners are only cleared on refresh; on load-more, new banners are appended
                // after the old ones.
                bannerAdapter.notifyItemRangeRemoved(0, removedCount)
            }

            banners.addAll(newBanner)
            // The carousel is hidden rather than removed, so the header slot stays in place even
            // when there are no banners.
            if (banners.isEmpty()) {
                banner.visibility = View.GONE
            } else {
                banner.visibility = View.VISIBLE
                bannerAdapter.notifyItemRangeChanged(0, banners.size)
            }

            // The header is added and the carousel started only once. Later results only trigger
            // notify calls on the banner adapter.
            if (!(adapter.hasHeaderLayout())) {
                adapter.addHeaderView(banner)
                banner.start()
            }
        }

        // A true value ends the load-more footer and a false value ends the refresh header.
        mViewModel.getRefreshingLiveData().observe(this) {
            if (it) {
                mDatabind.refreshLayout.finishLoadMore()
            } else {
                mDatabind.refreshLayout.finishRefresh()
            }
        }

        // A false value replaces the list and skeleton with the no-internet layout. The next card
        // result switches them back.
        mViewModel.getLoadMoreLiveData().observe(this) {
            if (!it) {
                mDatabind.noInternetLayout.container.visibility = View.VISIBLE
                mDatabind.skeletonView.visibility = View.GONE
                mDatabind.rootLayout.visibility = View.GONE
            }
        }

        mViewModel.getNoMoreLiveData().observe(this) {
            if (it) {
                ToastUtils.showSuccess(getString2(R.string.srl_footer_nothing))
            }
        }
        // Ids of zero or less are ignored, as are uids not in the loaded cards.
        eventViewModel.privateChatEvent.observe(this) { uid ->
            if (uid <= 0) {
                return@observe
            }
            val index = cards.indexOfFirst {
                it.uid == uid
            }
            if (index < 0) return@observe
            cards.first {
                it.uid == uid
            }.apply {
                // The matching card is flagged in place and passed as the change payload. The
                // position gets 1 added for the banner header.
                adapter.notifyItemChanged(index + 1, this.apply {
                    privateChat = true
                })
            }
        }
    }

    override fun createViewModel(): HomeFeedViewModel {
        return HomeFeedViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both values fall back to defaults when the fragment was created without arguments.
        tabId = arguments?.getInt(KEY_TAB_ID) ?: 0
        isFansPage = arguments?.getBoolean(KEY_IS_FANS_PAGE) ?: false
    }

    override fun initData() {
        isRefresh = true
        mViewModel.loadPage(tabId, isRefresh)
    }

    override fun lazyLoadData() {

    }

    private fun initBanner(): View {
        banner = Banner(activity)
        // The carousel is 96dp tall with 5dp side margins and 15dp rounded corners.
        banner.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, banner.viewDpToPx(96)).apply {
            marginStart = banner.viewDpToPx(5)
            marginEnd = banner.viewDpToPx(5)
        }
        bannerAdapter = BannerAdapter2(banners)
        banner.addBannerLifecycleObserver(this)
            .setAdapter(bannerAdapter)
            .setIndicator(CircleIndicator(activity))
            .setBannerRound2(banner.viewDpToPx(15).toFloat())
            .setOnBannerListener { _, position ->
                WebUtils.jump(banners[position].routerValue)

                Analytics.logEvent(
                    "Click_banner",
                    mapOf(
                        "SourceLocation" to "\u9996\u9875",
                        "banner_id" to banners[position].id.toString()
                    )
                )
            }

        return banner
    }

    private fun initEmptyLayout() {
        // The fans page gets an empty view with a button that opens chat. Other tabs get a plain
        // empty view with no action.
        emptyView = if (isFansPage) {
            EmptyFollowBinding.inflate(layoutInflater).apply {
                emptyText.setText(R.string.empty_no_fans)
                emptyButton.setOnClickListener {
                    toChat()
                }
            }.root
        } else {
            EmptyGiftBinding.inflate(layoutInflater).root
        }
    }

    private fun initRecyclerView() {
        // The adapter and layout manager are chosen by the same flag, so follow cards are laid out
        // in one column and hot cards in a two-column grid.
        adapter = if (isFansPage) {
            FollowCardAdapter(cards)
        } else {
            HotCardAdapter(cards)
        }

        mDatabind.anchorHotList.layoutManager = if (isFansPage) {
            LinearLayoutManager(context)
        } else {
            GridLayoutManager(context, 2)
        }

        mDatabind.anchorHotList.adapter = adapter

        // Both video ids are registered because only one adapter type is used per fragment. Either
        // one starts a video chat with that card's uid.
        adapter.addChildClickViewIds(
            R.id.hotCardVideo,
            R.id.followCardVideo,
        )

        adapter.setOnItemChildClickListener { _, view, position ->
            val uid = cards[position].uid

            when (view.id) {
                R.id.hotCardVideo, R.id.followCardVideo -> {
                    ServiceProvider.instance.getChatModule().startChat(uid, CallMediaType.VIDEO)
                }
            }
        }

        adapter.setOnItemClickListener { _, _, position ->
            val uid = cards[position].uid

            // Tapping anywhere else on a card opens the user page for that card's uid.
            ServiceProvider.instance.getRouterService().pushRoute("/user", mapOf("uid" to uid))
        }
    }

    private fun initRefreshLayout() {
        // Both listeners set isRefresh before loading, so the observers know how to merge the
        // result.
        mDatabind.refreshLayout.setOnRefreshListener {
            isRefresh = true
            mViewModel.loadPage(tabId, isRefresh)
        }

        mDatabind.refreshLayout.setOnLoadMoreListener {
            isRefresh = false
            mViewModel.loadPage(tabId, isRefresh)
        }
    }

    private fun toChat() {
        context?.let {
            // Opens MainActivity with a toChat extra instead of navigating within this fragment.
            val intent = Intent(it, MainActivity::class.java)
            intent.putExtra("toChat", true)
            it.startActivity(intent)
        }
    }

    /**
     * Calls initData, so it always reloads the first page in refresh mode.
     */
    override fun onClick() {
        initData()
    }
}
