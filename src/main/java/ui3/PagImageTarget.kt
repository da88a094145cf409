package ui3

import android.graphics.drawable.Drawable
import java.io.File
import org.libpag.PAGImageView

// 使用Target
class PagImageTarget(view: PAGImageView) : h3.b_2<PAGImageView, File>(view) {

    /**
     * Plays the loaded file from its absolute path.
     */
    override fun g(resource: File, transition: i3.b_2<in File>?) {
        b.setPath(resource.absolutePath)
        this.b.play()
    }

    override fun i(drawable: Drawable?) {
    }

    /**
     * Pauses playback here without clearing the path.
     */
    override fun n(drawable: Drawable?) {
        this.b.pause()
    }
}
