package app.image.transition

import android.graphics.drawable.Drawable

/**
 * A target that also exposes the drawable it currently shows.
 */
interface Target : coil.target.Target {

    /** The drawable the target currently shows. */
    val drawable: Drawable?
}
