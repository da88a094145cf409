/*
 * Adds a suppressed exception by reflection, looking up Throwable's addSuppressed and
 * getSuppressed once, when ThrowableMethods is first used; if no matching method is found, the add
 * does nothing. Subclasses may override both the factory and the add step.
 */
package app.util.errors

import fn.DefaultSuppressionFactory
import fn.SuppressionFactory
import java.lang.reflect.Method

internal open class SuppressedErrors {

    open fun newFactory(): SuppressionFactory = DefaultSuppressionFactory()

    private object ThrowableMethods {

        val addSuppressedMethod: Method?

        val getSuppressedMethod: Method?

        init {
            val methods = Throwable::class.java.methods
            addSuppressedMethod = methods.firstOrNull {
                it.name == "addSuppressed"
                && it.parameterTypes.last() == Throwable::class.java
            }
            getSuppressedMethod = methods.firstOrNull { it.name == "getSuppressed" }
        }
    }

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        ThrowableMethods.addSuppressedMethod?.invoke(cause, exception)
    }
}
