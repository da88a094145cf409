/*
 * Builds file cache keys from the path, optionally suffixed with the modification time, so
 * "/a.png" modified at 1700 gives "/a.png:1700".
 */
package cachekey

import coil.request.Options
import java.io.File

class FileCacheKeyFactory(private val addLastModifiedToFileCacheKey: Boolean) :
    CacheKeyFactory<File> {
    override fun buildKey(data: File,  options: Options): String {
        return if (addLastModifiedToFileCacheKey) data.path + ":" + data.lastModified() else data.path
    }
}
