/*
 * Sends the match screen's requests to the chat module and the anchor list, and hands the results
 * back through LiveEvent and LiveData fields that the UI observes. Each method fires one request
 * and publishes its callback value, and nothing is kept between calls.
 */
package com.dalvetro.funchat.client.match

import androidx.lifecycle.MutableLiveData
import com.heyo.joyme.R
import chatmessage.getChatModule
import app.dialogs.ToastUtils
import loading.LoadingViewModel
import service.ServiceProvider
import app.SessionHolder
import livedata.LiveEvent
import app.analytics.CallEntry
import app.navigation.NavigationApi
import app.chat4.MatchOperationResult
import app.finance.ClickSource
import translate.getString2

class MatchViewModel : LoadingViewModel(){

    /**
     * Same query as requestRandomMatch but with false, and the result goes to matchResultEvent
     * instead of matchRoomEvent. postValue accepts a callback from any thread.
     */
    fun requestMatch() {
        ServiceProvider.getChatModule().queryMatchResult(false
        ) {
            matchResultEvent.postValue(
                it
            )
        }
    }

    val matchResultEvent = LiveEvent<MatchOperationResult>()

    val matchFreeEvent = LiveEvent<Boolean>()

    /**
     * Starts false, so the VIP image stays hidden until a true value arrives.
     */
    val matchFreeVisible = MutableLiveData(false)

    fun fetchMatchFreeStatus() {
        ServiceProvider.getChatModule().queryMatchFreeStatus {
            // Assigns the value directly, whereas the two match queries post theirs.
            matchFreeEvent.value = it
        }
    }

    val matchRoomEvent = LiveEvent<MatchOperationResult>()

    fun requestRandomMatch() {
        ServiceProvider.getChatModule().queryMatchResult(true
        ) {
            matchRoomEvent.postValue(
                it
            )
        }
    }

    fun loadMatchPage(isRandomRoom: Boolean) {
        NavigationApi.queryHomeAnchors(
            2,
            0L,
            ""
        ) { response, success, hasData ->
            if (success && hasData) {
                val rows = response.rowsList
                // A successful response with an empty row list does nothing and shows no hint.
                if (rows.isNotEmpty()) {
                    // Source and item are stored before entering the room, so the entry is
                    // attributed to the match page.
                    SessionHolder.activeSource = ClickSource.MATCH_PAGE
                    SessionHolder.activeItem = CallEntry.MATCH
                    // Picks one row uniformly at random, e.g. with three rows each has a
                    // one-in-three chance.
                    val anchor = rows.random()
                    ServiceProvider.getChatModule().enterChatRoom(anchor.uid, isRandomRoom)
                }
            } else {
                // Shown both for a failed request and for a successful one that reports no data.
                ToastUtils.showText(getString2(R.string.the_network_is_poor))
            }
        }
    }
}
