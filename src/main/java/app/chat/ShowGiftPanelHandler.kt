/*
 * Opens the gift-sending screen from a Flutter request. The byte-array argument is parsed as a
 * PbShowGiftPanelRequest and mapped to the style, scene and receiver ids that SendGiftActivity is
 * started with on the top activity. Every path, including a bad payload or no top activity,
 * answers success(null), so the caller cannot tell whether the panel opened.
 */
package app.chat

import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityTracker
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import com.dc.pb.proto.local.LocalGift.PbShowGiftPanelRequest
import com.dalvetro.service.gift.ui.activity.SendGiftActivity
import gift.toGiftScene
import gift.mapping.GiftMapper
import router.UriHandler

class ShowGiftPanelHandler : UriHandler {
    override fun handleUri(method: MethodCall, result: MethodChannel.Result) {
        var request: PbShowGiftPanelRequest? = null
        runCatching {
            request = PbShowGiftPanelRequest.parseFrom(method.arguments as ByteArray)
        }
        if (request == null) {
            result.success(null)
            return
        }
        val activity = ActivityTracker.topActivity ?: run {
            result.success(null)
            return
        }

        SendGiftActivity.Launcher().start(
            activity,
            GiftMapper.toActivityStyle(request!!),
            request!!.toGiftScene(),
            request!!.receiverIdListList.toLongArray(),
        )
        result.success(null)
    }
}
