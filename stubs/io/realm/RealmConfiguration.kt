// Stand-in for Realm's configuration (Realm is served, but needs its bytecode transformer and a native library): names the in-memory Realm.
package io.realm

class RealmConfiguration private constructor(val realmFileName: String) {

    /** Objects live in memory only, so no stored schema ever needs a migration. */
    class Builder {
        private var name = "default.realm"

        fun name(filename: String) = apply { name = filename }
        fun schemaVersion(schemaVersion: Long) = this
        fun deleteRealmIfMigrationNeeded() = this
        fun allowWritesOnUiThread(allow: Boolean) = this
        fun allowQueriesOnUiThread(allow: Boolean) = this
        fun migration(migration: RealmMigration) = this
        fun build() = RealmConfiguration(name)
    }
}

fun interface RealmMigration {
    fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long)
}

class DynamicRealm private constructor()
