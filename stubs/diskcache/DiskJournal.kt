// Stand-in for the image library's internal size-bounded disk store that diskcache/DiskCache.kt builds on (internal there, so not reachable).
package diskcache

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okio.FileSystem
import okio.Path

/**
 * Keeps each entry as valueCount files "<key>.<index>" under directory. Editors write to
 * "<key>.<index>.tmp" files, which a commit moves into place, so readers never see a half-written
 * entry. A "journal" file records appVersion and valueCount; entries written under other values are
 * dropped when the store opens. Past maxSize bytes, the least recently used entries that are neither
 * read nor edited are deleted on cleanupDispatcher.
 */
class DiskJournal(
    private val fileSystem: FileSystem,
    private val directory: Path,
    cleanupDispatcher: CoroutineDispatcher,
    private val maxSize: Long,
    private val appVersion: Int,
    private val valueCount: Int,
) {
    private val cleanupScope = CoroutineScope(SupervisorJob() + cleanupDispatcher)
    /** Entry sizes in least-recently-used-first order. */
    private val entries = LinkedHashMap<String, Long>(16, 0.75f, true)
    private val editing = HashSet<String>()
    private val readers = HashMap<String, Int>()
    private var opened = false

    private fun clean(key: String, index: Int) = directory / "$key.$index"

    private fun dirty(key: String, index: Int) = directory / "$key.$index.tmp"

    private fun open() {
        if (opened) return
        opened = true
        val journal = directory / "journal"
        val header = "$appVersion $valueCount"
        fileSystem.createDirectories(directory)
        if (fileSystem.exists(journal) && fileSystem.read(journal) { readUtf8() } != header) {
            fileSystem.list(directory).forEach { fileSystem.delete(it) }
        }
        fileSystem.write(journal) { writeUtf8(header) }
        // Entries found on disk are ordered by their last change, oldest first.
        fileSystem.list(directory).map { it.name }
            .filter { it.endsWith(".0") }
            .map { it.removeSuffix(".0") }
            .filter { key -> (0 until valueCount).all { fileSystem.exists(clean(key, it)) } }
            .sortedBy { fileSystem.metadata(clean(it, 0)).lastModifiedAtMillis ?: 0L }
            .forEach { entries[it] = sizeOf(it) }
    }

    private fun sizeOf(key: String): Long =
        (0 until valueCount).sumOf { fileSystem.metadataOrNull(clean(key, it))?.size ?: 0L }

    @Synchronized
    fun edit(key: String): Editor? {
        open()
        if (!editing.add(key)) return null
        return Editor(key)
    }

    @Synchronized
    fun get(key: String): Snapshot? {
        open()
        if (entries[key] == null) return null
        readers[key] = (readers[key] ?: 0) + 1
        return Snapshot(key)
    }

    @Synchronized
    private fun complete(key: String) {
        for (index in 0 until valueCount) {
            val tmp = dirty(key, index)
            if (fileSystem.exists(tmp)) fileSystem.atomicMove(tmp, clean(key, index))
        }
        editing.remove(key)
        // An entry that still lacks one of its files is incomplete and is removed.
        if ((0 until valueCount).all { fileSystem.exists(clean(key, it)) }) {
            entries[key] = sizeOf(key)
        } else {
            entries.remove(key)
            (0 until valueCount).forEach { fileSystem.delete(clean(key, it)) }
        }
        cleanupScope.launch { trim() }
    }

    @Synchronized
    private fun release(key: String) {
        val count = (readers[key] ?: 1) - 1
        if (count > 0) readers[key] = count else readers.remove(key)
    }

    @Synchronized
    private fun trim() {
        var size = entries.values.sum()
        val iterator = entries.entries.iterator()
        while (size > maxSize && iterator.hasNext()) {
            val (key, entrySize) = iterator.next()
            if (key in editing || key in readers) continue
            (0 until valueCount).forEach { fileSystem.delete(clean(key, it)) }
            iterator.remove()
            size -= entrySize
        }
    }

    inner class Editor internal constructor(private val key: String) {
        private var done = false

        /** The file to write; it becomes visible to readers on commit. */
        fun file(index: Int): Path = dirty(key, index)

        fun commit() {
            if (done) return
            done = true
            complete(key)
        }

        fun commitAndGet(): Snapshot? {
            commit()
            return get(key)
        }
    }

    inner class Snapshot internal constructor(private val key: String) {
        private var closed = false

        fun file(index: Int): Path = clean(key, index)

        fun close() {
            if (closed) return
            closed = true
            release(key)
        }

        fun edit(): Editor? {
            close()
            return this@DiskJournal.edit(key)
        }
    }
}
