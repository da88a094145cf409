package app.bridge

import app.http2.HttpRequest
import bm.i_2
import bm.j_2
import com.dc.pb.proto.local.Channel.ChannelHTTPRequestBridge
import com.dc.pb.proto.local.Channel.ChannelHTTPResponseBridge
import errors.ErrorCode
import router.UriHandler
import service.ServiceProvider

class HttpRequestHandler : UriHandler {
    override fun handleUri(call: i_2, result: j_2.d_2) {
        // A failed cast or a protobuf parse failure both become null. That case is answered with
        // httpStatus -1 and PB_PARSE_ERROR instead of throwing.
        val request = try {
            ChannelHTTPRequestBridge.parseFrom(call.b as ByteArray)
        } catch (e: Exception) {
            null
        }
        if (request == null) {
            result.a(
                ChannelHTTPResponseBridge.newBuilder()
                    .setHttpStatus(-1)
                    .setCode(ErrorCode.PB_PARSE_ERROR.code)
                    .setMessage("Convert data to ChannelHTTPResponseBridge failed")
                    .build().toByteArray()
            )
            return
        }

        ServiceProvider.instance.bizRequester.request(
            HttpRequest.fromBridge(request)
        ) {
            // Only code, message and data are copied from the response; httpStatus is not set
            // here.
            val response = ChannelHTTPResponseBridge.newBuilder()
                .setCode(it.code)
                .setMessage(it.message)
                .setData(it.data)
                .build()
            result.a(response.toByteArray())
        }
    }
}
