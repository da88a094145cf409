/*
 * A screen that records one short camera clip, uploads it and returns its file path to the caller.
 * After permissions are granted, either an existing file is uploaded straight away or a live
 * preview starts. The record button starts a ChatRecorder session, whose duration and size
 * callbacks drive the progress bar and stop recording at the limits. onRecordSaved uploads the
 * clip and switches to a review layout. The recording, rejectReason and skipNextResume flags, and
 * the thumbnail's visibility, decide which controls show and whether startPreview builds a
 * preview; a successful upload ends in returnResult.
 */
package com.dalvetro.funchat.helpers.video_record

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import recording.ChatRecorder
import com.heyo.joyme.R
import com.dalvetro.foundation.mvvm_infrastructure.activity.BaseDataBindingActivity
import app.databinding.VideoRecordBinding
import app.dialogs.LoadingDialog
import app.dialogs.ToastUtils
import app.FileUtils
import media.output.OutputFile
import app.permission.PermissionUtils
import recorder.RecordCode
import recorder.RecordCodes
import toolbar.OnToolbarClickListener
import translate.getStringFromContext
import ui2.megabytesToBytes
import viewmodel.VideoRecordViewModel
import kotlin.math.roundToInt

class VideoRecordActivity : BaseDataBindingActivity<VideoRecordViewModel, VideoRecordBinding>(),
    ChatRecorder {
    private var recording = false
    private var rejectReason: String? = null

    /**
     * The first call to startPreview only clears this flag and returns, so a preview is built only
     * from the second call on.
     */
    private var skipNextResume = true

    /**
     * While recording, the start icon is removed and the status text hidden; on stopping, the
     * seconds label is also cleared.
     */
    private fun setRecordingState(recording: Boolean) {
        this.recording = recording

        val startIcon = if (recording) {
            null
        } else {
            AppCompatResources.getDrawable(this, R.drawable.ic_video_record_start)
        }
        mDatabind.VideoRecordRecord.setIcon(startIcon)
        if (!this.recording) {
            mDatabind.VideoRecordRecord.text = ""
        }

        mDatabind.tvRecordStatus.visibility = if (recording) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    override fun createViewModel(): VideoRecordViewModel {
        return VideoRecordViewModel()
    }

    private val filePath: String?
        get() {
            // An empty recorded path falls back to the launch URL extra, which may itself be null.
            return recordInfo.filePath.takeIf { it.isNotEmpty() } ?: intent.getStringExtra(
                KEY_VIDEO_URL
            )
        }

    private val maxSeconds = 10
    /**
     * 10 seconds gives a limit of 10000 ms.
     */
    override val maxDuration = maxSeconds * 1000
    override val maxSize = megabytesToBytes(30)
    override var outputDir: String = ""

    override var recordInfo = OutputFile.empty()
    override fun onRecordSaved(path: OutputFile) {
        // The elapsed time is reset whether the save succeeded or failed.
        recordTime = 0
        if (path.code != RecordCode.OK.code) {
            ToastUtils.showError(RecordCodes.fromCode(path.code).message)
            setRecordingState(false)
            return
        }

        setRecordingState(false)
        mDatabind.videoRecordProgress.progress = 0
        // Clearing rejectReason first makes updateRecordingUi take its review branch, showing the
        // upload and restart controls instead of the record controls.
        rejectReason = null
        updateRecordingUi()
        mViewModel.upload(recordInfo.filePath)
        cancelRecording()
    }

    override fun onDurationLimited(duration: Long) {
        // Duration is in milliseconds: 4500 gives 4.5, shown as "5s", with progress 4.5 / 10 * 100
        // = 45.
        val recTime = duration.toDouble() / 1000
        mDatabind.VideoRecordRecord.text = "${recTime.roundToInt()}s"
        recordTime = duration
        mDatabind.videoRecordProgress.progress = (recTime / maxSeconds * 100).toInt()

        // The recording is stopped once the reported duration reaches 10000 ms.
        if (recordTime >= maxDuration) {
            ToastUtils.showText(getStringFromContext(R.string.recording_duration_has_reached_the_limit))
            stopRecording()
        }
    }

    private var recordTime: Long = 0

    override fun onSizeReached(size: Long) {
        if (size >= maxSize) {
            ToastUtils.showText(getStringFromContext(R.string.video_size_has_reached_the_limit))
            stopRecording()
        }
    }

    override fun initData() {
        outputDir = resolveOutputDir(this)
    }

    override fun initView(bundle: Bundle?) {
        setStatusBarTopPadding(mDatabind.toolbar.toolBarLayout)
        rejectReason = intent.getStringExtra(KEY_REJECT)
        mDatabind.setActivity(this)

        mDatabind.toolbar.tvTitle.text = getString(R.string.video_certification) //设置title

        // When recording, the unfinished clip is stopped and its file deleted before the screen
        // closes.
        mDatabind.toolbar.setListener(object : OnToolbarClickListener {
            override fun onClickBack() {
                if (recording) {
                    stopRecording()
                    FileUtils.deleteFile(recordInfo.filePath)
                } else {
                    cancelRecording()
                }
                finish()
            }
        })

        PermissionUtils.requestPermissionList(
            arrayListOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) { it ->
            if (!it) {
                ToastUtils.showError(getStringFromContext(R.string.no_permission_to_use_this_feature))
                finish()
                return@requestPermissionList
            }
            // An existing clip, either recorded or passed in at launch, is uploaded at once and
            // the review layout shown, so no preview is started.
            filePath?.let {
                if (it.isNotEmpty() == true) {
                    mViewModel.upload(it)
                    updateRecordingUi()
                    return@requestPermissionList
                }
            }
            startPreview()
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_video_record
    }

    @SuppressLint("SetTextI18n")
    fun onRecordButtonClick() {
        if (!recording) {
            // With a reject reason set, the earlier file is deleted and the record controls
            // restored before the new recording begins.
            if (!rejectReason.isNullOrEmpty()) {
                resetRecordingUi()
            }

            val result = startRecord()
            // On failure the state stays idle, so the button can be tapped again.
            if (result.code != RecordCode.OK.code) {
                ToastUtils.showError(RecordCodes.fromCode(result.code).message)
                return
            }
            // Recording was false in this branch, so this sets it to true.
            setRecordingState(!recording)
            mDatabind.VideoRecordRecord.text = "0" + "s"
        } else {
            // A tap during recording only shows this message; the recording goes on until a limit,
            // pause or back stops it.
            ToastUtils.showText(getString(R.string.record_not_enough_10s))
        }
    }

    private fun resolveOutputDir(context: Context): String {
        // Returns an empty string when the external movies folder is unavailable.
        val externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: return ""
        return externalFilesDir.path
    }

    private fun startPreview() {
        if (skipNextResume) {
            skipNextResume = false
            return
        }
        // A visible thumbnail means the review layout is showing, so no camera preview is built
        // over it.
        if (mDatabind.flVideoThumbnail.visibility == View.VISIBLE) {
            return
        }

        val view = createPreviewView()
        if (view?.view != null) {
            // Old views are cleared first, so repeated calls from onResume do not stack several
            // previews.
            mDatabind.videoRecordLayout.removeAllViews()
            mDatabind.videoRecordLayout.addView(
                view.view,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
        } else {
            // Without a preview view the screen cannot record, so it closes.
            ToastUtils.showError(RecordCode.START_PREVIEW_FAILED.message)
            finish()
        }
    }

    fun resetRecordingUi() {
        FileUtils.deleteFile(recordInfo.filePath)
        mDatabind.videoRecordProgress.visibility = View.VISIBLE
        mDatabind.VideoRecordRecord.visibility = View.VISIBLE
        mDatabind.tvRecordStatus.visibility = View.VISIBLE
        mDatabind.hintTv.visibility = View.VISIBLE
        mDatabind.VideoRecordUpload.visibility = View.GONE
        mDatabind.btnReject.visibility = View.GONE
        mDatabind.tvVideoRecordRestart.visibility = View.GONE
        mDatabind.tvVideoRecordUpload.visibility = View.GONE

        // The thumbnail must be hidden before startPreview, or its visibility check would skip
        // building the preview.
        mDatabind.flVideoThumbnail.visibility = View.GONE
        startPreview()
    }

    private fun updateRecordingUi() {
        // A reject reason shows the record controls with that reason; without one, the record
        // controls are hidden and the upload and restart controls shown.
        if (!rejectReason.isNullOrEmpty()) {
            mDatabind.tvRecordStatus.text = getString(R.string.video_restart)
            mDatabind.tvReject.text = rejectReason
            mDatabind.tvRecordStatus.visibility = View.VISIBLE
            mDatabind.hintTv.visibility = View.VISIBLE
            mDatabind.tvReject.visibility = View.VISIBLE
            mDatabind.videoRecordProgress.visibility = View.VISIBLE
            mDatabind.VideoRecordRecord.visibility = View.VISIBLE
            mDatabind.VideoRecordUpload.visibility = View.GONE
            mDatabind.btnReject.visibility = View.GONE
            mDatabind.tvVideoRecordRestart.visibility = View.GONE
            mDatabind.tvVideoRecordUpload.visibility = View.GONE
        } else {
            mDatabind.tvRecordStatus.text = getString(R.string.click_to_start_record)
            mDatabind.tvRecordStatus.visibility = View.GONE
            mDatabind.hintTv.visibility = View.GONE
            mDatabind.tvReject.visibility = View.GONE
            mDatabind.videoRecordProgress.visibility = View.GONE
            mDatabind.VideoRecordRecord.visibility = View.GONE
            mDatabind.VideoRecordUpload.visibility = View.VISIBLE
            mDatabind.btnReject.visibility = View.VISIBLE
            mDatabind.tvVideoRecordRestart.visibility = View.VISIBLE
            mDatabind.tvVideoRecordUpload.visibility = View.VISIBLE
        }
        // In both branches the thumbnail is left visible, which blocks startPreview until
        // resetRecordingUi hides it.
        mDatabind.flVideoThumbnail.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        startPreview()
    }

    override fun onPause() {
        super.onPause()
        // An active recording is stopped when the screen leaves the foreground; otherwise the
        // session is cancelled.
        if (recording) {
            stopRecording()
        } else {
            cancelRecording()
        }
    }

    override fun createObserver() {
        mViewModel.uploadResult().observe(this) { flag: Boolean ->
            LoadingDialog.dismiss()
            // Success closes the screen, handing the clip back; failure keeps it open so the
            // upload can be retried.
            if (flag) {
                returnResult()
            } else {
                ToastUtils.showError(getStringFromContext(R.string.video_upload_failed))
            }
        }

        mViewModel.thumbnail().observe(this) { bitmap: Bitmap ->
            // load the thumbnail through the image loader
            val view = mDatabind.ivThumbnail
            // Each thumbnail the view model emits is loaded into the review image view.
            coil.Coil.imageLoader(view.context).enqueue(coil.request.ImageRequest.Builder(view.context).data(bitmap).target(view).build())
        }
    }

    fun openPreview() {
        // Nothing happens when there is neither a recorded path nor a launch URL.
        filePath?.let {
            VideoPreviewActivity.start(this, it)
        }
    }

    fun returnResult() {
        // The recorded path comes first, then the launch URL through the filePath getter, then an
        // empty string.
        val filePath = recordInfo.filePath.takeIf { it.isNotEmpty() } ?: filePath ?: ""
        // With no path, an error is shown and the screen stays open with no result set.
        if (filePath.isEmpty()) {
            ToastUtils.showError("filePath=$filePath")
            return
        }
        Intent().also {
            it.putExtra(KEY_VIDEO_RECORD_RESULT, filePath)
            setResult(Activity.RESULT_OK, it)
            finish()
        }
    }

    companion object {
        private const val KEY_VIDEO_URL = "key_video_url"
        private const val KEY_REJECT = "key_reject"
        private const val KEY_VIDEO_RECORD_RESULT = "key_video_record_result"

        fun start(context: Activity, videoUrl: String?, rejectReason: String?) {
            Intent(context, VideoRecordActivity::class.java).also { intent ->
                videoUrl?.let {
                    intent.putExtra(KEY_VIDEO_URL, it)
                }
                rejectReason?.let {
                    intent.putExtra(KEY_REJECT, it)
                }
                context.startActivityForResult(intent, 18)
            }
        }
    }
}
