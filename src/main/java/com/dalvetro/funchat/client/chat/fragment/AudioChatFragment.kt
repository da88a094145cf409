/*
 * Runs the audio-call screen: the fragment binds its layout, registers itself with the hosting
 * ChatActivity as the ChatView callback in createObserver, and then turns call events into UI
 * updates for the toolbar, the message list and the low-balance countdown. State is shared through
 * core from the base class (currency notice, callEndedLiveData, revenue and balance) and through
 * activityVm, which is shared with the activity and carries follow state and user info.
 * callEndedLiveData drives the quit dialog: hanging up sets it true and the insufficient-balance
 * dialog sets it false. The countdown layout's visibility also acts as state: VISIBLE while
 * running, INVISIBLE when the user hid it, GONE once it has ended or been cleared.
 */
package com.dalvetro.funchat.client.chat.fragment

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.Analytics
import app.analytics.CallEntry
import app.DateFormatter
import app.SessionHolder
import chatmessage.callEndedLiveData
import chatmessage.chatSession
import chatmessage.chatTimeMillis
import chatmessage.currencyNotice
import chatmessage.currentCall
import chatmessage.otherBalance
import chatmessage.revenueCounter
import app.chat4.ChatGiftStatics
import app.chat4.ChatItem
import app.chat4.ChatStream
import app.chat4.ErrorInfo
import app.chat4.SelveRenState
import app.chat4.RtcUser
import app.banner.VideoChatMessageAdapter
import chatmessage.getChatModule
import chatui.ChatView
import coil.load
import coil.transform.CircleCropTransformation
import com.dc.pb.proto.PbPush
import com.heyo.joyme.R
import com.dalvetro.foundation.mvvm_infrastructure.fragment.BaseVmDbFragment
import com.dalvetro.funchat.client.chat.activity.ChatActivity
import com.dalvetro.funchat.client.chat.service.ChatFloatingWindowService
import com.dalvetro.service.chat.models.ChatMessage
import com.dalvetro.service.chat.models.Message2
import com.dalvetro.service.chat.models.CustomCommand
import com.dalvetro.service.gift.ui.activity.SendGiftActivity
import app.databinding.AudioChatBinding
import ui3.throttleAction
import app.dialogs.Callbacks
import app.dialogs.ConfirmDialog
import app.drawable.withCornerRadius
import app.drawable.withSolidColor
import floatwindow.DragCallbacks
import gift.GiftPanelScene
import app.shop.model.GiftActivityStyle
import app.permission.PermissionUtils
import app.selveren.CallViewModel
import app.selveren.SelveRenUserViewModel
import recharge.dialog.RechargeDialog
import recheck.RecheckData
import recheck.RecheckType
import ui.dialog.ConfirmDialog as RecheckDialog
import service.ServiceProvider
import translate.getFormattedString
import translate.getString2

/**
 * Most ChatView overrides below only forward to super. The ones with their own bodies handle
 * messages, the mute and speaker icons, balance and gift figures, the chat timer and the
 * countdown.
 */
@Suppress("unused")
class AudioChatFragment : BaseVmDbFragment<CallViewModel, AudioChatBinding>(),
    ChatView {

    // 把Activity作为根ViewModel共享给子ViewModel
    private val activityVm by activityViewModels<SelveRenUserViewModel>()

    /**
     * Assigned in initRecycleView during initView, so onReceiveMessage and scrollToBottom must not
     * run before initView, or the lateinit access throws.
     */
    lateinit var adapter: VideoChatMessageAdapter

    /**
     * Read once when the fragment is constructed. A missing account counts as not an anchor, and
     * later account changes are not picked up.
     */
    private val isAnchor = ServiceProvider.instance.userService
        .getAccount()?.isAnchor() ?: false

    /**
     * Built lazily on the first showQuitDialog and reused afterwards, so its texts and avatar
     * reflect the moment it was first created.
     */
    private var quitDialog: RecheckDialog? = null

    /**
     * Dismisses only when the dialog exists and is currently showing, so calling this repeatedly
     * or before any show does nothing.
     */
    private fun dismissQuitDialog() {
        if (quitDialog?.isShowing == true) {
            quitDialog?.dismiss()
        }
    }

    /**
     * Returns silently when detached from an activity. Because the dialog is created only once, an
     * avatar that changes later is not shown in it.
     */
    private fun showQuitDialog() {
        val context = activity ?: return
        if (quitDialog == null) {
            quitDialog = RecheckDialog(
                context,
                RecheckData(
                    title = getString2(R.string.recheck_title),
                    subTitle = getString2(R.string.recheck_quit_chat_sub_title),
                    type = RecheckType.AVATAR,
                    cancelTxt = getString2(R.string.recheck_close),
                    confirmTxt = getString2(R.string.recheck_quit_chat_confirm),
                    avatar = ServiceProvider.instance.getChatModule()
                        .userInfoLiveData.value?.avatar ?: ""
                ),
                {
                    // The confirm action leaves the call, as in the video call; cancel only closes.
                    getChatActivity()?.onBack()
                },
                {
                    // no-ops
                }
            )
        }
        // Shown on every call, including when the dialog was already built earlier.
        quitDialog?.show()
    }

    /**
     * Null when the host is a different activity or the fragment is detached; callers use ?. so
     * the action is simply skipped.
     */
    private fun getChatActivity(): ChatActivity? {
        return activity as? ChatActivity
    }

    override val core get() = super.core

    /**
     * The callback and presenter are bound before any init step. initRecycleView runs before
     * anything can call onReceiveMessage, because it assigns the adapter.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setCallback(ChatActionListener())
        mDatabind.setPresenter(mViewModel)
        initToolbar()
        initIconState()
        initRecycleView()
        initCountDownView()
        initFakeView()
        mDatabind.giftImage.apply {
            setRepeatCount(1)
            setPath("assets://chatting_gift.pag")
            play()
        }

        // Logged on each view creation, including when the view is recreated.
        Analytics.logEvent("Successfully_entered_the_video_call")
    }

    override fun onExitMatchPage() {
        super.onExitMatchPage()
    }

    override fun onStopChat() {
        super.onStopChat()
    }

    override fun onCancelChat() {
        super.onCancelChat()
    }

    override fun openZoomWindow() {
        super.openZoomWindow()
    }

    override fun onAcceptChat() {
        super.onAcceptChat()
    }

    override fun onRejectChat() {
        super.onRejectChat()
    }

    override fun switchToSpeaker(isOn: Boolean) {
        super.switchToSpeaker(isOn)
    }

    override fun onReleaseChatFragment() {
        super.onReleaseChatFragment()
    }

    override fun onDebugError(p: ErrorInfo?) {
        super.onDebugError(p)
    }

    override fun getCacheMessageList(): List<Message2> {
        return super.getCacheMessageList()
    }

    override fun sendMessage(command: CustomCommand) {
        super.sendMessage(command)
    }

    override fun isSpeakerMuted(): Boolean {
        return super.isSpeakerMuted()
    }

    override fun isMicrophoneMuted(): Boolean {
        return super.isMicrophoneMuted()
    }

    override fun isCameraAccessible(): Boolean {
        return super.isCameraAccessible()
    }

    override fun isUsingSpeaker(): Boolean {
        return super.isUsingSpeaker()
    }

    override fun isUsingFrontFaceCamera(): Boolean {
        return super.isUsingFrontFaceCamera()
    }

    override fun switchCameraFace(isFront: Boolean) {
        super.switchCameraFace(isFront)
    }

    override fun enableCamera(isEnabled: Boolean) {
        super.enableCamera(isEnabled)
    }

    override fun muteSpeaker(isMuted: Boolean) {
        super.muteSpeaker(isMuted)
    }

    override fun muteMicrophone(isMuted: Boolean) {
        super.muteMicrophone(isMuted)
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onSentMessage(message: Message2) {
        super.onSentMessage(message)
    }

    /**
     * Appends the message to the adapter and then scrolls, so the newest message stays visible.
     */
    override fun onReceiveMessage(message: Message2) {
        adapter.addData(message)
        scrollToBottom()
    }

    override fun onRoomMembersChanged(list: List<RtcUser>) {
        super.onRoomMembersChanged(list)
    }

    override fun onCameraFaceChanged(isFrontCamera: Boolean) {
        super.onCameraFaceChanged(isFrontCamera)
    }

    override fun onCameraAccessibilityChanged(isCameraEnable: Boolean) {
        super.onCameraAccessibilityChanged(isCameraEnable)
    }

    override fun onRemoteCameraAccessibilityChanged(userId: RtcUser, isCameraEnable: Boolean) {
        super.onRemoteCameraAccessibilityChanged(userId, isCameraEnable)
    }

    override fun onRemoteMicrophoneMuteStateChanged(userId: RtcUser, isMicOpen: Boolean) {
        super.onRemoteMicrophoneMuteStateChanged(userId, isMicOpen)
    }

    override fun onRoomStateChanged(item: ChatItem) {
        super.onRoomStateChanged(item)
    }

    override fun onRoomMembersAllLeft() {
        super.onRoomMembersAllLeft()
    }

    override fun onDeviceError(p: ErrorInfo) {
        super.onDeviceError(p)
    }

    override fun onChatSessionStatusUpdate(status: SelveRenState) {
        super.onChatSessionStatusUpdate(status)
    }

    override fun onPerformPunishment(notice: PbPush.PbPunishNotice) {
        super.onPerformPunishment(notice)
    }

    override fun onPlayStreamStopped(stream: ChatStream) {
        super.onPlayStreamStopped(stream)
    }

    override fun onPlayStreamStarted(stream: ChatStream) {
        super.onPlayStreamStarted(stream)
    }

    override fun onPublishStreamStarted(stream: ChatStream) {
        super.onPublishStreamStarted(stream)
    }

    /**
     * Also called by initIconState to set the icon for the current state when the view is created.
     */
    override fun onMicrophoneMuteStateChanged(isMute: Boolean) {
        val res = if (isMute) R.drawable.ic_chat_is_mute else R.drawable.ic_chat_no_mute
        mDatabind.muteButton.load(res)
    }

    override fun onSpeakerMuteStateChanged(isMute: Boolean) {
        super.onSpeakerMuteStateChanged(isMute)
    }

    /**
     * The speaker-route icon is loaded into the switchCameraButton view of this layout.
     */
    override fun onRouteToSpeakerStateChanged(isRouteSpeaker: Boolean) {
        val res = if (isRouteSpeaker) R.drawable.ic_speaker else R.drawable.ic_speaker_mute
        mDatabind.switchCameraButton.load(res)
    }

    override fun onScreenRecordBehaviorDetected(command: CustomCommand) {
        super.onScreenRecordBehaviorDetected(command)
    }

    /**
     * Writes into consumeTv, the same text view that the balance handlers overwrite, so the last
     * event received wins.
     */
    override fun onGiftStatisticsUpdate(data: ChatGiftStatics) {
        mDatabind.toolbar.consumeTv.text =
            getString(R.string.gift_consumption, data.value)
    }

    override fun onOperateWithoutVIPQualifications(action: () -> Unit) {
        super.onOperateWithoutVIPQualifications(action)
    }

    /**
     * With a null session, isPgc is false and minPrice is 0, so any positive balance hides the
     * countdown.
     */
    override fun onRechargeSuccess(balance: Int) {
        val chatModule = ServiceProvider.instance.getChatModule()
        val currentSession = chatModule.chatSession
        val isPgc = currentSession?.isPgc ?: false
        val minPrice = currentSession?.price ?: 0L

        // The balance must strictly exceed the per-minute price. With price 30, a balance of 50
        // hides the countdown but 30 does not. PGC sessions never clear it here.
        if (!isPgc && balance > minPrice) {
            if (mDatabind.countDownLayout.visibility != View.GONE) {
                mDatabind.countDownLayout.visibility = View.GONE
                // The countdown is cleared only while it runs (shown, or closed by the user), so an
                // ended countdown keeps core's currency notice.
                core.clearCurrencyNotice()
            }
        }
    }

    /**
     * Shows the other user's balance in the same field used for gift consumption.
     */
    override fun onOtherUserBalanceUpdate(balance: Long) {
        mDatabind.toolbar.consumeTv.text = getString(R.string.opposite_balance, balance)
    }

    /**
     * Unlike onRechargeSuccess, this path has no PGC check; only the price comparison applies.
     */
    override fun onOtherUserRechargeSuccess(balance: Int) {
        mDatabind.toolbar.consumeTv.text = getString(R.string.opposite_balance, balance)
        val chatModule = ServiceProvider.instance.getChatModule()
        val currentSession = chatModule.chatSession
        val minPrice = currentSession?.price ?: 0L

        if (balance > minPrice) {
            if (mDatabind.countDownLayout.visibility != View.GONE) {
                mDatabind.countDownLayout.visibility = View.GONE
                core.clearCurrencyNotice()
            }
        }
    }

    override fun onPerformVideoOpaqued(notice: PbPush.PbVideoOpaquedNotice) {
        super.onPerformVideoOpaqued(notice)
    }

    override fun updateChatTimeData(seconds: Long) {
        // The value -1000 is skipped, which leaves the previous time text in place.
        if (seconds != -1000L) {
            mDatabind.toolbar.timeTv.text = DateFormatter.formatDate(seconds, "mm:ss")
        }
    }

    /**
     * Positive ticks update the bar on a 60-second scale. For example, 45000 ms gives 45f, so
     * progress is (45/60)*100 = 75 and the text is "45". Zero or negative ends the countdown.
     */
    override fun updateCountDownData(millseconds: Long) {
        if (millseconds > 0L) {
            val floatTime = millseconds / 1000f
            mDatabind.run {
                // INVISIBLE means the user hid the layout with hideCountDown, so ticks keep
                // updating the values without showing it again.
                if (countDownLayout.visibility != View.INVISIBLE) {
                    countDownLayout.visibility = View.VISIBLE
                }
                // The result is truncated to an int: 45500 ms gives 75.83, which becomes 75.
                // Inputs above 60000 ms give progress above 100.
                progressIndicator.progress = ((floatTime / 60f) * 100).toInt()
                progressText.text = "${floatTime.toInt()}"
            }
        } else {
            mDatabind.run {
                // GONE marks the countdown as ended, so later recharge callbacks skip
                // clearCurrencyNotice.
                countDownLayout.visibility = View.GONE
                progressIndicator.progress = 0
                progressText.text = "0"
            }
            val chatModule = ServiceProvider.instance.getChatModule()
            val currentSession = chatModule.chatSession
            // Only PGC sessions ask the activity for a recharge dialog when the countdown reaches
            // zero.
            if (currentSession?.isPgc == true) {
                getChatActivity()?.showRechargeDialog()
            }
        }
    }

    /**
     * The literal "60" text is intentional and matches the 60-second scale that
     * updateCountDownData uses.
     */
    @SuppressLint("SetTextI18n")
    override fun onDisconnectCountdownStarted(notice: PbPush.PbCurrencyNotEnoughNotice) {
        super.onDisconnectCountdownStarted(notice)
        // Forces the layout VISIBLE even if the user hid an earlier countdown, starting from a
        // full bar and 60.
        mDatabind.countDownLayout.visibility = View.VISIBLE
        mDatabind.progressIndicator.progress = 100
        mDatabind.progressText.text = "60"
        mDatabind.countDownHint.text = notice.content

        // Anchors see only the countdown; the other side also gets the recharge prompt.
        if (isAnchor.not()) {
            showInsufficientDialog()
        }
    }

    private fun initIconState() {
        // Reads the microphone mute state, which falls back to false when there is no
        // ChatActivity.
        val isSpeakerOnEarphone = getChatActivity()?.isMicrophoneMuted() ?: false
        onMicrophoneMuteStateChanged(isSpeakerOnEarphone)
        // Reads whether audio is routed to the speaker, which also falls back to false.
        val isRecording = getChatActivity()?.isUsingSpeaker() ?: false
        onRouteToSpeakerStateChanged(isRecording)
    }

    /**
     * Styles the background and fills the hint from core's current currency notice. A null notice
     * leaves the hint text empty. Visibility is left to the countdown handlers.
     */
    private fun initCountDownView() {
        val context = activity ?: return
        val drawable = GradientDrawable()
        drawable.withSolidColor(context, "#2E000000")
        drawable.withCornerRadius(context, 10)
        mDatabind.countDownLayout.background = drawable

        val myBalanceResp = core.currencyNotice
        mDatabind.countDownHint.text = myBalanceResp?.content
    }

    private fun initFakeView() {
        val chatActivity = getChatActivity() ?: return
        val chatCoreHolder = chatActivity.core ?: return
        val chatSession = chatCoreHolder.chatSession

        // For fake sessions the call timer is hidden and the session's scene is pushed into the
        // shared view model's user info.
        if (chatSession != null && chatSession.isFake) {
            mDatabind.toolbar.timeLayout.visibility = View.GONE
            activityVm.userInfoData.value = chatSession.scene
        }
    }

    private fun initToolbar() {
        val toolbar = mDatabind.toolbar.rootLayout
        setStatusBarTopPadding(toolbar)

        // The backgrounds are applied only while attached to an activity; the text setup below
        // runs either way.
        val context = activity
        if (context != null) {
            val infoBackground = GradientDrawable().apply {
                withSolidColor(context, R.color.black_4d)
                withCornerRadius(context, 16)
            }
            val timeBackground = GradientDrawable().apply {
                withSolidColor(context, R.color.black_4d)
                withCornerRadius(context, 16)
            }
            val consumeContainerBackground = GradientDrawable().apply {
                withSolidColor(context, R.color.primary)
                withCornerRadius(context, 100)
            }
            val consumeBackground = GradientDrawable().apply {
                withSolidColor(context, R.color.black_4d)
                withCornerRadius(context, 14)
            }

            mDatabind.toolbar.run {
                infoLayout.background = infoBackground
                timeLayout.background = timeBackground
                consumeLayout.background = consumeBackground
                consumeContainer.background = consumeContainerBackground
                // The consume container is hidden for anchors and shown for everyone else.
                consumeContainer.visibility = if (isAnchor) View.GONE else View.VISIBLE
            }
        }

        val chatModule = ServiceProvider.instance.getChatModule()
        val currentSession = chatModule.chatSession
        val minPrice = currentSession?.price
        // Anchors see their revenue per minute; other users see the session price per minute.
        val myProfit = ServiceProvider.instance.getChatModule().chatSession?.revenueDollar

        mDatabind.toolbar.priceTv.text =
            if (isAnchor) "$myProfit/min" else "$minPrice/min"
        mDatabind.toolbar.priceTv.visibility = if (isAnchor) View.GONE else View.VISIBLE

        // Anchors start with the other party's balance, while other users start with the current
        // revenue counter value.
        mDatabind.toolbar.consumeTv.text =
            if (isAnchor) getFormattedString(
                R.string.opposite_balance,
                core.otherBalance
            )
            else getFormattedString(R.string.gift_consumption, core.revenueCounter.value)
    }

    /**
     * Seeds the list with the activity's cached messages, or an empty list when there is no
     * ChatActivity, then jumps to the end.
     */
    private fun initRecycleView() {
        adapter = VideoChatMessageAdapter()
        mDatabind.listView.setAdapter(adapter)
        mDatabind.listView.setLayoutManager(LinearLayoutManager(activity))
        adapter.setList(getChatActivity()?.getCacheMessageList() ?: arrayListOf())
        scrollToBottom()
    }

    private fun scrollToBottom() {
        // The size check keeps an empty list from scrolling to position -1.
        if (adapter.getData().size > 0) {
            mDatabind.listView.scrollToPosition(adapter.getData().size - 1)
        }
    }

    private fun showInsufficientDialog() {
        val context = activity ?: return
        // Setting false makes the createObserver observer dismiss any open quit dialog before the
        // balance prompt appears.
        core.callEndedLiveData.value = false
        ConfirmDialog.Builder(context)
            .setTitle(getString2(R.string.friendly_reminder))
            .setMessage(getString2(R.string.prompt_balance_less_than_1_minute))
            .setActiveText(getString2(R.string.go_recharge))
            .setCancelText(getString2(R.string.think_again))
            .setDialogListener(object : Callbacks {
                override fun onStart() {
                    // The entry point is recorded before the recharge dialog opens, so the
                    // recharge is attributed to this prompt.
                    SessionHolder.activeItem = CallEntry.AUDIO_CHAT_GOLD_LESS_ONE_MIN
                    showRechargeDialog(true)
                }

                override fun onStop() {}
            }).build().show()
    }

    /**
     * initiative defaults to false. The insufficient-balance path passes true, while the follow
     * observer uses the default.
     */
    private fun showRechargeDialog(initiative: Boolean = false) {
        val context = activity ?: return
        val rechargeDialog = RechargeDialog.Builder()
            .setInitiative(initiative)
            .build(context)
        rechargeDialog.show()
    }

    override fun lazyLoadData() {
        // no-ops
    }

    override fun createObserver() {
        // This registration is what routes the ChatView callbacks above to this fragment.
        getChatActivity()?.setCallback(this)

        // true, set by onHangUpClicked, shows the quit confirmation; false, set by
        // showInsufficientDialog, hides it.
        core.callEndedLiveData.observeChanges(this) {
            if (it) {
                showQuitDialog()
            } else {
                dismissQuitDialog()
            }
        }

        // A null follow state is treated as not followed and shows the add icon.
        activityVm.followStateData.observeChanges(this) { hasFollow ->
            mDatabind.toolbar.ivArrow.load(
                if (hasFollow == true) R.drawable.ic_has_subscription else R.drawable.ic_add
            )
        }

        // Each true emission, throttled, records AUDIO_CHAT_SEND_GIFT and opens the recharge
        // dialog with the default initiative.
        activityVm.followState.observe(this) { hasFollow ->
            throttleAction {
                if (hasFollow) {
                    SessionHolder.activeItem = CallEntry.AUDIO_CHAT_SEND_GIFT
                    showRechargeDialog()
                }
            }
        }

        ServiceProvider.instance.getChatModule().userInfoLiveData.observe(this) {
            // Null user info is ignored, so the previous avatars and names stay in place.
            if (it == null) return@observe

            // 大头像
            mDatabind.bigAvatarImg.load(it.avatar ?: "") {
                crossfade(true)
                transformations(CircleCropTransformation())
            }
            // 小头像
            mDatabind.toolbar.ivIcon.load(it.avatar ?: "") {
                crossfade(true)
                transformations(CircleCropTransformation())
            }
            mDatabind.toolbar.smallName.text = it.nick ?: ""
            mDatabind.bigNameText.text = it.nick ?: ""
        }
    }

    override fun layoutId(): Int = R.layout.fragment_audio_chat

    override fun createViewModel() = CallViewModel()

    // Click Handlers Start
    inner class ChatActionListener : DragCallbacks {

        // Throttled; records AUDIO_CHAT_RECHARGE and opens a recharge dialog that asks again
        // before it can be cancelled.
        override fun onDragStart() {
            throttleAction {
                SessionHolder.activeItem = CallEntry.AUDIO_CHAT_RECHARGE
                val dialog = RechargeDialog.Builder()
                    .setNeedsReconfirmCancel(true)
                    .setInitiative(true)
                    .build(mActivity)
                dialog.show()
            }
        }

        fun openGiftPanel() {
            // Targets the other user's uid, or 0 without a session, and passes 353 as the request
            // code to startForResult.
            SendGiftActivity.Launcher().startForResult(
                mActivity, GiftActivityStyle.DARK,
                GiftPanelScene.CHAT, longArrayOf(
                    ServiceProvider.instance.getChatModule().chatSession?.otherUid ?: 0L
                ),
                353
            )
        }

        override fun onDragMove() {
            // Only toggles the state; the icon and the follow-triggered dialog update through the
            // observers in createObserver.
            activityVm.toggleFollow()
        }

        override fun onDragEnd() {
            val chatSession = ServiceProvider.instance.getChatModule().chatSession
            // PGC sessions cannot be moved into the floating window.
            if (chatSession?.isPgc == true) {
                return
            }

            throttleAction {
                activity?.run {
                    // Nothing happens unless overlay permission is granted. Then the activity
                    // finishes, the chat module is flagged as floating, and the service is started
                    // with this activity as context.
                    PermissionUtils.checkOverlayPermission(this) { granted ->
                        if (granted) {
                            finish()
                            ServiceProvider.instance.getChatModule().floatingWindowLiveData.value = true
                            ChatFloatingWindowService.start(this)
                        }
                    }
                }
            }
        }

        // Intentionally left empty.
        override fun onDragFinish() {
        }

        /**
         * 点击隐藏倒计时
         */
        fun hideCountDown() {
            // INVISIBLE rather than GONE keeps the countdown counted as running: ticks do not
            // reshow it, and recharge handlers still hide it and clear the currency notice.
            mDatabind.countDownLayout.visibility = View.INVISIBLE
        }

        override fun onDragCancel() {
            // Opens the report route for the other user, using uid 0 when there is no session.
            ServiceProvider.instance.getRouter().pushRoute(
                "/report",
                mapOf(
                    "uid" to (
                            ServiceProvider.instance.getChatModule()
                                .chatSession?.otherUid ?: 0L
                            )
                )
            )
        }

        fun onHangUpClicked() {
            // Anchors cannot end the call before 60000 ms. At 45 s they get an info-only dialog,
            // while at exactly 60 s the call proceeds to the quit dialog.
            if (isAnchor && currentCall().chatTimeMillis < 60000L) {
                // When detached, the click does nothing.
                val context = activity ?: return
                ConfirmDialog.Builder(context)
                    .setTitle(getString2(R.string.friendly_reminder))
                    .setMessage(getString2(R.string.prompt_call_less_than_1_minute))
                    .setActiveText(getString2(R.string.i_know))
                    .setActiveTextColor(R.color.primaryText)
                    .setHideCancel(true)
                    .build().show()
            } else {
                // The callEndedLiveData observer reacts to this by showing the quit dialog. The
                // call ends only through that dialog's confirm action.
                core.callEndedLiveData.value = true
            }
        }

        /***
         * 麦克风
         */
        fun toggleMicrophone() {
            throttleAction {
                val context = getChatActivity() ?: return@throttleAction
                // Despite its name, shouldDisableCamera holds the current microphone mute state,
                // and the microphone is set to the opposite of it.
                val shouldDisableCamera = context.isMicrophoneMuted()
                context.muteMicrophone(shouldDisableCamera.not())
            }
        }

        /**
         * 扬声器
         */
        fun toggleSpeaker() {
            throttleAction {
                // Flips speaker routing based on the current state. Without a ChatActivity the
                // whole call is skipped.
                getChatActivity()?.switchToSpeaker(!(getChatActivity()?.isUsingSpeaker() ?: false))
            }
        }
    }
    // Click Handlers End
}
