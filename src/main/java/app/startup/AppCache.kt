package app.startup

import b7.c_2
import com.dalvetro.foundation.mvvm_infrastructure.application.FoundationApplication
import z8.p_2
import z8.q_2

class AppCache private constructor() {

    private val cache: q_2

    init {
        val app = FoundationApplication.getInstance().applicationContext
        // externalCacheDir is null when external storage is unavailable, so the cache then lives
        // in internal storage.
        val cacheDir = app.externalCacheDir ?: app.cacheDir
        cache = q_2(
            cacheDir,
            p_2(134217728L), // 128 MB
            c_2(app)
        )
    }

    fun getCache(): q_2 {
        return cache
    }

    companion object AppCacheFactory {
        /**
         * SYNCHRONIZED ensures only one AppCache is ever constructed, even on concurrent first
         * access.
         */
        private val instanceLazy: Lazy<AppCache> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppCache() }

        val instance: AppCache
            get() = instanceLazy.value
    }
}
