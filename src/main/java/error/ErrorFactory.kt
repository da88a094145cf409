/*
 * Builds one ApiException per failure kind, each pairing a fixed ErrorCode with a readable
 * message.
 */
package error

import errors.ErrorCode
import network.NetStrengthMonitor

object ErrorFactory {

    /**
     * With a null target the "for" part is dropped, so jsonParseError(null, "eof") reads "Json
     * parse error : eof".
     */
    fun jsonParseError(target: String?, message: String?): ApiException {
        return ApiException(
            ErrorCode.JSON_PARSE_ERROR,
            "Json parse error ${if (target != null) "for $target" else ""}: $message",
        )
    }

    /**
     * A null domain prints as "unknown" on the DOMAIN line, but the Result line inserts the domain
     * directly.
     */
    fun urlParseFailed(api: String, domain: String?, detail: String?): ApiException {
        return ApiException(
            ErrorCode.URL_PARSE_FAILED,
            "Build request URL failed" +
                "\nAPI: $api" +
                "\nDOMAIN: ${domain ?: "unknown"}" +
                "\nResult: $domain/$api" +
                "\nDetail: $detail"
        )
    }

    fun emptyResponse(api: String, method: String): ApiException {
        return ApiException(
            ErrorCode.EMPTY_RESPONSE,
            "$method request for $api" +
                " success with empty response"
        )
    }

    fun unknownRequestType(): ApiException {
        return ApiException(
            ErrorCode.UNKNOWN_REQUEST_TYPE,
            "Cannot convert request into IRequest type"
        )
    }

    fun requestCanceled(): ApiException {
        return ApiException(
            ErrorCode.REQUEST_CANCELED,
            "Request canceled"
        )
    }

    fun domainRunOut(): ApiException {
        return ApiException(
            ErrorCode.DOMAIN_RUN_OUT,
            "No domain is provided"
        )
    }

    /**
     * The message text comes from NetStrengthMonitor rather than a fixed string.
     */
    fun noInternet(): ApiException {
        return ApiException(
            ErrorCode.NO_INTERNET,
            NetStrengthMonitor.getErrorMessage()
        )
    }

    /**
     * A null message leaves only the "Build OKHttp request failed: " prefix.
     */
    fun okHttpRequestBuildError(message: String?): ApiException {
        return ApiException(
            ErrorCode.OKHTTP_REQUEST_BUILD_ERROR,
            "Build OKHttp request failed: ${message ?: ""}"
        )
    }
}
