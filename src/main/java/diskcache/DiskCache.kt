/*
 * Wraps a two-slot DiskJournal as a Cache. Each caller key is hashed first, then edits and reads
 * go through the journal and come back wrapped, so slot 0 shows as metadata and slot 1 as data. A
 * snapshot can start an edit of its own entry, and an editor can commit and hand back a new
 * snapshot.
 */
package diskcache

import kotlinx.coroutines.CoroutineDispatcher
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

class DiskCache(
    val maxSize: Long,
    val directory: Path,
    override val fileSystem: FileSystem,
    cleanupDispatcher: CoroutineDispatcher,
): Cache {
    /**
     * valueCount = 2 matches the two slot indices, 0 and 1, that the editor and snapshot wrappers
     * read.
     */
    private val journal = DiskJournal(
        fileSystem = fileSystem,
        directory = directory,
        cleanupDispatcher = cleanupDispatcher,
        maxSize = maxSize,
        appVersion = 1,
        valueCount = 2
    )

    /**
     * SHA-256 hex of the UTF-8 bytes turns any key string into a 64-character lowercase name,
     * which becomes the journal key.
     */
    private fun hashKey(key: String): String {
        return key.encodeUtf8().sha256().hex()
    }

    override fun edit(key: String): Cache.Editor? {
        return journal.edit(hashKey(key))?.let { CacheEditor(it) }
    }

    override fun get(key: String): Cache.Snapshot? {
        return journal.get(hashKey(key))?.let { CacheSnapshot(it) }
    }

    private class CacheEditor(private val editor: DiskJournal.Editor): Cache.Editor {
        override val metadata: Path
            get() = editor.file(0)
        override val data: Path
            get() = editor.file(1)

        override fun commitAndGet(): CacheSnapshot? {
            return editor.commitAndGet()?.let { CacheSnapshot(it) }
        }

        override fun commit() {
            editor.commit()
        }
    }

    private class CacheSnapshot(private val snapshot: DiskJournal.Snapshot): Cache.Snapshot {
        override val metadata: Path
            get() = snapshot.file(0)
        override val data: Path
            get() = snapshot.file(1)

        override fun edit(): CacheEditor? {
            return snapshot.edit()?.let { CacheEditor(it) }
        }

        override fun close() {
            snapshot.close()
        }
    }

    companion object
}
