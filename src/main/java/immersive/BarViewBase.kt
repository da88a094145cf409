/*
 * Shared base holding the bar tags and orientation flag for bar factories.
 */
package immersive

abstract class BarViewBase(protected val tag: BarTags, private val landscape: Boolean) : BarViewFactory {
    protected val isLandscape : Boolean
    get() = landscape
}
