package app.core.registry

import config.Config
import manager.ConfigManager
import pipeline.Input
import pipeline.Output
import util.ObjectPool

/**
 * Singleton that lazily creates the shared services.
 */
class ServiceLocator private constructor() {
    /**
     * Each service is built on first access; lazy is synchronized by default, so each is built
     * once.
     */
    private val config by lazy { ConfigManager.getInstance() }
    private val settings by lazy { SettingsStore.getInstance() }
    private val pool by lazy { ObjectPool<Any>(4) }
    private val handler by lazy { MessageHandler() }

    /**
     * Does nothing.
     */
    fun reset() {
    }

    /**
     * A static holder for the [ServiceLocator].
     */
    companion object Holder {
        /**
         * Needed for the unlocked check to see the instance another thread published.
         */
        @Volatile
        private var instance: ServiceLocator? = null

        /**
         * Return a singleton instance.
         */
        fun getInstance(): ServiceLocator {
            // Checked outside the lock for speed, then again inside so only one thread creates the
            // instance.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = ServiceLocator()
                    }
                }
            }

            /**
             * Return the instance.
             */
            return instance!!
        }
    }

    fun process(input: Input): Output {
        return Output()
    }

    /**
     * Always returns null.
     */
    fun getConfig(): Config? {
        return null
    }


}
