/*
 * Runs the random-match waiting screen and decides when to give up. initData registers for room
 * events, requests a random match and fills the animation's avatar slots from cached image paths.
 * A successful matchRoomEvent starts a 15 s countdown, and a successful matchResultEvent cancels
 * it. When the countdown finishes, it either shows a timeout dialog at once or asks for the
 * free-match status, and a false reply shows the same dialog. A failed room request flags the chat
 * module as matching, schedules a page load after 2.5 s and finishes after 3 s. onDestroy removes
 * the listener, the posted runnables and the timer.
 */
package com.dalvetro.funchat.client.match

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import app.LocalFileCache
import app.MainThread
import app.chat4.SelveRenState
import app.databinding.PagTitleBarBinding
import chatmessage.getChatModule
import chatmessage.isMatching
import chatmessage.matchService
import com.heyo.joyme.R
import com.dalvetro.foundation.mvvm_infrastructure.activity.BaseDataBindingActivity
import flags.FeatureFlags
import org.libpag.PAGFile
import org.libpag.PAGImage
import org.libpag.PAGScaleMode
import recheck.RecheckData
import recheck.RecheckType
import chatroom.RoomEventListener
import service.ServiceProvider
import systembar.statusBarOnly
import translate.getStringFromContext
import ui.dialog.ConfirmDialog

class MatchActivity : BaseDataBindingActivity<MatchViewModel, PagTitleBarBinding>(),
    RoomEventListener {

    /**
     * Non-null only while a countdown is running. A successful match result and onDestroy both
     * cancel it and set it to null.
     */
    private var _matchTimer: CountDownTimer? = null
    private var _hasPendingMatch: Boolean = false
    /**
     * Assigned only when a retry is scheduled, so onDestroy has to check isInitialized before
     * removing it.
     */
    private lateinit var _resumeRunnable: Runnable

    override fun createViewModel(): MatchViewModel {
        return MatchViewModel()
    }

    override fun createObserver() {
        super.createObserver()
        // Both failure branches do the same thing, except for the jumpHotList flag passed to the
        // retry.
        mViewModel.matchRoomEvent.observe(this) { result ->
            if (result.isSuccess) {
                startTimeoutCountdown()
                showMatchViews()
                return@observe
            }
            if (result.unqualified) {
                showMatchViews()
                _hasPendingMatch = true
                ServiceProvider.getChatModule().isMatching = true
                scheduleMatchRetry(true)
            } else {
                showMatchViews()
                _hasPendingMatch = true
                ServiceProvider.getChatModule().isMatching = true
                scheduleMatchRetry(false)
            }
            // Finish is posted for 3000 ms, 500 ms after the 2500 ms retry, so loadMatchPage runs
            // first and the activity closes afterwards.
            MainThread.postDelayed(3000, _finishRunnable)
        }
        mViewModel.matchResultEvent.observe(this) { result ->
            if (result.isSuccess) {
                // Stopping the timer here keeps the timeout dialog from appearing after a match
                // has been found.
                _matchTimer?.cancel()
                _matchTimer = null
                hideMatchViews()
            }
        }
        mViewModel.matchFreeEvent.observe(this) { isFree ->
            if (isFree) return@observe
            showTimeoutDialog()
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MatchActivity::class.java))
        }
    }

    override fun initData() {
        // Paired with removeRoomEventListener in onDestroy, so the chat module drops this activity
        // when it is destroyed.
        ServiceProvider.getChatModule().addRoomEventListener(this)
        mViewModel.requestRandomMatch()

        val pagFile = PAGFile.Load(assets, "matching_avatar.pag")
        if (pagFile.numImages() > 0) {
            // Fill the avatar slots of the animation with the cached images
            LocalFileCache.pathList.forEachIndexed { index, s ->
                val pagImage = PAGImage.FromPath(s)
                pagImage.setScaleMode(PAGScaleMode.Stretch)
                // Cached paths map to image slots: index 0 goes to slot 1, index 1 to slot 4 and
                // index 2 to slot 6, so only the first path breaks the 2 + index * 2 pattern.
                if (index == 0) {
                    pagFile.replaceImage(1, pagImage)
                } else {
                    pagFile.replaceImage(2 + (index * 2), pagImage)
                }
            }
        }
        mDatabind.pagLeft.setRepeatCount(-1)
        mDatabind.pagLeft.composition = pagFile
        mDatabind.pagLeft.play()
    }

    override fun initView(savedInstanceState: Bundle?) {
        statusBarOnly {
            fitWindow = false
            color = Color.TRANSPARENT
        }
        mDatabind.titleBar.setOnBackClickListener {
            // System back is ignored in onBackPressed, so this confirmation is the only back path.
            showQuitDialog()
        }
        mDatabind.pagRight.setRepeatCount(-1)
        mDatabind.pagRight.setPath("assets://matching_bg.pag")
        mDatabind.pagRight.play()
    }

    override fun layoutId(): Int = R.layout.activity_match

    private fun cancelMatch() {
        // Called by both dialogs' confirm buttons and by session status updates, each time just
        // before the activity leaves or checks whether to leave.
        mViewModel.requestMatch()
    }

    private fun startTimeoutCountdown() {
        _matchTimer =
            object : CountDownTimer(15000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    // Example: with the feature flag off and the match service not ready, the free
                    // status is fetched and the dialog waits for matchFreeEvent. With the flag on,
                    // or with the service ready and permission granted, the dialog shows at once.
                    if (!FeatureFlags.isEnabled() &&
                        (!ServiceProvider.matchService.isServiceReady() || !ServiceProvider.matchService.hasMatchPermission())
                    ) {
                        mViewModel.fetchMatchFreeStatus()
                    } else {
                        showTimeoutDialog()
                    }
                }
            }.also {
                it.start()
            }
    }

    private fun showQuitDialog() {
        val recheckData = RecheckData(
            title = this.getStringFromContext(R.string.recheck_title),
            subTitle = this.getStringFromContext(R.string.recheck_quit_match_sub_title),
            cancelTxt = this.getStringFromContext(R.string.recheck_close),
            confirmTxt = this.getStringFromContext(R.string.recheck_quit_match_confirm),
        )

        // Cancel only closes the dialog and matching continues. Confirm cancels the match and
        // leaves.
        ConfirmDialog(
            context = this,
            model = recheckData,
            onCancelCallback = { },
            onConfirmCallback = {
                cancelMatch()
                finish()
            }
        ).show()
    }

    private fun hideMatchViews() {
        mDatabind.actionText.visibility = View.INVISIBLE
        mDatabind.titleText.visibility = View.INVISIBLE
    }

    private fun showMatchViews() {
        mDatabind.actionText.visibility = View.VISIBLE
        mDatabind.titleText.visibility = View.VISIBLE
    }

    private fun scheduleMatchRetry(jumpHotList: Boolean) {
        // Stored in a field so that onDestroy can remove it with cancelCallback.
        _resumeRunnable = Runnable { mViewModel.loadMatchPage(jumpHotList) }
        MainThread.postDelayed(2500, _resumeRunnable)
    }

    /**
     * Kept as fields so the same instances passed to postDelayed can later be removed by
     * cancelCallback.
     */
    private val _finishRunnable = Runnable { finish() }

    private val resetMatchViewRunnable = Runnable {
        _hasPendingMatch = false
        hideMatchViews()
    }

    private fun showTimeoutDialog() {
        val recheckData = RecheckData(
            title = this.getStringFromContext(R.string.recheck_title_matching_timeout),
            subTitle = this.getStringFromContext(R.string.recheck_matching_timeout_sub),
            cancelTxt = this.getStringFromContext(R.string.cancel),
            confirmTxt = this.getStringFromContext(R.string.recheck_to_private_chat),
            type = RecheckType.IMAGE_RES,
            imageRes = R.drawable.ic_quit_matching
        )

        ConfirmDialog(
            context = this,
            model = recheckData,
            onCancelCallback = {
                ServiceProvider.matchService.stopMatching()
                finish()
            },
            onConfirmCallback = {
                cancelMatch()
                finish()
            }
        ).show()
    }

    override fun finish() {
        super.finish()
        // Called right after finish, so the activity closes with no exit animation.
        overridePendingTransition(0, 0)
    }

    override fun onChatSessionStatusUpdate(sessionEnded: SelveRenState) {
        cancelMatch()
        // Waits 1000 ms after cancelling and finishes only if the chat module then reports the
        // session ended.
        MainThread.postDelayed(1000, Runnable {
            if (ServiceProvider.getChatModule().isSessionEnded()) {
                finish()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        MainThread.cancelCallback(resetMatchViewRunnable)
        MainThread.cancelCallback(_finishRunnable)
        ServiceProvider.getChatModule().removeRoomEventListener(this)
        _matchTimer?.cancel()
        _matchTimer = null
        // Reading an unassigned lateinit property throws, hence the guard when no retry was ever
        // scheduled.
        if (::_resumeRunnable.isInitialized) {
            MainThread.cancelCallback(_resumeRunnable)
        }
    }

    override fun onBackPressed() {}

}
