/*
 * Shows the match screen: looping animations for every account, and for non-anchor accounts a gold
 * pill that opens a recharge dialog and a VIP entry that opens a VIP dialog. A tap on the match
 * info area passes through MatchStartGate before MatchActivity opens. The fragment registers
 * itself as a recharge observer in createObserver and as a chat listener in initData, and removes
 * both in onDestroyView. Wallet updates rewrite the gold text. Call-state updates during a match
 * trigger the view model's match query. An app-wide live event feeds matchFreeVisible, which shows
 * or hides the VIP image.
 */
package com.dalvetro.funchat.client.match

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.heyo.joyme.R
import com.dalvetro.foundation.mvvm_infrastructure.application.eventViewModel
import com.dalvetro.foundation.mvvm_infrastructure.fragment.BaseVmDbFragment
import app.databinding.MatchPanelBinding
import chatmessage.getChatModule
import recharge.dialog.RechargeDialog
import app.shop.VipDialog
import ui2.systemDpToPx
import service.ServiceProvider
import app.drawable.withCornerRadius
import app.drawable.withGradient
import app.drawable.withSolidColor
import ui3.throttleAction
import ui3.loadPagUrl
import app.StatusBarHelper
import config.AppSettings
import app.chat4.SelveRenState
import app.recharge.RechargeListener
import app.finance.Wallet
import chatroom.RoomEventListener

class MatchFragment : BaseVmDbFragment<MatchViewModel, MatchPanelBinding>(), RoomEventListener,
    RechargeListener {
    override fun initView(savedInstanceState: Bundle?) {
        // Anchor accounts skip the gold pill and the VIP entry; only the shared animations and the
        // match button below are set up for them.
        if(!isAnchor){
            val newHomeButton = AppSettings.getNewHomeButton()
            // An empty setting leaves mMatchPag at its layout-defined visibility; only a non-empty
            // URL is loaded, played and shown.
            if(newHomeButton.isNotEmpty()){
                mDatabind.mMatchPag.loadPagUrl(newHomeButton)
                mDatabind.mMatchPag.setRepeatCount(-1);
                mDatabind.mMatchPag.play()
                mDatabind.mMatchPag.visibility = View.VISIBLE
            }
            mDatabind.mLayoutRoot.visibility = View.VISIBLE

            val params = mDatabind.mLayoutRoot.layoutParams as ConstraintLayout.LayoutParams
            // Places the pill below the status bar, at the status bar height plus 7 dp; the VIP
            // layout below uses 9 dp in the same way.
            params.topMargin = StatusBarHelper.getStatusBarHeight() + systemDpToPx(7)

            mDatabind.mLayoutRoot.background  = GradientDrawable().withCornerRadius(requireContext(),100).withGradient(
                requireContext(),"#FF8CB7","#FF036C",GradientDrawable.Orientation.TOP_BOTTOM)

            mDatabind.mLayoutRoot.setOnClickListener {
                throttleAction {
                    RechargeDialog.Builder().setInitiative(true).setNeedsReconfirmCancel(true)
                        .build(mActivity).show()
                }
            }

            mDatabind.mVipLayout.visibility = View.VISIBLE
            val paramsVip = mDatabind.mVipLayout.layoutParams as ConstraintLayout.LayoutParams
            paramsVip.topMargin = StatusBarHelper.getStatusBarHeight() + systemDpToPx(9)
            mDatabind.mVipLayout.setOnClickListener {
                throttleAction {
                    VipDialog.Builder().build(mActivity).show()
                }
            }
        }
        // These two animations run for anchors and non-anchors alike, loaded from bundled assets.
        mDatabind.mVideoPag.setRepeatCount(-1)
        mDatabind.mVideoPag.setPath("assets://match_video.pag")
        mDatabind.mVideoPag.play()
        mDatabind.mGoldPag.setRepeatCount(-1)
        mDatabind.mGoldPag.setPath("assets://match.pag")
        mDatabind.mGoldPag.play()

        // #80ffffff is white with alpha 0x80, so the layout behind stays partly visible.
        mDatabind.mMatchInfoLayout.background = GradientDrawable().withCornerRadius(requireContext(),50).withSolidColor(requireContext(),"#80ffffff")
        mDatabind.mMatchInfoLayout.setOnClickListener(MatchButtonClickListener(mDatabind.mMatchInfoLayout,this))
    }

    /**
     * Blocks double taps on the match button. Clicks are turned off before the gate runs and
     * turned back on 1000 ms later by a posted runnable, whether or not the gate lets the match
     * start.
     */
    class MatchButtonClickListener(private val button:View,private val fragment: MatchFragment):View.OnClickListener{

        override fun onClick(v: View?) {
            button.isClickable = false
            fragment.onMatchBtnClick()
            button.postDelayed(ReenableClickRunnable(button),1000)
        }

        class ReenableClickRunnable(private val view: View):Runnable{
            override fun run() {
                view.isClickable = true
            }
        }
    }

    /**
     * MatchActivity starts only if every MatchStartGate check passes and camera and microphone
     * permission are granted; otherwise the gate shows a hint or does nothing.
     */
    fun onMatchBtnClick(){
        MatchStartGate.runWhenReady{
            MatchActivity.start(mActivity)
        }
    }

    override fun createObserver() {
        // Paired with removeObserver in onDestroyView, so wallet updates stop reaching this
        // fragment once its view is gone.
        ServiceProvider.getRechargeService().addObserver(this)

        // Copies each event value into matchFreeVisible; the observer below maps it to visibility,
        // e.g. true gives VISIBLE and false gives GONE.
        eventViewModel.getLiveEvent().observeChanges(viewLifecycleOwner) {
            mViewModel.matchFreeVisible.value = it
        }

        mViewModel.matchFreeVisible.observe(viewLifecycleOwner){
            mDatabind.mVipImage.visibility = if(it) View.VISIBLE else View.GONE
        }
    }

    override fun initData() {
        // Removed again in onDestroyView, so call-state updates arrive only while the view exists.
        ServiceProvider.getChatModule().addChatListener(this)
    }

    override fun createViewModel(): MatchViewModel = MatchViewModel()

    override fun layoutId(): Int = R.layout.fragment_match

    /**
     * Evaluated once, when the fragment is constructed and before initView reads it. A missing
     * account counts as not an anchor, and later account changes are not picked up.
     */
    private val isAnchor = (ServiceProvider.userService.getAccount()?.isAnchor() == true)

    override fun onWalletUpdate(wallet: Wallet) {
        // Shows the gold amount as plain text, e.g. gold 120 becomes "120".
        mDatabind.mMatchText.text = "${wallet.gold}"
    }

    /**
     * Any non-idle call state while a match is running ends the match from this screen.
     */
    override fun onChatSessionStatusUpdate(status: SelveRenState) {
        status?.let {
            if (!it.isIdle) {
                // Acts only while the chat module reports a running match, so non-idle states
                // outside matching are ignored.
                if (ServiceProvider.getChatModule().isInMatch) {
                    cancelMatch()
                }
            }
        }
    }

    private fun cancelMatch() {
        // Delegates to requestMatch, which queries with false and posts the outcome to
        // matchResultEvent.
        mViewModel.requestMatch()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ServiceProvider.apply {
            getRechargeService().removeObserver(this@MatchFragment)
            getChatModule().removeChatListener(this@MatchFragment)
        }
    }
}
