package app.chat

import app.chat3.PgcAutoMsgHandler
import chatmessage.getImModule
import com.dc.pb.proto.local.Channel
import com.dc.pb.proto.local.PbImChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import router.UriHandler
import service.ServiceProvider

/**
 * Serves the three IM methods that Flutter calls: the total unread count and each received
 * message go to the IM module; sendPGCAutoMsg sends a PGC bot's last auto message at once.
 * Each call is answered true, or false when its payload cannot be read.
 */
class IMChannelHandler : UriHandler {
    override fun handleUri(call: MethodCall, result: MethodChannel.Result) {
        val bytes = call.arguments as? ByteArray
        val method = call.method.toIntOrNull()?.let { Channel.ChannelMethods.forNumber(it) }
        val handled = runCatching {
            when (method) {
                Channel.ChannelMethods.updateTotalUnreadCount ->
                    ServiceProvider.getImModule().onUnreadCountChanged(PbImChannel.PbIMUnreadCount.parseFrom(bytes).count)

                Channel.ChannelMethods.onReceiveIMMessage ->
                    ServiceProvider.getImModule().onReceiveMessage(PbImChannel.PbIMMessage.parseFrom(bytes))

                Channel.ChannelMethods.sendPGCAutoMsg ->
                    PgcAutoMsgHandler.getInstance().sendLastMsg(PbImChannel.PbPGCAutoMsg.parseFrom(bytes).pgcUid)

                else -> {
                    result.notImplemented()
                    return
                }
            }
        }.isSuccess
        result.success(handled)
    }
}
