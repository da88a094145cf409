/*
 * Builds a single 300 ms linear alpha animation that fades a view from a chosen starting opacity,
 * which defaults to fully transparent, up to fully opaque.
 */
package animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * An AnimatorProvider that creates an alpha fade animation.
 */
internal class FadeAnimator(
    private val mFrom: Float = 0f
) : AnimatorProvider {

    override fun createAnimators(view: View): Array<Animator> {
        val alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", mFrom, 1f).apply {
            duration = 300
            interpolator = LinearInterpolator()
        }

        return arrayOf(alphaAnimator)
    }

    companion object
}
