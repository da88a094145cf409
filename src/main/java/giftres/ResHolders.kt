// Typed views of the app's one R (com.heyo.joyme.R) under the names that the code in this package
// reads: each member is the R field it stands for.
package giftres

import com.heyo.joyme.R

object AnimRes {
    const val enterAnim = R.anim.fade_in
    const val exitAnim = R.anim.fade_out
}

object LayoutRes {
    const val ACTIVITY_GIFT_ANIMATE = R.layout.activity_gift_animate
}
