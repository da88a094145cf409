/*
 * A full-screen player for one video, given as a URI string in the launch intent. initView builds
 * the player, binds it to the layout's player view, wires the toolbar back button and then loads
 * and prepares the media. The player is held in one nullable field from initView until onDestroy
 * releases it. Callers should launch the screen through start so the URI is stored under the key
 * initView reads.
 */
package com.dalvetro.funchat.helpers.video_record

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.heyo.joyme.R
import com.dalvetro.foundation.mvvm_infrastructure.activity.BaseDataBindingActivity
import app.databinding.PlayerPreviewBinding
import loading.LoadingViewModel
import toolbar.OnToolbarClickListener

class VideoPreviewActivity : BaseDataBindingActivity<LoadingViewModel, PlayerPreviewBinding>() {
    private var player: ExoPlayer? = null

    override fun createViewModel(): LoadingViewModel {
        return LoadingViewModel()
    }

    override fun initView(bundle: Bundle?) {
        initPlayer()

        mDatabind.setPreviewPresenter(BackListener())
        // A missing extra becomes an empty string further down, so playback is still prepared,
        // just with an empty URI.
        val uri = intent.getStringExtra(KEY_URI)
        // load the back icon through the image loader
        val backBtn = mDatabind.mToolbar.backBtn
        coil.Coil.imageLoader(backBtn.context).enqueue(coil.request.ImageRequest.Builder(backBtn.context).data(R.drawable.ic_back_white).target(backBtn).build())

        setStatusBarTopPadding(mDatabind.mToolbar.toolBarLayout)
        startPlayback(uri ?: "")
    }

    override fun layoutId(): Int {
        return R.layout.activity_video_preview
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    private fun createMediaSource(uri: String): MediaSource {
        val mediaItem = MediaItem.fromUri(uri)
        return DefaultMediaSourceFactory(this).createMediaSource(mediaItem)
    }

    private fun initPlayer() {
        // A second call keeps the existing player instead of building another one that would never
        // be released.
        player?.let {
            return
        }
        //获取ExoPlayer实例
        val exoPlayer = SimpleExoPlayer.Builder(this).build()
        val playerView = mDatabind.mPlayerView
        playerView.useController = true
        playerView.player = exoPlayer
        // With playWhenReady set before prepare, playback starts on its own once the source is
        // prepared.
        exoPlayer.playWhenReady = true
        exoPlayer.repeatMode = 2

        player = exoPlayer
    }

    private fun startPlayback(uri: String) {
        // This needs initPlayer to have run first; otherwise player is null and the safe calls
        // skip the source.
        val mediaSource = createMediaSource(uri)
        player?.setMediaSource(mediaSource)
        player?.prepare()
    }

    private fun releasePlayer() {
        player?.pause()
        player?.stop(true)
        player?.release()
        // Nulling both the field and the view's reference leaves nothing pointing at the released
        // player.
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
