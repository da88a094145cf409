/*
 * Crossfades from the drawable a target currently shows to the drawable of an image result. The
 * combined drawable is handed to the target's success or error callback. The Factory uses this
 * only for successful results that did not come from the memory cache. For every other result it
 * defers to Transition.Factory.DEFAULT. Factories with the same duration and size flag compare
 * equal.
 */
package app.image.transition

import coil.drawable.CrossfadeDrawable
import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult
import coil.decode.DataSource

internal class CrossfadeTransition(
    private val target: Target,
    private val result: ImageResult,
    private val durationMillis: Int,
    private val preferExactIntrinsicSize: Boolean,
) : Transition {

    init {
        // Also checked here, because the transition can be built directly and not only through the
        // Factory.
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun transition() {
        // fadeStart is false only for a success whose placeholder was cached. Errors and other
        // successes fade in from the start.
        val drawable = CrossfadeDrawable(
            start = target.drawable,
            end = result.drawable,
            scale = result.request.scale,
            durationMillis = durationMillis,
            fadeStart = result !is SuccessResult || !result.isPlaceholderCached,
            preferExactIntrinsicSize = preferExactIntrinsicSize,
        )
        // The result type decides which callback gets the crossfade drawable.
        when (result) {
            is SuccessResult -> target.onSuccess(drawable)
            is ErrorResult -> target.onError(drawable)
        }
    }

    internal class Factory(
        private val durationMillis: Int = 100,
        private val preferExactIntrinsicSize: Boolean = false,
    ) : Transition.Factory {

        init {
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }

        override fun create(target: Target, result: ImageResult): Transition {
            // Failures and memory cache hits are shown without a crossfade.
            return if (result !is SuccessResult || result.dataSource == DataSource.MEMORY_CACHE) {
                Transition.Factory.DEFAULT.create(target, result)
            } else {
                CrossfadeTransition(target, result, durationMillis, preferExactIntrinsicSize)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Factory) return false

            return durationMillis == other.durationMillis &&
                    preferExactIntrinsicSize == other.preferExactIntrinsicSize
        }

        override fun hashCode(): Int {
            // For the defaults (100, false): 31 * 100 + false.hashCode() = 3100 + 1237 = 4337.
            // Equal factories therefore give equal hashes.
            var result = durationMillis
            result = 31 * result + preferExactIntrinsicSize.hashCode()
            return result
        }
    }
}
