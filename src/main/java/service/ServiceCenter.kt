/*
 * Binds each service protocol to an implementation class and hands out one shared instance per
 * protocol. registerService fills the class table. getService returns the cached instance, or
 * builds the registered class with its no-argument constructor and caches it. Registration must
 * come before the first lookup, because an unregistered protocol throws IllegalStateException.
 */
package service

import android.util.Log

object ServiceCenter {
    private val instances = mutableMapOf<Class<out Protocol>, Protocol>()
    private val protocolImpls = mutableMapOf<Class<out Protocol>, Class<out Protocol>>()
    fun <T : Protocol> getService(protocol: Class<T>): T {
        // Both methods lock on the boxed Integer 0
        synchronized(0 as Any) {
            val service = instances[protocol]
            val result = if (service == null) {
                val clazz = protocolImpls[protocol] ?: error("Undefined service $protocol")
                clazz.newInstance().apply { instances[protocol] = this }
            } else {
                service
            } as T

            return result
        }
    }

    /**
     * @param allowCover 是否允许替换
     */
    fun registerService(
        protocol: Class<out Protocol>,
        implement: Class<out Protocol>,
        allowCover: Boolean = false
    ): Boolean {
        synchronized(0 as Any) {
            val contained = protocolImpls[protocol] != null
            // The first binding wins unless allowCover is set, and covering a protocol whose
            // instance is already cached does not replace that instance.
            if (!contained || allowCover) {
                protocolImpls[protocol] = implement
                return true
            } else {
                Log.w("ServiceCenter", "Duplicated services: $protocol")
            }
        }
        return false
    }
}
