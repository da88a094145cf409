/*
 * Drives the call screen shown while a chat session is ringing or while a match is pending.
 * initView reads the session's video flag, the match-waiting state, whether the account is an
 * anchor and whether a free chance is available. It uses them to set the CallSwitchStore toggles
 * and to choose between a larger hang-up button and a looping effect with a 30-second countdown.
 * createObserver registers the fragment as the activity's ChatView callback and refreshes avatar,
 * price and nick whenever the other user's info changes. CallActions is bound as the layout
 * handler and routes hang-up and answer taps to ChatActivity and the payment dialogs.
 */
package com.dalvetro.funchat.client.chat.fragment

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import app.SessionHolder
import app.SoundPlayer
import app.databinding.CallingBinding
import app.dialogs.VipPromptDialog
import app.drawable.withCornerRadius
import app.drawable.withSolidColor
import app.finance.ClickSource
import app.permission.PermissionUtils
import app.selveren.CallSwitchStore
import app.selveren.SelveRenUserViewModel
import app.shop.VipDialog
import chatmessage.chatModule
import chatmessage.chatSession
import chatui.ChatView
import coil.load
import coil.transform.CircleCropTransformation
import com.dc.pb.proto.PbSelveren
import com.heyo.joyme.R
import com.dalvetro.foundation.mvvm_infrastructure.fragment.BaseVmDbFragment
import com.dalvetro.funchat.client.chat.activity.ChatActivity
import recharge.dialog.RechargeDialog
import recheck.RecheckData
import recheck.RecheckType
import service.ServiceProvider
import dimens.BarDimensions
import translate.getString2
import ui.dialog.ConfirmDialog
import ui2.systemDpToPx

/**
 * 正在呼叫界面
 */
class CallingFragment : BaseVmDbFragment<CallSwitchStore, CallingBinding>(), ChatView {

    /**
     * Scoped to the hosting activity, so it is shared with other fragments there; here it only
     * supplies the permission list requested before answering.
     */
    val activityVm: SelveRenUserViewModel by activityViewModels()
    /**
     * Bound to the layout as its handler; every action goes through chatActivity, so calls do
     * nothing when the host is not a ChatActivity.
     */
    inner class CallActions() {
        fun confirmHangUp() {
            // While a match is pending there is nothing to confirm, so the call ends at once;
            // otherwise a dialog with the other user's avatar asks first.
            if (ServiceProvider.chatModule.isMatchWaiting()) {
                // 匹配时直接挂断
                endCallAndFinish()
            } else {
                // 正在通话的时候，显示二次确认弹窗
                activity?.let {
                    val title = getString2(R.string.recheck_title)
                    val hungUpTitle = getString2(R.string.recheck_hung_up_title)
                    val hungUpConfirm = getString2(R.string.recheck_hung_up_confirm)
                    val giveUp = getString2(R.string.recheck_give_up)
                    val userInfo = ServiceProvider.chatModule.otherUserInfo.value
                    val recheckData = RecheckData(
                        title = title,
                        subTitle = hungUpTitle,
                        type = RecheckType.AVATAR,
                        cancelTxt = giveUp,
                        confirmTxt = hungUpConfirm,
                        avatar = userInfo?.avatar ?: ""
                    )
                    // The confirm button answers the call through answerVideoCall, and the cancel
                    // button ends it through endCallAndFinish.
                    val recheckDialog = ConfirmDialog(it, recheckData,
                        onConfirmCallback = {
                            answerVideoCall()
                        },
                        onCancelCallback = {
                            endCallAndFinish()
                        }
                    )
                    recheckDialog.show()
                }
            }
        }

        private fun endCallAndFinish() {
            // A quick-match chat shows the recharge dialog and returns early, so the activity
            // stays open in that case.
            val isQuickMatchChat = chatActivity?.core?.chatSession?.isQuickMatch == true
            if (isQuickMatchChat) {
                chatActivity?.showRechargeDialog()
                return
            } else {
                // Outside quick match, a pending match is hung up and an active call opens the
                // gift panel; both branches then close the activity.
                if (ServiceProvider.chatModule.isMatchWaiting()) {
                    chatActivity?.hangUp()
                } else {
                    chatActivity?.showGiftPanel()
                }
            }
            activity?.finish()
        }

        fun answerVideoCall() {
            // The click source is recorded before the session check, so it is set even when no
            // session exists and the method returns.
            SessionHolder.activeSource = ClickSource.ANSWER_VIDEO_CALL
            val chatSession = chatActivity?.core?.chatSession ?: return
            // Nothing happens if the permissions are denied; every step below runs only on a
            // granted result.
            PermissionUtils.requestPermissionList(activityVm.getRequiredPermissions()) { result ->
                if (result) {
                    // 本次无免费机会，弹窗提示
                    if (chatSession.isPgc && !chatSession.canUseFreeChance) {
                        SoundPlayer.instance.stopAndUnload()
                        chatActivity?.apply {
                            val sdkInited = ServiceProvider.payService.isSdkInited()
                            if (sdkInited) {
                                RechargeDialog.Builder()
                                    .setNeedsReconfirmCancel(true)
                                    .setCancelCallback {
                                        this@CallingFragment.onRejectChat()
                                    }
                                    .build(this).show()
                            } else {
                                if (ServiceProvider.payService.isVipEnabled()) {
                                    VipPromptDialog.VipPromptDialogBuilder()
                                        .setScene(VipPromptDialog.VipScene.VIDEO_CHAT.value)
                                        .setConfirmCallback {
                                            // Both the VIP dialog's callback and the prompt's
                                            // cancel release the chat session, so closing either
                                            // path ends the session.
                                            VipDialog.Builder()
                                                .setCallback {
                                                    ServiceProvider.chatModule.onSessionReleased()
                                                }
                                                .build(this).show()
                                        }
                                        .setCancelCallback {
                                            ServiceProvider.chatModule.onSessionReleased()
                                        }
                                        .setCustomConfirmCallback(true)
                                        .build(this).show()
                                } else {
                                    RechargeDialog.Builder()
                                        .setNeedsReconfirmCancel(true)
                                        .setCancelCallback {
                                            this@CallingFragment.onRejectChat()
                                        }
                                        .build(this).show()
                                }
                            }
                        }
                    }
                    // 回应视频通话
                    if (chatSession.isQuickMatch) {
                        ServiceProvider.chatModule.onChatSessionResumed(chatSession, false)
                    } else {
                        chatActivity?.switchCamera()
                    }
                }
            }
        }

    }

    private var timer: CountDownTimer? = null
    /**
     * The label shows "30s" at once. CountDownTimer also ticks at start, so the first tick shows
     * 30 again, each later tick shows one less, and the value stops at 0. The 31-second span gives
     * 31 ticks, one for each value from 30 down to 0.
     */
    private fun startCountDown() {
        var n = 30
        mDatabind.actionButton.text = "${n}s"
        mDatabind.actionButton.visibility = View.VISIBLE
        timer = object : CountDownTimer(1000L * (n + 1), 1000L) {
            override fun onFinish() {}
            override fun onTick(l: Long) {
                mDatabind.actionButton.text = "${n}s"
                if (n > 0) {
                    n--
                }
            }
        }
        timer?.start()
    }

    /**
     * Cancelling stops further ticks from writing to the binding after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }

    override fun initView(bundle: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setHandler(CallActions())
        // A missing session counts as a voice call for the title.
        val chatVideo = ServiceProvider.chatModule.chatSession?.isVideo ?: false
        mDatabind.titleView.text = getString2(if (chatVideo) R.string.invite_you_to_video_call else R.string.invite_you_to_voice_call)
        // 是否正在匹配
        val matchWaitingPage = ServiceProvider.chatModule.isMatchWaiting()
        val accountCache = ServiceProvider.getAccountService().getAccount()
        // 是否是主播
        val anchor = accountCache?.isAnchor() ?: false
        // 是否有免费机会
        val canUseFreeChat = ServiceProvider.chatModule.chatSession?.canUseFreeChance ?: false

        // The backgrounds are built only while attached: the timer gets a grey fill with radius
        // 50, the avatar a white fill with radius 55, and the name label a black_4d fill with
        // radius 15.
        activity?.let {
            val hangUpBlackBg = GradientDrawable().apply {
                withCornerRadius(it, 15)
                withSolidColor(it, R.color.black_4d)
            }
            val nameIconWhiteBg = GradientDrawable().apply {
                withSolidColor(it, android.R.color.white)
                withCornerRadius(it, 55)
            }
            val greyBg = GradientDrawable().apply {
                withSolidColor(it, R.color.black_4d)
                withCornerRadius(it, 50)
            }
            mDatabind.timerView.background = greyBg
            mDatabind.avatarView.background = nameIconWhiteBg
            mDatabind.nameView.background = hangUpBlackBg
        }
        val layoutParams = mDatabind.bottomLayout.layoutParams as ConstraintLayout.LayoutParams
        // Adds the status bar height to the existing top margin, so the bottom layout is pushed
        // below the status bar.
        layoutParams.topMargin += BarDimensions.statusBarSize()
        mDatabind.bottomLayout.layoutParams = layoutParams

        // Example: a non-anchor with no free chance and no pending match gets video on, speaker
        // off, share off, mic on and camera off. micState also decides whether the price label is
        // visible.
        mViewModel.videoState.set(!matchWaitingPage)
        mViewModel.speakerState.set(matchWaitingPage)
        mViewModel.shareState.set(anchor && !matchWaitingPage)
        mViewModel.micState.set(!anchor && !canUseFreeChat)
        mViewModel.cameraState.set(!matchWaitingPage && !anchor && canUseFreeChat)
        when(matchWaitingPage){
            true -> {
                // While matching, the existing close-button params are resized in place to 76dp
                // square with a 21dp bottom margin.
                val hangUpLayoutParams = mDatabind.closeView.layoutParams as ConstraintLayout.LayoutParams
                hangUpLayoutParams.width = systemDpToPx(76)
                hangUpLayoutParams.height = systemDpToPx(76)
                hangUpLayoutParams.bottomMargin = systemDpToPx(21)
            }
            else -> {
                // A repeat count of -1 loops the accept-call animation until the fragment goes
                // away, and the countdown starts alongside it.
                mDatabind.effectView.setRepeatCount(-1)
                mDatabind.effectView.setPath("assets://accept_call.pag")
                mDatabind.effectView.play()
                startCountDown()
            }
        }
    }

    /**
     * Null when the fragment is detached or hosted by another activity; callers use safe calls, so
     * such calls do nothing.
     */
    private val chatActivity: ChatActivity?
        get() = activity as? ChatActivity

    private fun updateWithOtherUserInfo(userInfo: PbSelveren.PbSelveRenUserInfo?) {
        // A null update leaves the previous avatar, price and nick on screen.
        userInfo ?: return
        mDatabind.avatarView.load(userInfo.avatar ?: "") {
            transformations(CircleCropTransformation())
        }
        val chatSession = ServiceProvider.chatModule.chatSession
        // Without a session the price is 0, which hides the label. Example: price 50 with micState
        // true shows it, while price 50 with micState false keeps it gone.
        val price = chatSession?.price ?: 0L
        mDatabind.nameView.run {
            visibility = if (price > 0 && mViewModel.micState.get()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        mDatabind.nameView.text = getString(R.string.call_price, price)
        mDatabind.subtitleView.text = userInfo.nick ?: ""
    }

    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        // Registers this fragment so the activity delivers ChatView events to it; the observer is
        // tied to the fragment's lifecycle.
        chatActivity?.setCallback(this)
        ServiceProvider.chatModule.otherUserInfo.observe(this) { userInfo ->
            updateWithOtherUserInfo(userInfo)
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_calling
    }

    override fun lazyLoadData() {
    }

    /**
     * Each fragment gets its own CallSwitchStore, the instance initView binds to the layout and
     * sets the toggles on.
     */
    override fun createViewModel(): CallSwitchStore {
        return CallSwitchStore()
    }

    override fun onReleaseChatFragment() {
    }
}
