/*
 * Mirrors the FrameLayout bar factory for a RelativeLayout container, finding or adding tag-marked
 * views. It uses parent-alignment rules where the frame version uses gravity. createStatusBar
 * works on the navigation-bar-tagged view at the parent's bottom, or at its right in landscape.
 * createNavigationBar works on the status-bar-tagged view at the top. Width, height and rule are
 * fixed at creation, so an existing view keeps them when orientation changes, and only its margin
 * is updated.
 */
package immersive

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import dimens.BarDimensions

class RelativeBarView(private val container : RelativeLayout, tag : BarTags, landscape: Boolean): BarViewBase(tag, landscape) {

    override fun createStatusBar(context: Context, fitWindow: Boolean): View {
        var bar : View? = container.findViewWithTag(tag.navigationBarTag)

        val barWidth: Int
        val barHeight: Int
        var barGravity = RelativeLayout.ALIGN_PARENT_BOTTOM

        if (isLandscape) {
            barWidth = BarDimensions.navigationBarSize()
            barHeight = ViewGroup.LayoutParams.MATCH_PARENT
            barGravity = RelativeLayout.ALIGN_PARENT_RIGHT
        } else {
            barWidth = ViewGroup.LayoutParams.MATCH_PARENT
            barHeight = BarDimensions.navigationBarSize()
        }
        if (bar == null) {
            bar = View(context)
            val lp =
                RelativeLayout.LayoutParams(barWidth, barHeight)
            // The one-argument addRule sets the chosen alignment for the new view. In landscape,
            // ALIGN_PARENT_RIGHT replaces the bottom default before this point.
            lp.addRule(barGravity)
            bar.layoutParams = lp
            bar.tag = tag.navigationBarTag
            container.addView(bar)
        }
        // The cast relies on the tagged view holding RelativeLayout.LayoutParams, as views created
        // here do.
        val lp = bar.layoutParams as RelativeLayout.LayoutParams
        if (isLandscape) {
            lp.rightMargin = if (fitWindow) -BarDimensions.navigationBarSize() else 0
        } else {
            lp.bottomMargin = if (fitWindow) -BarDimensions.navigationBarSize() else 0
        }
        bar.layoutParams = lp

        return bar
    }

    override fun createNavigationBar(context: Context, fitWindow: Boolean): View {
        var bar : View? = container.findViewWithTag<View>(tag.statusBarTag)
        if (bar == null) {
            bar = View(context)
            val lp =
                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    BarDimensions.statusBarSize()
                )
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            bar.layoutParams = lp
            bar.tag = tag.statusBarTag
            container.addView(bar)
        }
        val lp = bar.layoutParams as RelativeLayout.LayoutParams
        // With fitWindow, the top margin is minus the status bar size, so a size of 24 moves the
        // bar 24 pixels above the top edge. Otherwise the margin is 0. Reassigning the params
        // below then requests a new layout.
        lp.topMargin = if (fitWindow) -BarDimensions.statusBarSize() else 0
        bar.layoutParams = lp
        return bar
    }
}
