package event

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.event.WebEvent
import livedata.LiveEvent

/**
 * App-wide view model (held by FoundationApplication) that carries events between pages.
 */
class EventViewModel : ViewModel() {

    /** uid of the user a greeting was just sent to. */
    val greetSentEvent = MutableLiveData<Long>()

    /** The same uids, read by the pages that mark a user as privately chatted. */
    val privateChatEvent: LiveData<Long>
        get() = greetSentEvent

    /** Events that a web page sends through the JS bridge (data.sendEvent). */
    val eventBus = LiveEvent<WebEvent>()

    /** Whether a free match is available; drives the free-match hint of the match page. */
    private val freeMatchEvent = LiveEvent<Boolean>()

    fun getLiveEvent(): LiveEvent<Boolean> = freeMatchEvent
}
