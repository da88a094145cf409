package registry

import chatmessage.registerServices
import service.ServiceProvider

/**
 * Registers every service of the app at process start, before any getter of ServiceProvider is
 * used: the app services first, then the business modules. Only classes are mapped here; each
 * service is created on first request.
 */
object ServiceRegistry {
    fun register(serviceProvider: ServiceProvider) {
        serviceProvider.registerAll()
        serviceProvider.registerServices()
    }
}
