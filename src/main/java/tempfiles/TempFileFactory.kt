/*
 * Returns a cache-directory path named by a random UUID; nothing is created on disk.
 */
package tempfiles

import android.content.Context
import java.io.File
import java.util.UUID

object TempFileFactory {
    fun createTempFile(context: Context): File {
        val fileName = UUID.randomUUID().toString()
        return File(context.cacheDir, fileName)
    }
}
