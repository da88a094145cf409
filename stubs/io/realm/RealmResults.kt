// Stand-in for Realm's live results (Realm is served, but needs its bytecode transformer and a native library): query again after each commit, with change listeners.
package io.realm

class RealmResults<E : RealmObject> internal constructor(private val realm: Realm, private val query: RealmQuery<E>) : AbstractList<E>() {
    private var version = -1L
    private var rows: List<E> = emptyList()
    private val listeners = mutableListOf<OrderedRealmCollectionChangeListener<RealmResults<E>>>()

    /** The rows the listeners last heard of. */
    private var seen: List<E> = emptyList()

    private fun current(): List<E> {
        if (version != realm.version) {
            rows = query.evaluate()
            version = realm.version
        }
        return rows
    }

    override val size get() = current().size

    override fun get(index: Int) = current()[index]

    /** As with Realm, a new listener first hears the results as they are, with no changes. */
    fun addChangeListener(listener: OrderedRealmCollectionChangeListener<RealmResults<E>>) {
        if (listeners.isEmpty()) seen = query.evaluate()
        listeners += listener
        realm.watch(this, true)
        realm.post { if (listener in listeners) listener.onChange(this, OrderedCollectionChangeSet(IntArray(0))) }
    }

    fun removeAllChangeListeners() {
        listeners.clear()
        realm.watch(this, false)
    }

    internal fun changeSince(report: (old: List<E>, now: List<E>) -> Unit) {
        val now = query.evaluate()
        report(seen, now)
        seen = now
    }

    internal fun notifyChange(changeSet: OrderedCollectionChangeSet) = listeners.toList().forEach { it.onChange(this, changeSet) }
}

fun interface OrderedRealmCollectionChangeListener<T> {
    fun onChange(t: T, changeSet: OrderedCollectionChangeSet)
}

/** The indices of rows whose fields a commit changed. */
class OrderedCollectionChangeSet internal constructor(val changes: IntArray)
