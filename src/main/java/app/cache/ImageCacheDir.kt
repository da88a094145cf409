package app.cache

import app.storage.CacheTarget

/** 图片缓存 */
object ImageCacheDir : CacheTarget {

    override fun getPath(): String {
        // Lives under the app cache dir, so the system may clear it.
        return getContext().cacheDir.path + "/image_cache"
    }

}
