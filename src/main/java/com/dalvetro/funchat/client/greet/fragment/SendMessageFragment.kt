/*
 * Builds the greeting screen: it shows the selected common phrase and voice, the picture list and
 * the daily send count, all held in the activity-wide GreetViewModel. Taps on the header or the
 * input area write an ActionType to greetStatus to ask for text or audio selection. The send
 * button hands off to sendGreet. The voice MediaPlayer is kept in that view model, created on
 * first play and released in onDestroyView. The pictureList observer uses adapter, so initView
 * must run before a picture list is delivered.
 */
package com.dalvetro.funchat.client.greet.fragment

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SendMessageBinding
import app.dialogs.LoadingDialog
import app.dialogs.ToastUtils
import app.drawable.withCornerRadius
import app.drawable.withSolidColor
import app.drawable.withStroke
import app.greet.ActionType
import app.greet.GreetViewModel
import coil.load
import com.dc.pb.proto.PbUser.PbUserQuickChat
import com.dc.pb.proto.PbUser.PbUserVoice
import com.heyo.joyme.R
import com.dalvetro.foundation.mvvm_infrastructure.application.eventViewModel
import com.dalvetro.foundation.mvvm_infrastructure.fragment.BaseVmDbFragment
import greet.adapter.GreetImageAdapter
import loading.LoadingViewModel
import translate.getString2

class SendMessageFragment : BaseVmDbFragment<LoadingViewModel, SendMessageBinding>() {

    /**
     * Scoped to the host activity, so the selections and the player are shared with that
     * activity's other fragments.
     */
    private val activityVm: GreetViewModel by activityViewModels()

    /**
     * Assigned in initRecycleView; any earlier access throws.
     */
    lateinit var adapter: GreetImageAdapter
    private fun initRecycleView() {
        adapter = GreetImageAdapter()

        // the picture list stays hidden while no target user is set
        mDatabind.messageList.visibility = if (activityVm.targetUid <= 0) View.INVISIBLE else View.VISIBLE
        mDatabind.messageList.adapter = adapter
        mDatabind.messageList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
    }

    // starts the selected voice, or stops it when it is already playing
    private fun setMediaPlay() {
        // The listeners are set again on every call, so they always update this fragment's current
        // binding.
        if (activityVm.player == null) {
            activityVm.player = MediaPlayer()
        }


        // reset returns the player to idle, so the next tap can call setDataSource again.
        activityVm.player?.setOnCompletionListener { mp ->
            mp.reset()
            mDatabind.tipIcon.isEnabled = true
            mDatabind.tipIcon.load(R.drawable.ic_play_audio)
        }
        // Returning true marks the error as handled, which keeps MediaPlayer from also calling the
        // completion listener.
        activityVm.player?.setOnErrorListener { mp, what, extra ->
            mp?.reset()
            mDatabind.tipIcon.isEnabled = true
            Log.e("MediaPlayer", "extra:" + extra.toString() + " _ what:" + what.toString())
            true
        }
        // Runs when prepareAsync finishes; only then does playback start and the stop icon appear.
        activityVm.player?.setOnPreparedListener { mp ->
            mp.start()
            mDatabind.tipIcon.load(R.drawable.ic_stop_audio)
            mDatabind.tipIcon.isEnabled = true
        }
        try {
            if (activityVm.player?.isPlaying == true) {
                activityVm.player?.stop()
                activityVm.player?.reset()
                mDatabind.tipIcon.load(R.drawable.ic_play_audio)
            } else {
                activityVm.player?.setDataSource(activityVm.selectedVoice.value?.url ?: "")
                activityVm.player?.prepareAsync()
                // The icon stays disabled until the prepared or error listener fires, so a second
                // tap cannot reach setDataSource while the player is still preparing.
                mDatabind.tipIcon.isEnabled = false
            }
        } catch (e: IllegalStateException) {
            Log.e("GreetVoiceAdapter", e.toString())
        }
    }

    private fun setSelectedVoice(context: Context, voice: PbUserVoice?) {
        // A voice counts only with a non-empty url and name; otherwise the play icon is hidden and
        // grey placeholder text is shown.
        if (voice == null || voice.url.isNullOrEmpty() || voice.voiceName.isEmpty()) {
            mDatabind.tipIcon.visibility = View.GONE
            mDatabind.contentTv.text = getString2(R.string.my_common_voice)
            mDatabind.contentTv.setTextColor(ContextCompat.getColor(context, R.color.subTextA))
            return
        }
        mDatabind.tipIcon.visibility = View.VISIBLE
        mDatabind.contentTv.setTextColor(ContextCompat.getColor(context, R.color.primaryText))
        mDatabind.contentTv.text = voice.voiceName

    }

    private fun setSelectedWord(context: Context, chat: PbUserQuickChat?) {
        // A null or empty phrase falls back to the grey placeholder text.
        if (chat == null || chat.msg.isNullOrEmpty()) {
            mDatabind.nameTv.text = getString2(R.string.my_common_words)
            mDatabind.nameTv.setTextColor(ContextCompat.getColor(context,R.color.subTextA))
        } else {
            mDatabind.nameTv.setTextColor(ContextCompat.getColor(context,R.color.primaryText))
            mDatabind.nameTv.text = activityVm.selectedChat.value?.msg ?: ""
        }
    }
    override fun createObserver() {
        activityVm.selectedVoice.observe(this) {
            // activity?.apply skips the update when the fragment is detached.
            activity?.apply { setSelectedVoice(this, it) }
        }
        activityVm.selectedChat.observe(this) {
            activity?.apply {
                setSelectedWord(this, it)
            }
        }

        activityVm.pictureList.observe(this) {
            // A null list leaves the current pictures unchanged; otherwise the adapter contents
            // are replaced.
            if (it != null){
                adapter.data.clear()
                adapter.addData(it)
            }
        }

        // at most 5 greetings; the button shows how many remain
        activityVm.dailyCount.observe(this){
            // Example: a dailyCount of 2 shows 3 and keeps the button enabled; a count of 5 shows
            // 0 and disables it.
            mDatabind.countTv.text = getString(R.string.send_greetings, 5-it)
            mDatabind.countTv.isEnabled = it < 5
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The layout calls close, playVoice and sendGreeting on this handler.
        mDatabind.setCallback(ClickHandler())

        activity?.apply {
            // A single drawable instance backs both the input and header views.
            val bg = GradientDrawable().withCornerRadius(this, 20).withStroke(this, R.color.gray, 1)
            mDatabind.inputLayout.background = bg
            mDatabind.headerLayout.background = bg
            val commonBg = GradientDrawable().withSolidColor(this, android.R.color.white).withCornerRadius(this, 15)
            mDatabind.listContainer.background = commonBg

            // Fills the views right away from the current values; the observers handle later
            // changes.
            setSelectedWord(this, activityVm.selectedChat.value)
            setSelectedVoice(this, activityVm.selectedVoice.value)
        }

        initRecycleView()

        // These taps only set greetStatus; whatever observes it carries out the selection.
        mDatabind.headerLayout.setOnClickListener {
            activityVm.greetStatus.value = ActionType.SELECT_TEXT
        }

        mDatabind.inputLayout.setOnClickListener {
            activityVm.greetStatus.value = ActionType.SELECT_AUDIO
        }
    }

    inner class ClickHandler{
        fun close() {
            activity?.finish()
        }

        fun playVoice() {
            setMediaPlay()
        }

        fun sendGreeting() {
            // The dialog is dismissed inside the callback on both success and failure.
            LoadingDialog.show()
            activityVm.sendGreet { success ->
                LoadingDialog.dismissCurrent()
                if (!success) {
                    ToastUtils.showError(getString2(R.string.please_select_greetings))
                    return@sendGreet
                }
                ToastUtils.showSuccess(getString2(R.string.send_ok))
                // Publishes the target uid as an app-wide event before the screen closes.
                eventViewModel.greetSentEvent.value = activityVm.targetUid
                activity?.finish()
            }
        }
    }
    override fun layoutId(): Int {
        return R.layout.fragment_send_message
    }

    override fun createViewModel(): LoadingViewModel {
        return LoadingViewModel()
    }

    /**
     * Left empty; all loading happens through the observers.
     */
    override fun lazyLoadData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        activityVm.player?.release()
        // Cleared so the next setMediaPlay builds a fresh player.
        activityVm.player = null
    }
}
