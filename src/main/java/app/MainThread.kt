/*
 * Runs or schedules work on the Android main looper through one shared Handler; null actions and
 * runnables are ignored.
 */
package app

import android.os.Handler
import android.os.Looper

object MainThread {
    private var mainHandler: Handler? = Handler(Looper.getMainLooper())

    fun runOnMainThread(action: (() -> Unit)?) {
        // On the main thread the action runs at once instead of being queued.
        if (isMainThread()) {
            action?.invoke()
        } else {
            // The lambda is wrapped in a fresh Runnable, so cancelCallback cannot remove it.
            if (action != null) mainHandler?.post(action.toRunnable())
        }
    }

    fun postDelayed(delay : Int, runnable: Runnable?) {
        if (runnable != null) mainHandler?.postDelayed(runnable, delay.toLong())
    }

    fun cancelCallback(runnable: Runnable?) {
        if (runnable != null) mainHandler?.removeCallbacks(runnable)
    }

    fun isMainThread(): Boolean = Looper.getMainLooper() === Looper.myLooper()

    private fun (() -> Unit).toRunnable()  = Runnable{
        this.invoke()
    }
}
