/*
 * Computes the scale and translation that place an image inside a view for a given
 * ImageView.ScaleType. computeScale resets the public results and then fills them in, so callers
 * read them after each call. Offsets are computed from the already scaled image size, in view
 * coordinates.
 */
package util

import android.widget.ImageView

/**
 * ImageView的图片缩放计算
 */
class ScaleTypeCalculator {
    var translateX = 0.0f
        private set

    var translateY = 0.0f
        private set

    var scaleX = 1.0f
        private set

    var scaleY = 1.0f
        private set

    var isScaledByWidth = false
        private set

    private var scale = 1.0f

    private fun reset() {
        translateX = 0.0f
        translateY = 0.0f
        scaleX = 1.0f
        scaleY = 1.0f
        scale = 1.0f
        isScaledByWidth = false
    }

    /**
     * 计算ImageView的图片缩放
     * @param viewWidth
     * View的宽
     * @param viewHeight
     * View的高
     * @param imgWidth
     * 图片的宽 (Drawable::getIntrinsicWidth)
     * @param imgHeight
     * 图片的高 (Drawable::getIntrinsicHeight)
     * @param scaleType
     * ImageView的ScaleType
     */
    fun computeScale(viewWidth: Float, viewHeight: Float, imgWidth: Float, imgHeight: Float, scaleType: ImageView.ScaleType) {
        // A zero dimension returns before reset, so the previous results stay in place.
        if (viewWidth == 0.0f || viewHeight == 0.0f || imgWidth == 0.0f || imgHeight == 0.0f) {
            return
        }
        reset()
        // These are centering offsets for the unscaled image: a 100-wide view with a 60-wide image
        // gives dx 20, while a 140-wide image gives dx -20.
        val dx = (viewWidth - imgWidth) / 2.0f
        val dy = (viewHeight - imgHeight) / 2.0f
        // imgRatio > viewRatio means the image is relatively wider than the view.
        val imgRatio = imgWidth / imgHeight
        val viewRatio = viewWidth / viewHeight
        val scaleHeight = viewHeight / imgHeight
        val scaleWidth = viewWidth / imgWidth
        when (scaleType) {
            ImageView.ScaleType.CENTER -> {
                translateX = dx
                translateY = dy
            }
            ImageView.ScaleType.CENTER_CROP -> {
                // Crop scales by the larger factor so the view is filled. For example, a 200x100
                // image in a 100x100 view scales by height 1.0 and gets translateX (100-200)/2 =
                // -50.
                if (imgRatio > viewRatio) {
                    scale = scaleHeight
                    isScaledByWidth = false
                    scaleX = scaleHeight
                    scaleY = scaleHeight
                    translateX = (viewWidth - imgWidth * scaleHeight) / 2.0f
                } else {
                    scale = scaleWidth
                    isScaledByWidth = true
                    scaleX = scaleWidth
                    scaleY = scaleWidth
                    translateY = (viewHeight - imgHeight * scaleWidth) / 2.0f
                }
            }
            // An image smaller than the view on both axes is only centered, never enlarged.
            // Otherwise this uses the same fit as FIT_CENTER.
            ImageView.ScaleType.CENTER_INSIDE -> if (imgWidth < viewWidth && imgHeight < viewHeight) {
                translateX = dx
                translateY = dy
            } else if (imgRatio > viewRatio) {
                scale = scaleWidth
                isScaledByWidth = true
                scaleX = scaleWidth
                scaleY = scaleWidth
                translateY = (viewHeight - imgHeight * scaleWidth) / 2.0f
            } else {
                scale = scaleHeight
                isScaledByWidth = false
                scaleX = scaleHeight
                scaleY = scaleHeight
                translateX = (viewWidth - imgWidth * scaleHeight) / 2.0f
            }
            // Fit scales by the smaller factor so the whole image stays visible. For example,
            // 200x100 in 100x100 scales by 0.5 to 100x50, giving translateY 25.
            ImageView.ScaleType.FIT_CENTER -> if (imgRatio > viewRatio) {
                scale = scaleWidth
                isScaledByWidth = true
                scaleX = scaleWidth
                scaleY = scaleWidth
                translateY = (viewHeight - imgHeight * scaleWidth) / 2.0f
            } else {
                scale = scaleHeight
                isScaledByWidth = false
                scaleX = scaleHeight
                scaleY = scaleHeight
                translateX = (viewWidth - imgWidth * scaleHeight) / 2.0f
            }
            // Uses the same scale as FIT_CENTER with no offset, so the image sits at the top-left.
            ImageView.ScaleType.FIT_START -> if (imgRatio > viewRatio) {
                scale = scaleWidth
                isScaledByWidth = true
                scaleX = scaleWidth
                scaleY = scaleWidth
            } else {
                scale = scaleHeight
                isScaledByWidth = false
                scaleX = scaleHeight
                scaleY = scaleHeight
            }
            // Uses the full leftover space as the offset; for the same example, translateY is
            // 100-50 = 50.
            ImageView.ScaleType.FIT_END -> if (imgRatio > viewRatio) {
                scale = scaleWidth
                isScaledByWidth = true
                scaleX = scaleWidth
                scaleY = scaleWidth
                translateY = viewHeight - imgHeight * scaleWidth
            } else {
                scale = scaleHeight
                isScaledByWidth = false
                scaleX = scaleHeight
                scaleY = scaleHeight
                translateX = viewWidth - imgWidth * scaleHeight
            }
            // Each axis stretches independently, and scale keeps the larger factor.
            ImageView.ScaleType.FIT_XY -> {
                scale = maxOf(scaleWidth, scaleHeight)
                isScaledByWidth = scaleWidth > scaleHeight
                scaleX = scaleWidth
                scaleY = scaleHeight
            }
            else -> {
                scale = scaleWidth
                isScaledByWidth = true
                scaleX = scaleWidth
                scaleY = scaleWidth
            }
        }
    }
}
