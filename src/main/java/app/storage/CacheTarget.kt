/*
 * Both size and clean read path again on each access, so they act on the target's current
 * location: size sums file lengths down the tree and clean deletes the whole tree.
 */
package app.storage

import android.content.Context
import app.logging.AppLogger
import com.dalvetro.foundation.mvvm_infrastructure.application.FoundationApplication
import filecache.FileCleanHandler
import java.io.File

/**
 * 文件清理的目标
 * 实现这个接口，重写 path 属性，就可以获取路径、文件大小和清理对应的地址
 * 调用 refresh() 将目标注册到清理处理器
 */
interface CacheTarget {

    val path: String

    val size: Long get() {
        val file = File(path)
        // A missing path measures 0.
        if (!file.exists()) {
            return 0
        }
        return computeSize(file)
    }

    fun computeSize(target: File): Long {
        var childrenSize: Long = 0
        if (target.isDirectory) {
            // listFiles() returns null when the directory can't be listed, and ?. then treats it
            // as size 0.
            val childrenFiles = target.listFiles()
            // Recursion adds each child's total; a directory holding files of 10 and 20 bytes and
            // an empty subdirectory gives 30.
            childrenFiles?.forEach {
                childrenSize += computeSize(it)
            }
        } else {
            childrenSize = target.length()
        }
        return 0 + childrenSize
    }

    fun clean(): Boolean {
        val file = File(path)

        if (!file.exists()) {
            // A missing path counts as already cleaned.
            return true
        }

        return try {

            // deleteRecursively returns false if any part could not be removed; the catch covers
            // only thrown errors, which are logged before false is returned.
            file.deleteRecursively()

        } catch (e: Throwable) {

            AppLogger.instance.error(
                "FileClean",
                "Clean $file failed: $e"
            )

            false
        }
    }

    val context: Context get() {
        return FoundationApplication.instance.applicationContext
    }

    fun refresh() {
        FileCleanHandler.registerPartner(this)
    }
}
