/*
 * Throttles clicks and plain actions against one file-level timestamp. Both functions read and
 * write lastClickTime, so a click on any view or a throttleAction call blocks all the others
 * within the window.
 */
package ui3

import android.view.View

private var lastClickTime: Long = 0L

fun View.setDebouncedClickListener(
    delayMillis: Long = 500L,
    action: (View) -> Unit
) {
    setOnClickListener { view ->
        val currentTime = System.currentTimeMillis()
        // With 500 ms, clicks at 1000 and 1300 run only once, and a third click at 1500 runs
        // again.
        if (lastClickTime == 0L || currentTime - lastClickTime >= delayMillis) {
            lastClickTime = currentTime
            action(view)
        }
    }
}

fun throttleAction(delayMillis: Long = 1000L, voidCallBack: () -> Unit) {
    val currentTime = System.currentTimeMillis()
    if (lastClickTime == 0L || currentTime - lastClickTime >= delayMillis) {
        lastClickTime = currentTime
        voidCallBack()
    }
}
