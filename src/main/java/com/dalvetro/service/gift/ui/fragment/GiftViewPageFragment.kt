/*
 * Shows one gift category as swipeable pages with tabs, styled dark or light. newInstance packs
 * the style and category into arguments, and onCreate unpacks them. initView then builds the empty
 * placeholder, the page adapter and the tab mediator. initData asks the fragment's own list view
 * model to load that category. The observers fill the pager and keep the highlighted gift in step
 * with the activity-scoped send view model, whose selection and type any fragment of the same
 * activity can read and change.
 */
package com.dalvetro.service.gift.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.dalvetro.foundation.mvvm_infrastructure.fragment.BaseVmDbFragment
import giftbinding.GiftFragmentBinding
import emptybinding.EmptyGiftBinding
import gift.GiftTab as GiftTypes
import gift2.GiftListViewModel
import gift2.GiftSendViewModel
import app.shop.model.GiftActivityStyle
import app.shop.ui.PagedItemAdapter
import giftres.R

class GiftViewPageFragment : BaseVmDbFragment<GiftListViewModel, GiftFragmentBinding>() {

    companion object {
        /**
         * The keys "style" and "uiType" must match the ones read back in onCreate.
         */
        fun newInstance(style: GiftActivityStyle, uiType: GiftTypes): GiftViewPageFragment {
            val args = Bundle().apply {
                putSerializable("style", style)
                putSerializable("uiType", uiType)
            }
            return GiftViewPageFragment().apply { arguments = args }
        }
    }

    private val activityVm by activityViewModels<GiftSendViewModel>()

    lateinit var style: GiftActivityStyle
    private lateinit var uiType: GiftTypes

    private lateinit var pageAdapter: PagedItemAdapter

    private lateinit var emptyViewDataBinding: EmptyGiftBinding

    private lateinit var emptyView: View

    /**
     * Reads style, so it must run after onCreate has unpacked the arguments.
     */
    private fun initEmptyLayout() {
        emptyViewDataBinding =
            EmptyGiftBinding.inflate(LayoutInflater.from(context));
        if (style == GiftActivityStyle.DARK) {
            emptyViewDataBinding.emptyImage.setImageResource(R.drawable.empty_dark)
            emptyViewDataBinding.emptyText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.textDark
                )
            )
        } else {
            emptyViewDataBinding.emptyImage.setImageResource(R.drawable.empty_light)
            emptyViewDataBinding.emptyText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.textLight
                )
            )
        }
        emptyViewDataBinding.emptyText.text = getString(R.string.no_gifts);

        emptyView = emptyViewDataBinding.root

    }

    override fun initView(savedInstanceState: Bundle?) {
        initEmptyLayout();

        // A tapped gift is published to the activity view model, which triggers the selectedGift
        // observer below.
        pageAdapter = PagedItemAdapter(mutableListOf(), style) {
            activityVm.selectedGift.value = it
        }

        mDatabind.viewPager.adapter = pageAdapter

        // The mediator only gives each tab a style-dependent background and sets no tab titles.
        TabLayoutMediator(mDatabind.tabLayout, mDatabind.viewPager) { tab, _ ->
            tab.view.setBackgroundResource(
                if (style == GiftActivityStyle.DARK) R.drawable.tab_dark
                else R.drawable.tab_light
            )
        }.attach()
    }

    override fun initData() {
        Log.i("asd", "uiType:$uiType")
        mViewModel.loadGifts(uiType)
    }

    override fun createObserver() {
        mViewModel.gifts.observe(this) {
            // A null or empty list shows the placeholder without clearing the adapter's data.
            if (it.isNullOrEmpty()) {
                pageAdapter.setEmptyView(emptyView)
            } else {
                // 选中第一页，若与当前类型一致则同步为选中礼物
                val first = it.first()
                first.isSelected = true
                // The first gift is published only when its type equals the activity's current
                // type, so a page of another category does not take over the selection.
                if (first.gift.type == activityVm.type.value) {
                    activityVm.selectedGift.value = first.gift
                }
                // Clearing before adding replaces the pages rather than appending to them.
                pageAdapter.data.clear()
                pageAdapter.addData(it)
            }
            // 只有一页或无数据时隐藏 TabLayout
            mDatabind.tabLayout.isVisible = pageAdapter.itemCount > 1
        }

        // When the type changes, the selected gift is retyped and reassigned so that selectedGift
        // observers run again. The inequality check skips this when the type already matches.
        activityVm.type.observe(this) {
            activityVm.selectedGift.value?.let { selectedGift ->
                if (selectedGift.type != it) {
                    selectedGift.type = it
                    activityVm.selectedGift.value = selectedGift
                }
            }
        }

        activityVm.selectedGift.observe(this) {
            // Only a gift whose type equals this fragment's category is highlighted. After a type
            // switch, the fragment of the new category picks it up.
            if (it != null && it.type == uiType) {
                pageAdapter.setSelectedGift(it.id)
            }
        }

        // Only the BAG category refreshes item counts after a send result.
        if (uiType == GiftTypes.BAG) {
            activityVm.sendResult.observe(this) {
                pageAdapter.updateCount(it)
            }
        }

    }

    override fun onDestroyView() {
        mDatabind.viewPager.removeAllViews()
        super.onDestroyView()
    }

    override fun lazyLoadData() {}

    override fun createViewModel(): GiftListViewModel {
        return GiftListViewModel()
    }

    override fun layoutId(): Int = R.layout.gift_view_page

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, style and uiType stay uninitialized, and initView would throw on
        // first access.
        arguments?.let {
            style = it.getSerializable("style") as GiftActivityStyle
            uiType = it.getSerializable("uiType") as GiftTypes
        }
    }


}
