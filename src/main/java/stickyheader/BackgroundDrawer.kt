/*
 * Contract for painting a color into a rectangle on a canvas with a caller-supplied `Paint`, using
 * either the implementation's default corners or an explicit radius.
 */
package stickyheader

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

interface BackgroundDrawer {
    fun drawFill(cvs: Canvas,
                      drawnPaint: Paint,
                      drawnRectF: RectF,
                      color: Int)

    fun drawWithRadius(cvs: Canvas,
                       drawnPaint: Paint,
                       drawnRectF: RectF,
                       color: Int, radius: Float)
}
