/*
 * Forwards each overridden MemberScope query unchanged to the workerScope a subclass supplies, so
 * a subclass overrides only the lookups it wants to change. The imports alias kotlin-reflect's
 * internal descriptor types to shorter names. Scopes can be stacked, because a workerScope may
 * itself be a DelegatingScope, and getUnwrappedScope walks that chain down to the first scope that
 * is not one.
 */
package app.scope.delegate

import kotlin.Function1 as Callback1
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor as ClassifierSymbol
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor as Symbol
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor as VariableSymbol
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor as FunctionSymbol
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation as Location
import kotlin.reflect.jvm.internal.impl.name.Name as SymbolName
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter as KindFilter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope as Scope

/**
 * A convenient class for implementing a scope where all overridden functions delegate to [workerScope].
 */
abstract class DelegatingScope : Scope {

    /**
     * Read again on every forwarded call rather than cached, so a subclass may compute it in a
     * getter.
     */
    protected abstract val workerScope: Scope

    override fun getFunctionNames(): Set<SymbolName> {
        return workerScope.getFunctionNames()
    }

    override fun getContributedVariables(
        name: SymbolName,
        location: Location,
    ): Collection<VariableSymbol> {
        return workerScope.getContributedVariables(name, location)
    }

    override fun getContributedFunctions(
        name: SymbolName,
        location: Location,
    ): Collection<FunctionSymbol> {
        return workerScope.getContributedFunctions(name, location)
    }

    override fun getVariableNames(): Set<SymbolName> {
        return workerScope.getVariableNames()
    }

    override fun getClassifierNames(): Set<SymbolName>? {
        return workerScope.getClassifierNames()
    }

    override fun getContributedClassifier(
        name: SymbolName,
        location: Location,
    ): ClassifierSymbol? {
        return workerScope.getContributedClassifier(name, location)
    }

    /**
     * Both filters are handed through as they are, and any filtering is done by workerScope.
     */
    override fun getContributedDescriptors(
        kindFilter: KindFilter,
        nameFilter: Callback1<SymbolName, Boolean>,
    ): Collection<Symbol> {
        return workerScope.getContributedDescriptors(kindFilter, nameFilter)
    }

    /**
     * Zooms through the delegation chain and returns the reference to the base/first scope.
     */
    fun getUnwrappedScope(): Scope {
        // With A wrapping B wrapping a plain scope C, A recurses into B and B returns C; the
        // explicit cast is needed because an abstract property cannot be smart cast.
        return when (workerScope) {
            is DelegatingScope -> (workerScope as DelegatingScope).getUnwrappedScope()
            else -> workerScope
        }
    }
}
