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
import e2.h_2
import f2.b_2
import ui2.isContextAlive

/**
 * 图片裁剪
 */
class ImageCropEngine  : CropFileEngine {

    companion object {

        /**
         * Created on first access; SYNCHRONIZED makes concurrent first reads share one instance.
         */
        private val lazyInstance: Lazy<ImageCropEngine> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ImageCropEngine() }
    }

    private fun createOptions(): UCrop.Options {
        return UCrop.Options().apply {
            // Crop ratio 287.5:412, about 0.70 width per unit of height.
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
        val cropBuilder = UCrop.of(srcUri, destinationUri, dataSource)
        cropBuilder.withOptions(cropOptions)
        // The crop screen loads its images through UCropImageLoader rather than its own loader.
        cropBuilder.setImageEngine(UCropImageLoader())
        // The result is delivered to this fragment under requestCode.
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
            val request = h_2.a_2(context)
                .e(url)
                .o(b_2.a(maxWidth, maxHeight))
                .r(UCropCallbackTarget(call))
                .b()
            t1.a_2.a(context).b(request)
        }

        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            if (!context.isContextAlive) {
                return
            }
            val request = h_2.a_2(context)
                .e(url)
                .o(b_2.a(180, 180))
                .r(ImageViewTarget(imageView))
                .b()
            t1.a_2.a(context).b(request)
        }

        /**
         * Only b acts; f and c ignore their drawables, so the view keeps its previous content.
         */
        private class ImageViewTarget(private val view: ImageView) : g2.a_2 {
            override fun f(drawable: Drawable?) {

            }
            override fun c(drawable: Drawable?) {

            }
            /**
             * Issues a second request that places the delivered drawable into the view.
             */
            override fun b(drawable: Drawable) {
                val imageLoader = t1.a_2.a(this@ImageViewTarget.view.context)
                val request = h_2.a_2(view.context)
                    .e(drawable)
                    .q(this@ImageViewTarget.view)
                    .b()
                imageLoader.b(request)
            }
        }

        /**
         * f and c never call the listener, so UCrop gets no callback on those paths.
         */
        private class UCropCallbackTarget(
            private val listener: UCropImageEngine.OnCallbackListener<Bitmap?>?
        ) : g2.a_2 {
            override fun f(drawable: Drawable?) {

            }
            override fun c(drawable: Drawable?) {

            }
            /**
             * With a null listener, no bitmap is ever created.
             */
            override fun b(drawable: Drawable) {
                if (this@UCropCallbackTarget.listener != null) {
                    // toBitmap reuses the bitmap of a same-sized BitmapDrawable and otherwise
                    // draws into a new one.
                    val icon = drawable.toBitmap()
                    this@UCropCallbackTarget.listener.onCall(icon)
                }
            }
        }
    }
}
