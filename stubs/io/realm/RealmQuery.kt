// Stand-in for Realm's queries (Realm is served, but needs its bytecode transformer and a native library): filters the stored objects by field values.
package io.realm

class RealmQuery<E : RealmObject> internal constructor(private val realm: Realm, private val clazz: Class<E>) {
    private val conditions = mutableListOf<(E) -> Boolean>()

    fun equalTo(fieldName: String, value: Any?) = apply {
        val f = field(clazz, fieldName)
        conditions += { f.get(it) == value }
    }

    fun `in`(fieldName: String, values: Array<out Any?>) = apply {
        val f = field(clazz, fieldName)
        val set = values.toSet()
        conditions += { f.get(it) in set }
    }

    /** The matching objects in the order they were stored. */
    internal fun evaluate(): List<E> = realm.all(clazz).filter { row -> conditions.all { it(row) } }

    fun findFirst(): E? = evaluate().firstOrNull()

    fun findAll() = RealmResults(realm, this)
}
