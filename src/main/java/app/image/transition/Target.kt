package app.image.transition

import android.graphics.drawable.Drawable
import target.TargetCallback

/**
 * A target that also exposes the drawable it currently shows.
 */
interface Target : TargetCallback {

    /** The drawable the target currently shows. */
    val drawable: Drawable?
}
