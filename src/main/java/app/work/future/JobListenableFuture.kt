/*
 * Wraps a SettableFuture so that its outcome comes either from complete or from how the job ends.
 * Listeners, get, cancel and the state queries all go straight to the future.
 */
package app.work.future

import androidx.work.impl.utils.futures.SettableFuture
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Job

/**
 * A [ListenableFuture] backed by a job.
 *
 * Cancellation and failure of the job are passed on to the future; a job that finishes
 * normally must have completed the future before.
 */
class JobListenableFuture<R>(
        private val job: Job,
        private val future: SettableFuture<R> = SettableFuture.create()) : ListenableFuture<R> {

    init {
        // On normal completion the future must already be done, or require throws inside this
        // handler. Cancellation cancels the future with interruption.
        job.invokeOnCompletion { e ->
            if (e == null) {
                require(future.isDone)
            } else if (e is CancellationException) {
                future.cancel(true)
            } else {
                // A job failing with a wrapper whose cause is an IOException fails the future with
                // that IOException. An exception with no cause is used as is.
                val cause = e.cause
                future.setException(cause ?: e)
            }
        }
    }

    override fun addListener(listener: Runnable, executor: Executor) =
            future.addListener(listener, executor)

    /**
     * Must be called before the job ends normally. After the future is cancelled or failed,
     * setting it has no effect.
     */
    fun complete(result: R) {
        future.set(result)
    }

    /**
     * Cancels only the future. The job keeps running.
     */
    override fun cancel(mayInterrupt: Boolean) = future.cancel(mayInterrupt)

    @Throws(InterruptedException::class, ExecutionException::class)
    override fun get(): R = future.get()

    @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
    override operator fun get(timeout: Long, unit: TimeUnit): R = future.get(timeout, unit)

    override fun isCancelled() = future.isCancelled

    override fun isDone() = future.isDone
}
