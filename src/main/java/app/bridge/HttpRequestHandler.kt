/*
 * Forwards an HTTP request from Flutter to the business requester and returns the response as
 * ChannelHTTPResponseBridge bytes. Any decoding failure, including a non-ByteArray argument, gives
 * a null request. A null request gets an immediate reply with httpStatus -1 and PB_PARSE_ERROR,
 * and nothing is sent.
 */
package app.bridge

import app.http2.HttpRequest
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import com.dc.pb.proto.local.Channel.ChannelHTTPRequestBridge
import com.dc.pb.proto.local.Channel.ChannelHTTPResponseBridge
import errors.ErrorCode
import router.UriHandler
import service.ServiceProvider

class HttpRequestHandler : UriHandler {
    override fun handleUri(call: MethodCall, result: MethodChannel.Result) {
        val request = try {
            ChannelHTTPRequestBridge.parseFrom(call.arguments as ByteArray)
        } catch (e: Exception) {
            null
        }
        if (request == null) {
            result.success(
                ChannelHTTPResponseBridge.newBuilder()
                    .setHttpStatus(-1)
                    .setCode(ErrorCode.PB_PARSE_ERROR.code)
                    .setMessage("Convert data to ChannelHTTPResponseBridge failed")
                    .build().toByteArray()
            )
            return
        }

        ServiceProvider.instance.getBizRequester().sendChannelRequest(
            HttpRequest.fromBridge(request)
        ) {
            // Only code, message and data are copied from the callback's value, so httpStatus is
            // not set on this path.
            val response = ChannelHTTPResponseBridge.newBuilder()
                .setCode(it.code)
                .setMessage(it.message)
                .setData(it.data)
                .build()
            result.success(response.toByteArray())
        }
    }
}
