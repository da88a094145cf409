package app.loader

import android.net.Uri
import e2.m_2

class StringUriLoader : ModelLoader<String, Uri> {

    override fun load(model: String, options: m_2): Uri {
        // Uri.parse does no validation, so any string yields a Uri.
        return Uri.parse(model)
    }
}
