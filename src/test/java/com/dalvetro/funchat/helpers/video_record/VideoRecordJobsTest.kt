/*
 * Robolectric tests that drive VideoRecordActivity through whole takes. Each test gets its screen
 * from recorder(), clicks record and moves the main looper's clock past the length limit. The
 * first test then checks the saved clip, its thumbnail and the preview screen, and waits until the
 * upload has finished the activity with the clip's path as its result. The second test puts a
 * plain file where the storage plugin's escape-hatch directory sits, so the upload fails, then
 * checks that a retake is not cut short by the first take's clock.
 */
package com.dalvetro.funchat.helpers.video_record

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import app.channel.plugin.FlutterSide
import com.amplifyframework.core.Amplify
import com.dalvetro.funchat.app.DCApplication
import com.heyo.joyme.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** The intro video recorded through the RTC engine, previewed, uploaded and handed back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DCApplication::class)
class VideoRecordJobsTest {

    /**
     * JUnit calls this after every test, whether the test passed or failed.
     */
    @After
    fun end() = FlutterSide.end()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The steps run in this order: config and login, then permissions granted on the shadow
     * application, then setup(), which takes the activity through create, start and resume.
     * FlutterSide.idle() then runs whatever the build queued.
     */
    private fun recorder(): VideoRecordActivity {
        FlutterSide.loadSysConfig()
        FlutterSide.login()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return Robolectric.buildActivity(VideoRecordActivity::class.java).setup().get().also { FlutterSide.idle() }
    }

    @Test
    fun recordingStopsAtTheLimitIsPreviewedUploadedAndReturned() {
        val record = recorder()
        record.mDatabind.VideoRecordRecord.performClick()
        // The 10 s limit stops the recording; the clip is kept and its thumbnail shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        val path = record.recordInfo.filePath
        assertTrue(File(path).isFile)
        // After 11 s of looper time against the 10 s limit, the recorded duration must have
        // reached maxDuration, so a take that stopped early for some other reason fails here.
        assertTrue(record.recordInfo.duration >= record.maxDuration)
        assertEquals(View.VISIBLE, record.mDatabind.flVideoThumbnail.visibility)

        // The tap only fires an intent, which Robolectric does not launch. The test reads it from
        // nextStartedActivity and builds the preview from that same intent.
        record.mDatabind.ivThumbnail.performClick()
        val preview = shadowOf(app).nextStartedActivity
        assertEquals(VideoPreviewActivity::class.java.name, preview.component?.className)
        val player = Robolectric.buildActivity(VideoPreviewActivity::class.java, preview).setup().get()
        // A player set on the view shows that the preview opened the clip for playback.
        assertNotNull(player.mDatabind.mPlayerView.player)

        // The clip goes up to the app's bucket, then the screen closes and hands it back.
        FlutterSide.waitFor("the upload") { record.isFinishing }
        val bucket = Amplify.Storage.getPlugin("awsS3StoragePlugin").escapeHatch as File
        // Any file in the bucket's tree with the clip's exact bytes passes, so the key the upload
        // chose does not matter.
        assertTrue(bucket.walk().any { it.isFile && it.readBytes().contentEquals(File(path).readBytes()) })
        assertEquals(Activity.RESULT_OK, shadowOf(record).resultCode)
        assertEquals(path, shadowOf(record).resultIntent.getStringExtra("key_video_record_result"))
    }

    @Test
    fun aSecondTakeAfterAFailedUploadRecordsItsFullLength() {
        val record = recorder()
        // A file holds the bucket's place, so the upload fails and the screen stays.
        val bucket = (Amplify.Storage.getPlugin("awsS3StoragePlugin").escapeHatch as File).apply { deleteRecursively(); parentFile!!.mkdirs(); createNewFile() }
        record.mDatabind.VideoRecordRecord.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        // The failure toast is the only sign of the failed upload that the test waits on.
        FlutterSide.waitFor("the failed upload") { ShadowToast.getLatestToast() != null }
        assertTrue(app.getString(R.string.video_upload_failed) in FlutterSide.texts(ShadowToast.getLatestToast().view))
        // The blocking file is removed before the retake.
        bucket.delete()

        // Record again: the new take runs on, not cut by the first take's clock.
        record.mDatabind.btnReject.performClick()
        record.mDatabind.VideoRecordRecord.performClick()
        // Nine seconds stays under the limit, so a take timed from its own start reaches at least
        // 80 progress.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertTrue(record.mDatabind.videoRecordProgress.progress >= 80)
    }
}
