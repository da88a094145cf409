/*
 * Runs the call screen. It registers itself as the chat module's page, turns each session status
 * into a CallMode, and swaps a calling, audio or video fragment into one container. It also passes
 * call, balance and moderation events on to an optional ChatView callback. While a call is
 * pending, it shows the peer's background based on media kind: a looping cached video, a picture
 * banner with the ring sound, or a blurred avatar. isVisible gates status updates and chatState
 * suppresses repeated ones. The player is built in onStart and freed when a chat starts or the
 * activity is destroyed.
 */
package com.dalvetro.funchat.client.chat.activity

import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import coil.load
import com.dc.pb.proto.PbSelveren.PbSelveRenUserInfo
import com.dc.pb.proto.PbPush
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.heyo.joyme.R
import com.dalvetro.foundation.mvvm_infrastructure.activity.BaseDataBindingActivity
import com.dalvetro.foundation.mvvm_infrastructure.application.ApplicationState
import com.dalvetro.foundation.mvvm_infrastructure.application.FoundationApplication
import com.dalvetro.funchat.client.chat.fragment.AudioChatFragment
import com.dalvetro.funchat.client.chat.fragment.CallingFragment
import com.dalvetro.funchat.client.chat.fragment.VideoChatFragment
import com.dalvetro.funchat.client.chat.service.ChatFloatingWindowService
import com.dalvetro.service.chat.models.Message2
import com.dalvetro.service.chat.models.CustomCommand
import com.youth.banner.indicator.CircleIndicator
import app.banner.BannerAdapter2
import app.analytics.CallEntry
import bannerext.setupBarHeight
import chatmessage.backPressEvent
import chatmessage.chatSession
import chatmessage.getChatModule
import chatmessage.isMatchWaiting
import chatui.ChatView
import app.MainThread
import app.SessionHolder
import app.SoundPlayer
import app.databinding.BannerPlayerBinding
import app.dialogs.Callbacks
import app.dialogs.ConfirmDialog
import app.dialogs.VipPromptDialog
import ui2.colorToInt
import ui2.systemDpToPx
import app.logging.AppLogger
import app.mapper.MediaKind
import app.mapper.mediaType
import app.mapper.showPictures
import app.permission.PermissionUtils
import app.selveren.SelveRenUserViewModel
import app.recharge.RechargeListener
import recharge.dialog.RechargeDialog
import app.chat4.ChatGiftStatics
import app.chat4.ChatStream
import app.chat4.SelveRenState
import app.chat4.RtcUser
import service.ServiceProvider
import app.startup.AppCache
import transformation.BlurTransformation
import translate.getStringFromContext
import ui.CallMode
import ui.InviteType
import ui.MessageType
import ui.toChatState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Serves as the chat module's ChatView, a recharge observer, an app foreground/background observer
 * and the ExoPlayer listener, so events from all four sources arrive on this one object.
 */
class ChatActivity : BaseDataBindingActivity<SelveRenUserViewModel, BannerPlayerBinding>(),
    ChatView, RechargeListener, ApplicationState.StateObserver, Player.Listener {
    /**
     * 是否在前台
     */
    private var isAppForeground = true

    /**
     * 是否真正显示了
     */
    private var isVisible = true

    /**
     * 当前视图状态
     */
    private var chatState = CallMode.DEFAULT
    /**
     * Fragment-side receiver of the forwarded ChatView events. It is null until setCallback and
     * cleared in onDestroy, and every forward goes through ?., so events that arrive while it is
     * null are dropped.
     */
    private var callback: ChatView? = null
    override fun createViewModel(): SelveRenUserViewModel {
        return SelveRenUserViewModel()
    }

    /**
     * The peer's info drives the call background, the view model's InviteType drives the recharge
     * prompts, and the recharge registration is undone in onDestroy.
     */
    override fun createObserver() {
        super.createObserver()
        // Null emissions are skipped, so clearing the info never resets the background.
        ServiceProvider.getChatModule().userInfoLiveData.observe(this) { info ->
            if (info != null) {
                handleCallUserData(info)
            }
        }

        // 监听游戏币事情
        ServiceProvider.getRechargeService().addObserver(this)
        mViewModel.userInfoData.observe(this, ::handleRechargeDialog)
    }

    /**
     * Only the two fake-peer cases react; null and every other InviteType do nothing. In both
     * cases, closing the prompt ends the session through onSessionReleased.
     */
    private fun handleRechargeDialog(v: InviteType?) {
        Log.e("showFakeViewDialogLiveData", "createObserver: $v")
        when (v) {
            InviteType.FAKE_VIP -> {
                // 假人导致vip不足
                ServiceProvider.getRechargeService().showRechargeForScene(
                    this,
                    VipPromptDialog.VipScene.VIDEO_CHAT.value,
                    { ServiceProvider.getChatModule().onSessionReleased() },
                    0
                )
            }
            // Marks the active entry as the video-chat gift send, then opens the gold dialog.
            // Cancelling that dialog opens a second, transparent RechargeDialog that asks for
            // confirmation, and its cancel also releases the session.
            InviteType.FAKE_GOLD -> {
                // 假人导致游戏币不足
                SessionHolder.activeItem = CallEntry.VIDEO_CHAT_SEND_GIFT
                ServiceProvider.getRechargeService().showRechargeDialog(
                    fromCall = ServiceProvider.getChatModule().isQuickCallPending,
                    onDismiss = {
                        ServiceProvider.getChatModule().onSessionReleased()
                    }, onCancel = {
                        //提醒充值加载支付界面
                        val rechargeDialog = RechargeDialog.Builder()
                            .setNeedsReconfirmCancel(true)
                            .setTransparent(true)
                            .setCancelCallback {
                                ServiceProvider.getChatModule().onSessionReleased()
                            }
                            .build(this@ChatActivity)
                        rechargeDialog.show()
                    }
                )
            }
            else -> {
            }
        }
    }

    /**
     * Runs only when a session exists. It loads the peer by otherUid and checks follow state right
     * away, while the floating-window service start waits until the activity reaches STARTED and
     * then runs on the IO dispatcher.
     */
    override fun initData() {
        super.initData()
        val service = ServiceProvider.getChatModule().chatSession
        if (service != null) {
            val userId = service.otherUid
            lifecycleScope.launchWhenStarted {
                withContext(Dispatchers.IO) {
                    ChatFloatingWindowService.start(this@ChatActivity)
                }
            }
            mViewModel.loadUserInfo(userId)
            mViewModel.checkFollowState()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // FLAG_SECURE keeps the call window out of screenshots, screen recordings and non-secure
        // displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // Paired with removeObserver in onDestroy; setChatPage makes this instance the target of
        // the chat module's page callbacks.
        ApplicationState.instance.addObserver(this)
        chatState = CallMode.DEFAULT
        ServiceProvider.getChatModule().setChatPage(this)
        isVisible = true
        // 跳转别处，不用申请权限
        val service = ServiceProvider.getChatModule().chatSession
        // Only a session flagged notified skips the permission request; a null session still goes
        // on to ask.
        if (service?.notified == true) {
            return
        }
        // A grant needs no action here. On denial: a pending quick call is stopped, a waiting
        // match is cancelled, and any other call is rejected.
        PermissionUtils.requestPermissionList(mViewModel.getRequiredPermissions()) { state ->
            if (!state) {
                if (ServiceProvider.getChatModule().isQuickCallPending) {
                    ServiceProvider.getChatModule().stopChat()
                } else {
                    if (ServiceProvider.getChatModule().isMatchWaiting) {
                        ServiceProvider.getChatModule().cancelCall()
                    } else {
                        ServiceProvider.getChatModule().rejectCall()
                    }
                }
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_chat
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 353 is reported; postValue delivers true to
        // rechargeResultLiveData observers on the main thread.
        if (resultCode == RESULT_OK && requestCode == 353) {
            mViewModel.rechargeResultLiveData.postValue(true)
        }
    }

    /**
     * For the back key, a session whose state value is positive posts false to backPressEvent
     * rather than ending anything; otherwise a waiting match is cancelled and any other call
     * rejected. Every key, back or not, returns false.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 拦截返回键，不交给系统处理
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (ServiceProvider.getChatModule().chatSession.toChatState().value > 0) {
                core.backPressEvent.postValue(false)
            } else {
                if (ServiceProvider.getChatModule().isMatchWaiting) {
                    ServiceProvider.getChatModule().cancelCall()
                } else {
                    ServiceProvider.getChatModule().rejectCall()
                }
            }
        }
        return false
    }

    /**
     * Marks the page hidden once state is saved, so onChatSessionStatusUpdate drops updates until
     * onResume marks it visible again.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        isVisible = false
    }

    override fun onStart() {
        super.onStart()
        // The player is created once per lifetime; after releasePlayer sets it to null, the next
        // onStart builds a new one.
        if (player == null) {
            initPlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        // 防止这些周期导致的界面显示逻辑不一致
        isVisible = true

        // PlayerView's onResume and onPause are called in step with the activity's own.
        mDatabind.playerView.onResume()

        // 尝试刷新一下状态
        refreshChatSession()
    }

    override fun onPause() {
        super.onPause()
        mDatabind.playerView.onPause()
    }

    override fun onStop() {
        super.onStop()
        // 不再显示
        isVisible = false
    }

    /**
     * ChatView hook used by the chat module to close the page.
     */
    override fun dismiss() {
        AppLogger.instance.info("Chat", "Dismiss chat page $this")
        finish()
    }

    /**
     * Unregisters both observers and drops the callback before freeing the player, so no later
     * event reaches a destroyed page.
     */
    override fun onDestroy() {
        ApplicationState.instance.removeObserver(this)
        ServiceProvider.getRechargeService().removeObserver(this)
        callback = null
        releasePlayer()
        AppLogger.instance.info("Chat", "Destroy chat page: $this")
        super.onDestroy()
    }

    /**
     * Detaches the listener before stop and release, then clears the view's reference. With player
     * already null, a call only detaches the view and stops the sound. SoundPlayer release runs in
     * a new IO scope that is not tied to this activity, so it can finish after the page is gone.
     */
    private fun releasePlayer() {
        player?.removeListener(this)
        player?.stop()
        player?.release() // 释放 ExoPlayer 资源
        player = null // 解除强引用
        mDatabind.playerView.player = null // 解除 PlayerView 对 player 的引用
        SoundPlayer.instance.stopAndUnload()
        CoroutineScope(Dispatchers.IO).launch {
            SoundPlayer.instance.release() // 清理多媒体线程
        }
    }

    override fun onApplicationStateUpdated(isActive: Boolean) {
        isAppForeground = isActive
    }

    /**
     * Fragments attach here to receive the forwarded events; passing null detaches.
     */
    fun setCallback(callback: ChatView?) {
        this.callback = callback
    }

    /** Answers the ringing call; an offered PGC call counts as accepted from here. */
    fun switchCamera() {
        // The session's ready flag is set before onAcceptChat runs. With no session, only
        // onAcceptChat runs.
        core.getChatSession()?.ready = true
        onAcceptChat()
    }

    /** This side gives up its own call before it is answered. */
    fun hangUp() = onCancelChat()

    /** This side declines the incoming call. */
    fun showGiftPanel() = onRejectChat()

    /** Leaves the call in progress. */
    fun onBack() = onStopChat()

    fun showRechargeDialog() {
        RechargeDialog.Builder().setNeedsReconfirmCancel(true).build(this).show()
    }

    /**
     * This method and the similar overrides below just forward to callback and add no behaviour of
     * their own.
     */
    override fun updateCountDownData(countdown: Long) {
        callback?.updateCountDownData(countdown)
    }

    override fun updateChatTimeData(time: Long) {
        callback?.updateChatTimeData(time)
    }

    /**
     * VIDEO stops the ring sound and plays the clip but leaves the banner's visibility unchanged.
     * PHOTO and AVATAR both load bg_call; PHOTO shows the picture banner, while AVATAR dims the
     * overlay and loads a blurred avatar with no crossfade. Other kinds show nothing.
     */
    private fun showCallBackground(callUserInfo: PbSelveRenUserInfo) {

        val mediaType = callUserInfo.mediaType
        when (mediaType) {
            MediaKind.VIDEO -> {
                SoundPlayer.instance.stopAndUnload()
                showVideoView()
                // 加载视频
                playVideo(callUserInfo.video)
            }

            MediaKind.PHOTO -> {
                SoundPlayer.instance.load(FoundationApplication.getAppContext(), R.raw.bg_call)
                val showPictures = callUserInfo.showPictures
                showBanner(showPictures)
            }

            MediaKind.AVATAR -> {
                SoundPlayer.instance.load(FoundationApplication.getAppContext(), R.raw.bg_call)
                mDatabind.overlayView.setBackgroundResource(R.color.black_33)
                mDatabind.iconCover.load(callUserInfo.avatar) {
                    transformations(
                        BlurTransformation(
                            this@ChatActivity, 5f, 10f
                        )
                    )
                    crossfade(false)
                }
            }

            else -> {}
        }
    }

    /**
     * Relies on the player from onStart; when player is null, nothing is prepared or played. With
     * playWhenReady and REPEAT_MODE_ALL already set, the clip starts once prepared and loops.
     */
    private fun playVideo(url: String) {
        val videoSource: MediaSource = buildMediaSource(url)
        player?.setMediaSource(videoSource)
        player?.prepare()
    }

    private fun showVideoView() {
        mDatabind.playerView.visibility = View.VISIBLE
        mDatabind.iconCover.visibility = View.GONE
    }

    /**
     * Leaves only the cover image showing, hiding both the video view and the banner.
     */
    private fun showAvatarOnly() {
        mDatabind.playerView.visibility = View.GONE
        mDatabind.banner.visibility = View.GONE
        mDatabind.iconCover.visibility = View.VISIBLE
    }

    /**
     * 刷新一下数据
     */
    private fun refreshChatSession() {
        ServiceProvider.getChatModule().chatSession?.let {
            onChatSessionStatusUpdate(it)
        }
    }

    override fun onPublishStreamStarted(stream: ChatStream) {
        callback?.onPublishStreamStarted(stream)
    }

    override fun onPlayStreamStarted(stream: ChatStream) {
        callback?.onPlayStreamStarted(stream)
    }

    override fun onCameraFaceChanged(facing: Boolean) {
        callback?.onCameraFaceChanged(facing)
    }

    override fun onCameraAccessibilityChanged(enabled: Boolean) {
        callback?.onCameraAccessibilityChanged(enabled)
    }

    override fun onRouteToSpeakerStateChanged(enabled: Boolean) {
        // The ChatView default runs first, then the event is forwarded; onReceiveMessage below
        // follows the same order.
        super<ChatView>.onRouteToSpeakerStateChanged(enabled)
        callback?.onRouteToSpeakerStateChanged(enabled)
    }

    override fun onSpeakerMuteStateChanged(muted: Boolean) {
        callback?.onSpeakerMuteStateChanged(muted)
    }

    override fun onMicrophoneMuteStateChanged(state: Boolean) {
        callback?.onMicrophoneMuteStateChanged(state)
    }

    override fun onRemoteCameraAccessibilityChanged(participant: RtcUser, enabled: Boolean) {
        callback?.onRemoteCameraAccessibilityChanged(participant, enabled)
    }

    override fun onReceiveMessage(message: Message2) {
        super<ChatView>.onReceiveMessage(message)
        callback?.onReceiveMessage(message)
    }

    /** The user's own messages join the page's list as the peer's do. */
    override fun onSentMessage(message: Message2) {
        callback?.onReceiveMessage(message)
    }

    /**
     * Hidden pages ignore updates entirely. The module's call state is set before the duplicate
     * check, so it stays current even when nothing changes on screen. For example, CALLING
     * followed by CALLING runs no transaction. A state with no fragment still updates chatState
     * and leaves the current fragment in place.
     */
    override fun onChatSessionStatusUpdate(session: SelveRenState) {
        // 检查是否可见
        if (!isVisible) return
        // 转换视图视图
        val state = session.toChatState()
        ServiceProvider.getChatModule().setCallState(state)
        // 校验一下状态是否改变
        if (state == chatState) return
        chatState = state
        // Once state is saved, commit would throw IllegalStateException, so each branch uses
        // commitAllowingStateLoss in that case.
        val isping = supportFragmentManager.isStateSaved
        when (state) {
            CallMode.CALLING -> {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(
                    R.id.fragment_container,
                    CallingFragment::class.java, null, null
                )
                transaction.setReorderingAllowed(false)
                if (isping) {
                    transaction.commitAllowingStateLoss()
                } else {
                    transaction.commit()
                }
            }

            // Entering either chat mode first stops the sound, hides the background and frees the
            // player; the video branch does the same.
            CallMode.AUDIO_CHAT -> {
                resetMediaView()
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(
                    R.id.fragment_container,
                    AudioChatFragment::class.java,
                    null, null
                )
                transaction.setReorderingAllowed(false)
                if (isping) {
                    transaction.commitAllowingStateLoss()
                } else {
                    transaction.commit()
                }
            }

            CallMode.VIDEO_CHAT -> {
                resetMediaView()
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(
                    R.id.fragment_container,
                    VideoChatFragment::class.java,
                    null, null
                )
                transaction.setReorderingAllowed(false)
                if (isping) {
                    transaction.commitAllowingStateLoss()
                } else {
                    transaction.commit()
                }
            }

            else -> {
                // 没有可展示的视图
            }
        }
    }

    /**
     * 处理通话对方的信息
     */
    private fun handleCallUserData(callUserInfo: PbSelveRenUserInfo) {
        // The call background shows only while a match is waiting or an answer is pending. In any
        // other phase, for example an ongoing chat, only the cover image is shown.
        if (!core.isMatchWaiting && !core.isAnswerPending) {
            showAvatarOnly()
        } else {
            // 显示呼叫状态
            showCallBackground(callUserInfo)
        }
    }

    /**
     * Non-null only between initPlayer and releasePlayer; playVideo does nothing outside that
     * window.
     */
    private var player: ExoPlayer? = null

    /**
     * 初始化Player
     *
     */
    private fun initPlayer() {
        // Guards against building a second player when one already exists.
        if (player != null) {
            return
        }
        player = SimpleExoPlayer.Builder(this).build()
        // Hides playback controls, because the video serves only as a background.
        mDatabind.playerView.useController = false

        mDatabind.playerView.player = player
        player!!.playWhenReady = true
        player!!.repeatMode = Player.REPEAT_MODE_ALL // 视频循环播放
        // 添加Player.Listener监听
        player!!.addListener(this)
    }

    /**
     * 构建 MediaSource 对象，根据提供的 URL 构建视频源。
     * 它使用 DefaultDataSourceFactory 来创建 DataSource，并将其与 ProgressiveMediaSource 关联起来。
     * ProgressiveMediaSource 是 ExoPlayer 用于加载应用程序本地或远程媒体文件的一种类型
     */
    private fun buildMediaSource(uri: String): MediaSource {
        // Reads go through the shared AppCache cache, and fetched bytes are written back into it
        // through the sink. FLAG_IGNORE_CACHE_ON_ERROR falls back to upstream after a cache error,
        // and FLAG_BLOCK_ON_CACHE waits for a locked cache span instead of reading around it.
        val cache = AppCache.instance.getCache()
        val cacheSinkFactory = CacheDataSink.Factory()
            .setCache(cache)
        val dataSourceFactory = CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(DefaultDataSourceFactory(this))
            .setCacheWriteDataSinkFactory(cacheSinkFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR or CacheDataSource.FLAG_BLOCK_ON_CACHE)
        // 创建 MediaItem
        val mediaItem = MediaItem.Builder()
            .setUri(uri).build()
        val mediaSource: MediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(mediaItem)
        return mediaSource
    }

    /**
     * Called when a chat begins. After this the player is null, so any later playVideo does
     * nothing until onStart builds a new player.
     */
    private fun resetMediaView() {
        // 1、停止音频
        SoundPlayer.instance.stopAndUnload()
        // 2、停止背景的切换
        showAvatarOnly()
        // 3、停止播放
        releasePlayer()
    }

    /**
     * Each call installs a new adapter over a copy of the list. The selected indicator is opaque
     * white and the others are translucent white, both 8 dp wide.
     */
    private fun showBanner(datas: List<String>) {
        mDatabind.banner.visibility = View.VISIBLE
        mDatabind.banner.setupBarHeight()
        mDatabind.banner.addBannerLifecycleObserver(this).setAdapter(BannerAdapter2(datas.toMutableList()))
        mDatabind.banner.setIndicator(CircleIndicator(this))
        mDatabind.banner.setIndicatorSelectedColor(
            colorToInt(
                this, "#FFFFFFFF"
            )
        ).setIndicatorNormalColor(
            colorToInt(
                this, "#99FFFFFF"
            )
        ).setIndicatorSelectedWidth(8.systemDpToPx()).setIndicatorNormalWidth(8.systemDpToPx())
    }

    override fun onDisconnectCountdownStarted(notice: PbPush.PbCurrencyNotEnoughNotice) {
        callback?.onDisconnectCountdownStarted(notice)
    }

    override fun onOtherUserBalanceUpdate(balance: Long) {
        callback?.onOtherUserBalanceUpdate(balance)
    }

    override fun onOtherUserRechargeSuccess(volume: Int) {
        callback?.onOtherUserRechargeSuccess(volume)
    }

    override fun onPerformPunishment(punishment: PbPush.PbPunishNotice) {
        callback?.onPerformPunishment(punishment)
    }

    override fun onPerformVideoOpaqued(videoOpaqued: PbPush.PbVideoOpaquedNotice) {
        callback?.onPerformVideoOpaqued(videoOpaqued)
    }

    /**
     * A fake session is ended rather than credited. For a real one, the callback hears first, and
     * after 1000 ms a RECHARGE_SUCCESS command carrying the volume as text is sent; for example,
     * 100 becomes "100".
     */
    override fun onRechargeSuccess(volume: Int) {
        val session = core.chatSession
        if (session?.isFake == true) {
            ServiceProvider.getChatModule().onSessionReleased()
        } else {
            callback?.onRechargeSuccess(volume)
            MainThread.postDelayed(1000) {
                sendMessage(CustomCommand(MessageType.RECHARGE_SUCCESS.value, volume.toString()))
            }
        }


    }

    /**
     * Only fake sessions react to a VIP change, by ending the session; real sessions ignore it.
     */
    override fun onVIPUpdate() {
        val session = core.chatSession
        if (session?.isFake == true) {
            ServiceProvider.getChatModule().onSessionReleased()
        }
    }

    override fun onGiftStatisticsUpdate(data: ChatGiftStatics) {
        callback?.onGiftStatisticsUpdate(data)
    }

    /**
     * Shows a single-button notice with the command's message as its body; both dialog callbacks
     * are empty, so closing it has no further effect.
     */
    override fun onScreenRecordBehaviorDetected(info: CustomCommand) {
        ConfirmDialog.Builder(this).setTitle(
            this.getStringFromContext(R.string.friendly_reminder
            )
        ).setMessage(info.message).setActiveText(
            this.getStringFromContext(R.string.i_know)
        ).setHideCancel(true).setDialogListener(object : Callbacks {
            override fun onStart() {

            }

            override fun onStop() {
            }

        }).build().show()
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
    }

    companion object
}
