package app.image

import coil.size.Size

/**
 * Policy for determining whether to use hardware bitmaps.
 */
interface HardwareBitmapPolicy {
    /**
     * Whether hardware bitmaps are enabled at all.
     */
    fun isEnabled(): Boolean

    /**
     * Check if hardware bitmaps should be used for the given size.
     */
    fun allowsForSize(size: Size): Boolean
}
