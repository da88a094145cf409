/*
 * Provides the state handling and callback dispatch for a download whose transfer work comes from
 * subclasses through startDownload, resume and stop. start and cancel check the current state
 * before calling those hooks, and turn any exception they throw into a failure. fail and finish
 * hand off to each other depending on whether an error is present, and both set the state before
 * invoking onComplete.
 */
package download.task

import android.content.Context
import app.HashUtil
import app.download.DownloadState
import app.transfer.DownloadTask
import java.io.File

/**
 * Android 平台下载任务：维护下载状态并分发进度、状态与完成回调。
 * 开始、恢复与停止下载由子类覆盖实现。
 */
open class AndroidDownloadTask(
  context: Context,
  private val key: String,
  file: File?=null
) : DownloadTask {
  private var state: DownloadState = DownloadState.IDLE
  private var onProgress: ((Double) -> Unit)? = null
  private var onComplete: ((DownloadTask) -> Unit)? = null
  private var onStateChanged: ((DownloadState) -> Unit)? = null
  private var error : Throwable? = null
  // 传入文件不可写时，按 key 的 md5（失败时用当前时间）创建本地文件
  private val localFile: File = 
    (if (file != null && (file.canWrite() || (!file.exists() && file.absoluteFile.parentFile?.canWrite() == true))) file 
    else DownloadTask.createFile(HashUtil.md5OfString(key) ?: System.currentTimeMillis().toString(), false))
  
  open fun startDownload() {}
  /**
   * Failure counts as completion. The error is stored and state becomes FAILED before onComplete
   * runs, so listeners can read both. With no error the task finishes instead.
   */
  override fun fail(value: Throwable?){
    if (value == null) return finish(null)
    error = value
    setState(DownloadState.FAILED)
    this@AndroidDownloadTask.getOnComplete()?.invoke(this)
  }
  open fun resume() {}
  open fun stop() {}
  override fun getError(): Throwable? = error

  override fun getState() = state
  
  final override fun getKey() = key
  override fun getOnProgress(): ((Double) -> Unit)? {
    return onProgress
  }

  override fun finish(cause: Throwable?){
    if(cause != null){
      fail(cause)
      return
    }
    // Listeners see FINISHED, then progress 1.0, then onComplete; 1.0 is reported even though no
    // progress value is stored here.
    setState(DownloadState.FINISHED)
    getOnProgress()?.invoke(1.0)
    getOnComplete()?.invoke(this)
  }

  override fun getLocalFile(): File {
    return localFile
  }

  override fun start() {
    // A running task ignores start; a paused one resumes, a failed or idle one goes through
    // startDownload, and any other state does nothing.
    if (this@AndroidDownloadTask.getState().isRunning) return
    try {
      if (this@AndroidDownloadTask.getState().isPaused) {
        resume()
      } else if (this@AndroidDownloadTask.getState().isFailed || this@AndroidDownloadTask.getState().isIdle) {
        startDownload()
      }
    }catch (e: Throwable){
      this@AndroidDownloadTask.finish(e)
    }
  }

  override fun cancel() {
    // cancel sets no state itself; any transition must come from stop(), and an exception from
    // stop marks the task FAILED through finish.
    if(getState().isIdle || getState().isDone){
      return
    }
    try {
      stop()
    }catch (e: Throwable){
      finish(e)
    }
  }

  override fun getOnStateChanged(): ((DownloadState) -> Unit)? {
    return onStateChanged
  }

  override fun getOnComplete(): ((DownloadTask) -> Unit)? {
    return onComplete
  }

  open fun setOnProgress(cb: ((Double) -> Unit)?) { onProgress = cb }
  open fun setOnComplete(cb: ((DownloadTask) -> Unit)?) { onComplete = cb }
  open fun setOnStateChanged(cb: ((DownloadState) -> Unit)?) { onStateChanged =cb}
  /**
   * The listener is called every time, even when the value equals the current state.
   */
  open fun setState(value: DownloadState) {
    state = value
    getOnStateChanged()?.invoke(value)
  }
}
