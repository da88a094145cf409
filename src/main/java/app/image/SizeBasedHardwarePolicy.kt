package app.image

import coil.size.Dimension
import coil.size.Size

/**
 * Allows hardware bitmaps only for sizes whose width and height both exceed
 * [MIN_DIMENSION] pixels; undefined dimensions count as unbounded.
 */
internal class SizeBasedHardwarePolicy(
    logger: ImageLogger,
) : HardwareBitmapPolicy {
    companion object {
        /**
         * Both dimensions must exceed this many pixels for hardware bitmap usage.
         */
        private const val MIN_DIMENSION = 100
    }

    /**
     * Enablement ignores size and the logger.
     */
    override fun isEnabled(): Boolean = HardwareBitmapDefaults.isEnabled(null)

    override fun allowsForSize(size: Size): Boolean {
        // Non-pixel dimensions count as Int.MAX_VALUE and never block hardware use. For example,
        // 50 x undefined is rejected only because 50 is not more than 100.
        val width = (size.width as? Dimension.Pixels)?.px ?: Int.MAX_VALUE
        val height = (size.height as? Dimension.Pixels)?.px ?: Int.MAX_VALUE
        return width > MIN_DIMENSION && height > MIN_DIMENSION
    }
}
