/*
 * Implements the picture selector's ImageEngine with Coil. Each load call first checks the context
 * with ActivityCompatHelper.assertValidRequest and returns early if that check fails. It then
 * builds a fresh ImageLoader and enqueues an ImageRequest aimed at an ImageView. Pause and resume
 * do nothing.
 */
package app.image2

import android.content.Context
import android.os.Build
import android.widget.ImageView
import coil.memory.MemoryCache
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import java.io.File
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.ImageDecoderDecoder
import coil.decode.VideoFrameDecoder
import coil.decode.GifDecoder
import coil.disk.DiskCache

@Suppress("UsePrimaryConstructorSyntax", "ProtoCompatibility", "UseIf", "UsePropertyAccessSyntax", "SpellCheckingInspection")
class PictureImageEngine constructor() : ImageEngine {
    override fun resumeRequests(ctx: Context?) {}

    override fun pauseRequests(ctx: Context?) {}

    companion object {
        private val lazyInstance: Lazy<PictureImageEngine> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PictureImageEngine()
        }

    }

    /**
     * The loader decodes video frames and animated images, caps its memory cache at 25% of
     * available memory, and caps its disk cache at 2% of disk space in image_cache under the app
     * cache directory.
     */
    private fun buildImageLoader(ctx: Context): ImageLoader {
        val builder = ImageLoader.Builder(ctx)
        val config = ComponentRegistry().newBuilder()
        config.add(VideoFrameDecoder.Factory())
        // On API 28 and later, animated images decode through the platform ImageDecoder; older
        // versions fall back to Coil's GifDecoder.
        val decoder = when {
            Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P -> ImageDecoderDecoder.Factory()
            else -> GifDecoder.Factory()
        }
        config.add(decoder)
        builder.components(config.build())
        builder.memoryCache(
            MemoryCache.Builder(ctx).
                maxSizePercent(0.25).
                build()
        )
        builder.diskCache(
            DiskCache.Builder().directory(File(ctx.getCacheDir(), "image_cache")).
                maxSizePercent(0.02).
                build()
        )
        return builder.build()
    }

    override fun loadImage(ctx: Context?, imageView: ImageView?, url: String?, maxW: Int, maxH: Int ) {
        if (!ActivityCompatHelper.assertValidRequest(ctx)) {
            return
        }
        if (ctx != null) {
            val builder = ImageRequest.Builder(ctx)
            // Size is fixed only when both bounds are positive; for example, 0 x 300 leaves Coil
            // to size the image from the target view.
            if (maxW > 0 && maxH > 0) builder.size(maxW, maxH)
            // Without an ImageView, neither url nor target is set on the request that is still
            // enqueued.
            if (imageView != null) {
                builder.data(url).target(imageView)
            }
            val req = builder.build()
            buildImageLoader(ctx).enqueue(req)
        }
    }

    override fun loadImage(ctx: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(ctx)) {
            return
        }
        val imgLoader = buildImageLoader(ctx)
        val builder = ImageRequest.Builder(ctx)
        builder.data(url).target(imageView)
        val req = builder.build()
        imgLoader.enqueue(req)
    }

    override fun loadAlbumCover(
        ctx: Context,
        url: String,
        imageView: ImageView
    ) {
        if (!ActivityCompatHelper.assertValidRequest(ctx)) {
            return
        }
        // Album covers are cropped to fill, decoded at 180 x 180 with 8-pixel rounded corners, and
        // show the library placeholder until loaded.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP)
        val req = ImageRequest.Builder(ctx).
            data(url).
            transformations(RoundedCornersTransformation(8f)).
            size(180, 180).placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder).target(imageView).build()
        buildImageLoader(ctx).enqueue(req)
    }

    override fun loadGridImage(ctx: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(ctx)) {
            return
        }
        // Grid cells use the same crop and placeholder as album covers, but at a larger 270 x 270
        // and without rounded corners.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP)
        val req = ImageRequest.Builder(ctx).data(url).size(270, 270).placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder).target(imageView).build()
        buildImageLoader(ctx).enqueue(req)
    }
}
