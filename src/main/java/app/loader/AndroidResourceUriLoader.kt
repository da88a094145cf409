package app.loader

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options

class AndroidResourceUriLoader : ModelLoader<Uri, Uri> {

    private fun Uri.isAndroidResourceUri(): Boolean {
        return ContentResolver.SCHEME_ANDROID_RESOURCE == scheme &&
            !authority.isNullOrBlank() && pathSegments.size == 2
    }

    override fun load(model: Uri, options: Options): Uri? {
        val uri = model
        return if (uri.isAndroidResourceUri()) {
            val packageName = uri.authority ?: ""
            val resources = options.context.packageManager.getResourcesForApplication(packageName)
            val defType = uri.pathSegments[0]
            val id = resources.getIdentifier(uri.pathSegments[1], defType, packageName)
            // getIdentifier returns 0 when nothing matches, so this case throws instead of
            // returning null.
            if (id == 0) {
                throw IllegalStateException("Invalid android.resource URI: $uri")
            }
            Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$packageName/$id")
        } else {
            null
        }
    }
}
