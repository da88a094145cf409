/*
 * Wraps a TextureView for a stream; the secondary constructor creates that view from the
 * application instance's base context.
 */
package app.chat4

import android.view.TextureView
import com.dalvetro.foundation.mvvm_infrastructure.application.FoundationApplication

class VideoSurface(
    private val id: String,
    private val isLocal: Boolean,
    val view: TextureView
) {
    constructor(id: String, isLocal: Boolean) : this(
        id,
        isLocal,
        TextureView(FoundationApplication.Companion.instance.baseContext)
    )
}
