/*
 * Writes files and directory trees into a single zip archive. zipFiles resolves the destination
 * path, opens one ZipOutputStream and hands each source to addToZip. addToZip recurses through
 * directories and names each entry relative to the parent folder of its source. addToZip swallows
 * its errors per entry, while an IOException in zipFiles makes it return null.
 */
package app

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object ZipUtils {
    private fun addToZip(baseDir: String, entryName: String, zos: ZipOutputStream?) {
        if (zos == null) {
            return
        }
        runCatching {
            // baseDir ends with a separator, so joining gives the full path while entryName stays
            // relative; for example, /data/ plus logs/a.txt.
            val file = File(baseDir + entryName)
            if (file.isFile) {
                val entry = ZipEntry(entryName)
                val ins = FileInputStream(file)
                try {
                    zos.putNextEntry(entry)
                    val buffer = ByteArray(8192)
                    var len: Int
                    while (ins.read(buffer).also { len = it } != -1) {
                        zos.write(buffer, 0, len)
                    }
                    zos.closeEntry()
                } finally {
                    ins.close()
                }
            } else {
                // Anything that is not a regular file is listed as a directory; a null listing
                // throws, and runCatching then drops this entry.
                val files = file.list()!!
                if (files.isEmpty()) {
                    //只压缩空目录
                    val entry = ZipEntry(entryName + File.separator)
                    zos.putNextEntry(entry)
                    zos.closeEntry()
                }
                //压缩目录中的文件或子目录
                for (entryPath in files) {
                    addToZip(baseDir, entryName + File.separator + entryPath, zos)
                }
            }
        }.onFailure {

        }
    }

    /**
     * Returns the written zip path, or null for an empty list, a null getExtension result or an
     * IOException.
     */
    fun zipFiles(srcFiles: List<String>, destFile: String): String? {
        var resultFile: String? = null
        if (srcFiles.isEmpty()) {
            return null
        }
        try {
            var destPath = destFile
            val tempDestFile = FileUtils.getExtension(destFile)
            if (tempDestFile == null) {
                return null
            } else {
                // 目标不是zip时，在其下以第一个源文件对应的名字生成zip
                if (tempDestFile.isEmpty() || tempDestFile.lowercase() != "zip") {
                    val tempSavedFile = FileUtils.getNameWithoutExtension(srcFiles[0])
                    if (!tempSavedFile.isNullOrEmpty()) {
                        destPath = "$destFile${File.separator}$tempSavedFile.zip"
                    }
                }
            }
            val fos = FileOutputStream(destPath)
            val zos = ZipOutputStream(fos)
            try {
                for (srcPath in srcFiles) {
                    val srcFile = File(srcPath)
                    // Each source keeps its own name as its top-level entry.
                    val baseDir = srcFile.parent + File.separator
                    addToZip(baseDir, srcFile.name, zos)
                }
                zos.finish()
            } finally {
                // close runs even when writing throws, so the output file handle is released.
                zos.close()
            }
            resultFile = destPath
        } catch (e: IOException) {

        }
        return resultFile
    }

}
