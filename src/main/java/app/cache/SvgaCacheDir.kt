package app.cache

import app.storage.CacheTarget

/** SVGA 文件缓存 */
object SvgaCacheDir : CacheTarget {

    override fun getPath(): String {
        // Lives under the app cache dir, so the system may clear it.
        return getContext().cacheDir.path + "/svga"
    }

}
