package app.image.transition

import coil.request.ImageResult

/**
 * Applies the result of an image request to a [Target].
 */
interface Transition {

    /** Hands the result's drawable to the target. */
    fun transition()

    fun interface Factory {

        fun create(target: Target, result: ImageResult): Transition

        companion object {
            /**
             * Instant delivery, also used by the crossfade factory for failures and memory hits.
             */
            @JvmField val DEFAULT: Factory = InstantTransition.Factory()
        }
    }
}
