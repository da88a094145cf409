/*
 * Shows a dialog that plays a video from a URL passed in its arguments, with hidden controls and
 * reads served through the app's media cache. initView styles the go-match button and wires both
 * buttons. initData then creates the single ExoPlayer and hands it the cache-backed source.
 * Because playVideo uses null-safe calls, the player must exist before it runs. onPause and
 * onResume pause and restart playback. onDestroy releases the player together with the shared
 * SoundPlayer.
 */
package com.dalvetro.funchat.dialog

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.SoundPlayer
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
import com.dalvetro.foundation.mvvm_infrastructure.fragment.BaseDialogFragment
import com.dalvetro.funchat.client.main.MainActivity
import app.databinding.VideoMatchBinding
import app.drawable.withCornerRadius
import app.drawable.withGradient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import loading.LoadingViewModel
import app.startup.AppCache

/**
 * Loops the video named in the arguments. The go-match button runs callBack (or, without one,
 * selects the main screen's match tab) and then dismisses.
 * Because the dialog is not cancelable, only the close and go-match buttons dismiss it.
 */
class FreeChatTipsDialog(
    private val callBack: (() -> Unit)? = null
) : BaseDialogFragment<LoadingViewModel, VideoMatchBinding>(), Player.Listener {

    /**
     * Null before initializePlayer and again after releasePlayer. Every use goes through a
     * null-safe call, so calls outside that window do nothing.
     */
    private var player: ExoPlayer? = null
    private var videoUrl: String? = null

    companion object {

        private const val VIDEO_URL = "VIDEO_URL"

        /**
         * The URL is put into the arguments, which the framework restores when it rebuilds the
         * dialog. The callback lives only in this instance's constructor field.
         */
        fun newInstance(
            videoUrl: String,
            callBack: () -> Unit
        ): FreeChatTipsDialog {
            val bundle = Bundle()
            bundle.putString(VIDEO_URL, videoUrl)
            val dialog = FreeChatTipsDialog(callBack)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun layoutId(): Int {
        return R.layout.dialog_free_chat_tips
    }

    override fun initView(savedInstanceState: Bundle?) {
        val goMatchText = mDatabind.goMatchText
        val backgroundDrawable = GradientDrawable().apply {
            withCornerRadius(requireContext(), 100)
            withGradient(requireContext(), "#FF6A94", "#FF003E", GradientDrawable.Orientation.TOP_BOTTOM)
        }
        goMatchText.background = backgroundDrawable

        mDatabind.closeButton.setOnClickListener {
            this.dismiss()
        }

        mDatabind.goMatchText.setOnClickListener {
            // A dialog that the system rebuilt (after a rotation) has no callBack: its main screen
            // then goes to the match tab itself.
            callBack?.invoke() ?: (activity as? MainActivity)?.selectTab(R.id.bottomMatchBtn)
            dismiss()
        }
        isCancelable = false
    }

    override fun createObserver() {

    }

    /**
     * Reads go to AppCache's cache first. Misses are fetched through DefaultDataSourceFactory and
     * written back into the cache by the CacheDataSink. FLAG_BLOCK_ON_CACHE makes a read wait when
     * another reader holds the same cached span. FLAG_IGNORE_CACHE_ON_ERROR switches the rest of
     * the read to the network after a cache read error.
     */
    private fun buildVideoSource(uri: String): MediaSource {
        val cache = AppCache.instance.getCache()
        val cacheFactory =
            CacheDataSink.Factory()
                .setCache(cache)

        val dataSourceFactory = CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(DefaultDataSourceFactory(mActivity))
            .setCacheWriteDataSinkFactory(cacheFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR or CacheDataSource.FLAG_BLOCK_ON_CACHE)

        val mediaItem = MediaItem.Builder()
            .setUri(uri)
            .build()
        return ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(mediaItem)
    }

    private fun initializePlayer() {
        // Guards against building a second player and losing the reference to the first.
        if (player != null) return
        player = SimpleExoPlayer.Builder(mActivity).build()
        mDatabind.videoView.useController = false
        mDatabind.videoView.player = player
        // With playWhenReady set, playback starts as soon as prepare() has buffered enough.
        // REPEAT_MODE_ALL restarts the single item when it ends.
        player?.playWhenReady = true
        player?.repeatMode = Player.REPEAT_MODE_ALL
        // The listener is removed again in releasePlayer before the player is released.
        player?.addListener(this)
    }

    private fun playVideo(url: String) {
        val mediaSource = buildVideoSource(url)
        player?.setMediaSource(mediaSource)
        // prepare() starts loading the source; until then the player stays idle.
        player?.prepare()
    }

    private fun releasePlayer() {
        player?.removeListener(this)
        player?.release()
        // Clearing the field turns onPause and onResume into no-ops and lets initializePlayer
        // build a fresh player.
        player = null
        mDatabind.videoView.player = null
        // The shared SoundPlayer.instance is stopped and unloaded here along with the video.
        SoundPlayer.instance.stopAndUnload()
        // The sound player is released off the main thread
        CoroutineScope(Dispatchers.IO).launch {
            SoundPlayer.instance.release()
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {

    }

    override fun initData() {
        // The player is created even when the argument is missing; in that case it simply never
        // gets a source.
        initializePlayer()
        videoUrl = requireArguments().getString(VIDEO_URL)
        videoUrl?.let {
            playVideo(it)
        }
    }

    override fun createViewModel(): LoadingViewModel {
        return LoadingViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is created, which is why it
        // runs in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.DCAlertDialog)
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    override fun onResume() {
        super.onResume()
        // Restarts only a player that has media loaded and is not playing, reversing the pause
        // from onPause.
        if (player?.playbackState == Player.STATE_READY && player?.isPlaying == false) {
            player?.play()
        }
    }

    override fun onPause() {
        super.onPause()
        // pause() clears playWhenReady, so playback stays stopped until onResume calls play().
        player?.pause()
    }
}
