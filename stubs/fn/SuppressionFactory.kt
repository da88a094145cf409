// Stand-in for the type that the platform helpers copied in app/util/errors/SuppressedErrors.kt hand out (a renamed Kotlin-internal type, not reachable); nothing calls a member of it.
package fn

interface SuppressionFactory

class DefaultSuppressionFactory : SuppressionFactory
