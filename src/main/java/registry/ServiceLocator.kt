/*
 * Keeps one process-wide instance whose private fields are stores built lazily on first access,
 * plus status and time markers that start at -1 and a synchronized list of callbacks. Callers
 * reach it only through getInstance.
 */
package registry

import config.ConfigStore
import core.CoreServiceLocator
import app.scoring.ScoreWeights
import app.session.SessionCache
import event.EventStore
import stat.StatStore
import log.LogStore
import track.TrackStore
import java.util.ArrayList
import java.util.Collections
import app.core.registry.SettingsStore
import profile.ProfileStore
import feed.FeedStore
import message.MessageStore
import draft.DraftStore
import upload.UploadStore

/**
 * The private constructor leaves getInstance as the only way to create an instance.
 */
class ServiceLocator private constructor() {
    private val lock = Any()
    /**
     * by lazy uses synchronized mode by default, so each store is built once even when threads
     * race on first access.
     */
    private val attentionApi: CoreServiceLocator by lazy { CoreServiceLocator.getInstance() }
    private var lastStatus = -1
    private var lastVersion = -1
    private var lastSource = -1
    private val uploadStore: UploadStore by lazy { UploadStore() }
    private val taskStore: SessionCache by lazy { SessionCache() }
    private val profileStore: ProfileStore by lazy { ProfileStore() }
    private val feedStore: FeedStore by lazy { FeedStore() }
    private val messageStore: MessageStore by lazy { MessageStore() }
    private val cacheStore: ScoreWeights by lazy { ScoreWeights() }
    private val draftStore: DraftStore by lazy { DraftStore() }
    private val configStore: ConfigStore by lazy { ConfigStore() }
    private val eventStore: EventStore by lazy { EventStore() }
    private val statStore: StatStore by lazy { StatStore() }
    private val trackStore: TrackStore by lazy { TrackStore() }
    private val logStore: LogStore by lazy { LogStore() }
    private val settingsStore: SettingsStore by lazy { SettingsStore.getInstance() }
    /**
     * synchronizedList guards single calls such as add, but iterating it still needs a lock on the
     * list; 16 is only the starting capacity.
     */
    private var pendingCallbacks: MutableList<() -> Unit> = Collections.synchronizedList(ArrayList<() -> Unit>(16))
    private var lastUpdateTime: Long = -1

    companion object {
        /**
         * Volatile makes a fully constructed instance visible to threads that read it without
         * taking the lock.
         */
        @Volatile
        private var instance: ServiceLocator? = null

        // Double-checked locking on the companion object
        fun getInstance(): ServiceLocator {
            if (instance == null) {
                synchronized(this) {
                    // The second check stops two threads that both passed the first one from each
                    // creating an instance.
                    if (instance == null) {
                        val newInstance = ServiceLocator()
                        instance = newInstance
                    }
                }
            }
            return instance!!
        }
    }
}
