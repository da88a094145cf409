/*
 * Hosts a greeting flow that shows one page at a time in a single fragment container, chosen by
 * the view model's greetStatus. initView reads the receiver id from the launch intent, registers
 * this activity for a refresh channel method, posts SEND_MSG so the send page comes first, and
 * puts a new MediaPlayer on the view model. initData then loads the view model's data, and loads
 * the picture wall only when the receiver id is positive, so it relies on initView having run
 * first. Refresh calls reload voices and quick chats until onDestroy removes the handler.
 */
package com.dalvetro.funchat.client.greet.activity

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import app.databinding.FrameBaseBinding
import app.greet.ActionType
import app.greet.GreetViewModel
import com.dc.pb.proto.local.Channel
import com.heyo.joyme.R
import com.dalvetro.foundation.mvvm_infrastructure.activity.BaseDataBindingActivity
import com.dalvetro.funchat.client.greet.fragment.SelectMessageFragment
import com.dalvetro.funchat.client.greet.fragment.SendMessageFragment
import router.UriHandler
import service.ServiceProvider

class GreetActivity : BaseDataBindingActivity<GreetViewModel, FrameBaseBinding>(), MediaPlayer.OnPreparedListener,
    UriHandler {
    override fun onPrepared(mp: MediaPlayer) {
    }

    companion object Launcher {

        /**
         * The receiver goes in under the "receiver" key that initView reads back with a default of
         * 0, so a launch without it skips the picture wall.
         */
        fun start(context: Activity, receiver: Long) {
            context.startActivity(Intent(context, GreetActivity::class.java).apply {
                putExtra("receiver", receiver)
            })
            // Called right after startActivity so the fade applies to this launch; finish applies
            // the matching fade-out.
            context.overridePendingTransition(R.anim.fade_in, R.anim.fade_silent)
        }
    }

    override fun createViewModel() = GreetViewModel()

    override fun createObserver() {
        super.createObserver()
        // Every greetStatus value, including the first SEND_MSG posted from initView, swaps the
        // page; null values are dropped in dispatchPage.
        mViewModel.greetStatus.observe(this) { dispatchPage(this, it) }
    }

    private fun showPage(page: ActionType) {
        // Both select types open the same fragment, which reads greetStatus itself to choose
        // voices or words; any other ActionType keeps the current page.
        val fragmentClass = when (page) {
            ActionType.SEND_MSG -> SendMessageFragment::class.java
            ActionType.SELECT_AUDIO, ActionType.SELECT_TEXT -> SelectMessageFragment::class.java
            else -> return
        }
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        // Passing a class with no arguments and no tag makes a new instance on each switch, and no
        // back stack entry is added.
        transaction.replace(R.id.fragment_container, fragmentClass, null, null)
        transaction.setReorderingAllowed(false)
        transaction.commit()
    }

    override fun finish() {
        super.finish()
        // Set after super.finish so the exit animation replaces the default one.
        overridePendingTransition(R.anim.fade_silent, R.anim.fade_out)
    }

    override fun initData() {
        super.initData()
        mViewModel.restoreSelection()
        mViewModel.loadDailyCount()
        mViewModel.loadUserVoices()
        mViewModel.loadQuickChats()
        // A receiver id of 0, the default when the extra is missing, or a negative id skips this
        // load.
        if (mViewModel.targetUid > 0L) {
            mViewModel.loadPictureWall()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.targetUid = intent.getLongExtra("receiver", 0L)
        // Registered by method key, and removed by the same key in onDestroy.
        ServiceProvider.instance.getChannelService().addHandler(Channel.ChannelMethods.refreshGreetActivity, this)
        selectSendMessage()
        initPlayer()
    }

    private fun selectSendMessage() {
        // postValue delivers later on the main thread, so the first page appears after initView
        // returns.
        mViewModel.greetStatus.postValue(ActionType.SEND_MSG)
    }

    override fun layoutId() = R.layout.activity_greet

    private fun dispatchPage(activity: GreetActivity, page: ActionType?) {
        page ?: return
        activity.showPage(page)
    }

    private fun initPlayer() {
        // The player lives on the view model so pages can reach it; SelectMessageFragment releases
        // it and sets it to null.
        mViewModel.player = MediaPlayer()
        mViewModel.player?.setOnErrorListener { mp, what, extra ->
            onPlayerError(this, mp, what, extra)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onPlayerError(activity: GreetActivity, mp: MediaPlayer, what: Int, extra: Int): Boolean {
        activity.mViewModel.player?.reset()
        Log.e("MediaPlayer", "extra:$extra _ what:$what")
        // Returning true marks the error as handled, so MediaPlayer does not go on to call a
        // completion listener.
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        ServiceProvider.instance.getChannelService().removeHandler(Channel.ChannelMethods.refreshGreetActivity)
    }

    // Called for the refresh channel method: reloads the voice and word lists.
    override fun handleUri(method: MethodCall, result: MethodChannel.Result) {
        mViewModel.loadUserVoices()
        mViewModel.loadQuickChats()
    }
}
