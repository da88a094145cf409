package app.loader

import bq.v_2
import e2.m_2

class UrlStringLoader : ModelLoader<v_2, String> {

    override fun load(model: v_2, options: m_2): String? {
        // Never returns null, despite the nullable return type.
        return model.toString()
    }
}
