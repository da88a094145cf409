package animation

import android.animation.Animator
import android.view.View

/**
 * An interface for creating animators for a view.
 */
internal interface AnimatorProvider {
    /**
     * Generate the animator array for the given view.
     */
    fun createAnimators(view: View): Array<Animator>
}
