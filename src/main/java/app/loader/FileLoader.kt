package app.loader

import android.net.Uri
import coil.request.Options
import java.io.File

class FileLoader : ModelLoader<Uri, File> {

    /**
     * Accepts only absolute paths with no scheme or a file scheme that are not asset URIs
     * (file:///android_asset/...) and have a first path segment.
     */
    private fun Uri.isLocalFilePath(): Boolean {
        return !("file" == scheme && pathSegments.firstOrNull() == "android_asset") && (
            (scheme == null || "file" == scheme) &&
                path.orEmpty().startsWith('/') && pathSegments.firstOrNull() != null
            )
    }

    override fun load(model: Uri, options: Options): File? {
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
