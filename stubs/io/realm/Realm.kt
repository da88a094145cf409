// Stand-in for Realm (served, but it needs its bytecode transformer and a native library): keeps objects in memory, with queries, write transactions and change listeners.
package io.realm

import android.content.Context
import android.os.Handler
import android.os.Looper
import io.realm.annotations.PrimaryKey
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * One Realm per configuration name, shared by every caller. Writes take a lock; reads wait for a
 * running write. Listeners hear of a commit on the looper of the thread that opened the Realm.
 */
class Realm private constructor() {

    fun interface Transaction {
        fun execute(realm: Realm)

        fun interface OnSuccess {
            fun onSuccess()
        }

        fun interface OnError {
            fun onError(error: Throwable)
        }
    }

    private val handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
    private val lock = ReentrantLock()
    private val rows = LinkedHashMap<Class<*>, MutableList<RealmObject>>()

    /** Rows and their field values when the running write began; null outside a write. */
    private var before: IdentityHashMap<RealmObject, List<Any?>>? = null
    private var tablesBefore: Map<Class<*>, List<RealmObject>> = emptyMap()
    private val removed = mutableListOf<RealmObject>()
    private val watchedObjects = Collections.newSetFromMap(IdentityHashMap<RealmObject, Boolean>())
    private val watchedResults = Collections.newSetFromMap(IdentityHashMap<RealmResults<*>, Boolean>())

    /** Grows with every commit, so results know when to query again. */
    @Volatile
    internal var version = 0L
        private set

    fun <E : RealmObject> where(clazz: Class<E>) = RealmQuery(this, clazz)

    internal fun <E : RealmObject> all(clazz: Class<E>): List<E> = lock.withLock { rows[clazz].orEmpty().map(clazz::cast) }

    private fun checkWrite() =
        check(lock.isHeldByCurrentThread && before != null) { "Cannot modify managed objects outside of a write transaction." }

    fun beginTransaction() {
        lock.lock()
        if (before != null) {
            lock.unlock()
            throw IllegalStateException("The Realm is already in a write transaction.")
        }
        before = IdentityHashMap<RealmObject, List<Any?>>().apply { rows.values.flatten().forEach { put(it, it.fieldValues()) } }
        tablesBefore = rows.mapValues { it.value.toList() }
    }

    fun commitTransaction() {
        checkWrite()
        val notes = notifications(before!!)
        before = null
        removed.clear()
        version++
        lock.unlock()
        if (notes.isNotEmpty()) handler.post { notes.forEach { it() } }
    }

    /** Undoes the running write: rows and field values return to what they were. */
    fun cancelTransaction() {
        checkWrite()
        val snapshot = before!!
        rows.clear()
        tablesBefore.forEach { (cls, table) -> rows[cls] = table.toMutableList() }
        snapshot.forEach { (row, values) ->
            row.realm = this
            fieldsOf(row.javaClass).forEachIndexed { i, f -> f.set(row, values[i]) }
        }
        before = null
        removed.clear()
        lock.unlock()
    }

    fun executeTransaction(transaction: Transaction) {
        beginTransaction()
        try {
            transaction.execute(this)
            commitTransaction()
        } catch (e: Throwable) {
            if (before != null && lock.isHeldByCurrentThread) cancelTransaction()
            throw e
        }
    }

    /** Runs the write on a background thread; the outcome is told on this Realm's looper. */
    fun executeTransactionAsync(transaction: Transaction, onSuccess: Transaction.OnSuccess, onError: Transaction.OnError) {
        writer.execute {
            try {
                executeTransaction(transaction)
                handler.post { onSuccess.onSuccess() }
            } catch (e: Throwable) {
                handler.post { onError.onError(e) }
            }
        }
    }

    /** Stores a copy, or updates the stored row with the same @PrimaryKey, and returns the stored row. */
    fun <E : RealmObject> copyToRealmOrUpdate(obj: E): E {
        checkWrite()
        if (obj.realm === this) return obj
        val cls = obj.javaClass
        val fields = fieldsOf(cls)
        val key = fields.firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }
            ?: throw IllegalArgumentException("${cls.simpleName} has no @PrimaryKey, so it can't be updated.")
        val table = rows.getOrPut(cls) { mutableListOf() }
        val row = table.firstOrNull { key.get(it) == key.get(obj) }
            ?: cls.getDeclaredConstructor().newInstance().also {
                it.realm = this
                table += it
            }
        fields.forEach { it.set(row, it.get(obj)) }
        return cls.cast(row)
    }

    fun <E : RealmObject> copyToRealmOrUpdate(objects: Iterable<E>): List<E> = objects.map { copyToRealmOrUpdate(it) }

    fun delete(clazz: Class<out RealmObject>) {
        checkWrite()
        rows.remove(clazz)?.forEach(::forget)
    }

    internal fun remove(row: RealmObject) {
        checkWrite()
        rows[row.javaClass]?.removeAll { it === row }
        forget(row)
    }

    private fun forget(row: RealmObject) {
        removed += row
        row.realm = null
    }

    internal fun watch(row: RealmObject, on: Boolean) = lock.withLock { if (on) watchedObjects.add(row) else watchedObjects.remove(row) }

    internal fun watch(results: RealmResults<*>, on: Boolean) = lock.withLock { if (on) watchedResults.add(results) else watchedResults.remove(results) }

    internal fun post(block: () -> Unit) = handler.post(block)

    /** What the listeners are to hear of the write that began with [snapshot]. */
    private fun notifications(snapshot: IdentityHashMap<RealmObject, List<Any?>>): List<() -> Unit> {
        fun changed(row: RealmObject): Array<String> {
            val old = snapshot[row] ?: return emptyArray()
            val fields = fieldsOf(row.javaClass)
            val now = row.fieldValues()
            return fields.indices.filter { old[it] != now[it] }.map { fields[it].name }.toTypedArray()
        }
        val notes = mutableListOf<() -> Unit>()
        for (row in watchedObjects.toList()) {
            if (removed.any { it === row }) {
                watchedObjects -= row
                notes += { row.notifyChange(ObjectChangeSet(emptyArray())) }
            } else {
                val fields = changed(row)
                if (fields.isNotEmpty()) notes += { row.notifyChange(ObjectChangeSet(fields)) }
            }
        }
        for (results in watchedResults.toList()) {
            results.changeSince { old, now ->
                val changes = now.indices.filter { i -> old.any { it === now[i] } && changed(now[i]).isNotEmpty() }
                val same = old.size == now.size && old.indices.all { old[it] === now[it] }
                if (!same || changes.isNotEmpty()) notes += { results.notifyChange(OrderedCollectionChangeSet(changes.toIntArray())) }
            }
        }
        return notes
    }

    companion object {
        private val instances = ConcurrentHashMap<String, Realm>()
        private val writer = Executors.newSingleThreadExecutor()

        /** The app's files folder, where Realm keeps its files; each app's realms are its own. */
        @Volatile
        private var directory = ""

        /** Nothing to load: the objects live in memory, under the app's files folder. */
        @JvmStatic
        fun init(context: Context) {
            directory = context.filesDir.path
        }

        @JvmStatic
        fun getInstance(configuration: RealmConfiguration): Realm =
            instances.computeIfAbsent(directory + "/" + configuration.realmFileName) { Realm() }
    }
}
