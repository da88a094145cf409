/*
 * Declares five callbacks, one for each phase of a drag gesture.
 */
package floatwindow

interface DragCallbacks {
    fun onDragStart()
    fun onDragMove()
    fun onDragEnd()
    fun onDragCancel()
    fun onDragFinish()
}
