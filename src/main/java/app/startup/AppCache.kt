/*
 * Holds one process-wide ExoPlayer SimpleCache, built lazily on the first read of instance and
 * then returned by getCache. It uses the external cache directory, or the internal one when that
 * is null, and evicts least recently used entries past the byte limit.
 */
package app.startup

import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.dalvetro.foundation.mvvm_infrastructure.application.FoundationApplication
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache

class AppCache private constructor() {

    private val cache: SimpleCache

    init {
        val app = FoundationApplication.instance.applicationContext
        val cacheDir = app.externalCacheDir ?: app.cacheDir
        cache = SimpleCache(
            cacheDir,
            LeastRecentlyUsedCacheEvictor(134217728L), // 128 MB
            ExoDatabaseProvider(app)
        )
    }

    fun getCache(): SimpleCache {
        return cache
    }

    companion object AppCacheFactory {
        /**
         * SYNCHRONIZED makes concurrent first reads build exactly one AppCache, since SimpleCache
         * does not allow two instances on the same folder.
         */
        private val instanceLazy: Lazy<AppCache> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppCache() }

        val instance: AppCache
            get() = instanceLazy.value
    }
}
