/*
 * Fills rounded rectangles with a solid color by setting the given `Paint`'s color and FILL style,
 * then calling `Canvas.drawRoundRect`. The paint keeps those settings afterward.
 */
package stickyheader

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

open class SolidBackgroundDrawer : BackgroundDrawer {
    override fun drawFill(cvs: Canvas, drawnPaint: Paint, drawnRectF: RectF, color: Int) {
        drawnPaint.color = color
        drawnPaint.style = Paint.Style.FILL
        // The corner radius is half the width, so a 40×40 rect draws as a circle of radius 20.
        cvs.drawRoundRect(
            drawnRectF,
            drawnRectF.width() / 2f,
            drawnRectF.width() / 2f,
            drawnPaint
        )
    }

    override fun drawWithRadius(
        cvs: Canvas,
        drawnPaint: Paint,
        drawnRectF: RectF,
        color: Int,
        radius: Float
    ) {
        drawnPaint.style = Paint.Style.FILL
        drawnPaint.color = color
        cvs.drawRoundRect(drawnRectF, radius, radius, drawnPaint)
    }
}
