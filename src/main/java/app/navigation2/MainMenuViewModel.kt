/*
 * Builds the main screen's bottom tabs from a menu config stored as JSON in preferences, and
 * offers a free notice video at most once a day. loadMenuItems parses and sorts the stored
 * entries, picks the selected entry, and turns them into tabs through buildMenuItems.
 * buildMenuItems keeps enabled entries of known types and falls back to the defaults when none
 * remain. requestFreeNoticeVideo posts a URL into videoUrl unless a per-user date key shows the
 * tip was already shown today; markFreeTipShown writes that key.
 */
package app.navigation2

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.dc.pb.proto.PbNavigation.PbMenuBar
import com.dc.pb.proto.PbNavigation.PbMenuBarState
import com.dc.pb.proto.PbNavigation.PbMenuBarType
import com.dc.pb.proto.PbUser.PbFreeNoticeVideo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.heyo.joyme.R
import chatmessage.getChatModule
import app.user.WakeUpManager
import gk.MenuItem
import loading.LoadingViewModel
import service.ServiceProvider
import app.DateFormatter
import app.PrefsStore
import livedata.LiveEvent
import http.HttpMethod
import net.jalvovia.Response
import app.http2.HttpRequest
import app.chat4.MatchButtonInfo

class MainMenuViewModel : LoadingViewModel() {

    /**
     * Orders entries by their sort field, ascending; sortedWith is stable, so entries with equal
     * sort keep their stored order.
     */
    private class MenuSortComparator<T> : Comparator<PbMenuBar> {
        override fun compare(a: PbMenuBar, b: PbMenuBar) = compareValues(a.sort, b.sort)
    }

    /**
     * Set only with a non-empty URL from a successful, non-cached free notice response.
     */
    private val videoUrl = MutableLiveData<String>()
    /**
     * Fed by observeEvents, so it stays silent until that has been called.
     */
    private val actionEvent = LiveEvent<MatchButtonInfo>()

    /**
     * Maps each entry whose state equals the in-use value to the tab for its type, keeping the
     * input order and taking sort from the entry; entries of other types are dropped. Example:
     * entries [home, match, my] with the wake-up flag set give [home, my].
     */
    private fun buildMenuItems(menuList: List<PbMenuBar>): List<MenuItem> {
        val items = mutableListOf<MenuItem>()
        menuList.filter { entry ->
            entry.state == PbMenuBarState.PbPbMenuBarType_use.number
        }.forEach {
            when (it.type) {
                PbMenuBarType.PbPbMenuBarType_home.number -> items.add(
                    MenuItem(
                        itemId = R.id.bottomHomeBtn,
                        iconRes = R.drawable.selector_main_one_on_one_icon,
                        sort = it.sort
                    )
                )
                PbMenuBarType.PbPbMenuBarType_appointment.number -> items.add(
                    MenuItem(
                        itemId = R.id.bottomTimelineBtn,
                        iconRes = R.drawable.selector_main_moment_icon,
                        sort = it.sort
                    )
                )
                // The match tab is left out while the wake-up flag is set, both here and in the
                // fallback below.
                PbMenuBarType.PbPbMenuBarType_match.number -> if (!WakeUpManager.getWakeUpFlag().value) {
                    items.add(
                        MenuItem(
                            itemId = R.id.bottomMatchBtn,
                            iconRes = R.drawable.selector_main_match_icon,
                            sort = it.sort
                        )
                    )
                }
                PbMenuBarType.PbPbMenuBarType_private_chat.number -> items.add(
                    MenuItem(
                        itemId = R.id.bottomImBtn,
                        iconRes = R.drawable.selector_main_msg_icon,
                        sort = it.sort
                    )
                )
                PbMenuBarType.PbPbMenuBarType_my.number -> items.add(
                    MenuItem(
                        itemId = R.id.bottomMeBtn,
                        iconRes = R.drawable.selector_main_me_icon,
                        sort = it.sort
                    )
                )
                else -> {}
            }
        }
        // Fall back to the default tabs when the stored config yields none
        if (items.isEmpty()) {
            items.add(homeMenuItem)
            items.add(timelineMenuItem)
            if (!WakeUpManager.getWakeUpFlag().value) {
                items.add(matchMenuItem)
            }
            items.add(imMenuItem)
            items.add(meMenuItem)
        }
        return items
    }

    /**
     * True when the date saved under this user's key equals today's date formatted as yyyy-MM-dd;
     * a missing key reads as empty, so it does not match.
     */
    private fun isFreeTipShownToday(): Boolean {
        val uid = ServiceProvider.userService.getUid()
        val dateKey = "K_FREE_TIPS_" + uid
        val saved = PrefsStore.getString(dateKey, "")
        val current = DateFormatter.formatDate(System.currentTimeMillis(), "yyyy-MM-dd")
        return saved == current
    }

    /**
     * Forwards each value the chat module emits into actionEvent.
     */
    fun observeEvents() {
        ServiceProvider.getChatModule()
            .observe {
                actionEvent.value = it
            }
    }

    fun loadMenuItems(callback: (List<MenuItem>, Int) -> Unit) {
        // A missing key reads as an empty string; Gson returns null for empty input, which the
        // null fallback below turns into an empty list.
        val jsonString = PrefsStore.getString("K_MENU_CONFIG", "")
        // The TypeToken keeps the list's element type, so Gson builds PbMenuBar objects rather
        // than generic maps.
        val type = object : TypeToken<List<PbMenuBar>>() {}.type
        val parsed: List<PbMenuBar>? = Gson().fromJson(jsonString, type)
        val sortedMenús = (parsed ?: ArrayList()).sortedWith(MenuSortComparator<PbMenuBar>())
        // The first entry flagged for exhibition becomes the selected tab
        var defaultIndex = 0
        // run gives forEachIndexed a label to return from, so the loop stops at the first flagged
        // entry. Example: exhibition values [0, 1, 1] give index 1; with none flagged the index
        // stays 0.
        run {
            sortedMenús.forEachIndexed { index, pbMenuBar ->
                if (pbMenuBar.exhibition == 1) {
                    defaultIndex = index
                    return@run
                }
            }
        }
        val result = buildMenuItems(sortedMenús)
        // The index is that of the entry's own tab among the tabs kept; an entry dropped
        // (disabled, unknown or hidden in wake-up mode) has none and leaves the first tab selected.
        val selectedTab = sortedMenús.getOrNull(defaultIndex)?.let { buildMenuItems(listOf(it)).singleOrNull() }
        // maxOf turns a -1 from indexOf into 0.
        callback.invoke(result, maxOf(0, result.indexOf(selectedTab)))
    }

    /**
     * Decodes the response body bytes as a PbFreeNoticeVideo protobuf message.
     */
    private object FreeNoticeParser : (ByteArray) -> PbFreeNoticeVideo {
        override fun invoke(it: ByteArray): PbFreeNoticeVideo = PbFreeNoticeVideo.parseFrom(it)
    }

    /**
     * Returns the mutable holder itself, so callers can also write to it.
     */
    fun getVideoUrl(): MutableLiveData<String> {
        return videoUrl
    }

    fun getActionEvent(): LiveEvent<MatchButtonInfo> {
        return actionEvent
    }

    /**
     * Skips the request once the tip has been marked shown today; otherwise it POSTs with no body.
     * Nothing here marks the tip shown, so until markFreeTipShown runs, each call sends the
     * request again.
     */
    fun requestFreeNoticeVideo() {
        if (isFreeTipShownToday()) {
            return
        }
        ServiceProvider.apiService.by(
            HttpRequest.protoRequestWithParser(
                "/funchat-user-service/freeNoticeVideo/protocolbuf/queryVideo",
                null,
                HttpMethod.POST,
                parser = FreeNoticeParser
            )
        ) { response: Response<PbFreeNoticeVideo> ->
            if (response.isFromCache()) {
                // Cached responses are ignored, so only a fresh server answer can set the URL.
                return@by Unit
            }
            if (!response.isSuccessful()) {
                return@by Unit
            }
            response.data?.let { freeNoticeVideo ->
                if (!TextUtils.isEmpty(freeNoticeVideo.url)) {
                    videoUrl.value = freeNoticeVideo.url
                }
            }
        }
    }

    /**
     * Stores today's date under the same per-user key that isFreeTipShownToday reads, so requests
     * are skipped until the date changes.
     */
    fun markFreeTipShown() {
        val uid = ServiceProvider.userService.getUid()
        val dateKey = "K_FREE_TIPS_" + uid
        val current = DateFormatter.formatDate(System.currentTimeMillis(), "yyyy-MM-dd")
        PrefsStore.putValue(dateKey, current)
    }
}
