/*
 * Converts an OkHttp HttpUrl to its string form, which is never null here.
 */
package app.loader

import okhttp3.HttpUrl
import coil.request.Options

class UrlStringLoader : ModelLoader<HttpUrl, String> {

    override fun load(model: HttpUrl, options: Options): String? {
        return model.toString()
    }
}
