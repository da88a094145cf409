/*
 * Receives start, update and stop events, each carrying a time value.
 */
package callbacks

interface TimeCallback {

    fun onTimeUpdate(time:Long, over: Boolean) // over 表示是否结束了
    fun onTimeStart(time: Long)
    fun onTimeStop(time:Long)

}
