/*
 * Points the SVGA file cache at an svga folder inside the context's cache directory.
 */
package app.cache

import app.storage.CacheTarget

/** SVGA 文件缓存 */
object SvgaCacheDir : CacheTarget {

    override val path: String get() {
        return context.cacheDir.path + "/svga"
    }

}
