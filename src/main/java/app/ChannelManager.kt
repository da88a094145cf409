/*
 * Resolves an install attribution and a channel code and reports them to the user service.
 * getAttribution fills a cached Attribution from the tracker and falls back to a stored preference
 * string. getChannelCode picks the tracker name from that cache, then a fixed code when an invited
 * code is stored, then the default. updateChildChannel calls them in that order and posts the
 * result.
 */
package app

import analytics.billing.Attribution
import android.text.TextUtils
import com.dc.pb.proto.PbUser
import com.kochava.base.Tracker
import http.HttpMethod
import app.http2.HttpRequest
import service.ServiceProvider

object ChannelManager {

    private var defaultChannel = "jm00001"    // 默认渠道号

    private var attribution: Attribution? = null

    fun getAttribution(): Attribution? {
        return try {
            // Parsing runs only while the cache is empty; if both the tracker and the stored
            // preference parse to null, the cache stays null and the next call tries again.
            if (attribution == null) {
                val code = Tracker.getAttribution()
                attribution = Attribution.parse(code)
                if (attribution==null){
                    attribution=Attribution.parse(PrefsStore.getString("K_ATTRIBUTION", ""))
                }
            }
            attribution
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun setAttribution(value: Attribution?) {
        attribution=value
    }

    /**
     * Reads the cached field only. Until getAttribution or setAttribution fills it, the tracker
     * branch is skipped.
     */
    fun getChannelCode(): String {
        //判断是不是kochava,如果是就用kochava ID，否则就用邀请码绑定的ID
        return if (attribution?.tracker?.isNotEmpty()==true) {
            // 安装包使用的渠道
            attribution!!.tracker!!
        }else if(!TextUtils.isEmpty(PrefsStore.getString("K_INVITED_CODE", ""))){
            "jm00002"
        } else {
            // 默认渠道
            defaultChannel
        }
    }

    fun updateChildChannel() {
        // getAttribution runs first here, so getChannelCode reads a filled cache.
        val attr = getAttribution()
        // An absent attribution or campaign name sends an empty Kochava id.
        val req = PbUser.PbUpdateChildChannelReq.newBuilder()
            .setChildChannel(getChannelCode())
            .setKochavaId(attr?.campaign_name?:"")
            .build()
        // The response parser and the request callback are both empty, so the server's reply is
        // discarded.
        val protoReq =
            HttpRequest.protoRequestWithParser(
                "/funchat-user-service/user/protocolbuf/auth/updateChildChannel",
                req,
                HttpMethod.POST) {}
        ServiceProvider.apiService.request(protoReq) {}
    }

}
