package viewmodel

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import amplify.AmplifyManager
import loading.LoadingViewModel
import java.io.File

/**
 * Takes the recorded (or already chosen) clip of the video certification: the first frame of a
 * local clip, when one can be read, becomes the thumbnail, and the clip goes up through the app's
 * uploader, whose outcome is the upload result; a local clip whose file is gone is reported as a
 * failed upload. A clip already uploaded (an http URL) is taken as it is.
 */
class VideoRecordViewModel : LoadingViewModel() {

    private val uploadResult = MutableLiveData<Boolean>()

    private val thumbnail = MutableLiveData<Bitmap>()

    fun uploadResult(): LiveData<Boolean> = uploadResult

    fun thumbnail(): LiveData<Bitmap> = thumbnail

    fun upload(path: String) {
        if (path.startsWith("http")) return
        if (!File(path).isFile) {
            uploadResult.value = false
            return
        }
        firstFrame(path)?.let { thumbnail.value = it }
        showLoading()
        AmplifyManager.uploader.uploadOne(path) { task -> uploadResult.postValue(task.isSucceeded) }
    }

    private fun firstFrame(path: String): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            retriever.getFrameAtTime(0)
        } catch (e: RuntimeException) {
            null
        } finally {
            retriever.release()
        }
    }
}
