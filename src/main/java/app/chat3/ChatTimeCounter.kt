/*
 * Counts elapsed chat time on a background java.util.Timer that ticks once a second and posts each
 * running total to the listener on the main thread. Separately, it runs an Android countdown
 * started from a currency notice. The two clocks share only the listener. stopChatTimer is what
 * ends the elapsed clock and resets its total to zero.
 */
package app.chat3

import app.MainThread
import com.dc.pb.proto.PbPush

class ChatTimeCounter {
    var listener: TimeListener? = null

    private val tickIntervalMs = 1000L
    private var chatTimeMillis = 0L
    private var chatTimer: java.util.Timer? = null
    private var chatTimerTask: java.util.TimerTask? = null

    private var countDownTimer: android.os.CountDownTimer? = null

    fun startChatTimer() {
        // Calling this again while the timer runs does nothing, so the elapsed total keeps
        // counting instead of restarting.
        if (chatTimer != null || chatTimerTask != null) {
            return
        }
        chatTimer = java.util.Timer()
        chatTimerTask = ChatTimeTask()
        chatTimer?.schedule(chatTimerTask, 0L, tickIntervalMs)
    }

    fun startCountDown(notice: PbPush.PbCurrencyNotEnoughNotice) {
        val countDown = notice.lessSecond
        cancelCountDown()
        // lessSecond is in seconds, so a value of 30 gives a 30000 ms countdown that reports the
        // remaining milliseconds each second.
        countDownTimer = CountDownTicker(1000L * countDown, tickIntervalMs)
        countDownTimer?.start()
    }

    fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    fun stopChatTimer() {
        synchronized(this) {
            chatTimer?.cancel()
            chatTimerTask?.cancel()
            chatTimer = null
            chatTimerTask = null
            chatTimeMillis = 0L
        }
        // -1000 marks the clock as stopped, and the countdown's onFinish uses the same marker.
        listener?.updateChatTimeData(-1000L)
    }

    inner class CountDownTicker(
        millisInFuture: Long,
        countDownInterval: Long
    ) : android.os.CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            listener?.updateCountDownData(-1000L)
        }

        override fun onTick(millisUntilFinished: Long) {
            listener?.updateCountDownData(millisUntilFinished)
        }
    }

    inner class ChatTimeTask : java.util.TimerTask() {
        override fun run() {
            val elapsed = synchronized(this@ChatTimeCounter) {
                // A tick from a task already replaced or cancelled by stopChatTimer is dropped.
                // The first tick runs at once, so the listener sees 1000 immediately and 2000 a
                // second later.
                if (chatTimerTask !== this) return
                chatTimeMillis += 1000L
                chatTimeMillis
            }
            MainThread.runOnMainThread {
                synchronized(this@ChatTimeCounter) {
                    // The check is repeated on the main thread so that a tick queued before
                    // stopChatTimer cannot overwrite the -1000 it sent.
                    if (chatTimerTask === this) listener?.updateChatTimeData(elapsed)
                }
            }
        }
    }
}
