package app

import java.io.File
import zm.i_2

object FileUtils {
    /**
     * Any Throwable, not only IO errors, gives null.
     */
    fun readTextFile(path: String) = try {
        i_2.g(File(path))
    } catch (es: Throwable) {
        null
    }

    fun readTextFileOrNull(path: String) = try {
        i_2.h(File(path))
    } catch (es: Throwable) {
        null
    }

    /**
     * False for an empty path, a missing file or a failed delete.
     */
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
