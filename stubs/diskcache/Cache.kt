// Stand-in for the image library's disk cache contract that diskcache/DiskCache.kt (a copy of its implementation) fulfils; the served library's own contract has other members.
package diskcache

import okio.FileSystem
import okio.Path

interface Cache {
    val fileSystem: FileSystem

    /** Null while another editor holds the key. */
    fun edit(key: String): Editor?

    /** Null when the key has no complete entry. */
    fun get(key: String): Snapshot?

    interface Editor {
        val metadata: Path
        val data: Path

        /** Publishes the written files and reads the entry back at once. */
        fun commitAndGet(): Snapshot?

        fun commit()
    }

    interface Snapshot {
        val metadata: Path
        val data: Path

        /** Closes this snapshot and opens an editor for the same entry. */
        fun edit(): Editor?

        fun close()
    }
}
