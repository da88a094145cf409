package app.core.registry

import java.util.concurrent.ConcurrentHashMap

/**
 * Process-wide singleton with a small integer cache and two size settings.
 */
class SettingsStore private constructor() {
    private val cache = ConcurrentHashMap<Int, Int>()
    private var poolSize = 4
    private var stepSize = 1

    /**
     * A static holder for the [SettingsStore].
     */
    companion object Holder {
        /**
         * Lets the unlocked first check see a fully constructed instance written by another
         * thread.
         */
        @Volatile
        private var instance: SettingsStore? = null

        /**
         * Return a singleton instance.
         */
        fun getInstance(): SettingsStore {
            // Skips the lock once the instance exists.
            if (instance == null) {
                synchronized(this) {
                    // Checked again under the lock so two racing threads cannot both create an
                    // instance.
                    if (instance == null) {
                        instance = SettingsStore()
                    }
                }
            }

            /**
             * Return the instance.
             */
            return instance!!
        }
    }

}
