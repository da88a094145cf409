package database

import io.realm.Realm
import io.realm.RealmConfiguration

/**
 * Owner of a Realm database that caches read and write through.
 */
interface DatabaseProvider {
    /**
     * The configuration of the database; a provider that hands out Realms must return one.
     */
    fun getRealmConfiguration(): RealmConfiguration?

    /**
     * The Realm of that configuration for the calling thread.
     */
    fun getRealm(): Realm = Realm.getInstance(getRealmConfiguration()!!)
}
