/*
 * Downloads the resource at a URL key into a task's local file over OkHttp, returning the task at
 * once while the request runs asynchronously. download builds the task, attaches the caller's
 * callbacks, enqueues the call and stores it on the task. The enqueued callback then streams the
 * body to disk and ends the task through fail: with null after a successful copy, and with an
 * exception otherwise.
 */
package app.download2

import app.download.DownloadState
import errors.ErrorCode
import app.storage2.HttpDownloadTask
import app.transfer.DownloadTask
import app.transfer.Downloader
import com.dalvetro.foundation.mvvm_infrastructure.application.FoundationApplication
import error.ApiException
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

class HttpUploader : Downloader {
    override fun download(
        key: String,
        name: String?,
        onProgress: ((Double) -> Unit)?,
        onStateChanged: ((DownloadState) -> Unit)?,
        onComplete: ((DownloadTask) -> Unit)?
    ): DownloadTask {
        // A new client is built on each call, with 30-second connect and read timeouts.
        val client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
        val task = HttpDownloadTask(FoundationApplication.instance.applicationContext, key)
        task.onComplete = onComplete
        task.onProgress = onProgress
        task.onStateChanged = onStateChanged
        // URL(key) throws for a malformed key before anything is enqueued.
        val request = Request.Builder().url(URL(key)).build()
        val call = client.newCall(request)

        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                task.fail(e)
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response, and with it the body stream, on every path, including
                // the early return.
                response.use {
                    val body: ResponseBody? = response.body
                    // Only a 2xx code with a body is written to disk; any other case becomes an
                    // ApiException.
                    if (response.code in 200..299 && body != null) {
                        val input = body.byteStream()
                        try {
                            FileOutputStream(task.localFile).use { out ->
                                input.copyTo(out)
                            }
                        } catch (e: IOException) {
                            task.fail(e)
                            // Returning here keeps a failed write from also reaching the
                            // fail(null) below.
                            return
                        }
                        task.fail(null)
                    } else {
                        task.fail(
                            ApiException(
                                ErrorCode.OKHTTP_ERROR, "HTTP error"
                            )
                        )
                    }
                }
            }
        })

        // Stored after enqueue, so the call reference is on the task by the time download returns.
        task.httpCall = call
        return task
    }
}
