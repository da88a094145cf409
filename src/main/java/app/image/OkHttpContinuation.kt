package app.image

import http.HttpCall
import http.HttpCallback
import http.HttpResponse
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletionHandler

/**
 * Coroutine adapter for [HttpCall].
 *
 * Resumes [continuation] with the call's response or failure; invoking it as a
 * completion handler cancels the call.
 */
internal class OkHttpContinuation(
    private val call: HttpCall,
    private val continuation: CancellableContinuation<HttpResponse>,
) : CompletionHandler, HttpCallback {

    /**
     * A failure from a cancelled call is dropped instead of being resumed as an exception.
     */
    override fun onFailure(call: HttpCall, exception: IOException) {
        if (!call.isCanceled) {
            continuation.resumeWithException(exception)
        }
    }

    override fun onResponse(call: HttpCall, response: HttpResponse) {
        continuation.resume(response)
    }

    /**
     * Runs when the continuation completes or is cancelled. Cancelling the call stops the request,
     * and any error thrown by cancel is ignored.
     */
    override fun invoke(cause: Throwable?) {
        try {
            call.cancel()
        } catch (_: Throwable) {
            // Swallow: cancellation is best-effort.
        }
    }
}
