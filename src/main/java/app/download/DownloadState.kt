/*
 * Download lifecycle states, each with an integer code. isDone is true only for FINISHED and
 * FAILED, so IDLE, RUNNING and PAUSED all count as not done.
 */
package app.download

enum class DownloadState(var value: Int) {
    IDLE(0), RUNNING(1), PAUSED(2), FINISHED(3), FAILED(4);

    val isDone: Boolean
        get() = isSucceed || isFailed
    val isFailed: Boolean
        get() = this == FAILED
    val isIdle: Boolean
        get() = this == IDLE
    val isPaused: Boolean
        get() = this == PAUSED
    val isRunning: Boolean
        get() = this == RUNNING
    val isSucceed: Boolean
        get() = this == FINISHED
}
