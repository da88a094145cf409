/*
 * Builds a Realm configuration named "account_service.realm" from the given schema version and
 * hands out a single lazily opened Realm for it, so the first getDiskDB call opens the database
 * and later calls reuse that instance.
 */
package app.user

import android.util.Log
import io.realm.Realm
import io.realm.RealmConfiguration

class AccountDatabase(version: Long) {
    private val realm = RealmConfiguration.Builder()
            .schemaVersion(version)
            .name("account_service.realm")
            .deleteRealmIfMigrationNeeded()
            .allowWritesOnUiThread(true)
            .allowQueriesOnUiThread(true)
            .migration { realm, oldVersion, newVersion ->
                Log.i("migration", "realm ->$realm, old -> $oldVersion, new -> $newVersion")
            }
            .build()

    /**
     * SYNCHRONIZED makes concurrent first calls wait on one another, so only one Realm instance is
     * opened.
     */
    private val diskDbLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Realm.getInstance(realm)
    }

    fun getDiskDB(): Realm {
        return diskDbLazy.value
    }

    fun getRealm(): RealmConfiguration = realm
}
