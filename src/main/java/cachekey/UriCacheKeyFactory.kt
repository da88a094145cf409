/*
 * Builds URI cache keys from the URI string. Only android.resource URIs get a dash and a key
 * derived from the current resources configuration appended, so their keys differ per
 * configuration.
 */
package cachekey

import android.content.ContentResolver
import android.net.Uri
import app.image.ImageCacheUtils
import coil.request.Options

class UriCacheKeyFactory : CacheKeyFactory<Uri> {
    override fun buildKey(data: Uri,  options: Options): String {
        if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            return data.toString() + "-" + ImageCacheUtils.configKey(
                options.context.resources.configuration
            )
        } else {
            return data.toString()
        }
    }
}
