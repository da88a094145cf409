/*
 * Wraps an okio Sink so that callers learn of I/O errors through a callback rather than an
 * exception; write, flush and close all share one failed flag.
 */
package diskcache

import java.io.IOException
import okio.Buffer
import okio.ForwardingSink
import okio.Sink

// Reports I/O failures to onException instead of throwing; writes after a failure are skipped.
class ErrorHandlingSink(
    delegate: Sink,
    private val onException: (IOException) -> Unit,
): ForwardingSink(delegate) {
    private var failed = false

    override fun write(source: Buffer, byteCount: Long) {
        if (failed) {
            // Skipping still consumes byteCount bytes from source, so the caller's buffer drains
            // just as a successful write would drain it.
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }

    /**
     * Flush and close are still tried after a failure, and each failing call invokes onException
     * again.
     */
    override fun flush() {
        try {
            super.flush()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }

    override fun close() {
        try {
            super.close()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }
}
