/*
 * Hands a result's drawable to the target at once, choosing onSuccess or onError by result type.
 * Its Factory is the default in Transition.
 */
package app.image.transition

import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult

internal class InstantTransition(
    private val target: Target,
    private val result: ImageResult,
) : Transition {

    override fun transition() {
        when (result) {
            is SuccessResult -> target.onSuccess(result.drawable)
            is ErrorResult -> target.onError(result.drawable)
        }
    }

    internal class Factory : Transition.Factory {

        override fun create(target: Target, result: ImageResult): Transition {
            return InstantTransition(target, result)
        }

        /**
         * The factory holds no state, so all instances are equal. The class-based hashCode below
         * stays consistent with this.
         */
        override fun equals(other: Any?) = other is Factory

        override fun hashCode() = javaClass.hashCode()
    }
}
