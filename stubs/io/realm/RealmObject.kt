// Stand-in for Realm's model base class (Realm is served, but needs its bytecode transformer and a native library): a stored object, its deletion and its change listeners.
package io.realm

import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.concurrent.ConcurrentHashMap

abstract class RealmObject {
    /** The Realm that stores this object; null while unmanaged or once deleted. */
    internal var realm: Realm? = null
    private val listeners = mutableListOf<RealmObjectChangeListener<RealmObject>>()

    /** Listens for commits that change this object's fields or delete it. */
    fun <E : RealmObject> addChangeListener(listener: RealmObjectChangeListener<E>) {
        val store = realm ?: throw IllegalArgumentException("Only managed objects can have listeners.")
        @Suppress("UNCHECKED_CAST")
        listeners += listener as RealmObjectChangeListener<RealmObject>
        store.watch(this, true)
    }

    fun removeAllChangeListeners() {
        listeners.clear()
        realm?.watch(this, false)
    }

    fun deleteFromRealm() {
        val store = realm ?: throw IllegalStateException("This object is not stored in a Realm.")
        store.remove(this)
    }

    internal fun notifyChange(changeSet: ObjectChangeSet) = listeners.toList().forEach { it.onChange(this, changeSet) }
}

fun interface RealmObjectChangeListener<T> {
    fun onChange(t: T, changeSet: ObjectChangeSet?)
}

/** The names of the fields a commit changed; empty when the object was deleted. */
class ObjectChangeSet internal constructor(val changedFields: Array<String>)

private val fieldCache = ConcurrentHashMap<Class<*>, List<Field>>()

/** The stored fields of a model class: its own and its superclasses' up to RealmObject. */
internal fun fieldsOf(cls: Class<*>): List<Field> = fieldCache.getOrPut(cls) {
    generateSequence(cls) { it.superclass }
        .takeWhile { it != RealmObject::class.java && it != Any::class.java }
        .flatMap { it.declaredFields.asSequence() }
        .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) }
        .onEach { it.isAccessible = true }
        .toList()
}

internal fun field(cls: Class<*>, name: String): Field = fieldsOf(cls).firstOrNull { it.name == name }
    ?: throw IllegalArgumentException("Invalid field name: '$name' is not a field of ${cls.simpleName}.")

internal fun RealmObject.fieldValues(): List<Any?> = fieldsOf(javaClass).map { it.get(this) }
