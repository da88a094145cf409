package app.loader

import android.net.Uri
import e2.m_2
import app.image.k_2
import java.io.File

class FileLoader : ModelLoader<Uri, File> {

    /**
     * Accepts only absolute paths with no scheme or a file scheme, and only when both k_2 checks
     * pass.
     */
    private fun Uri.isLocalFilePath(): Boolean {
        return !k_2.q(this) && (
            (scheme == null || "file" == scheme) &&
                path.orEmpty().startsWith('/') && k_2.h(this) != null
            )
    }

    override fun load(model: Uri, options: m_2): File? {
        return when {
            model.isLocalFilePath() -> {
                if ("file" == model.scheme) {
                    model.path?.let { path ->
                        File(path)
                    }
                } else {
                    // There is no scheme here, so the whole URI string is used as the path.
                    File(model.toString())
                }
            }
            else -> null
        }
    }
}
