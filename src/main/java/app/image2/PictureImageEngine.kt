package app.image2

import android.content.Context
import android.os.Build
import android.widget.ImageView
import c2.c_2
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import e2.h_2
import h2.d_2
import java.io.File
import t1.b_2
import t1.e_2
import v1.g0_2
import v1.r0_2
import v1.t_2
import diskcache.a_2

@Suppress("UsePrimaryConstructorSyntax", "ProtoCompatibility", "UseIf", "UsePropertyAccessSyntax", "SpellCheckingInspection")
class PictureImageEngine constructor() : ImageEngine {
    /**
     * Pausing and resuming do nothing here; loads already started keep running.
     */
    override fun resumeRequests(ctx: Context?) {}

    override fun pauseRequests(ctx: Context?) {}

    companion object {
        /**
         * Creates at most one instance, even when first accessed from several threads at once.
         */
        private val lazyInstance: Lazy<PictureImageEngine> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PictureImageEngine()
        }

    }

    /**
     * Each load call builds a new loader through this method instead of reusing one.
     */
    private fun buildImageLoader(ctx: Context): e_2 {
        val builder = e_2.a_2(ctx)
        val config = b_2().h()
        config.c(r0_2.b_2())
        val decoder = when {
            // API 28 and above take one branch, older versions take the other.
            Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P -> g0_2.a_2()
            else -> t_2.b_2()
        }
        config.c(decoder)
        builder.c(config.e())
        builder.e(
            c_2.a_2(ctx).
                b(0.25).
                a()
        )
        // The folder lives under the app cache directory, which the system may clear.
        builder.d(
            a_2.a_3().b(File(ctx.getCacheDir(), "image_cache")).
                d(0.02).
                a()
        )
        return builder.b()
    }

    override fun loadImage(ctx: Context?, imageView: ImageView?, url: String?, maxW: Int, maxH: Int ) {
        if (!ActivityCompatHelper.assertValidRequest(ctx)) {
            return
        }
        if (ctx != null) {
            val builder = h_2.a_2(ctx)
            // Size is set only when both limits are positive; zero or negative leaves it unset.
            if (maxW > 0 && maxH > 0) builder.n(maxW, maxH)
            // With a null ImageView, neither the url nor the target is set before the request is
            // built.
            if (imageView != null) {
                builder.e(url).q(imageView)
            }
            val req = builder.b()
            buildImageLoader(ctx).b(req)
        }
    }

    override fun loadImage(ctx: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(ctx)) {
            return
        }
        val imgLoader = buildImageLoader(ctx)
        val builder = h_2.a_2(ctx)
        builder.e(url).q(imageView)
        val req = builder.b()
        imgLoader.b(req)
    }

    override fun loadAlbumCover(
        ctx: Context,
        url: String,
        imageView: ImageView
    ) {
        if (!ActivityCompatHelper.assertValidRequest(ctx)) {
            return
        }
        // The scale type is set before the request, so crop applies to the loaded result.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP)
        // Covers use a fixed 180 by 180 size, whatever the view measures.
        val req = h_2.a_2(ctx).
            e(url).
            t(d_2(8f)).
            n(180, 180).h(ce.c_2.s).q(imageView).b()
        buildImageLoader(ctx).b(req)
    }

    override fun loadGridImage(ctx: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(ctx)) {
            return
        }
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP)
        // Grid thumbnails use a fixed 270 by 270 size.
        val req = h_2.a_2(ctx).e(url).n(270, 270).h(ce.c_2.s).q(imageView).b()
        buildImageLoader(ctx).b(req)
    }
}
