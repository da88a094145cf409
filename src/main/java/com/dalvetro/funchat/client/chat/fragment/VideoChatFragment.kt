/*
 * Drives the in-call video screen: local and remote video views, a toolbar with price, time and
 * gift or balance figures, a message list, an input panel and countdown, recharge and quit
 * prompts. initView picks one of two display paths. When the session's canUseFreeChance is true,
 * an ExoPlayer plays a URL taken from the session timer, and the end of that playback stops the
 * chat. Otherwise a mask stays up until call video views are moved into cameraFrame (small window)
 * and videoLayout (main area). Video views are told apart by their tag, set to the view model's
 * publishMode or playMode, and later calls look them up by that tag. Call events reach the
 * fragment through the ChatView overrides after createObserver passes it to
 * ChatActivity.setCallback, and onDestroyView dismisses dialogs, empties both video containers and
 * releases the player.
 */
package com.dalvetro.funchat.client.chat.fragment

import app.banner.VideoChatMessageAdapter
import app.analytics.CallEntry
import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.core.view.get
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import floatwindow.DragCallbacks
import app.chat2.ChatCallManager
import chatmessage.callEndedLiveData
import chatmessage.chatSession
import chatmessage.currencyNotice
import chatmessage.currentChat
import chatmessage.chatTimeMillis
import chatmessage.isVideoStarted
import chatmessage.otherBalance
import chatmessage.revenueCounter
import chatmessage.zegoModule
import app.chat4.ChatGiftStatics
import app.chat4.ChatItem
import app.chat4.ChatStream
import app.chat4.ErrorInfo
import app.chat4.SelveRenState
import app.chat4.RtcUser
import chatmessage.chat
import chatui.ChatView
import coil.load
import coil.transform.CircleCropTransformation
import com.dc.pb.proto.PbPush
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.heyo.joyme.R
import com.dalvetro.foundation.mvvm_infrastructure.fragment.BaseVmDbFragment
import com.dalvetro.funchat.client.chat.activity.ChatActivity
import com.dalvetro.funchat.client.chat.service.ChatFloatingWindowService
import com.dalvetro.funchat.dialog.VideoActionDialog
import com.dalvetro.service.chat.models.CustomCommand
import com.dalvetro.service.chat.models.Message2
import com.dalvetro.service.gift.ui.activity.SendGiftActivity
import ui3.loadPagUrl
import ui3.throttleAction
import app.dialogs.Callbacks
import app.dialogs.ConfirmDialog
import config.AppSettings
import app.databinding.VideoChatBinding
import app.drawable.withCornerRadius
import app.drawable.withSolidColor
import gift.GiftPanelScene
import app.shop.model.GiftActivityStyle
import app.logging.AppLogger
import app.permission.PermissionUtils
import ui.dialog.ConfirmDialog as RecheckDialog
import recharge.dialog.RechargeDialog
import recheck.RecheckData
import recheck.RecheckType
import service.ServiceProvider
import translate.getFormattedString
import translate.getString2
import transformation.BlurTransformation
import ui2.hideKeyboard
import ui2.removeFromParent
import ui2.showKeyboard
import ui2.systemDpToPx
import app.DateFormatter
import app.PrefsStore
import app.SessionHolder
import app.selveren.BodyShowViewModel
import app.selveren.SelveRenUserViewModel

/**
 * Also registers itself as the Player.Listener of its own ExoPlayer, so onPlaybackStateChanged
 * only reports the state of the free-chance video, never the call streams.
 */
class VideoChatFragment :
    BaseVmDbFragment<BodyShowViewModel, VideoChatBinding>(),
    ChatView, Player.Listener {
    /**
     * Points at the recharge dialog that was built last; showRechargeDialog and onDragStart
     * replace it, and dismissRechargeGoldDialog and onDestroyView close it through this reference.
     */
    var rechargeGoldDialog: RechargeDialog? = null
    /**
     * Built on the first showQuitDialog call and reused after that; onDestroyView sets it to null
     * so the next view builds a fresh dialog.
     */
    private var quitDialog: RecheckDialog? = null
    /**
     * Null until initializePlayer finds a context, and null again after releasePlayer; playVideo
     * does nothing while it is null.
     */
    private var player: ExoPlayer? = null

    private val activityVm: SelveRenUserViewModel by activityViewModels()

    /**
     * One match-parent params object shared by every addView call that places a video view into
     * cameraFrame or videoLayout.
     */
    val lp = FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )

    override fun layoutId(): Int {
        return R.layout.fragment_video_chat
    }

    override fun initView(savedInstanceState: Bundle?) {
        // ControlListener is bound before the other setup steps so layout actions have a target,
        // and initListView creates the lateinit adapter that onReceiveMessage and scrollToBottom
        // depend on.
        mDatabind.setListener(ControlListener())
        initToolbar()
        initConnectingView()
        initInputView()
        initListView()
        initCountDownView()
        initIconState()
        // The player is created before the branch below because the free-chance path calls
        // playVideo right away.
        initializePlayer()
        initVideoAction()
        // Free-chance sessions show only the player view and hide the connecting text, avatar and
        // mask, so no call video view is attached here.
        if (ServiceProvider.chat.chatSession?.canUseFreeChance == true) {
            mDatabind.videoPlayerView.visibility = View.VISIBLE
            mDatabind.connectingText.visibility = View.GONE
            mDatabind.avatarImage.visibility = View.GONE
            mDatabind.maskView.visibility = View.GONE
            val videoUrl = ServiceProvider.chat.chatSession?.timer?.tag
            val autoPlayVideoUrl = ServiceProvider.chat.chatSession?.timer?.videoURL
            // A non-empty timer tag wins; otherwise videoURL is used, and if that is null too an
            // empty string is passed on.
            playVideo(
                (if (videoUrl.isNullOrEmpty()) {
                    autoPlayVideoUrl ?: ""
                } else {
                    videoUrl
                })
            )
        } else {
            // Without the free chance the mask stays visible until a video view is attached,
            // because initVideoWindow, initVideoStream and onPlayStreamStarted each call hideMask
            // only when they find a view.
            mDatabind.videoPlayerView.visibility = View.GONE
            showMask()
            initVideoWindow()
            initVideoStream()
        }
        // Runs last, so for fake sessions its mask and avatar settings override whatever either
        // branch set.
        initFakeView()
    }

    override fun lazyLoadData() {

    }

    override fun createObserver() {
        // Follow state only swaps the arrow icon; onDragMove calls toggleFollow, and the new value
        // arrives back through this observer.
        activityVm.followStateData.observe(this) {
            when (it) {
                true -> {
                    mDatabind.toolbarBinding.ivArrow.load(R.drawable.ic_has_subscription)
                }

                else -> {
                    mDatabind.toolbarBinding.ivArrow.load(R.drawable.ic_add)
                }
            }
        }

        // true shows the quit dialog and any other value closes it; hangUp posts true and
        // showInsufficientDialog posts false.
        core.callEndedLiveData.observe(this) {
            when (it) {
                true -> {
                    showQuitDialog()
                }

                else -> {
                    dismissQuitDialog()
                }
            }
        }

        // Each true result records VIDEO_CHAT_SEND_GIFT as the active item and opens a recharge
        // dialog that is not marked initiative; the throttle guards against repeated emissions.
        activityVm.rechargeResultLiveData.observe(this) {
            throttleAction {
                when (it) {
                    true -> {
                        SessionHolder.activeItem = CallEntry.VIDEO_CHAT_SEND_GIFT
                        showRechargeDialog()
                    }

                    else -> {}
                }
            }
        }

        ServiceProvider.chat.userInfoData.observe(this) {
            it?.let {
                mDatabind.toolbarBinding.ivIcon.load(it.avatar ?: "") {
                    crossfade(true)
                    transformations(CircleCropTransformation())
                }
                // The blurred avatar backdrop is loaded only when the free chance is not used,
                // because the free-chance path hides avatarImage.
                if (ServiceProvider.chat.chatSession?.canUseFreeChance != true) {
                    context?.let { ctx ->
                        mDatabind.avatarImage.load(it.avatar ?: "") {
                            transformations(BlurTransformation(ctx, 5.0f, 10.0f))
                            allowHardware(false)
                        }
                    }
                }

                mDatabind.toolbarBinding.smallName.text = it.nick ?: ""
            }
        }

        // Each config list from loadBodyShowConfigs, triggered by the entrance click, builds and
        // shows a new VideoActionDialog for the other user, or uid 0 when the session is null;
        // observing with viewLifecycleOwner stops delivery once the view is destroyed.
        mViewModel.configsData.observe(viewLifecycleOwner) { list ->
            VideoActionDialog.VideoActionDialogBuilder().setRelationUid(
                ServiceProvider.chat.chatSession?.otherUid ?: 0L
            ).setActionList(list).build(mActivity).show()
        }

        // Gives the hosting ChatActivity this fragment as its callback; nothing happens when the
        // host is not a ChatActivity.
        getChatActivity()?.setCallback(this@VideoChatFragment)
    }

    /**
     * 初始化工具栏
     */
    private fun initToolbar() {
        // The four background drawables are built only while an activity is attached, since the
        // drawable helpers need it for colours and corner radii.
        setStatusBarTopPadding(mDatabind.toolbarBinding.rootLayout)
        activity?.let {
            val topLeftBgDrawable = GradientDrawable().apply {
                withSolidColor(it, R.color.black_4d)
                withCornerRadius(it, 16)
            }
            val timeLayoutDrawable = GradientDrawable().apply {
                withSolidColor(it, R.color.black_4d)
                withCornerRadius(it, 16)
            }
            val rechargeTvDrawable = GradientDrawable().apply {
                withSolidColor(it, R.color.primary)
                withCornerRadius(it, 100)
            }
            val balanceBgDrawable = GradientDrawable().apply {
                withSolidColor(it, R.color.black_4d)
                withCornerRadius(it, 14)
            }
            mDatabind.toolbarBinding.infoLayout.background = topLeftBgDrawable
            mDatabind.toolbarBinding.timeLayout.background = timeLayoutDrawable
            mDatabind.toolbarBinding.consumeLayout.background = balanceBgDrawable
            mDatabind.toolbarBinding.consumeContainer.background = rechargeTvDrawable
            // The recharge container is visible only when isAnchor() is false.
            mDatabind.toolbarBinding.consumeContainer.isVisible = isAnchor().not()
        }

        val price = ServiceProvider.chat.chatSession?.price
        val revenueDollar = ServiceProvider.chat.chatSession?.revenueDollar
        // Anchors see revenueDollar per minute and others see price per minute; a null session
        // field shows as "null/min".
        mDatabind.toolbarBinding.priceTv.text = if (isAnchor()) "$revenueDollar/min" else "$price/min"
        mDatabind.toolbarBinding.priceTv.isVisible = isAnchor().not()
        // Starting value only: onGiftStatisticsUpdate, onOtherUserBalanceUpdate and
        // onOtherUserRechargeSuccess rewrite consumeTv later.
        mDatabind.toolbarBinding.consumeTv.text =
            if (isAnchor()) getFormattedString(R.string.opposite_balance,
                core.otherBalance)
            else getString(R.string.gift_consumption,
                core.revenueCounter.count)
    }

    /**
     * 初始化用户连接信息视图
     */
    private fun initConnectingView() {
        activity?.let {
            val drawable = GradientDrawable().apply {
                withSolidColor(it, R.color.black_33)
                withCornerRadius(it, 29)
            }
            mDatabind.connectingText.background = drawable
        }
    }

    /**
     * 初始化输入框视图
     */
    private fun initInputView() {
        activity?.let {
            val drawable = GradientDrawable().apply {
                withCornerRadius(it, 17)
                withSolidColor(it, "#FFF6F7F9")
            }
            mDatabind.inputEdit.background = drawable
        }
    }

    /**
     * 初始化倒计时视图
     */
    private fun initCountDownView() {
        activity?.let {
            val drawable = GradientDrawable().apply {
                withSolidColor(it, "#2E000000")
                withCornerRadius(it, 10)
            }
            mDatabind.countDownLayout.background = drawable
            // The hint starts from the core's stored currency notice; a null notice leaves the
            // text empty until onDisconnectCountdownStarted supplies one.
            mDatabind.countDownHintText.text = core.currencyNotice?.content
        }
    }

    /**
     * 初始化视频图标状态
     */
    private fun initIconState() {
        // Syncs the microphone and camera icons with the activity's current state; with no
        // ChatActivity host both are treated as false.
        onMicrophoneMuteStateChanged(
            getChatActivity()?.isMicrophoneMuted() == true
        )
        onCameraAccessibilityChanged(getChatActivity()?.isCameraAccessible() == true)
    }

    /**
     * 初始化定制视频
     */
    private fun initVideoAction() {
        // The video action entrance is skipped for Pgc and fake sessions and when no entrance URL
        // is configured.
        if (ServiceProvider.chat.chatSession?.isPgc == true) {
            return
        }
        if (ServiceProvider.chat.chatSession?.isFake == true) {
            return
        }

        if (AppSettings.getNewVideoActionEntrance().isNullOrEmpty()) return
        mDatabind.showEntranceImage.setRepeatCount(-1)
        mDatabind.showEntranceImage.loadPagUrl(AppSettings.getNewVideoActionEntrance()!!)
        // The guide animation plays until the entrance is tapped once; the preference defaults to
        // true, so a first run shows it.
        if (PrefsStore.getBoolean("k_video_action_guide", true)) {
            mDatabind.showGuideImage.isVisible = true
            mDatabind.showGuideImage.setRepeatCount(-1)
            mDatabind.showGuideImage.setPath("assets://video_action_guide.pag")
            mDatabind.showGuideImage.play()
        }
        // A tap hides the guide, stores the flag as false so later screens skip it, and requests
        // configs, which the configsData observer turns into a dialog.
        mDatabind.showEntranceImage.setOnClickListener {
            throttleAction {
                mDatabind.showGuideImage.isGone = true
                PrefsStore.putValue("k_video_action_guide", false)
                mViewModel.loadBodyShowConfigs()
            }
        }
    }

    /**
     * 初始化消息列表
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun initListView() {
        // The adapter starts with the activity's cached messages, so messages from before this
        // view existed are listed, and the list then scrolls to the last one.
        adapter = VideoChatMessageAdapter()
        mDatabind.listView.adapter = adapter
        mDatabind.listView.layoutManager = LinearLayoutManager(activity)
        adapter.data.addAll(getChatActivity()?.getCacheMessageList() ?: ArrayList())
        adapter.notifyDataSetChanged()
        scrollToBottom()
    }

    @SuppressLint("InflateParams")
    private fun initVideoWindow() {
        // Gives the small window a black background with 10-unit rounded corners before any video
        // is placed in it.
        activity?.let {
            val withSolidColor = GradientDrawable().apply {
                withSolidColor(it, android.R.color.black)
                withCornerRadius(it, 10)
            }
            mDatabind.videoWindowBinding.root.background = withSolidColor
        }
        // The local publishing stream's view is taken from zegoModule; finding one is enough to
        // drop the mask.
        val view =
            ServiceProvider.chat.zegoModule?.getPublishingStream()?.window?.view
        view?.let { videoView ->
            hideMask()
            videoView.outlineProvider = RoundOutlineProvider(10.systemDpToPx())
            videoView.clipToOutline = true
            // The view is moved only into an empty frame; removeFromParent comes first because
            // Android rejects adding a view that still has a parent.
            if (mDatabind.videoWindowBinding.cameraFrame.childCount == 0) {
                videoView.removeFromParent()
                mDatabind.videoWindowBinding.cameraFrame.addView(videoView, lp)
            }
        }
    }

    private fun initVideoStream() {
        // Throws if no account is signed in; the uid string is compared with member uids to tell
        // the local user from the remote one.
        val uid = ServiceProvider.accountModule.getAccount()!!.getUid()
        val uidString = uid.toString()
        // With no members the method returns early, so initOpaqued is skipped on this path as
        // well.
        if (ServiceProvider.chat.zegoModule?.members.isNullOrEmpty()) {
            AppLogger.debug("Chat", "Services.chat.zegoModule?.members==null")
            return
        }
        // The first member matching the local uid and having a view goes into the small window,
        // tagged publishMode and clipped to a 10dp rounded outline.
        ServiceProvider.chat.zegoModule?.members?.let { members ->
            val anchor = members.firstOrNull {
                (it.uid == uidString) && (it.listener?.window?.view != null)
            }
            anchor?.listener?.window?.view?.let { view ->
                view.outlineProvider = RoundOutlineProvider(10.systemDpToPx())
                view.clipToOutline = true
                view.tag = mViewModel.publishMode
                if (mDatabind.videoWindowBinding.cameraFrame.childCount == 0) {
                    view.removeFromParent()
                    mDatabind.videoWindowBinding.cameraFrame.addView(view, lp)
                }
            }
        }
        // The first member with another uid and a view goes into the main area, tagged playMode,
        // and the mask is hidden.
        ServiceProvider.chat.zegoModule?.members?.let { members ->
            val user = members.firstOrNull {
                (it.uid != uidString) && (it.listener?.window?.view != null)
            }
            user?.listener?.window?.view?.let { videoView ->
                videoView.tag = mViewModel.playMode
                hideMask()
                if (mDatabind.videoLayout.childCount == 0) {
                    videoView.removeFromParent()
                    mDatabind.videoLayout.addView(videoView, lp)
                }
            }
        }
        initOpaqued()
    }

    /**
     * 初始化视频封禁视图
     */
    private fun initOpaqued() {
        // A null isPunished counts as false; the result is stored in isSwitchOn, which
        // switchVideoWindows also reads.
        ServiceProvider.chat.videoOpaqued?.let {
            mViewModel.isSwitchOn = it.isPunished() ?: false
            showAndHideVideoOpaqued(mViewModel.isSwitchOn)
        }
    }

    private fun initFakeView() {
        // Returns when the host is not a ChatActivity or has no session; for fake sessions the
        // session's scene is pushed into the activity view model's userInfoData.
        val session = getChatActivity()?.core?.chatSession ?: return
        if (session.isFake) {
            showFakeView()
            activityVm.userInfoData.value = session.scene
        }
    }

    private fun showFakeView() {
        // Negative translationZ values draw the mask and avatar behind sibling views; the avatar
        // at -20 sits under the mask at -19.
        mDatabind.connectingText.isGone = true
        mDatabind.maskView.isVisible = true
        mDatabind.maskView.isVisible = true
        mDatabind.maskView.translationZ = -19.0f
        mDatabind.toolbarBinding.timeLayout.isGone = true
        mDatabind.avatarImage.translationZ = -20.0f
        mDatabind.avatarImage.isVisible = true
    }

    private fun initializePlayer() {
        // Returns at once if a player already exists, so repeated calls do not create a second
        // one.
        if (player != null) return
        context?.let {
            val newPlayer = SimpleExoPlayer.Builder(it).build()
            // Zoom resize fills the view and crops overflow, and the controller is turned off so
            // no playback controls show.
            mDatabind.videoPlayerView.setUseController(false)
            mDatabind.videoPlayerView.player = newPlayer
            mDatabind.videoPlayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            // playWhenReady starts playback as soon as prepare finishes; with repeat off the
            // player reaches STATE_ENDED, which onPlaybackStateChanged turns into stopChat.
            newPlayer.playWhenReady = true
            newPlayer.repeatMode = Player.REPEAT_MODE_OFF
            this@VideoChatFragment.player = newPlayer
            newPlayer.addListener(this@VideoChatFragment)
        }
    }

    private fun playVideo(url: String) {
        // When buildVideoSource returns null because no context is attached, neither
        // setMediaSource nor prepare runs.
        buildVideoSource(url)?.let {
            player?.setMediaSource(it)
            player?.prepare()
        }
    }

    private fun buildVideoSource(url: String): MediaSource? {
        val mediaItem = MediaItem.fromUri(url)
        val context = context ?: return null
        return DefaultMediaSourceFactory(context).createMediaSource(mediaItem)
    }

    private fun releasePlayer() {
        // The view's player reference is cleared after release; a second call finds player null
        // and only clears the view's reference again.
        player?.release()
        player = null
        mDatabind.videoPlayerView.player = null
    }

    /**
     * Returns false, so every isAnchor() check in this class takes the non-anchor branch.
     */
    private fun isAnchor(): Boolean = false

    private fun showInsufficientDialog() {
        val activity = getActivity() ?: return
        // Posting false first closes an open quit dialog through the callEndedLiveData observer
        // before this prompt appears.
        core.callEndedLiveData.value = false
        ConfirmDialog.Builder(activity).setTitle(
            getString2(R.string.friendly_reminder)
        ).setMessage(getString2(R.string.prompt_balance_less_than_1_minute))
            .setActiveText(getString2(R.string.go_recharge)).setCancelText(getString2(R.string.think_again))
            .setDialogListener(object : Callbacks {
                override fun onStart() {
                    // Confirming records VIDEO_CHAT_GOLD_LESS_ONE_MIN and opens the recharge
                    // dialog marked as initiative.
                    SessionHolder.activeItem = CallEntry.VIDEO_CHAT_GOLD_LESS_ONE_MIN
                    showRechargeDialog(true)
                }

                override fun onStop() {}
            }).build().show()
    }

    /**
     * 显示幕布
     */
    private fun showMask() {
        // Shows the connecting text, avatar and mask together; hideMask is its exact reverse.
        mDatabind.connectingText.isVisible = true
        mDatabind.avatarImage.isVisible = true
        mDatabind.maskView.isVisible = true
    }

    /**
     * 隐藏幕布
     */
    private fun hideMask() {
        mDatabind.connectingText.isGone = true
        mDatabind.avatarImage.isGone = true
        mDatabind.maskView.isGone = true
    }

    private fun showAndHideVideoOpaqued(isActive: Boolean) {
        // true shows the small mosaic image and the punish tips; false hides the tips and both
        // mosaic images.
        when (isActive) {
            true -> {
                showUnlockPunishView()
            }

            else -> {
                mDatabind.punishTipsLayout.isVisible = false
                mDatabind.opaquedImage.isGone = true
                mDatabind.opaquedBigImage.isGone = true
            }
        }
    }

    private fun showUnlockPunishView() {
        // Only the small mosaic image is set visible here; the big one keeps its current state,
        // which switchVideoWindows may have changed.
        mDatabind.opaquedImage.isVisible = true
        mDatabind.punishTipsLayout.isVisible = true
        mDatabind.punishMsgText.text = getString(R.string.remove_mosaic)
        val drawable = GradientDrawable().apply {
            withSolidColor(requireContext(), R.color.primary)
            withCornerRadius(requireContext(), 100)
        }
        mDatabind.cleanPunishLayout.background = drawable
        // Tapping the clean button records VIDEO_CHAT_REMOVE_BLUR and opens an initiative recharge
        // dialog.
        mDatabind.cleanPunishLayout.setOnClickListener {
            SessionHolder.activeItem = CallEntry.VIDEO_CHAT_REMOVE_BLUR
            showRechargeDialog(true)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showAndHideSurfaceView(tag: String, isVisible: Boolean) {
        // Both containers are searched because switchVideoWindows can move either tagged view into
        // either container.
        var fullView = mDatabind.videoWindowBinding.cameraFrame.children.firstOrNull {
            it.tag == tag
        }
        var halfView = mDatabind.videoLayout.children.firstOrNull {
            it.tag == tag
        }
        when (isVisible) {
            true -> {
                // Only the publishMode tag updates the camera button icon; the playMode tag
                // changes the view alone.
                if (tag == mViewModel.publishMode) {
                    mDatabind.switchCameraImage.load(R.drawable.ic_camera_open)
                }
                halfView?.isVisible = true
                // A missing view in the main area is skipped, while a missing view in the small
                // window ends the method after the icon and main-area steps.
                fullView = fullView ?: return
                fullView.isVisible = true
            }

            else -> {
                if (tag == mViewModel.publishMode) {
                    mDatabind.switchCameraImage.load(R.drawable.ic_camera_close)
                }
                halfView?.isGone = true
                fullView = fullView ?: return
                fullView.isGone = true
            }
        }
    }

    /**
     * scrollToBottom
     */
    private fun scrollToBottom() {
        // The guard keeps an empty list from scrolling to position -1.
        if (adapter.data.size > 0) {
            mDatabind.listView.scrollToPosition(adapter.data.size - 1)
        }
    }

    private fun showRechargeDialog(isInitiative: Boolean = false) {
        // Returns without a dialog when detached; the default false is what the
        // rechargeResultLiveData observer uses.
        val activity = getActivity() ?: return
        rechargeGoldDialog =
            RechargeDialog.Builder().setInitiative(isInitiative).build(activity)
        rechargeGoldDialog?.show()
    }

    fun dismissRechargeGoldDialog() {
        rechargeGoldDialog?.dismiss()
    }

    private fun getChatActivity(): ChatActivity? {
        // Null when the fragment is detached or hosted by another activity type, which is why
        // every caller here uses safe calls.
        return activity as? ChatActivity
    }

    private fun showQuitDialog() {
        val activity = getActivity() ?: return
        // The avatar and texts are captured when the dialog is first built and not refreshed on
        // later shows.
        if (quitDialog == null) {
            quitDialog = RecheckDialog(
                activity, RecheckData(
                    title = getString2(R.string.recheck_title),
                    subTitle = getString2(R.string.recheck_quit_chat_sub_title),
                    type = RecheckType.AVATAR,
                    cancelTxt = getString2(R.string.recheck_close),
                    confirmTxt = getString2(R.string.recheck_quit_chat_confirm),
                    avatar = ServiceProvider.chat.userInfoData.value?.avatar ?: ""
                ), {
                    // The confirm action leaves the chat through the activity; cancel only closes.
                    getChatActivity()?.onBack()
                }, {

                })
        }
        quitDialog?.show()
    }

    private fun dismissQuitDialog() {
        // Dismisses only while showing, so false values posted when no dialog is open do nothing.
        if (quitDialog?.isShowing == true) {
            quitDialog?.dismiss()
        }
    }

    /**
     * Holds the screen's action handlers; its DragCallbacks overrides open a recharge dialog,
     * toggle follow, open the floating window and open the report route.
     */
    inner class ControlListener : DragCallbacks {
        fun toggleCamera() = throttleAction {
            // Reads the current camera state and asks the activity for the opposite; the throttle
            // drops fast repeat taps.
            val isOpen = getChatActivity()?.isCameraAccessible() == true
            getChatActivity()?.enableCamera(!isOpen)
        }

        fun toggleSpeaker() = throttleAction {
            val isOpen = getChatActivity()?.isUsingSpeaker() == true
            getChatActivity()?.switchToSpeaker(!isOpen)
        }

        fun openGiftPanel() {
            // The gift screen is opened for the other user, or uid 0 when there is no session.
            SendGiftActivity.Launcher().startForResult(
                mActivity,
                GiftActivityStyle.DARK,
                GiftPanelScene.CHAT,
                longArrayOf(
                    ServiceProvider.chat.chatSession?.otherUid ?: 0L
                ),
                353
            )

        }

        fun showInputPanel() {
            // Shows the input layout and overlay, then focuses the edit so the keyboard opens on
            // it.
            showDialogView(mDatabind.inputLayout)
            showDialogView(mDatabind.touchOverlay)
            mDatabind.inputEdit.requestFocus()
            showKeyboard(activity, mDatabind.inputEdit)
        }

        fun hideCountDownLayout() {
            // INVISIBLE rather than GONE acts as a closed-by-user marker: updateCountDownData will
            // not show the layout again, and the recharge callbacks still treat the countdown as
            // running.
            mDatabind.countDownLayout.visibility = View.INVISIBLE
        }

        fun hangUp() {
            // An anchor under 60000 ms of chat time only gets a notice and stays in the call;
            // otherwise posting true brings up the quit dialog, whose confirm leaves the chat.
            if (isAnchor() && (currentChat().chatTimeMillis < 60000L)) {
                val activity = getActivity() ?: return
                ConfirmDialog.Builder(activity).setTitle(
                    getString2(R.string.friendly_reminder)
                ).setMessage(getString2(R.string.prompt_call_less_than_1_minute))
                    .setActiveText(getString2(R.string.i_know))
                    .setActiveTextColor(R.color.primaryText).setHideCancel(true).build()
                    .show()
            } else {
                core.callEndedLiveData.value = true
            }
        }

        fun toggleMicrophone() = throttleAction {
            // Same read-then-invert pattern as toggleCamera, for the microphone mute state.
            val isMuted = getChatActivity()?.isMicrophoneMuted() == true
            getChatActivity()?.muteMicrophone(!isMuted)
        }

        fun sendTextMessage() {
            // The text is read and passed on before the edit is cleared, then the keyboard, input
            // layout and overlay are hidden.
            mViewModel.sendCustomCommand(mDatabind.inputEdit.text.toString(), getChatActivity())
            mDatabind.listView.scrollToPosition(adapter.data.size - 1)
            mDatabind.inputEdit.text?.clear()
            hideKeyboard(activity)
            hideDialogView(mDatabind.inputLayout)
            hideDialogView(mDatabind.touchOverlay)
        }

        fun switchVideoWindows() {
            // Pgc sessions never swap windows.
            if (ServiceProvider.chat.chatSession?.isPgc == true) return
            // Only the first child of each container is swapped; both containers are emptied
            // before either view is re-added so neither view still has a parent.
            var mainVideoView =
                if (mDatabind.videoLayout.childCount != 0) mDatabind.videoLayout[0] else null
            var floatTinyVideoView =
                if (mDatabind.videoWindowBinding.cameraFrame.childCount != 0) mDatabind.videoWindowBinding.cameraFrame[0] else null
            mDatabind.videoLayout.removeAllViews()
            mDatabind.videoWindowBinding.cameraFrame.removeAllViews()
            // While the mosaic is on, it moves with the remote view: small shown with big gone
            // switches to big shown with small hidden; any other state switches back to small
            // shown and big hidden.
            if (mViewModel.isSwitchOn) {
                if (mDatabind.opaquedImage.isVisible && mDatabind.opaquedBigImage.isGone) {
                    mDatabind.opaquedImage.isGone = true
                    mDatabind.opaquedBigImage.isVisible = true
                } else {
                    mDatabind.opaquedImage.isVisible = true
                    mDatabind.opaquedBigImage.isGone = true
                }
            }
            // The small window's view moves to the main layout and vice versa
            floatTinyVideoView?.let {
                it.removeFromParent()
                mDatabind.videoLayout.addView(it, lp)
                // The view now in the main area loses rounded clipping, while the one moved into
                // the small window gets the 10dp rounded outline.
                it.clipToOutline = false
            }
            mainVideoView?.let {
                it.removeFromParent()
                mDatabind.videoWindowBinding.cameraFrame.addView(it, lp)
                it.outlineProvider = RoundOutlineProvider(10.systemDpToPx())
                it.clipToOutline = true
            }
        }

        fun hideInputPopup() {
            // Same hiding steps as the end of sendTextMessage, without sending anything.
            hideKeyboard(activity)
            hideDialogView(mDatabind.inputLayout)
            hideDialogView(mDatabind.touchOverlay)
        }

        override fun onDragStart() {
            // Dismisses the previous recharge dialog before building a new initiative one,
            // recording VIDEO_CHAT_RECHARGE as the active item.
            throttleAction {
                SessionHolder.activeItem = CallEntry.VIDEO_CHAT_RECHARGE
                dismissRechargeGoldDialog()
                rechargeGoldDialog =
                    RechargeDialog.Builder().setInitiative(true).build(mActivity)
                rechargeGoldDialog?.show()
            }
        }

        override fun onDragMove() {
            // Toggles following the other user; the followStateData observer updates the arrow
            // icon.
            activityVm.toggleFollow()
        }

        override fun onDragEnd() {
            // Pgc sessions ignore this; all others go through openZoomWindow and its overlay
            // permission check.
            if (ServiceProvider.chat.chatSession?.isPgc == true) {
                return
            }
            openZoomWindow()
        }

        override fun onDragCancel() {
            // Opens the report route with the other user's uid, or 0 when there is no session.
            ServiceProvider.router.pushRoute(
                "/report",
                mapOf("uid" to (ServiceProvider.chat.chatSession?.otherUid ?: 0L))
            )
        }

        override fun onDragFinish() {

        }
    }

    override fun getCacheMessageList(): List<Message2> {
        return super.getCacheMessageList()
    }

    fun releaseVideo() {
        // Empties both video containers and releases the player; openZoomWindow,
        // onReleaseChatFragment and onDestroyView all call it.
        mDatabind.videoWindowBinding.cameraFrame.removeAllViews()
        mDatabind.videoLayout.removeAllViews()
        releasePlayer()
    }

    override fun openZoomWindow() {
        // Only for non-Pgc sessions and throttled; when overlay permission is denied nothing
        // changes.
        if ((ServiceProvider.chat.chatSession?.isPgc == true).not()) {
            throttleAction {
                activity?.let {
                    PermissionUtils.checkOverlayPermission(it) { hasOverlay ->
                        if (hasOverlay) {
                            // Video is released before the activity finishes, then the
                            // floating-window flag is set and the floating window service starts.
                            releaseVideo()
                            it.finish()
                            Log.d("isShowSuspendWindow", "openZoomWindow: ")
                            ServiceProvider.chat.isShowSuspendWindow.value = true
                            ChatFloatingWindowService.start(it)
                        }
                    }
                }
            }
        }
    }

    override fun onReleaseChatFragment() {
        releaseVideo()
    }

    override fun createViewModel(): BodyShowViewModel {
        // Each fragment instance gets its own BodyShowViewModel, built here rather than shared.
        return BodyShowViewModel()
    }

    /**
     * Set in initListView; reading it earlier, for example in onReceiveMessage before initView,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: VideoChatMessageAdapter

    /**
     * The ChatCallManager whose callEndedLiveData, otherBalance, revenueCounter, currencyNotice
     * and clearCurrencyNotice this fragment uses.
     */
    override val core: ChatCallManager
        get() = super.core

    override fun dismiss() {
        super.dismiss()
    }

    override fun isCameraAccessible(): Boolean {
        return super.isCameraAccessible()
    }

    override fun enableCamera(enable: Boolean) {
        super.enableCamera(enable)
    }

    override fun muteSpeaker(mute: Boolean) {
        super.muteSpeaker(mute)
    }

    override fun muteMicrophone(mute: Boolean) {
        super.muteMicrophone(mute)
    }

    override fun isMicrophoneMuted(): Boolean {
        return super.isMicrophoneMuted()
    }

    override fun isSpeakerMuted(): Boolean {
        return super.isSpeakerMuted()
    }

    override fun isUsingSpeaker(): Boolean {
        return super.isUsingSpeaker()
    }

    override fun isUsingFrontFaceCamera(): Boolean {
        return super.isUsingFrontFaceCamera()
    }

    override fun switchCameraFace(front: Boolean) {
        super.switchCameraFace(front)
    }

    override fun switchToSpeaker(speaker: Boolean) {
        super.switchToSpeaker(speaker)
    }

    override fun sendMessage(command: CustomCommand) {
        super.sendMessage(command)
    }

    /**
     * 接受会话
     */
    override fun onAcceptChat() {
        super.onAcceptChat()
    }

    /**
     * 拒绝会话
     */
    override fun onRejectChat() {
        super.onRejectChat()
    }

    /**
     * 关闭会话
     */
    override fun onStopChat() {
        super.onStopChat()
    }

    /**
     * 取消会话
     */
    override fun onCancelChat() {
        super.onCancelChat()
    }

    /**
     * 离开会话
     */
    override fun onExitMatchPage() {
        super.onExitMatchPage()
    }

    /**
     * 远端用户麦克风状态发生改变
     *
     * @param user
     * @param isAccessible 远端用户麦克风是否可以访问
     */
    override fun onRemoteMicrophoneMuteStateChanged(user: RtcUser, isAccessible: Boolean) {
        super.onRemoteMicrophoneMuteStateChanged(user, isAccessible)
    }

    /**
     * 远端用户摄像头状态发生改变
     *
     * @param user
     * @param isAccessible 远端用户摄像头是否可以访问
     */
    override fun onRemoteCameraAccessibilityChanged(user: RtcUser, isAccessible: Boolean) {
        // Throws if no account is signed in; only other users' camera changes toggle the playMode
        // view, while local changes arrive through onCameraAccessibilityChanged.
        val uidString = ServiceProvider.accountModule.getAccount()!!.getUid().toString()
        if (user.uid != uidString) {
            showAndHideSurfaceView(mViewModel.playMode, isAccessible)
        }
    }

    /**
     * 本地用户麦克风状态发生改变
     *
     * @param isAccessible 本地用户麦克风是否静音
     */
    override fun onMicrophoneMuteStateChanged(isAccessible: Boolean) {
        // initIconState passes isMicrophoneMuted() here, so true selects the muted icon.
        if (isAccessible) {
            mDatabind.microphoneImage.load(R.drawable.ic_chat_is_mute)
        } else {
            mDatabind.microphoneImage.load(R.drawable.ic_chat_no_mute)
        }
    }

    /**
     * 本地摄像头状态发生改变
     *
     * @param isAccessible 本地摄像头是否可以访问
     */
    override fun onCameraAccessibilityChanged(isAccessible: Boolean) {
        // Shows or hides the local view tagged publishMode and swaps the camera icon to match.
        showAndHideSurfaceView(mViewModel.publishMode, isAccessible)
    }

    /**
     * 发送扬声器状态发生改变
     *
     * @param isAccessible 发送扬声器是否可以访问
     */
    override fun onSpeakerMuteStateChanged(isAccessible: Boolean) {
        super.onSpeakerMuteStateChanged(isAccessible)
    }

    /**
     * 响应的路由改变为扬声器
     *
     * @param isSpeakerOn 是否是扬声器播放
     */
    override fun onRouteToSpeakerStateChanged(isSpeakerOn: Boolean) {
        super.onRouteToSpeakerStateChanged(isSpeakerOn)
    }

    /**
     * 切换前后摄像头
     *
     * @param frontCamera 是否是前置摄像头
     */
    override fun onCameraFaceChanged(frontCamera: Boolean) {
        super.onCameraFaceChanged(frontCamera)
    }

    /**
     * 直播间用户列表发生改变
     */
    override fun onRoomMembersChanged(members: List<RtcUser>) {
        super.onRoomMembersChanged(members)
    }

    /**
     * 直播间有新用户推流
     */
    override fun onPublishStreamStarted(chatSession: ChatStream) {
        if (chatSession == null) {
            return
        }
        // Returns when the stream has no view; otherwise the view is tagged publishMode even if it
        // is not placed in the frame.
        val userVideoView = chatSession.window?.view ?: return
        userVideoView.tag = mViewModel.publishMode
        // The view is placed only when the small window is empty, and it is then shown in either
        // case.
        if (mDatabind.videoWindowBinding.cameraFrame.childCount == 0) {
            userVideoView.outlineProvider = RoundOutlineProvider(10.systemDpToPx())
            userVideoView.clipToOutline = true
            userVideoView.removeFromParent()
            mDatabind.videoWindowBinding.cameraFrame.addView(userVideoView, lp)
        }
        showAndHideSurfaceView(mViewModel.publishMode, true)
    }

    /**
     * 直播间有用户停止拉流
     */
    override fun onPlayStreamStopped(chatSession: ChatStream) {
        super.onPlayStreamStopped(chatSession)
    }

    /**
     * 直播间有新用户拉流
     */
    override fun onPlayStreamStarted(chatSession: ChatStream) {
        // An existing tag is kept, so a view already tagged publishMode is not relabelled;
        // untagged views become playMode.
        chatSession?.window?.view?.let { userVideoView ->
            if (userVideoView.tag == null) {
                userVideoView.tag = mViewModel.playMode
            }
            if (mDatabind.videoLayout.childCount == 0) {
                userVideoView.removeFromParent()
                mDatabind.videoLayout.addView(userVideoView, lp)
            }
            // After placing the remote view the mask is dropped, the playMode view is shown and
            // the stored mosaic state is applied again.
            hideMask()
            showAndHideSurfaceView(mViewModel.playMode, true)
            initOpaqued()
        }
    }

    /**
     * 直播间用户状态发生改变
     */
    override fun onRoomStateChanged(roomState: ChatItem) {
        super.onRoomStateChanged(roomState)
    }

    /**
     * play播放状态发生改变
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        // Only STATE_ENDED acts: with repeat off, the end of the free-chance video stops the chat.
        when (playbackState) {
            Player.STATE_ENDED -> {
                ServiceProvider.chat.stopChat()
            }
        }
    }

    /**
     * 观众离开会话
     */
    override fun onRoomMembersAllLeft() {
        super.onRoomMembersAllLeft()
    }

    /**
     * 会话状态更新
     */
    override fun onChatSessionStatusUpdate(chatModel: SelveRenState) {
        super.onChatSessionStatusUpdate(chatModel)
    }

    /**
     * ZEGO: SDK级别错误捕获
     *
     * @param errorCode
     */
    override fun onDebugError(errorCode: ErrorInfo?) {
        super.onDebugError(errorCode)
    }

    /**
     * 设备错误
     */
    override fun onDeviceError(errorCode: ErrorInfo) {
        super.onDeviceError(errorCode)
    }

    /**
     * 执行惩罚措施
     */
    override fun onPerformPunishment(punish: PbPush.PbPunishNotice) {
        super.onPerformPunishment(punish)
        // The punishment's message and coverCamera flag are stored in the view model; coverCamera
        // true hides the remote playMode view and false shows it.
        mViewModel.lastMessage = punish.message
        mViewModel.currentIsPublish = punish.coverCamera
        showAndHideSurfaceView(mViewModel.playMode, mViewModel.currentIsPublish.not())
    }

    /**
     * 执行打码
     */
    override fun onPerformVideoOpaqued(videoOpaqued: PbPush.PbVideoOpaquedNotice) {
        // The push value replaces isSwitchOn, which also decides whether switchVideoWindows swaps
        // mosaic images.
        mViewModel.isSwitchOn = videoOpaqued.coverCamera
        showAndHideVideoOpaqued(mViewModel.isSwitchOn)
    }

    /**
     * 开始倒计时断开
     */
    override fun onDisconnectCountdownStarted(notice: PbPush.PbCurrencyNotEnoughNotice) {
        super.onDisconnectCountdownStarted(notice)
        // The countdown starts full at 100 percent and "60", matching the 60-second scale
        // updateCountDownData uses.
        mDatabind.countDownLayout.isVisible = true
        mDatabind.progressIndicator.progress = 100
        mDatabind.progressText.text = "60"
        mDatabind.countDownHintText.text = notice.content
        // Only the non-anchor branch acts, showing the low-balance dialog.
        when (isAnchor()) {
            true -> {

            }

            else -> {
                showInsufficientDialog()
            }
        }
    }

    override fun updateCountDownData(countdownMilliseconds: Long) {
        if (countdownMilliseconds > 0) {
            // Works in fractional seconds: 30000 ms gives 30.0, so progress becomes 30 / 60 * 100
            // = 50 and the text "30"; 45500 ms gives 45.5, progress 75 after truncation, text
            // "45".
            val second = countdownMilliseconds / 1000.0f
            // A layout the user set to INVISIBLE stays hidden; GONE or VISIBLE becomes visible
            // with each positive tick.
            if (mDatabind.countDownLayout.visibility != View.INVISIBLE) {
                mDatabind.countDownLayout.isVisible = true
            }
            mDatabind.progressIndicator.progress = (second / 60.0f * 100f).toInt()
            mDatabind.progressText.text = second.toInt().toString()
        } else {
            // Zero or negative time hides the layout with GONE and resets the figures; Pgc
            // sessions then leave through onBack.
            mDatabind.countDownLayout.isGone = true
            mDatabind.progressIndicator.progress = 0
            mDatabind.progressText.text = "0"
            if (ServiceProvider.chat.chatSession?.isPgc == true) {
                getChatActivity()?.onBack()
            }
        }
    }

    override fun updateChatTimeData(chatMillis: Long) {
        // A value of -1000 leaves the current time text unchanged; any other value is formatted
        // with the mm:ss pattern.
        if (chatMillis != -1000L) {
            mDatabind.toolbarBinding.timeTv.text = DateFormatter.formatDate(chatMillis, "mm:ss")
        }
    }

    /**
     * 礼物统计更新
     */
    override fun onGiftStatisticsUpdate(giftDiamondData: ChatGiftStatics) {
        // Overwrites the consume text with the gift count, replacing any balance text written
        // there.
        mDatabind.toolbarBinding.consumeTv.text =
            getString(R.string.gift_consumption,
                giftDiamondData.count)
    }

    /**
     * 对方用户余额发生改变
     */
    override fun onOtherUserBalanceUpdate(balance: Long) {
        // Overwrites the same consume text with the other user's balance.
        mDatabind.toolbarBinding.consumeTv.text = getFormattedString(
            R.string.opposite_balance,
            balance
        )
    }

    override fun onOtherUserRechargeSuccess(balance: Int) {
        // Anchor only; the countdown closes only when the balance is strictly above the price, so
        // with price 60 a balance of 60 keeps it.
        if (isAnchor()) {
            mDatabind.toolbarBinding.consumeTv.text = getFormattedString(
                R.string.opposite_balance,
                balance
            )
            val price = ServiceProvider.chat.chatSession?.price ?: 0L
            if (balance > price) {
                if (mDatabind.countDownLayout.visibility != View.GONE) {
                    mDatabind.countDownLayout.isGone = true
                    // This runs only while a countdown runs (shown, or closed by the user), so an
                    // ended countdown does not clear the notice.
                    core.clearCurrencyNotice()
                }
            }
        }
    }

    override fun onRechargeSuccess(balance: Int) {
        // A balance equal to the price is enough here: with price 60, a balance of 60 closes a
        // running countdown; Pgc sessions never close it this way.
        val isPgc = ServiceProvider.chat.chatSession?.isPgc == true
        val price = ServiceProvider.chat.chatSession?.price ?: 0L
        if (isPgc.not() && balance >= price) {
            if (mDatabind.countDownLayout.visibility != View.GONE) {
                mDatabind.countDownLayout.isGone = true
                core.clearCurrencyNotice()
            }
        }
    }

    /**
     * 操作视频功能时没有vip
     */
    override fun onOperateWithoutVIPQualifications(action: () -> Unit) {
        super.onOperateWithoutVIPQualifications(action)
    }

    /**
     * 监听屏幕录屏行为
     *
     * @param command
     */
    override fun onScreenRecordBehaviorDetected(command: CustomCommand) {
        super.onScreenRecordBehaviorDetected(command)
    }

    /**
     * 接收到消息的回调
     * @param message 消息对象
     */
    override fun onReceiveMessage(message: Message2) {
        // Each received message is appended and the list scrolls to it.
        adapter.addData(message)
        scrollToBottom()
    }

    override fun onSentMessage(message: Message2) {
        super.onSentMessage(message)
    }

    override fun onResume() {
        super.onResume()
        // Reloads and plays the gift animation from assets each time the fragment resumes.
        mDatabind.giftImage.setRepeatCount(1)
        mDatabind.giftImage.setPath("assets://chatting_gift.pag")
        mDatabind.giftImage.play()
    }

    override fun onPause() {
        super.onPause()
        // Clears the gift view's animation while paused; onResume starts it again.
        mDatabind.giftImage.clearAnimation()
    }

    override fun onDestroyView() {
        // Dialogs close first, then the quit dialog reference is dropped, video is detached and
        // released, and the video-started flag is cleared only when set, all before the base class
        // destroys the view.
        dismissRechargeGoldDialog()
        dismissQuitDialog()
        quitDialog = null
        releaseVideo()
        if (ServiceProvider.chat.isVideoStarted) {
            ServiceProvider.chat.setVideoStarted(false)
        }
        super.onDestroyView()
    }
}
