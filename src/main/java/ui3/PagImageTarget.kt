/*
 * Glide target that takes the downloaded file, points the PAGImageView at its path and plays it,
 * then pauses when Glide clears the resource.
 */
package ui3

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import org.libpag.PAGImageView

// 使用Target
class PagImageTarget(view: PAGImageView) : CustomViewTarget<PAGImageView, File>(view) {

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        view.setPath(resource.absolutePath)
        this.view.play()
    }

    /**
     * A failed download leaves the view as it was.
     */
    override fun onLoadFailed(drawable: Drawable?) {
    }

    override fun onResourceCleared(drawable: Drawable?) {
        this.view.pause()
    }
}
