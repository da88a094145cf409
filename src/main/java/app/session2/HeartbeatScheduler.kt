/*
 * Runs two repeating timers: a ping every 30 seconds starting at once, and a sync every 2 minutes
 * starting after one full interval. Each tick raises its own counter on its timer's thread. It
 * then posts the listener call with the count to the main thread through MainThread.
 */
package app.session2

import app.MainThread
import java.util.Timer
import java.util.TimerTask

/**
 * 心跳定时器
 */
class HeartbeatScheduler {

    // 定时器 1：每30秒一次（立即开始）
    private var pingTimer: Timer? = null
    private var pingTask: TimerTask? = null
    private var pingCount: Long = 0
    private val pingIntervalMs: Long = 30 * 1000L

    // 定时器 2：每2分钟一次（立即跳过）
    private var syncTimer: Timer? = null
    private var syncTask: TimerTask? = null
    private var syncCount: Long = 0
    private val syncIntervalMs: Long = 2 * 60 * 1000L


    var listener: HeartbeatListener? = null


    /**
     * Each timer is created only while its fields are null, so calling start again leaves running
     * timers untouched.
     */
    fun start() {
        // 启动 30秒 发送 1次
        if (pingTimer == null && pingTask == null) {
            pingTimer = Timer()
            pingTask = PingTask()

            pingTimer?.schedule(pingTask as PingTask, 0, pingIntervalMs)
        }

        // 启动 2分钟 发送 1次
        if (syncTimer == null && syncTask == null) {
            syncTimer = Timer()
            syncTask = SyncTask()

            // Passing syncIntervalMs as the initial delay makes the first sync fire 2 minutes
            // after start, with syncCount 1.
            syncTimer?.schedule(syncTask as SyncTask, syncIntervalMs, syncIntervalMs)
        }
    }

    inner class PingTask : TimerTask() {
        override fun run() {
            pingCount++
            MainThread.runOnMainThread {
                listener?.onPing(pingCount)
            }
        }
    }

    inner class SyncTask : TimerTask() {
        override fun run() {
            syncCount++
            MainThread.runOnMainThread {
                listener?.onSync(syncCount)
            }
        }
    }


    companion object {

        private var instance: HeartbeatScheduler? = null

        fun getInstance(): HeartbeatScheduler? {

            if (instance == null) {
                synchronized(HeartbeatScheduler::class.java) {
                    if (instance == null) {
                        instance = HeartbeatScheduler()
                    }
                }
            }

            return instance
        }
    }

}
