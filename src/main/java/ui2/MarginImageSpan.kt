/*
 * An ImageSpan that reserves extra horizontal space around its drawable. getSize reports the width
 * to the text layout, and draw moves the drawable right by marginLeft, so marginRight only becomes
 * trailing gap. When both margins are zero the span behaves exactly like a plain ImageSpan.
 */
package ui2

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class MarginImageSpan(
    drawable: Drawable,
    verticalAlignment: Int,
    private val marginLeft: Int,
    private val marginRight: Int,
    private val imageWidth: Int
) : ImageSpan(drawable, verticalAlignment) {
    // 绘制图标时跳过左侧区域
    override fun draw(
        canvas: Canvas, // 画布对象，用于进行绘图操作
        text: CharSequence, // 所绘制的文本
        start: Int, // 文本的起始索引
        end: Int,  // 文本的结束索引
        x: Float, // 文本绘制的水平位置
        top: Int, // 绘制区域的顶部位置
        y: Int, // 绘制基线的垂直位置
        bottom: Int, // 绘制区域的底部位置
        paint: Paint // 画笔对象，用于控制绘制的样式
    ) {
        // 偏移文本绘制区域，避免图标与文本重叠
        canvas.save()
        // Shifting the start x by marginLeft leaves that gap empty before the image.
        val adjustedX = x + marginLeft
        super.draw(canvas, text, start, end, adjustedX, top, y, bottom, paint)
        canvas.restore()
    }

    // 返回图标占用的宽度（包含间距）
    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        return if (marginLeft != 0 || marginRight != 0) {
            // The result is discarded, but this call still fills fm from the drawable so the line
            // height makes room for the image.
            super.getSize(paint, text, start, end, fm)
            // For example, margins of 8 and 4 with imageWidth 40 reserve 52 px, whatever the
            // drawable's own bounds are.
            marginLeft + imageWidth + marginRight
        } else {
            super.getSize(paint, text, start, end, fm)
        }
    }
}
