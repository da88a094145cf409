/*
 * Resolves the base log directory: the app-specific external files dir when external storage is
 * mounted, otherwise the internal files dir. logPath is that directory's "logger" subfolder.
 */
package feedback

import android.os.Environment
import com.dalvetro.foundation.mvvm_infrastructure.application.FoundationApplication
import java.io.File

object LogDirectory {
    val logPath: String
        get() = logDir.absolutePath + File.separator + "logger"

    val logDir: File
        get() {
            var dir: File? = null
            try {
                if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                    dir = FoundationApplication.instance.getExternalFilesDir(null)
                }
            } catch (ignored: Throwable) {
            }
            // This fallback also covers getExternalFilesDir returning null or throwing.
            if (dir == null) {
                dir = FoundationApplication.instance.getFilesDir()
            }
            return dir
        }
}
