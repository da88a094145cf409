package com.dalvetro.funchat.helpers.video_record

import android.content.Context
import android.content.Intent
import android.os.Bundle
import b8.k_2
import b8.u_2
import com.heyo.joyme.R
import com.dalvetro.foundation.mvvm_infrastructure.activity.BaseDataBindingActivity
import app.databinding.PlayerPreviewBinding
import loading.LoadingViewModel
import toolbar.OnToolbarClickListener
import y6.b2_2
import y6.f1_2
import y6.w_2

class VideoPreviewActivity : BaseDataBindingActivity<LoadingViewModel, PlayerPreviewBinding>() {
    private var player: w_2? = null

    override fun createViewModel(): LoadingViewModel {
        return LoadingViewModel()
    }

    override fun initView(bundle: Bundle?) {
        // Runs before startPlayback, which does nothing while player is null.
        initPlayer()

        mDatabind.previewPresenter = BackListener()
        val uri = intent.getStringExtra(KEY_URI)
        // load the back icon through the image loader
        val backBtn = mDatabind.toolbar.backBtn
        t1.a_2.a(backBtn.context).b(e2.h_2.a_2(backBtn.context).e(R.drawable.ic_back_white).q(backBtn).b())

        setStatusBarTopPadding(mDatabind.toolbar.toolBarLayout)
        // A missing extra becomes an empty string rather than skipping playback.
        startPlayback(uri ?: "")
    }

    override fun layoutId(): Int {
        return R.layout.activity_video_preview
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    private fun createMediaSource(uri: String): u_2 {
        val mediaItem = f1_2.c(uri)
        return k_2(this).a(mediaItem)
    }

    private fun initPlayer() {
        // Keeps one player per activity; a second call leaves the existing one attached.
        player?.let {
            return
        }
        //获取ExoPlayer实例
        val exoPlayer = b2_2.b_2(this).x()
        val playerView = mDatabind.mPlayerView
        playerView.useController = true
        playerView.player = exoPlayer
        exoPlayer.j(true)
        exoPlayer.repeatMode = 2

        player = exoPlayer
    }

    private fun startPlayback(uri: String) {
        val mediaSource = createMediaSource(uri)
        // Both calls are skipped when the player was never created or has been released.
        player?.w(mediaSource)
        player?.prepare()
    }

    private fun releasePlayer() {
        player?.f()
        player?.z(true)
        player?.release()
        // Clearing the field turns later playback or release calls into no-ops, and the view drops
        // its player reference.
        player = null
        mDatabind.mPlayerView.player = null
    }

    inner class BackListener : OnToolbarClickListener {
        override fun onClickBack() {
            finish()
        }
    }

    companion object {
        private const val KEY_URI = "key_uri"

        fun start(context: Context, uri: String) {
            val intent = Intent(context, VideoPreviewActivity::class.java).apply {
                putExtra(KEY_URI, uri)
            }
            context.startActivity(intent)
        }
    }
}
