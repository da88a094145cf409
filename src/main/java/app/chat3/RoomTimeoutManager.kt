/*
 * Turns room connection states and member updates into two timeouts for a delegate. A reconnect
 * timeout fires when a CONNECTING state carrying a positive error code is not followed by
 * CONNECTED in time. A member-join timeout fires when no member is added within 30 s of
 * connecting. The delegate is held through a WeakReference, so a timeout is dropped once the
 * delegate has been collected. Both timeouts call the delegate from java.util.Timer threads, not
 * from the thread that reported the state.
 */
package app.chat3

import im.zego.zegoexpress.constants.ZegoRoomState
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoUser
import java.lang.ref.WeakReference

class RoomTimeoutManager(delegate: TimeoutListener) {
    private val delegateRef = WeakReference(delegate)
    private var reconnectTimer: java.util.Timer? = null
    private var reconnectTask: java.util.TimerTask? = null
    /**
     * Counts the ticks of the current reconnect timer and returns to zero whenever that timer is
     * cancelled.
     */
    private var reconnectAttempts = 0

    /**
     * Set when the join timer is armed and cleared only on DISCONNECTED. A later CONNECTED without
     * a disconnect in between, for example after a reconnect, does not arm it again, even if the
     * first timer already fired or was cancelled.
     */
    private var memberJoinPending = false
    private var memberJoinTimer: java.util.Timer? = null
    private var memberJoinTask: java.util.TimerTask? = null

    private fun cancelReconnectTimer() {
        reconnectTimer?.cancel()
        reconnectTask?.cancel()
        reconnectTimer = null
        reconnectTask = null
        reconnectAttempts = 0
    }

    private fun startReconnectTimer() {
        // A second CONNECTING error while the timer runs does not restart it, so the deadline
        // counts from the first error.
        if (reconnectTimer != null) {
            return
        }
        // Ticks every 5 s and reports a timeout on the fourth tick
        reconnectTask = object : java.util.TimerTask() {
            override fun run() {
                reconnectAttempts++
                if (reconnectAttempts >= 4) {
                    cancelReconnectTimer()
                    reconnectAttempts = 0
                    delegateRef.get()?.onReconnectTimeout()
                }
            }
        }
        reconnectTimer = java.util.Timer()
        reconnectTimer?.schedule(reconnectTask, 0L, 5000L)
    }

    private fun cancelMemberJoinTimer() {
        memberJoinTimer?.cancel()
        memberJoinTask?.cancel()
        memberJoinTimer = null
        memberJoinTask = null
    }

    private fun startMemberJoinTimer() {
        // Armed at most once until the room disconnects
        if (!memberJoinPending && memberJoinTimer == null) {
            memberJoinPending = true
            memberJoinTask = object : java.util.TimerTask() {
                override fun run() {
                    cancelMemberJoinTimer()
                    delegateRef.get()?.onMemberJoinTimeout()
                }
            }
            memberJoinTimer = java.util.Timer()
            memberJoinTimer?.schedule(memberJoinTask, 30000L)
        }
    }

    fun onRoomStateChanged(state: ZegoRoomState?, errorCode: Int?) {
        when (state) {
            ZegoRoomState.CONNECTING -> {
                if (errorCode != null && errorCode > 0) {
                    startReconnectTimer()
                }
            }
            ZegoRoomState.CONNECTED -> {
                // A successful connect ends any reconnect countdown and resets its tick count.
                cancelReconnectTimer()
                startMemberJoinTimer()
            }
            ZegoRoomState.DISCONNECTED -> {
                memberJoinPending = false
                cancelReconnectTimer()
                cancelMemberJoinTimer()
            }
            else -> {}
        }
    }

    fun onUpdateMembers(type: ZegoUpdateType, userList: ArrayList<out ZegoUser?>) {
        // Any added member cancels the join timeout, while removals and empty lists leave it
        // running.
        if (type == ZegoUpdateType.ADD && userList.isNotEmpty()) {
            cancelMemberJoinTimer()
        }
    }

    interface TimeoutListener {
        fun onMemberJoinTimeout()
        fun onReconnectTimeout()
    }
}
