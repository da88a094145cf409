/*
 * Lists the user's saved voices or saved phrases, chosen from the activity-scoped GreetViewModel's
 * greetStatus. The title, the attached adapter and the observed list all use the same SELECT_AUDIO
 * test, read separately in initView and createObserver, so they agree only if greetStatus holds
 * still between the two. Data-bound ClickHandler buttons either post SEND_MSG to return to the
 * send page or open the chat assistant route. When its view goes away it releases the shared
 * MediaPlayer.
 */
package com.dalvetro.funchat.client.greet.fragment

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.SelectMessageBinding
import app.drawable.withCornerRadius
import app.drawable.withSolidColor
import app.greet.ActionType
import app.greet.GreetViewModel
import com.heyo.joyme.R
import com.dalvetro.foundation.mvvm_infrastructure.fragment.BaseVmDbFragment
import greet.adapter.GreetVoiceAdapter
import greet.adapter.GreetWordAdapter
import loading.LoadingViewModel
import service.ServiceProvider
import translate.getString2
import translate.getStringFromContext

class SelectMessageFragment : BaseVmDbFragment<LoadingViewModel, SelectMessageBinding>() {

    /**
     * Scoped to the host activity, so greetStatus, the lists and the player outlive this fragment
     * and are shared with other fragments that ask for it.
     */
    val activityVm: GreetViewModel by activityViewModels()

    inner class ClickHandler {
        fun showSendMessage() {
            // Changing greetStatus is what the host reacts to by replacing this fragment with the
            // send page.
            activityVm.greetStatus.postValue(ActionType.SEND_MSG)
        }

        fun openChatAssistant() {
            // Tab "0" only for SELECT_AUDIO; SELECT_TEXT, any other value or null gives "1".
            val tabIndex = if (activityVm.greetStatus.getValue() == ActionType.SELECT_AUDIO) "0" else "1"
            ServiceProvider.instance.getRouterService().pushRoute("/chatAssistant", mapOf(
                "tabIndex" to tabIndex,
            ), 999)
        }
    }

    private lateinit var voiceAdapter: GreetVoiceAdapter
    private lateinit var wordAdapter: GreetWordAdapter

    override fun createViewModel() = LoadingViewModel()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setCallback(ClickHandler())
        // With no attached activity the background and titles are left as laid out.
        activity?.let { activity ->
            mDatabind.layout.background = GradientDrawable().withSolidColor(
                activity,
                android.R.color.white
            ).withCornerRadius(activity, 15)
            mDatabind.titleTextView.text = activity.getStringFromContext(
                if (activityVm.greetStatus.getValue() == ActionType.SELECT_AUDIO)
                    R.string.my_common_voice
                else
                    R.string.my_common_words
            )
            mDatabind.titleTv.text = activity.getStringFromContext(R.string.settings)
        }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        voiceAdapter = GreetVoiceAdapter()
        wordAdapter = GreetWordAdapter()
        mDatabind.recyclerView.layoutManager = LinearLayoutManager(activity)
        // Both adapters are built, but only this one is attached; the observer below fills the
        // same one.
        val adapter = if (activityVm.greetStatus.getValue() == ActionType.SELECT_AUDIO) voiceAdapter else wordAdapter
        mDatabind.recyclerView.adapter = adapter
    }

    override fun createObserver() {
        // Checked once, so switching between audio and text relies on the host replacing this
        // fragment with a new instance that reads the new value.
        if (activityVm.greetStatus.getValue() == ActionType.SELECT_AUDIO) {
            activityVm.voiceList.observe(this) { list ->
                if (list.isNotEmpty()) {
                    mDatabind.recyclerView.visibility = View.VISIBLE
                    mDatabind.emptyTv.visibility = View.GONE
                    // Each emission replaces the whole list: three voices followed by two leaves
                    // exactly two rows.
                    voiceAdapter.data.clear()
                    voiceAdapter.addData(list)
                } else {
                    // An empty list hides the recycler and shows the not-set message instead.
                    mDatabind.recyclerView.visibility = View.GONE
                    mDatabind.emptyTv.visibility = View.VISIBLE
                    mDatabind.emptyTv.text = getString2(R.string.common_voices_are_not_set)
                }
            }
        } else {
            activityVm.quickChatList.observe(this) { list ->
                if (list.isNotEmpty()) {
                    mDatabind.recyclerView.visibility = View.VISIBLE
                    mDatabind.emptyTv.visibility = View.GONE
                    wordAdapter.data.clear()
                    wordAdapter.addData(list)
                } else {
                    mDatabind.recyclerView.visibility = View.GONE
                    mDatabind.emptyTv.visibility = View.VISIBLE
                    mDatabind.emptyTv.text = getString2(R.string.common_words_are_not_set)
                }
            }
        }
    }

    override fun lazyLoadData() {
    }

    override fun layoutId() = R.layout.fragment_select_message

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, calls on the player through ?. do nothing, including the host's
        // error-listener reset, until a new player is assigned.
        activityVm.player?.release()
        activityVm.player = null
    }
}
