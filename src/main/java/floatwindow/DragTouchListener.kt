/*
 * Drags a floating window by adding each move's raw-coordinate delta to the shared
 * `WindowManager.LayoutParams` and re-applying them with `updateViewLayout`. The return value
 * tells the view whether the listener consumed the event. Down returns false, moves return true,
 * and up returns true only if the finger ended at least `10.systemDpToPx()` from the down point on
 * either axis. A short tap therefore reaches the view's own click handling. Other actions, such as
 * cancel, return the last `moved` value unchanged.
 */
package floatwindow

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_UP
import android.view.View
import android.view.WindowManager
import kotlin.math.abs
import ui2.systemDpToPx

class DragTouchListener(
    private val layoutParams: WindowManager.LayoutParams,
    private val windowManager: WindowManager
) : View.OnTouchListener {
    private var lastRawX = 0
    private var lastRawY = 0
    private var downRawX = 0
    private var downRawY = 0
    private var moved = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (motionEvent.action) {
            ACTION_DOWN -> {
                lastRawX = motionEvent.rawX.toInt()
                lastRawY = motionEvent.rawY.toInt()
                downRawX = lastRawX
                downRawY = lastRawY
                moved = false
            }
            ACTION_MOVE -> {
                val rawX = motionEvent.rawX.toInt()
                val rawY = motionEvent.rawY.toInt()
                val dx = rawX - lastRawX
                val dy = rawY - lastRawY
                lastRawX = rawX
                lastRawY = rawY
                layoutParams.x += dx
                layoutParams.y += dy
                windowManager.updateViewLayout(view, layoutParams)
                moved = true
            }
            ACTION_UP -> {
                val upRawX = motionEvent.rawX.toInt()
                val upRawY = motionEvent.rawY.toInt()
                // For example, with a 20 px threshold, a down at (100,100) and an up at (112,105)
                // give 12 and 5, so `moved` is false even after move events.
                moved = abs(upRawX - downRawX) >= 10.systemDpToPx() || abs(upRawY - downRawY) >= 10.systemDpToPx()
            }
        }
        return moved
    }
}
