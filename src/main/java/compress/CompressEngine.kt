/*
 * Acts as a single shared PictureSelector compression engine backed by Luban. It compresses the
 * given URIs, passing the threshold 100 to ignoreBy. Output files are renamed with a CMP_QY_
 * prefix while keeping their extension. Each result goes to the callback keyed by source path,
 * with the compressed path on success and null on error.
 */
package compress

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

class CompressEngine private constructor() : CompressFileEngine {
	override fun onStartCompress(
		context: Context?,
		source: ArrayList<Uri?>?,
		call: OnKeyValueResultCallbackListener?
	) {
		Luban.with(context).load(source).ignoreBy(100).setRenameListener { fileName ->
			val indexOf = fileName.lastIndexOf(".")
			// "photo.png" gives ".png"; a name with no dot falls back to ".jpg".
			val postfix = if (indexOf != -1) fileName.substring(indexOf) else ".jpg"
			DateUtils.getCreateFileName("CMP_QY_") + postfix
		}.filter { path ->
			val isUrlHasImage = PictureMimeType.isUrlHasImage(path)
			(isUrlHasImage && !PictureMimeType.isHasHttp(path)) || !PictureMimeType.isUrlHasGif(path)
		}.setCompressListener(object : OnNewCompressListener {
			override fun onStart() {}

			override fun onSuccess(source: String, compressFile: File) {
				call?.onCallback(source, compressFile.absolutePath)
			}

			override fun onError(source: String, e: Throwable) {
				call?.onCallback(source, null)
			}
		}).launch()
	}

	companion object {
		/**
		 * The private constructor plus a synchronized lazy give one instance shared across
		 * threads.
		 */
		val instance: CompressEngine by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
			CompressEngine()
		}
	}
}
