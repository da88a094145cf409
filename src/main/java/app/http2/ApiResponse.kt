/*
 * Wraps one HTTP exchange for a `Request<T>`, recording the transport status, the business code,
 * the message, the decoded data or an error. `handleResponse` is the entry point: it stores the
 * HTTP status, then for 200 or 302 decodes the body as JSON or as a protobuf envelope according to
 * the request's declared type, and otherwise records an `ApiException`. The status predicates then
 * combine `httpStatus` with `code`.
 */
package app.http2

import android.util.Log
import errors.ErrorCode
import net.jalvovia.model.ResponseType
import com.dc.pb.proto.PbCommon
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.protobuf.GeneratedMessageV3
import com.google.protobuf.TextFormat
import okhttp3.internal.closeQuietly
import error.ApiException
import error.ErrorFactory
import net.jalvovia.Request
import net.jalvovia.Response

class ApiResponse<T>(override val request: Request<T>, private val gson: Gson? = null):
    Response<T> {

    override var data: T? = null
    override var message: String? = null
    /**
     * -1 marks a response that `handleResponse` has not processed yet.
     */
    override var code: Int = -1
    override var error: Throwable? = null
    var httpStatus: Int = -1

    override fun isSuccessful(): Boolean {
        // Both layers must agree: HTTP 200 with business code 0 gives false.
        return httpStatus in 200..299 && code == 200
    }

    override fun isCanceled(): Boolean {
        return httpStatus in 200..299 && code == ErrorCode.INSUFFICIENT_BALANCE.code
    }

    override fun isLoading(): Boolean {
        return httpStatus in 200..299 && code == ErrorCode.PAY_TYPE_NOT_EXIST.code
    }

    override fun isFromCache(): Boolean {
        return !isCanceled() && code == ErrorCode.NO_INTERNET.code
    }

    override fun isFinished(): Boolean {
        return httpStatus in 200..299 && code == ErrorCode.UNQUALIFIED_USER.code
    }

    fun handleResponse(response: okhttp3.Response) {
        message = response.message
        httpStatus = response.code
        // The business code is reset to 0 before parsing; the protobuf path then overwrites it
        // with the code from the envelope.
        if (response.code == 200 || response.code == 302) {
            code = 0
            parseByType(response)
        } else error = ApiException(ErrorCode.OKHTTP_ERROR, response.body?.string())
        // Closes the body after parsing or after the error has been captured.
        response.body?.let { it.closeQuietly() }
    }

    private fun parseByType(response: okhttp3.Response) {
        when (request.getRequest()) {
            ResponseType.JSON -> parseJsonBody(response)
            ResponseType.PROTO -> parseProtoBody(response)
            else -> {}
        }
    }

    private fun parseJsonBody(response: okhttp3.Response?){
        response?.body?.string()?.let { body ->
            try {
                // A null `gson` leaves `data` null without throwing.
                data = gson?.fromJson<T>(body, object : TypeToken<T>() {}.type)
            } catch (e:Exception) {
                Log.e("HTTPService", e.toString())

                throw ErrorFactory.jsonParseError(null, e.localizedMessage)
            }
        } ?: throw ErrorFactory.emptyResponse(response?.request?.url.toString(), "JSON")
    }

    private fun parseProtoBody(response: okhttp3.Response) {
        response.body?.bytes()?.let { bytes ->
            try {
                // The body is an envelope carrying a business code, a message and the payload
                // bytes, which the request's own parser decodes.
                val responseProto = PbCommon.PbHttpBizResp.parseFrom(bytes)
                code = responseProto.code
                this.message = responseProto.message ?: response.message

                // With no parser on the request, `data` becomes null.
                data = request.getParser()?.invoke(responseProto.data.toByteArray())
            } catch (e:Exception) {
                throw ApiException(ErrorCode.PB_PARSE_ERROR, e.localizedMessage)
            }
        } ?: throw ErrorFactory.emptyResponse(response.request.url.toString(), "PROTO")
    }

    override fun toString(): String {
        val dataString = try {
            // Non-protobuf or null data fails the cast and falls back to `toString()`, which
            // prints "null" for null.
            TextFormat.printer().escapingNonAscii(false).printToString(data as GeneratedMessageV3) }
        catch (ex: Exception) {
            data.toString()
        }

        return "\tcode: $code\nhttpStatus: $httpStatus" +
                "\nmessage: $message\nerror: ${error?.localizedMessage}\n" +
                "data: $dataString"
    }
}
