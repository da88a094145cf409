package app.image

import android.content.Context
import diskcache.DiskCache

/**
 * Holder for image disk cache singleton.
 *
 * The image cache is created lazily on first access and shared afterwards.
 */
object ImageCacheHolder {
    private var imageCache: DiskCache? = null

    /**
     * Get or create the shared image disk cache singleton.
     *
     * Location: <cacheDir>/image_cache
     *
     * Example:
     * ```
     * val cache = ImageCacheHolder.getOrCreateImageCache(context)
     * ```
     *
     * @param context Android context (used for cache directory)
     * @return Shared DiskCache singleton
     */
    @Synchronized
    fun getOrCreateImageCache(context: Context): DiskCache {
        // Because the method is @Synchronized, concurrent first calls build one cache. Later calls
        // ignore their context and return that first cache.
        return imageCache ?: DiskCache.Builder()
            .setBaseDirectoryPath(context.cacheDirectory.resolve("image_cache"))
            .build()
            .also { imageCache = it }
    }
}
