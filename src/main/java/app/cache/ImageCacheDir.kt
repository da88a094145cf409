/*
 * Points the image cache at an image_cache folder inside the context's cache directory.
 */
package app.cache

import app.storage.CacheTarget

/** 图片缓存 */
object ImageCacheDir : CacheTarget {

    override val path: String get() {
        return context.cacheDir.path + "/image_cache"
    }

}
