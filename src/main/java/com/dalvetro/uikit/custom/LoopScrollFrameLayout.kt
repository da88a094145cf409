/*
 * Draws one bitmap, scaled to the view's width for vertical scrolling or its height for
 * horizontal, and tiles it along the scroll axis, shifting it a little on every frame so it
 * appears to loop without end. The bitmap comes either from the scrollDrawable attribute,
 * converted in onSizeChanged once a size is known, or from setSourceBitmap, which needs the view
 * already measured because scaling reads measuredWidth/measuredHeight. While running is set, each
 * onDraw posts scrollRunnable, which calls advance to lower scrollOffset and invalidate. That
 * invalidate triggers the next onDraw, so drawing and stepping drive each other.
 */
package com.dalvetro.uikit.custom

import ak.StyleableRes
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * 循环滚动显示图片的布局
 *
 */
class LoopScrollFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private lateinit var paint: Paint
    private lateinit var matrix: Matrix
    /**
     * Number of tiles drawn after the first one, computed as view length along the axis divided by
     * tile length, plus one.
     */
    private var repeatCount = 0
    /**
     * Position of the first tile along the axis; it starts at 0, drops by speed on each step and
     * is reset to 0 in advance, so it stays between 0 and minus one tile length.
     */
    private var scrollOffset = 0f
    /**
     * Pixels moved per step; readAttributes multiplies it by scrollSpeed, so the default of 3
     * gives 0.5 * 3 = 1.5.
     */
    private var speed = 0.5f
    private var sourceDrawable: Drawable? = null
    private var scaledBitmap: Bitmap? = null
    private var running = false
    private var scrollOrientation = 0 //0 default vertical  1 vertical invert   2 horizontal   3 horizontal invert
    private var backgroundColor: Int = 0

    init {
        readAttributes(context,attrs,0)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?, defStyle: Int) {
        val typedArray= context.theme.obtainStyledAttributes(attrs, StyleableRes.LoopScrollFrameLayout, defStyle, 0)
        val scrollSpeed = typedArray.getInteger(StyleableRes.LoopScrollFrameLayout_scrollSpeed, 3)
        scrollOrientation = typedArray.getInteger(StyleableRes.LoopScrollFrameLayout_scrollOrientation, 0)
        speed *= scrollSpeed
        sourceDrawable = typedArray.getDrawable(StyleableRes.LoopScrollFrameLayout_scrollDrawable)
        running = typedArray.getBoolean(StyleableRes.LoopScrollFrameLayout_autoScroll, true)
        backgroundColor = typedArray.getColor(StyleableRes.LoopScrollFrameLayout_backgroundColor, 0)
        typedArray.recycle()
        // FrameLayout skips onDraw by default; without this the tiles would never be painted.
        setWillNotDraw(false)
        paint = Paint()
        matrix = Matrix()
    }

    /**
     * Keeps the aspect ratio and matches the view's size across the scroll axis, using integer
     * math; for example, a 200x100 bitmap in a vertical view 400 wide becomes 400x200.
     */
    private fun scaleBitmap(originBitmap: Bitmap): Bitmap {
        val width = originBitmap.width
        val height = originBitmap.height
        return if (isVertical) {
            val scaledWidth = measuredWidth
            val scaledHeight = height * scaledWidth / width
            Bitmap.createScaledBitmap(originBitmap, scaledWidth, scaledHeight, true)
        } else {
            val scaledHeight = measuredHeight
            val scaledWidth = width * scaledHeight / height
            Bitmap.createScaledBitmap(originBitmap, scaledWidth, scaledHeight, true)
        }
    }

    private val isVertical: Boolean
        get() = scrollOrientation == 0 || scrollOrientation == 1

    /**
     * 设置背景图片，传入bitmap
     *
     * @param srcBitmap 原始bitmap数据
     * @param copy  是否转换为RGB_565格式的副本
     */
    fun setSourceBitmap(srcBitmap: Bitmap, copy: Boolean = true) {
        // Remembers whether scrolling was active, so it can resume after the swap; stopping first
        // removes any pending step that would run against the old bitmap.
        val run = running
        if (run) {
            stopScroll()
        }
        val bitmap: Bitmap
        if (copy) {
            // RGB_565 drops alpha and uses two bytes per pixel; a bitmap already in that format is
            // reused as is.
            bitmap = if (srcBitmap.config == Bitmap.Config.RGB_565) {
                srcBitmap
            } else {
                srcBitmap.copy(Bitmap.Config.RGB_565, true)
            }
        } else {
            bitmap = srcBitmap
        }
        scaledBitmap = scaleBitmap(bitmap)
        val scaledWidth: Int
        val scaledHeight: Int
        // Here scaledWidth holds the view's length along the scroll axis and scaledHeight the
        // tile's length along it.
        if (isVertical) {
            scaledWidth = measuredHeight
            scaledHeight = scaledBitmap!!.height
        } else {
            scaledWidth = measuredWidth
            scaledHeight = scaledBitmap!!.width
        }
        // For example, a view 1000 tall with tiles 300 tall gives 1000 / 300 + 1 = 4 extra tiles.
        repeatCount = scaledWidth / scaledHeight + 1
        if (!srcBitmap.isRecycled) {
            srcBitmap.isRecycled
            System.gc()
        }
        if (!bitmap.isRecycled) {
            bitmap.isRecycled
            System.gc()
        }
        invalidate()
        if (run) {
            startScroll()
        }
    }

    fun startScroll() {
        if (running) {
            return
        }
        running = true
        // With no bitmap yet, running stays true and the loop is started later from onDraw, once a
        // bitmap exists to draw.
        if (scaledBitmap != null) {
            handler.postDelayed(scrollRunnable, 5)
        }
    }

    fun stopScroll() {
        if (!running) {
            return
        }
        running = false
        handler.removeCallbacks(scrollRunnable)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bitmap = scaledBitmap ?: return
        // offset below is the trailing edge of the first tile; when it reaches 0, that tile is
        // fully off screen and is skipped.
        val scrollDimension = if (isVertical) bitmap.height else bitmap.width
        val offset = scrollOffset + scrollDimension
        if (offset != 0f) {
            matrix.reset()
            when (scrollOrientation) {
                0 -> matrix.postTranslate(0f, scrollOffset)
                // Orientations 1 and 3 mirror the position from the far edge, so content moves the
                // opposite way.
                1 -> matrix.postTranslate(0f, measuredHeight - scrollDimension - scrollOffset)
                2 -> matrix.postTranslate(scrollOffset, 0f)
                3 -> matrix.postTranslate(measuredWidth - scrollDimension - scrollOffset, 0f)
                else -> {

                }
            }

            canvas.drawBitmap(bitmap, matrix, paint)
        }
        // For example, vertical with 300-pixel tiles and scrollOffset -100: the first tile sits at
        // y=-100, its edge is at 200, and the extra tiles go to 200, 500, 800 and onward.
        if (offset < if (isVertical) measuredHeight else measuredWidth) {
            for (i in 0 until repeatCount) {
                matrix.reset()
                when (scrollOrientation) {
                    0 -> matrix.postTranslate(0f, (i + 1) * scrollDimension + scrollOffset)
                    1 -> matrix.postTranslate(0f, measuredHeight - (i + 2) * scrollDimension - scrollOffset)
                    2 -> matrix.postTranslate((i + 1) * scrollDimension + scrollOffset, 0f)
                    3 -> matrix.postTranslate(measuredWidth - (i + 2) * scrollDimension - scrollOffset, 0f)
                    else -> {

                    }
                }

                canvas.drawBitmap(bitmap, matrix, paint)
            }
        }
        // This is painted after the tiles, so it covers them, and a translucent color acts as a
        // tint over the scrolling image.
        if(backgroundColor!=0){
            canvas.drawColor(backgroundColor)
        }
        if (running) {
            // Reposting from every draw ties the step rate to drawing, with at least a 5 ms gap
            // between steps.
            handler.postDelayed(scrollRunnable, 5)
        }
    }

    private val scrollRunnable = Runnable { advance(this) }

    /**
     * Recomputes the tile count for the new size. It also builds the scaled bitmap from a
     * BitmapDrawable attribute the first time the view has a nonzero size and is not GONE.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        scaledBitmap?.let {
            repeatCount = if (isVertical) h / it.height + 1 else w / it.width + 1
        }
        if (sourceDrawable is BitmapDrawable) {
            if (visibility == View.GONE) {
                return
            }
            if (w != 0 && h != 0 && scaledBitmap == null) {
                val bitmapDrawable = sourceDrawable as BitmapDrawable
                val sourceBitmap = bitmapDrawable.bitmap
                val copyBitmap = sourceBitmap.copy(Bitmap.Config.RGB_565, true)
                scaledBitmap = scaleBitmap(copyBitmap)
                when (scrollOrientation) {
                    0, 1 -> repeatCount = measuredHeight / scaledBitmap!!.height + 1
                    2, 3 -> repeatCount = measuredWidth / scaledBitmap!!.width + 1
                }
                if (!copyBitmap.isRecycled) {
                    copyBitmap.isRecycled
                    System.gc()
                }
            }
        }
    }

    /**
     * 设置滚动方向
     *
     * @param scrollOrientation 0 default vertical  1 vertical invert   2 horizontal   3 horizontal invert
     */
    fun setScrollOrientation(scrollOrientation: Int) {
        // Changing the axis changes how the bitmap is scaled, so it is rebuilt. The original
        // drawable's bitmap is preferred, and the current scaled bitmap is used only if there is
        // no usable drawable bitmap.
        this.scrollOffset = 0f
        this.scrollOrientation = scrollOrientation
        if (scaledBitmap != null) {
            if (sourceDrawable is BitmapDrawable) {
                val bitmap = (sourceDrawable as BitmapDrawable).bitmap
                if (!bitmap.isRecycled) {
                    setSourceBitmap(bitmap)
                    return
                }
            }
            setSourceBitmap(scaledBitmap!!)
        }
    }

    companion object {

        /**
         * Wraps the offset back to 0 once the first tile has fully left the view, then steps it by
         * speed. With 300-pixel tiles and a speed of 1.5, after 200 steps the offset reaches -300
         * and is reset. Because the tiles are identical, the jump is not visible.
         */
        private fun advance(scrollView: LoopScrollFrameLayout) {
            val scrollDimension: Int
            if (scrollView.isVertical) {
                scrollDimension = scrollView.scaledBitmap!!.height
            } else {
                scrollDimension = scrollView.scaledBitmap!!.width
            }

            if (scrollDimension + scrollView.scrollOffset <= 0f) {
                scrollView.scrollOffset = 0f
            }
            scrollView.scrollOffset -= scrollView.speed
            scrollView.invalidate()
        }
    }

}
