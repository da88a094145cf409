/*
 * Wraps an ErrorCode and message in a Throwable that can be turned into a failed ApiResponse.
 */
package error

import app.http2.ApiResponse
import errors.ErrorCode
import errors.messageOf
import net.jalvovia.Request
import net.jalvovia.Response

class ApiException(private val errorCode: ErrorCode, message: String?) : Throwable(message) {

    /**
     * The response gets the code's number, the text from messageOf and this exception as its
     * error.
     */
    fun <T> toResponse(request: Request<T>): Response<T> {
        return ApiResponse<T>(request).apply {
            code = errorCode.code
            message = messageOf(errorCode)
            error = this@ApiException
        }
    }
}
