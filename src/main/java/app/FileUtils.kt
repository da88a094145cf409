/*
 * Small file helpers: the extension and base-name lookups return null if anything thrown while
 * reading them, and deleteFile returns false for an empty path or a missing file.
 */
package app

import java.io.File

object FileUtils {
    fun getExtension(path: String) = try {
        File(path).extension
    } catch (es: Throwable) {
        null
    }

    fun getNameWithoutExtension(path: String) = try {
        File(path).nameWithoutExtension
    } catch (es: Throwable) {
        null
    }

    fun deleteFile(path :String): Boolean {
        if (path.isEmpty()) return false
        val file = File(path)
        return if (file.exists()){
            file.delete()
        } else {
            false
        }
    }

}
