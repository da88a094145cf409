/*
 * Finds or adds plain views inside a FrameLayout, marked by the BarTags strings, and positions
 * them as bars. createStatusBar works on the navigation-bar-tagged view, sized by the navigation
 * bar dimension and pinned to the bottom, or to the right in landscape. createNavigationBar works
 * on the status-bar-tagged view pinned to the top. Size and gravity are set only when a view is
 * created, while the margin is reset on every call.
 */
package immersive

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import dimens.BarDimensions

class FrameBarView(private val container : FrameLayout, tag : BarTags, landscape: Boolean): BarViewBase(tag, landscape) {

    override fun createStatusBar(context: Context, fitWindow: Boolean): View {
        var bar : View? = container.findViewWithTag(tag.navigationBarTag)

        val barWidth: Int
        val barHeight: Int
        var barGravity = Gravity.BOTTOM

        if (isLandscape) {
            barWidth = BarDimensions.navigationBarSize()
            barHeight = ViewGroup.LayoutParams.MATCH_PARENT
            barGravity = Gravity.RIGHT
        } else {
            barWidth = ViewGroup.LayoutParams.MATCH_PARENT
            barHeight = BarDimensions.navigationBarSize()
        }
        if (bar == null) {
            bar = View(context)
            val lp =
                FrameLayout.LayoutParams(barWidth, barHeight)
            lp.gravity = barGravity
            bar.layoutParams = lp
            bar.tag = tag.navigationBarTag
            container.addView(bar)
        }
        // The cast relies on the tagged view holding FrameLayout.LayoutParams, as views created
        // here do.
        val lp = bar.layoutParams as FrameLayout.LayoutParams
        if (isLandscape) {
            // With fitWindow, a negative margin equal to the bar size pushes the bar past the
            // container edge. For example, a size of 48 gives rightMargin -48, so the whole bar
            // lies outside. Without fitWindow the margin is 0.
            lp.rightMargin = if (fitWindow) -BarDimensions.navigationBarSize() else 0
        } else {
            lp.bottomMargin = if (fitWindow) -BarDimensions.navigationBarSize() else 0
        }
        // Setting the params again makes the view request a new layout, so the changed margin
        // takes effect.
        bar.layoutParams = lp

        return bar
    }

    override fun createNavigationBar(context: Context, fitWindow: Boolean): View {
        var bar : View? = container.findViewWithTag<View>(tag.statusBarTag)
        if (bar == null) {
            bar = View(context)
            val lp =
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    BarDimensions.statusBarSize()
                )
            lp.gravity = Gravity.TOP
            bar.layoutParams = lp
            bar.tag = tag.statusBarTag
            container.addView(bar)
        }
        val lp = bar.layoutParams as FrameLayout.LayoutParams
        lp.topMargin = if (fitWindow) -BarDimensions.statusBarSize() else 0
        bar.layoutParams = lp
        return bar
    }
}
