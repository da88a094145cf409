/*
 * Watches MediaStore image collections, plus video collections when videoEnabled is set, for newly
 * added files and reports those whose path looks like a screen capture. startObserving registers
 * one MediaObserver per collection on a main-looper Handler. Each change calls onContentChanged
 * with the collection URI, which queries the newest row and filters it by age and by
 * backgroundTime. It then picks a path from DATA, RELATIVE_PATH or DISPLAY_NAME and tests it
 * against keywords. A match reaches the listener as SCREEN_SHOT or SCREEN_RECORD, and
 * stopObserving unregisters what startObserving registered.
 */
package app.chat3

import android.database.ContentObserver
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import com.dalvetro.foundation.mvvm_infrastructure.application.FoundationApplication
import app.logging.AppLogger
import ui.CaptureType

class ScreenshotObserver(private val listener: ScreenshotListener?) {
    /**
     * Matched as lowercase substrings anywhere in the path, so folder names count as well as file
     * names.
     */
    private val keywords =
        arrayOf(
            // Screenshot
            "screenshot", "screen_shot", "screen-shot", "screen shot",
            // Screen capture
            "screencapture", "screen_capture", "screen-capture", "screen capture",
            // Screencap
            "screencap", "screen_cap", "screen-cap", "screen cap",
            // Screen recorder
            "screenrecorder", "screen-recorder", "screen_recorder", "screen recorder",
            // Screen recorder shorthand
            "screenrec", "screen-rec", "screen_rec", "screen rec",
        )

    /**
     * Observer callbacks are delivered on the main thread, so onContentChanged runs its query
     * there.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    private var internalObserver: MediaObserver? = null
    private var externalObserver: MediaObserver? = null
    private var videoInternalObserver: MediaObserver? = null
    private var videoExternalObserver: MediaObserver? = null
    /**
     * Epoch milliseconds; 0 turns off the background filter in onContentChanged.
     */
    private var backgroundTime = 0L
    /**
     * While false, video collections are neither registered nor processed.
     */
    private var videoEnabled = false

    interface ScreenshotListener {
        fun onScreenRecordDetected(captureType: CaptureType)
    }

    private fun containsScreenshotKeyword(test: String): Boolean =
        when {
            test.isEmpty() -> false
            else -> {
                val lowerCaseTest = test.lowercase()
                // Example: "DCIM/Screenshots/" lowercases to "dcim/screenshots/", which contains
                // "screenshot".
                keywords.any { lowerCaseTest.contains(it) }
            }
        }

    private fun getAppContext(): FoundationApplication = FoundationApplication.instance

    /**
     * Passes on each change as the fixed collection URI it was registered for, not the URI of the
     * changed row, so onContentChanged must query the collection to find the newest item.
     */
    private class MediaObserver(handler: Handler, private val uri: Uri, private val callback: (Uri) -> Unit) :
        ContentObserver(handler) {
        override fun deliverSelfNotifications(): Boolean = true

        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            callback(uri)
        }
    }

    private fun onContentChanged(uri: Uri) {
        AppLogger.instance.debug("Chat", "onContentChanged: $uri")
        // MediaStore video collection URIs carry "video" in their path, as in
        // .../external/video/media.
        val isVideo = uri.path?.contains("video") == true
        if (!videoEnabled && isVideo) return
        try {
            // Sorting by date_added descending makes the first row the most recently added item in
            // the collection.
            val cursor = getAppContext().contentResolver.query(
                uri,
                getProjection(isVideo),
                null,
                null,
                "date_added desc",
            )
            if (cursor == null) return
            if (!cursor.moveToFirst()) {
                AppLogger.instance.error("Chat", "onContentChanged: No query results")
                cursor.close()
                return
            }
            // 15 sec maximum processing delay
            var dateAdded = System.currentTimeMillis()
            val dateIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED)
            // DATE_ADDED is in seconds and is scaled to milliseconds to compare with
            // currentTimeMillis. An item added 20 s ago gives 20000 >= 15000 and is skipped as not
            // a fresh capture.
            if (dateIndex != -1) dateAdded = cursor.getLong(dateIndex) * 1000
            // Skip if photo capture latency greater than 15 sec
            if (System.currentTimeMillis() - dateAdded >= 15000) {
                cursor.close()
                return
            }
            AppLogger.instance.debug("Chat", "Background time: $backgroundTime")
            // With a background time set, images added at or after it are ignored. On Android 10+,
            // videos are ignored when their start, dateAdded minus DURATION in milliseconds, is at
            // or after it: backgroundTime 100000 with a video added at 130000 lasting 40000 gives
            // a start of 90000, so it is kept.
            if (backgroundTime != 0L) {
                if (!isVideo && dateAdded >= backgroundTime) {
                    cursor.close()
                    return
                }
                // DURATION is only requested in the Android 10+ video projection, so the start
                // check is limited to that case.
                if (isVideo && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val durationIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DURATION)
                    if (durationIndex != -1 && dateAdded - cursor.getLong(durationIndex) >= backgroundTime) {
                        cursor.close()
                        return
                    }
                }
            }
            var path = ""
            // Path sources in order: absolute DATA, then RELATIVE_PATH on Android 10+, then
            // DISPLAY_NAME; only the first non-empty one is tested against keywords.
            val dataIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
            if (dataIndex != -1) {
                path = cursor.getString(dataIndex) ?: ""
            }
            if (path.isEmpty() &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            ) {
                // Scoped Storage (+Android 10)
                val pathIndex = cursor.getColumnIndex(MediaStore.MediaColumns.RELATIVE_PATH)
                if (pathIndex != -1) {
                    path = cursor.getString(pathIndex) ?: ""
                }
            }
            if (path.isEmpty()) {
                val nameIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                if (nameIndex != -1) {
                    path = cursor.getString(nameIndex) ?: ""
                }
            }
            cursor.close()
            // No usable path means nothing to match, so the listener is not called.
            if (path.isEmpty()) return

            AppLogger.instance.debug("Chat", "Check: $path")
            if (containsScreenshotKeyword(path)) {
                val captureType = if (isVideo) CaptureType.SCREEN_RECORD else CaptureType.SCREEN_SHOT
                AppLogger.instance.debug("Chat", "Result: $captureType")
                listener?.onScreenRecordDetected(captureType)
            }
        } catch (ex: Exception) {
            // Query and cursor errors are logged and swallowed, so one bad change does not stop
            // later notifications.
            AppLogger.instance.error("Chat", "onContentChanged: $ex")
        }
    }

    /**
     * Before Android 10 the image columns are used for videos too. DURATION and RELATIVE_PATH are
     * only requested on 10+, matching the SDK checks in onContentChanged.
     */
    private fun getProjection(isVideo: Boolean): Array<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // scoped storage (+Android 10)
            if (isVideo) {
                arrayOf(
                    MediaStore.MediaColumns.DATA,
                    MediaStore.MediaColumns.DURATION,
                    MediaStore.MediaColumns.DATE_ADDED,
                    MediaStore.MediaColumns.DISPLAY_NAME,
                    MediaStore.MediaColumns.RELATIVE_PATH,
                )
            } else {
                arrayOf(
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DATE_ADDED,
                    MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.RELATIVE_PATH,
                )
            }
        } else {
            arrayOf(
                MediaStore.Images.ImageColumns.DATA,
                MediaStore.Images.ImageColumns.DATE_ADDED,
                MediaStore.Images.ImageColumns.DISPLAY_NAME,
            )
        }
    }

    /**
     * Each observer is created only when its field is null, so repeated calls do not register
     * twice. notifyForDescendants is true on Android 10+, so changes to individual rows under a
     * collection also notify. If a registration throws, false is returned and observers registered
     * earlier in the call stay registered.
     */
    fun startObserving(): Boolean {
        try {
            val notifyForDescendants = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            if (internalObserver == null) {
                val uri = MediaStore.Images.Media.INTERNAL_CONTENT_URI
                internalObserver = MediaObserver(handler, uri) { onContentChanged(it) }
                getAppContext().contentResolver.registerContentObserver(
                    uri,
                    notifyForDescendants,
                    internalObserver!!,
                )
            }
            if (externalObserver == null) {
                val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                externalObserver = MediaObserver(handler, uri) { onContentChanged(it) }
                getAppContext().contentResolver.registerContentObserver(
                    uri,
                    notifyForDescendants,
                    externalObserver!!,
                )
            }
            if (videoEnabled && videoInternalObserver == null) {
                val uri = MediaStore.Video.Media.INTERNAL_CONTENT_URI
                videoInternalObserver = MediaObserver(handler, uri) { onContentChanged(it) }
                getAppContext().contentResolver.registerContentObserver(
                    uri,
                    notifyForDescendants,
                    videoInternalObserver!!,
                )
            }
            if (videoEnabled && videoExternalObserver == null) {
                val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                videoExternalObserver = MediaObserver(handler, uri) { onContentChanged(it) }
                getAppContext().contentResolver.registerContentObserver(
                    uri,
                    notifyForDescendants,
                    videoExternalObserver!!,
                )
            }
            return true
        } catch (ex: Exception) {
            AppLogger.instance.error("Chat", "registerContentObservers: $ex")
            return false
        }
    }

    /**
     * Clears each field after unregistering so a later startObserving registers afresh; video
     * observers are only unregistered while videoEnabled is true.
     */
    fun stopObserving(): Boolean {
        try {
            if (internalObserver != null) {
                getAppContext().contentResolver.unregisterContentObserver(internalObserver!!)
                internalObserver = null
            }
            if (externalObserver != null) {
                getAppContext().contentResolver.unregisterContentObserver(externalObserver!!)
                externalObserver = null
            }
            if (videoEnabled && videoInternalObserver != null) {
                getAppContext().contentResolver.unregisterContentObserver(videoInternalObserver!!)
                videoInternalObserver = null
            }
            if (videoEnabled && videoExternalObserver != null) {
                getAppContext().contentResolver.unregisterContentObserver(videoExternalObserver!!)
                videoExternalObserver = null
            }
            return true
        } catch (ex: Exception) {
            AppLogger.instance.error("Chat", "deregisterContentObservers: $ex")
            return false
        }
    }
}
