// Stand-in for the beauty engine's settings manager (renamed vendor type, not served).
package manager

/** The one manager of the process; it manages nothing here. */
class ConfigManager private constructor() {
    companion object {
        private val instance = ConfigManager()

        fun getInstance(): ConfigManager = instance
    }
}
