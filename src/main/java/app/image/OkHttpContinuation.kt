package app.image

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletionHandler

/**
 * Coroutine adapter for [Call].
 *
 * Resumes [continuation] with the call's response or failure; invoking it as a
 * completion handler cancels the call.
 */
internal class OkHttpContinuation(
    private val call: Call,
    private val continuation: CancellableContinuation<Response>,
) : CompletionHandler, Callback {

    /**
     * A failure from a cancelled call is dropped instead of being resumed as an exception.
     */
    override fun onFailure(call: Call, exception: IOException) {
        if (!call.isCanceled()) {
            continuation.resumeWithException(exception)
        }
    }

    override fun onResponse(call: Call, response: Response) {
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
