// Stand-in for the locator that registry.ServiceLocator holds (its source is not here).
package core

/** The one instance of the process; nothing is looked up in it. */
class CoreServiceLocator private constructor() {
    companion object {
        private val instance = CoreServiceLocator()

        fun getInstance(): CoreServiceLocator = instance
    }
}
