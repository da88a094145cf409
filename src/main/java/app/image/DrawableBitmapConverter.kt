/*
 * Turns a Drawable into a Bitmap of the requested config and target size. A BitmapDrawable's own
 * bitmap is returned when it already fits; otherwise the drawable is drawn into a newly allocated,
 * scaled bitmap.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import coil.size.Scale
import coil.size.Size
import coil.size.isOriginal
import coil.decode.DecodeUtils
import kotlin.math.roundToInt

object DrawableBitmapConverter {

    fun drawableToBitmap(
        drawable: Drawable,
        config: Bitmap.Config,
        size: Size,
        scale: Scale,
        allowInexactSize: Boolean,
    ): Bitmap {
        val bd = drawable as? BitmapDrawable
        if (bd != null) {
            val bitmap = bd.bitmap
            if (isConfigMatching(bitmap, config) &&
                isSizeMatching(allowInexactSize, bitmap, size, scale)
            ) {
                return bitmap
            }
        }

        // mutate detaches this drawable's state from other instances that share it before it is
        // resized and drawn.
        val drawableClone = drawable.mutate()
        // Drawables without an intrinsic size, reported as zero or negative, are rasterized from a
        // 512-pixel default.
        val srcWidth = drawableClone.width.takeIf { it > 0 } ?: 512
        val srcHeight = drawableClone.height.takeIf { it > 0 } ?: 512
        val dstWidth = if (size.isOriginal) srcWidth else size.width.toPx(scale)
        val dstHeight = if (size.isOriginal) srcHeight else size.height.toPx(scale)
        // Example with FIT: a 512x512 source into a 256x128 target gives a multiplier of 0.25, so
        // the bitmap is 128x128.
        val computedScale = DecodeUtils.computeSizeMultiplier(
            srcWidth, srcHeight, dstWidth, dstHeight, scale,
        )
        val scaledWidth = (srcWidth * computedScale).roundToInt()
        val scaledHeight = (srcHeight * computedScale).roundToInt()

        val finalBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, config.toNativeConfig())
        val oldBounds = drawableClone.bounds
        val oldLeft = oldBounds.left
        val oldTop = oldBounds.top
        val oldRight = oldBounds.right
        val oldBottom = oldBounds.bottom
        drawableClone.setBounds(0, 0, scaledWidth, scaledHeight)
        drawableClone.draw(Canvas(finalBitmap))
        // Restores the original bounds so the caller's drawable keeps its layout.
        drawableClone.setBounds(oldLeft, oldTop, oldRight, oldBottom)
        return finalBitmap
    }

    private fun isConfigMatching(bitmap: Bitmap, config: Bitmap.Config): Boolean =
        bitmap.config == config.toNativeConfig()

    private fun isSizeMatching(
        allowInexactSize: Boolean,
        bitmap: Bitmap,
        size: Size,
        scale: Scale,
    ): Boolean {
        if (allowInexactSize) return true
        val computedScale = DecodeUtils.computeSizeMultiplier(
            srcWidth = bitmap.width,
            srcHeight = bitmap.height,
            dstWidth = if (size.isOriginal) bitmap.width else size.width.toPx(scale),
            dstHeight = if (size.isOriginal) bitmap.height else size.height.toPx(scale),
            scale = scale,
        )
        // When inexact sizes are not allowed, the bitmap is reused only if no rescaling is needed
        // at all.
        return computedScale == 1.0
    }
}
