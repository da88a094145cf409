package viewmodel

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import loading.LoadingViewModel
import java.io.File

/**
 * Takes the recorded (or already chosen) clip of the video certification: its first frame becomes
 * the thumbnail, and a clip that can't be read is reported as a failed upload.
 */
class VideoRecordViewModel : LoadingViewModel() {

    private val uploadResult = MutableLiveData<Boolean>()

    private val thumbnail = MutableLiveData<Bitmap>()

    fun uploadResult(): LiveData<Boolean> = uploadResult

    fun thumbnail(): LiveData<Bitmap> = thumbnail

    fun upload(path: String) {
        val frame = if (File(path).length() > 0) firstFrame(path) else null
        if (frame == null) {
            uploadResult.value = false
        } else {
            thumbnail.value = frame
        }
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
