/*
 * Parses any string into a Uri with no validation, so it is never null.
 */
package app.loader

import android.net.Uri
import coil.request.Options

class StringUriLoader : ModelLoader<String, Uri> {

    override fun load(model: String, options: Options): Uri {
        return Uri.parse(model)
    }
}
