// Typed views of the app's one R (com.heyo.joyme.R) under the names that the code in this package
// reads: each member is the R field it stands for.
package ak

import com.heyo.joyme.R

object StyleableRes {
    @JvmField val LoopScrollFrameLayout: IntArray = R.styleable.LoopScrollFrameLayout
    const val LoopScrollFrameLayout_autoScroll = R.styleable.LoopScrollFrameLayout_autoScroll
    const val LoopScrollFrameLayout_backgroundColor = R.styleable.LoopScrollFrameLayout_backgroundColor
    const val LoopScrollFrameLayout_scrollDrawable = R.styleable.LoopScrollFrameLayout_scrollDrawable
    const val LoopScrollFrameLayout_scrollOrientation = R.styleable.LoopScrollFrameLayout_scrollOrientation
    const val LoopScrollFrameLayout_scrollSpeed = R.styleable.LoopScrollFrameLayout_scrollSpeed
}
