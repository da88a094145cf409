package diskcache

import java.io.IOException
import text.c_2
import text.k_2
import text.v0_2

// Reports I/O failures to onException instead of throwing; writes after a failure are skipped.
class ErrorHandlingSink(
    delegate: v0_2,
    private val onException: (IOException) -> Unit,
): k_2(delegate) {
    /**
     * Once set, failed stays true: later writes are dropped, but flush and close still reach the
     * delegate.
     */
    private var failed = false

    override fun w(source: c_2, byteCount: Long) {
        if (failed) {
            // Consume the bytes so the caller sees the write as done.
            source.skip(byteCount)
            return
        }
        try {
            super.w(source, byteCount)
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }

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
