/*
 * OkHttp interceptor that wraps an eligible request body in a PbHttpBizReq carrying the common
 * fields, the original bytes as data and a signature over those fields. It then sends the
 * serialized message as the new body.
 */
package app.network

import android.util.Base64
import app.ParamSigner
import app.mapper.applyCommonFields
import app.mapper.toSignMap
import com.dc.pb.proto.PbCommon
import com.google.protobuf.ByteString
import okhttp3.Interceptor
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

class SignedRequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // Only non-GET requests with a body and a String tag not marked as JSON are wrapped and signed
        if (request.method == "GET" || request.body == null || request.tag() !is String || (request.tag() as String).contains("JSON")) {
            return chain.proceed(request)
        }
        val builder = PbCommon.PbHttpBizReq.newBuilder()
        val commonBizBuilder = builder.applyCommonFields()
        // LinkedHashMap keeps insertion order, so the common fields come first and "data" comes
        // last when the signature is computed.
        val toSignMap: MutableMap<String, String> = LinkedHashMap()
        toSignMap.putAll(commonBizBuilder.toSignMap())
        val outputStream = Buffer()
        request.body!!.writeTo(outputStream)
        val bytes = outputStream.readByteArray()
        commonBizBuilder.setData(ByteString.copyFrom(bytes))
        // Flag 2 is Android's Base64.NO_WRAP, so the signed text has no line breaks.
        toSignMap["data"] = Base64.encodeToString(bytes, 2)
        val isSystemConf = request.url.encodedPath.contains("/funchat-config-service/config/protocolbuf/getSystemConf")
        // The system-config path passes 0 and 0 and every other path passes 1 and 10. The sign is
        // set before build, so it becomes part of the serialized message.
        commonBizBuilder.setSign(ParamSigner.getSignSubstring(toSignMap, if (!isSystemConf) 1 else 0, if (isSystemConf) 0 else 10))
        val newByte = commonBizBuilder.build().toByteString().toByteArray()
        request = request.newBuilder()
            .method(request.method, newByte.toRequestBody())
            .header("content-length", newByte.size.toString())
            .build()
        return chain.proceed(request)
    }
}
