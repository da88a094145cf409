/*
 * Backs a greeting screen: it loads the user's voices, quick-chat texts and picture-wall photos,
 * holds one chosen item of each kind, and sends them as a greeting. restoreSelection should run
 * before the three load calls, because each load reads greetCache to re-select the item id that
 * was last sent. A successful sendGreet writes the chosen ids and an incremented per-account daily
 * count to PrefsStore. loadDailyCount reads that count back and resets it to zero when the stored
 * date is not today. Results reach the screen through LiveEvent fields, and request failures are
 * shown as toasts.
 */
package app.greet

import android.media.MediaPlayer
import app.dialogs.ToastUtils
import app.DateFormatter
import app.PrefsStore
import app.http2.HttpRequest
import com.dc.pb.proto.PbCommon
import com.dc.pb.proto.PbSelveren
import com.dc.pb.proto.PbUser
import com.google.protobuf.GeneratedMessageV3
import com.heyo.joyme.R
import com.dalvetro.foundation.utils.json.DCJsonParser
import loading.LoadingViewModel
import livedata.LiveEvent
import http.HttpMethod
import service.ServiceProvider
import translate.getString2

class GreetViewModel : LoadingViewModel() {
    //动作的状态
    val greetStatus: LiveEvent<ActionType> = LiveEvent()

    //已选中的语音
    val selectedVoice: LiveEvent<PbUser.PbUserVoice> = LiveEvent()

    //已选中的文字
    val selectedChat: LiveEvent<PbUser.PbUserQuickChat> = LiveEvent()

    //需要搭讪的用户id
    var targetUid = 0L

    //语音列表
    val voiceList: LiveEvent<List<PbUser.PbUserVoice>> = LiveEvent()

    //打招呼文字
    val quickChatList: LiveEvent<List<PbUser.PbUserQuickChat>> = LiveEvent()

    // 个性画墙
    val pictureList: LiveEvent<List<PbUser.PbPersonalPictureWallFrontVo>> = LiveEvent()

    // 个人图片
    var selectedPicWall: PbUser.PbPersonalPictureWall? = null

    //今日打招呼的人数
    val dailyCount: LiveEvent<Int> = LiveEvent()

    /**
     * Filled only by restoreSelection and read by the three load methods; while it is null, no
     * item is preselected.
     */
    private var greetCache: GreetCacheData? = null
    var cacheTime = 0L

    var player: MediaPlayer? = null

    /**
     * Stores the three chosen ids as JSON under one fixed key, with 0 for a missing choice. The
     * "do not send" entries keep their id of -1, so a later load finds and re-selects them as
     * well.
     */
    private fun saveSelection() {
        PrefsStore.putValue(
            "K_HOME_GREET_SELECTED_CACHE",
            DCJsonParser.toJson(
                GreetCacheData(
                    selectedChat.value?.id ?: 0L,
                    selectedVoice.value?.id ?: 0L,
                    selectedPicWall?.id ?: 0L
                )
            )
        )
    }

    /**
     * The key is "K_" plus the uid, so each account keeps its own count. The stored value is
     * today's date with the in-memory count plus one, so a dailyCount of 3 stores 4. dailyCount
     * itself is not changed here; it shows the new number only after loadDailyCount runs again.
     */
    private fun saveDailyCount() {
        val uid =
            ServiceProvider.getAccountService().getUid()
        val today =
            DateFormatter.formatDate(System.currentTimeMillis(), "yyyy-MM-dd")
        val count = (dailyCount.value ?: 0) + 1
        PrefsStore.putValue(
            "K_" + uid,
            DCJsonParser.toJson(
                GreetTimesData(today, count)
            )
        )
    }

    /**
     * 获取个人图片墙
     */
    fun loadPictureWall() {
        // The cached id is read when the request starts, so a restore that happens later does not
        // affect this load.
        val imageId = greetCache?.imageId
        ServiceProvider.apiService.sendRequest(
            HttpRequest.protoRequestWithParser(
                "/funchat-user-service/picwall/protocolbuf/query",
                PbUser.PbPersonalPictureWallQueryReq.newBuilder().build()
            ) {
                PbUser.PbPersonalPictureWallQueryResp.parseFrom(it)
            }) { resp ->
            if (resp.isSuccessful()) {
                resp.data?.pictureList?.apply {
                    // An empty wall returns early, so pictureList is not set at all. A list that
                    // becomes empty after the audit filter is still posted.
                    if (this.isEmpty()) return@apply
                    // 过滤出审核通过的照片
                    val newList = this.filter { it.personalPicWall.audit == 1 }
                    // 显示选中的图片
                    val find =
                        newList.find { it.personalPicWall.id == imageId }
                    // When the cached id is not found, selectedPicWall keeps whatever value it
                    // already had.
                    if (find != null) {
                        selectedPicWall = find.personalPicWall
                    }
                    pictureList.value = newList
                }
            } else {
                ToastUtils.showText(resp.message)
            }
        }
    }

    /**
     * 获取用户语音
     */
    fun loadUserVoices() {
        val voiceId = greetCache?.voiceId
        ServiceProvider.apiService.sendRequest(
            HttpRequest.protoRequestWithParser(
                "/funchat-user-service/uservoice/protocolbuf/auth/queryByUser",
                null,
                HttpMethod.GET
            ) { PbUser.PbUserVoiceQueryByUserResp.parseFrom(it) }) { resp ->
            if (resp.isSuccessful()) {
                // Only voices with audit 1 are kept, and a response without data gives an empty
                // list.
                val approvedVoices =
                    resp.data?.userVoiceList?.filterTo(ArrayList()) { it.audit == 1 } ?: arrayListOf()
                // The "do not send voice" entry has id -1 and an empty url, and it is put first
                // only when at least one voice passed the filter. An empty result therefore stays
                // empty instead of offering only that entry.
                if (approvedVoices.isNotEmpty()) {
                    val noVoiceOption = PbUser.PbUserVoice.newBuilder().setId(-1)
                        .setUrl("")
                        .setVoiceName(getString2(R.string.do_not_send_voice))
                        .build()
                    approvedVoices.add(0, noVoiceOption)
                }
                voiceList.value = approvedVoices
                approvedVoices.find {
                    it.id == voiceId
                }?.apply {
                    selectedVoice.value = this
                }
            } else {
                ToastUtils.showText(resp.message)
            }
        }
    }

    /**
     * 获取快捷语列表
     */
    fun loadQuickChats() {
        val wordId = greetCache?.wordId
        ServiceProvider.apiService.sendRequest(
            HttpRequest.protoRequestWithParser(
                "/funchat-user-service/userquickchat/protocolbuf/auth/queryByUser",
                null,
                HttpMethod.GET
            ) {
                PbUser.PbUserQuickChatQueryByUserResp.parseFrom(
                    it
                )
            }) { resp ->
            if (resp.isSuccessful()) {
                // Only quick chats with status 1 are kept, and a response without data gives an
                // empty list.
                val activeQuickChats =
                    resp.data?.userQuickChatList?.filterTo(ArrayList()) { it.status == 1 }
                        ?: arrayListOf()
                // This follows the voice list: the id -1 entry is placed first only when a real
                // text exists, so the cached id -1 can match it.
                if (activeQuickChats.isNotEmpty()) {
                    val noTextOption = PbUser.PbUserQuickChat.newBuilder().setId(-1)
                        .setMsg(getString2(R.string.do_not_send_text))
                        .build()
                    activeQuickChats.add(0, noTextOption)
                }
                quickChatList.value = activeQuickChats
                activeQuickChats.find {
                    it.id == wordId
                }?.apply {
                    selectedChat.value = this
                }
            } else {
                ToastUtils.showText(resp.message)
            }
        }
    }

    fun restoreSelection() {
        // An empty stored string skips parsing and leaves greetCache unchanged. Unreadable JSON
        // sets it to null.
        PrefsStore.getString("K_HOME_GREET_SELECTED_CACHE", "").apply {
            if (isNotEmpty()) {
                greetCache = try {
                    DCJsonParser.parseJsonObject(this, GreetCacheData::class.java)
                } catch (e: Exception) {
                    null
                }
            }
        }
    }

    fun loadDailyCount() {
        val uid =
            ServiceProvider.getAccountService().getUid()
        val today =
            DateFormatter.formatDate(System.currentTimeMillis(), "yyyy-MM-dd")
        // A missing or unparsable record leaves data null, which yields 0 below.
        var data: GreetTimesData? = null
        try {
            data = DCJsonParser.parseJsonObject(
                PrefsStore.getString("K_" + uid, ""),
                GreetTimesData::class.java
            )
        } catch (e: Exception) {
        }
        // The count counts only when the stored date matches today. For example, a record dated
        // the previous day with times 5 gives 0.
        dailyCount.value = if (data != null && data.date == today) {
            data.times
        } else {
            0
        }
    }

    fun sendGreet(callback: (Boolean) -> Unit) {
        // 如果所有选项都未选中，不发送任何请求，直接返回失败回调
        if (selectedVoice.value == null && selectedChat.value == null && selectedPicWall == null) {
            callback.invoke(false)
            return
        }

        val url: String
        val data: GeneratedMessageV3
        // With targetUid above 0 (the default is 0), the request goes to the uid endpoint and
        // carries the photo url. The other request has no picture field and is typed as voice plus
        // text.
        if (targetUid > 0) {
            url =
                "/funchat-private-call/voicemsg/protocolbuf/auth/sendByUid"
            data = PbSelveren.PbSendVoiceMsgByUidReq.newBuilder().setUid(targetUid).apply {
                this.msg = selectedChat.value?.msg ?: ""
                this.picUrl = selectedPicWall?.url ?: ""
                this.voiceData = selectedVoice.value?.url ?: ""
                this.duration = selectedVoice.value?.duration ?: 0L
            }.build()
        } else {
            url =
                "/funchat-private-call/voicemsg/protocolbuf/auth/send"
            data = PbSelveren.PbVoiceMessageReq.newBuilder().apply {
                this.msg = selectedChat.value?.msg ?: ""
                this.voiceData = selectedVoice.value?.url ?: ""
                this.duration = selectedVoice.value?.duration ?: 0L
                this.type = PbSelveren.PbMessageType.PbMessageType_voice_txt
            }.build()
        }

        ServiceProvider.apiService.sendRequest(
            HttpRequest.protoRequestWithParser(url, data) {
                PbCommon.PbHttpBizResp.parseFrom(
                    it
                )
            }) { resp ->
            if (!resp.isSuccessful()) {
                callback.invoke(false)
                ToastUtils.showText(resp.message ?: getString2(R.string.send_failed))
            } else {
                // The selection and count are saved before the callback runs, so a caller that
                // reloads inside the callback reads the new values.
                saveSelection()
                saveDailyCount()
                callback.invoke(true)
            }
        }
    }
}
