/*
 * Keeps an in-memory map of server-driven settings. loadSettings first fills the map from
 * PrefsStore for each known key and then asks the config service for fresh values. On a successful
 * reply, refresh writes each entry to both the map and PrefsStore and pushes the whole map over
 * the channel service. Typed getters read the map with defaults and bounds, and two of them decode
 * JSON once and then cache the result.
 */
package config

import app.AppInfo
import app.PrefsStore
import app.dialogs.ToastUtils
import app.http2.HttpRequest
import app.logging.AppLogger
import com.dc.pb.proto.PbConfig.PbQueryAppConfigReq
import com.dc.pb.proto.PbConfig.PbQueryAppConfigResp
import com.dc.pb.proto.local.Channel.ChannelMethods
import com.google.gson.Gson
import common.Constants
import net.jalvovia.Response
import service.ServiceProvider
import translate.getString2
import ui2.toIntOrZero
import ui2.toLongOrZero
import kotlin.math.max
import kotlin.math.min

object AppSettings {


    private val settings: MutableMap<String, String> = mutableMapOf()

    fun loadSettings() {
        for (key in AppConfigKeys.keys) {
            settings[key] = PrefsStore.getString(key, "")
        }
        // flavor is not among the requested keys, so it is replaced only if the response itself
        // contains that key.
        settings["flavor"] = "joyme"
        AppLogger.debug("AppSettings", "本地缓存的AppConfig:$settings")
        val checkValue = AppConfigKeys.keys
        val request = PbQueryAppConfigReq.newBuilder().addAllKeys(checkValue).build()
        val httpRequest = HttpRequest.protoRequestWithParser(
            "/funchat-config-service/config/protocolbuf/queryAppCommonConf",
            request,
            parser = ::parsePbResp
        )
        ServiceProvider.getBizRequester().send(httpRequest, callback = ::refresh)
    }

    private fun parsePbResp(byteArray: ByteArray): PbQueryAppConfigResp {
        return PbQueryAppConfigResp.parseFrom(byteArray)
    }

    private fun refresh(resp: Response<PbQueryAppConfigResp>) {
        // On failure only a toast is shown, and the values loaded from PrefsStore stay in place.
        if (!resp.isSuccess() || resp.error != null) {
            ToastUtils.showText(resp.error?.localizedMessage ?: getString2(Constants.requestFailed))
            return
        }
        resp.data?.confsMap?.forEach {
            settings[it.key] = it.value
            PrefsStore.putValue(it.key, it.value)
        }
        AppLogger.info("AppSettings", "AppConfig after refresh:$settings")
        ServiceProvider.getChannelService().send(ChannelMethods.appSettingUpdate, settings)
    }

    private var cachedAppConfig: AppConfig? = null;
    /**
     * Once a non-empty value has been decoded, the result is kept, so later refresh calls do not
     * change what this returns.
     */
    fun getAppConfig(): AppConfig? {
        if (cachedAppConfig == null) {
            val configStr = settings[AppConfigKeys.getConfigName()]
            if (!configStr.isNullOrEmpty()) {
                val map = Gson().fromJson(configStr, Map::class.java);
                cachedAppConfig = AppConfig.fromMap(map)
            }
        }
        return cachedAppConfig
    }

    fun getAskForGiftWaitTime(): Long = settings["ask_for_gift_wait_time"]?.toLongOrZero() ?: 0L;

    fun getAskForGiftIntimacyValue(): Int {
        // Missing or non-numeric text gives 0, and negative values are raised to 0; for example,
        // "-3" returns 0.
        return max(0, settings["ask_for_gift_intimacy_value"]?.toIntOrNull() ?: 0)
    }


    fun getFirstRechargeDiscountLine() : String {
        return settings["first_recharge_discount_single_line"] ?: ""
    }
    fun getFirstRechargeLimitedTime() : Int {
        return settings["first_recharge_limited_time"]?.toIntOrZero() ?: 0
    }

    fun getMaxChatTimeForPgc(): Int {
        // The result is never below 15: "10" gives 15, "30" gives 30, and missing or unparsable
        // text gives 15.
        return max(15, runCatching { settings["max_chat_time_for_pgc"]?.toInt() }.getOrNull() ?: 15)
    }

    fun getVideoChatPreset(): Int {
        // The result is never above 5: "8" gives 5, "3" gives 3, and missing or invalid text gives
        // 4.
        return min(5, runCatching { settings["video_chat_preset"]?.toInt() }.getOrNull() ?: 4)
    }

    fun getNewHomeButton(): String {
        return settings["new_home_button"] ?: ""
    }

    /**
     * "new_video_action_entrance" 为 JSON 对象，按包名取值
     */
    private var cachedEntranceValue: String? = null

    fun getNewVideoActionEntrance(): String? {
        if (cachedEntranceValue == null) {
            val configStr = settings["new_video_action_entrance"]
            if (!configStr.isNullOrEmpty()) {
                val map = Gson().fromJson(configStr, Map::class.java);
                // A package with no entry caches an empty string, so later calls skip decoding.
                cachedEntranceValue = map[AppInfo.getPackageName()] as String? ?: ""
            }
        }
        return cachedEntranceValue
    }
}
