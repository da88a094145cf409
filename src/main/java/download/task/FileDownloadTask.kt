/*
 * Runs a download lifecycle with stored progress for a task tied to a fixed local file. The key is
 * set once at construction. Progress and state changes are stored and then pushed to their single
 * listeners. Subclasses supply the transfer through startDownload, resume and stop, while start
 * and cancel turn exceptions from those hooks into failures. fail and finish hand off to each
 * other depending on whether an error is present.
 */
package download.task

import app.download.DownloadState
import app.transfer.DownloadTask
import java.io.File

/**
 * 文件型下载任务：未指定 key 时根据本地文件生成 key。
 */
open class FileDownloadTask(
    private val localFile: File,
    key: String?,
) : DownloadTask {
  
  private var progress: Double = 0.0
  private var error: Throwable? = null
  private var state: DownloadState = DownloadState.IDLE
  private var onProgress: ((Double) -> Unit)? = null
  private var onComplete: ((DownloadTask) -> Unit)? = null
  private var onStateChanged: ((DownloadState) -> Unit)? = null
  private var key: String = ""

  init {
    // A null or empty key is replaced by keyOf(localFile) plus a dot and the extension; for
    // clip.mp4 the key ends in ".mp4", and a file without an extension gives a key ending in a
    // bare dot.
    this.key =
        if (key != null) {
          if (key.isNotEmpty()) key
          else DownloadTask.keyOf(localFile) + "." + localFile.extension
        } else {
          DownloadTask.keyOf(localFile) + "." + localFile.extension
        }
  }

  open fun getProgress(): Double = progress

  open fun startDownload() {}
  /**
   * The error is stored and state becomes FAILED before onComplete runs, so failure is reported as
   * completion. With no error the task finishes instead.
   */
  override fun fail(value: Throwable?) {
    if (value == null) return finish(null)
    error = value
    setState(DownloadState.FAILED)
    this@FileDownloadTask.getOnComplete()?.invoke(this)
  }

  open fun resume() {}

  open fun stop() {}

  override fun finish(cause: Throwable?) {
    if (cause != null) {
      fail(cause)
      return
    }
    setState(DownloadState.FINISHED)
    // Progress is raised to 1.0 only when it is below that, so a task already at 1.0 gets no
    // repeated callback; at 0.4 it becomes 1.0 and notifies once.
    if (getProgress() < 1.0) {
      setProgress(1.0)
    }
    getOnComplete()?.invoke(this)
  }

  override fun getOnProgress(): ((Double) -> Unit)? = onProgress

  override fun cancel() {
    // cancel sets no state itself; stop() must make any transition, and an exception from it fails
    // the task through finish.
    if (getState().isIdle || getState().isDone) {
      return
    }
    try {
      stop()
    } catch (e: Throwable) {
      finish(e)
    }
  }

  override fun getOnStateChanged(): ((DownloadState) -> Unit)? = onStateChanged

  override fun getOnComplete(): ((DownloadTask) -> Unit)? = onComplete

  override fun getState(): DownloadState = state

  final override fun getLocalFile(): File = localFile

  override fun getError(): Throwable? = error

  final override fun getKey() = key

  override fun start() {
    // A paused task resumes, a failed or idle one restarts through startDownload, and a running
    // one or any other state is left alone.
    if (this@FileDownloadTask.getState().isRunning) return
    try {
      if (this@FileDownloadTask.getState().isPaused) {
        resume()
      } else if (this@FileDownloadTask.getState().isFailed ||
          this@FileDownloadTask.getState().isIdle) {
        startDownload()
      }
    } catch (e: Throwable) {
      this@FileDownloadTask.finish(e)
    }
  }

  open fun setOnProgress(cb: ((Double) -> Unit)?) {
    onProgress = cb
  }

  open fun setOnComplete(cb: ((DownloadTask) -> Unit)?) {
    onComplete = cb
  }

  open fun setOnStateChanged(
      cb: ((DownloadState) -> Unit)?
  ) {
    onStateChanged = cb
  }

  open fun setProgress(value: Double) {
    progress = value
    getOnProgress()?.invoke(value)
  }

  open fun setState(value: DownloadState) {
    state = value
    getOnStateChanged()?.invoke(value)
  }
}
