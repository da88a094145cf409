/*
 * Plugs uCrop into the picture selector as its crop step, with a fixed aspect ratio. uCrop draws
 * its images through Coil via UCropImageLoader. Full-size crop sources come back as bitmaps
 * through uCrop's callback, and small previews go straight into ImageViews. Each load is an
 * asynchronous enqueue, so results arrive later through the private Target classes.
 */
package crop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropFileEngine
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import coil.request.ImageRequest
import coil.size.Size
import ui2.isContextAlive

/**
 * 图片裁剪
 */
class ImageCropEngine  : CropFileEngine {

    companion object {

        private val lazyInstance: Lazy<ImageCropEngine> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ImageCropEngine() }
    }

    private fun createOptions(): UCrop.Options {
        return UCrop.Options().apply {
            // A ratio of 287.5 to 412 is about 0.698, a portrait frame slightly narrower than
            // 7:10.
            withAspectRatio(287.5f, 412f)
        }
    }

    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>,
        requestCode: Int
    ) {
        val cropOptions = createOptions()
        // dataSource carries the list of selected paths that uCrop receives alongside the source
        // and destination.
        val cropBuilder = UCrop.of(srcUri, destinationUri, dataSource)
        cropBuilder.withOptions(cropOptions)
        cropBuilder.setImageEngine(UCropImageLoader())
        // requireActivity throws if the fragment is no longer attached, so this must run while it
        // is.
        cropBuilder.start(fragment.requireActivity(), fragment, requestCode)
    }

    class UCropImageLoader : UCropImageEngine {

        override fun loadImage(
            context: Context,
            url: Uri,
            maxWidth: Int,
            maxHeight: Int,
            call: UCropImageEngine.OnCallbackListener<Bitmap?>?
        ) {
            // The size is set from uCrop's max bounds, so Coil decodes at most maxWidth by
            // maxHeight instead of at full resolution.
            val request = ImageRequest.Builder(context)
                .data(url)
                .size(Size(maxWidth, maxHeight))
                .target(UCropCallbackTarget(call))
                .build()
            coil.Coil.imageLoader(context).enqueue(request)
        }

        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            // Skips the request when isContextAlive reports the context as not alive.
            if (!context.isContextAlive()) {
                return
            }
            val request = ImageRequest.Builder(context)
                .data(url)
                .size(Size(180, 180))
                .target(ImageViewTarget(imageView))
                .build()
            coil.Coil.imageLoader(context).enqueue(request)
        }

        /**
         * Only onSuccess acts; onError and onStart ignore their drawables, so the view keeps its previous content.
         */
        private class ImageViewTarget(private val view: ImageView) : coil.target.Target {
            override fun onError(drawable: Drawable?) {

            }
            override fun onStart(drawable: Drawable?) {

            }
            override fun onSuccess(drawable: Drawable) {
                // Enqueues a second request whose data is the loaded drawable and whose target is
                // the view itself, so Coil's own view handling sets it.
                val imageLoader = coil.Coil.imageLoader(this@ImageViewTarget.view.context)
                val request = ImageRequest.Builder(view.context)
                    .data(drawable)
                    .target(this@ImageViewTarget.view)
                    .build()
                imageLoader.enqueue(request)
            }
        }

        /**
         * onStart never calls the listener; onError reports a null bitmap to UCrop.
         */
        private class UCropCallbackTarget(
            private val listener: UCropImageEngine.OnCallbackListener<Bitmap?>?
        ) : coil.target.Target {
            override fun onError(drawable: Drawable?) {
                // A failed load is reported to uCrop as a null bitmap.
                this@UCropCallbackTarget.listener?.onCall(null)
            }
            override fun onStart(drawable: Drawable?) {

            }
            override fun onSuccess(drawable: Drawable) {
                if (this@UCropCallbackTarget.listener != null) {
                    // toBitmap returns a BitmapDrawable's own bitmap, but renders other drawables
                    // into a new one.
                    val icon = drawable.toBitmap()
                    this@UCropCallbackTarget.listener.onCall(icon)
                }
            }
        }
    }
}
