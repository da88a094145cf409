package app.loader

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import coil.request.Options

class ResourceIdLoader : ModelLoader<Any, Uri> {

    private fun Int.isValidResourceId(context: Context): Boolean {
        return try {
            // getResourceEntryName throws NotFoundException for unknown ids, so that becomes
            // false.
            context.resources.getResourceEntryName(this) != null
        } catch (ignored: Resources.NotFoundException) {
            false
        }
    }

    override fun load(model: Any, options: Options): Uri? {
        // A non-Number model throws ClassCastException; a Long is narrowed by toInt.
        return buildResourceUri((model as Number).toInt(), options)
    }

    fun buildResourceUri(resourceId: Int, options: Options): Uri? {
        return when {
            resourceId.isValidResourceId(options.context).not() -> null
            else -> Uri.parse(
                "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${options.context.packageName}/$resourceId"
            )
        }
    }
}
