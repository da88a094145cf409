package errors

/**
 * Result codes besides success. The negative one-digit and two-digit codes are the app's own
 * request failures; the -300xxx codes are the business codes the server answers with.
 */
enum class ErrorCode(val code: Int) {
    OKHTTP_ERROR(-1),
    PB_PARSE_ERROR(-2),
    JSON_PARSE_ERROR(-3),
    EMPTY_RESPONSE(-4),
    URL_PARSE_FAILED(-5),
    UNKNOWN_REQUEST_TYPE(-6),
    DOMAIN_RUN_OUT(-7),
    NO_INTERNET(-8),
    REQUEST_CANCELED(-9),
    OKHTTP_REQUEST_BUILD_ERROR(-10),
    ACCOUNT_DELETE(-300006),
    ACCOUNT_BLOCK(-300007),
    KICKED_BY_OTHER_CLIENT(-300008),
    UNQUALIFIED_USER(-300009),
    INSUFFICIENT_BALANCE(-300010),
    PAY_TYPE_NOT_EXIST(-300011);
}

/**
 * The readable message a response carries for the code.
 */
fun messageOf(errorCode: ErrorCode): String {
    return when (errorCode) {
        ErrorCode.OKHTTP_ERROR -> "Request failed"
        ErrorCode.PB_PARSE_ERROR -> "Protobuf parse error"
        ErrorCode.JSON_PARSE_ERROR -> "Json parse error"
        ErrorCode.EMPTY_RESPONSE -> "Empty response"
        ErrorCode.URL_PARSE_FAILED -> "Build request URL failed"
        ErrorCode.UNKNOWN_REQUEST_TYPE -> "Unknown request type"
        ErrorCode.DOMAIN_RUN_OUT -> "No domain is provided"
        ErrorCode.NO_INTERNET -> "No internet connection"
        ErrorCode.REQUEST_CANCELED -> "Request canceled"
        ErrorCode.OKHTTP_REQUEST_BUILD_ERROR -> "Build request failed"
        ErrorCode.ACCOUNT_DELETE -> "The account has been deleted"
        ErrorCode.ACCOUNT_BLOCK -> "The account has been blocked"
        ErrorCode.KICKED_BY_OTHER_CLIENT -> "The account has logged in on another device"
        ErrorCode.UNQUALIFIED_USER -> "VIP is required"
        ErrorCode.INSUFFICIENT_BALANCE -> "Not enough coins"
        ErrorCode.PAY_TYPE_NOT_EXIST -> "The pay type does not exist"
    }
}
