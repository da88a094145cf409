// Stand-in for the com.xj MarqueeView library (not served here): shows its adapter's item views one at a time, scrolling each up and out every few seconds.
package com.xj.marqueeview

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ViewFlipper
import com.xj.marqueeview.base.CommonAdapter

class MarqueeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {

    init {
        flipInterval = 3000
    }

    /** Replaces the shown views with one view per item; a single item stays still. */
    fun setAdapter(adapter: CommonAdapter<*>) {
        stopFlipping()
        removeAllViews()
        for (position in 0 until adapter.count) {
            addView(adapter.getView(position, this))
        }
        if (childCount > 1) {
            inAnimation = slide(1f, 0f)
            outAnimation = slide(0f, -1f)
            startFlipping()
        }
    }

    private fun slide(fromY: Float, toY: Float): Animation = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY
    ).apply { duration = 500 }
}
