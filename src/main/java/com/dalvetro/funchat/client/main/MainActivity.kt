package com.dalvetro.funchat.client.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.databinding.MatchMainBinding
import app.navigation2.MainMenuViewModel
import app.navigation2.MainPagerAdapter
import chatmessage.getChatModule
import chatmessage.getDriftPopBoxModule
import com.dalvetro.foundation.mvvm_infrastructure.activity.BaseDataBindingActivity
import com.dalvetro.foundation.mvvm_infrastructure.application.eventViewModel
import com.dalvetro.funchat.dialog.FreeChatTipsDialog
import com.dc.pb.proto.PbAudit
import com.heyo.joyme.R
import dialog.DialogObserver
import gk.MenuItem
import service.ServiceProvider
import ui.CallMediaType
import ui.dialog.BeckonDialog

/**
 * Main tab shell (route /main): the bottom tabs from the cached menu config with their pages, the
 * match button's pool info, the daily free-match tip, and the popups that DialogQueue hands over
 * while this screen is visible. Extras toChat, toMatch, toMine and index pick the tab.
 */
class MainActivity : BaseDataBindingActivity<MainMenuViewModel, MatchMainBinding>(), DialogObserver {

    private val tabs = mutableListOf<MenuItem>()

    override fun createViewModel(): MainMenuViewModel = MainMenuViewModel()

    override fun layoutId(): Int = R.layout.activity_main

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.loadMenuItems { items, index ->
            tabs.addAll(items)
            // Pages change only through the bottom tabs.
            mDatabind.mainViewPager.isUserInputEnabled = false
            mDatabind.mainViewPager.offscreenPageLimit = items.size
            mDatabind.mainViewPager.adapter = MainPagerAdapter(this, items)
            mDatabind.bottomNavigation.setMenuModels(items)
            mDatabind.bottomNavigation.setOnItemSelectedListener { item ->
                val position = tabs.indexOfFirst { it.itemId == item.itemId }
                if (position >= 0) mDatabind.mainViewPager.setCurrentItem(position, false)
                position >= 0
            }
            selectTabAt(index)
        }
        mDatabind.matchRootCl.setOnClickListener { selectTab(R.id.bottomMatchBtn) }
        handleTabExtras(intent)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.getActionEvent().observe(this) { info ->
            mDatabind.matchFreeTv.visibility = if (info.free) View.VISIBLE else View.GONE
            eventViewModel.getLiveEvent().value = info.free
            mDatabind.matchIdleText.text = getString(R.string.number_of_people_online, info.poolSize)
        }
        mViewModel.getVideoUrl().observe(this) { url ->
            FreeChatTipsDialog.newInstance(url) { selectTab(R.id.bottomMatchBtn) }
                .show(supportFragmentManager, "")
            mViewModel.markFreeTipShown()
        }
        mViewModel.observeEvents()
        // Drift banners queued by server pushes show over this screen.
        val drift = ServiceProvider.getDriftPopBoxModule()
        drift.visibilityState.observeChanges(this) { if (it) drift.show(this) }
    }

    override fun initData() {
        super.initData()
        ServiceProvider.dialogService.addObserver(this)
        mViewModel.requestFreeNoticeVideo()
        // The server may offer a call from a hosted (PGC) anchor, which rings like an invite.
        ServiceProvider.getChatModule().requestPgcAuth {}
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleTabExtras(intent)
    }

    override fun onResume() {
        super.onResume()
        ServiceProvider.dialogService.onPageResumed()
    }

    override fun onDestroy() {
        super.onDestroy()
        ServiceProvider.dialogService.removeObserver(this)
    }

    override fun onBeckonGirl(data: PbAudit.PbBeckonGirl) {
        val entry = BeckonDialog.create(data, this, {
            ServiceProvider.getChatModule().startChat(data.uid, CallMediaType.VIDEO)
        }, {
            ServiceProvider.routeService.pushRoute("/user", mapOf("uid" to data.uid))
        })
        ServiceProvider.dialogService.addDialog(entry, javaClass.name)
    }

    private fun handleTabExtras(intent: Intent) {
        when {
            intent.getBooleanExtra("toChat", false) -> selectTab(R.id.bottomImBtn)
            intent.getBooleanExtra("toMatch", false) -> selectTab(R.id.bottomMatchBtn)
            intent.getBooleanExtra("toMine", false) -> selectTab(R.id.bottomMeBtn)
            intent.hasExtra("index") -> selectTabAt(intent.getIntExtra("index", 0))
        }
    }

    /** Selects the tab with this menu id; a tab that is not shown (the match tab in wake-up mode) is ignored. */
    internal fun selectTab(itemId: Int) {
        selectTabAt(tabs.indexOfFirst { it.itemId == itemId })
    }

    private fun selectTabAt(position: Int) {
        if (position !in tabs.indices) return
        mDatabind.mainViewPager.setCurrentItem(position, false)
        mDatabind.bottomNavigation.getNavigationView().selectedItemId = tabs[position].itemId
    }
}
