/*
 * Chainable builders for GradientDrawable and StateListDrawable. Each GradientDrawable helper
 * turns dp sizes into pixels with contextDpToPx and colour values into ints with colorToInt,
 * changes the receiver and returns it, so one drawable can be set up in a single chain. The state
 * helpers join two finished drawables into one that switches on the enabled or selected flag.
 */
package app.drawable

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import ui2.colorToInt
import ui2.contextDpToPx

fun GradientDrawable.withCornerRadii(
    context: Context,
    topLeftRadius: Int = 0,
    topRightRadius: Int = 0,
    bottomRightRadius: Int = 0,
    bottomLeftRadius: Int = 0,
): GradientDrawable {
    // cornerRadii needs eight floats, an x and y radius for each corner in the order top-left,
    // top-right, bottom-right, bottom-left. Repeating each value keeps corners circular; if
    // contextDpToPx turns 8 into 16, topLeftRadius 8 fills indices 0 and 1 with 16f.
    val radii = floatArrayOf(
        contextDpToPx(context, topLeftRadius).toFloat(), contextDpToPx(
            context,
            topLeftRadius
        ).toFloat(),
        contextDpToPx(context, topRightRadius).toFloat(), contextDpToPx(
            context,
            topRightRadius
        ).toFloat(),
        contextDpToPx(context, bottomRightRadius).toFloat(), contextDpToPx(
            context,
            bottomRightRadius
        ).toFloat(),
        contextDpToPx(context, bottomLeftRadius).toFloat(), contextDpToPx(
            context,
            bottomLeftRadius
        ).toFloat()
    )
    // On GradientDrawable the later of cornerRadii and cornerRadius wins, so chaining this with
    // withCornerRadius depends on call order.
    cornerRadii = radii
    return this
}

fun GradientDrawable.withSolidColor(
    context: Context,
    color: Any,
): GradientDrawable {
    setColor(colorToInt(context, color))
    return this
}

fun GradientDrawable.withGradient(
    context: Context,
    startColor: Any,
    endColor: Any,
    _orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
    _type: Int = GradientDrawable.LINEAR_GRADIENT,
): GradientDrawable {
    this.gradientType = _type
    this.orientation = _orientation
    // Only two colour stops are set, running along the chosen orientation, which defaults to left
    // to right.
    setColors(intArrayOf(colorToInt(context, startColor), colorToInt(context, endColor)))

    return this
}

fun GradientDrawable.withCornerRadius(
    context: Context,
    radius: Int,
): GradientDrawable {
    cornerRadius = contextDpToPx(context, radius).toFloat()
    return this
}

fun GradientDrawable.withStroke(
    context: Context,
    strokeColor: Any,
    strokeWidth: Int,
): GradientDrawable {
    // The width is converted to whole pixels before the colour is applied.
    setStroke(
        contextDpToPx(context, strokeWidth),
        colorToInt(context, strokeColor)
    )
    return this
}

fun StateListDrawable.withEnabledState(
    notEnableDrawable: Drawable,
    enableDrawable: Drawable,
): StateListDrawable {
    // StateListDrawable picks the first entry that matches, so the enabled entry is added before
    // the fallback.
    addState(
        arrayOf(android.R.attr.state_enabled).toIntArray(),
        enableDrawable
    )
    // A negative attribute id matches when the state is absent, so this entry covers every
    // disabled view.
    addState(
        arrayOf(-android.R.attr.state_enabled).toIntArray(),
        notEnableDrawable
    )
    return this
}

fun StateListDrawable.withSelectedState(
    unselectedDrawable: Drawable,
    selectedDrawable: Drawable,
): StateListDrawable {
    addState(
        arrayOf(android.R.attr.state_selected).toIntArray(),
        selectedDrawable
    )
    // The negated id matches any view that is not selected.
    addState(
        arrayOf(-android.R.attr.state_selected).toIntArray(),
        unselectedDrawable
    )
    return this
}
