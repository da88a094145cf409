/*
 * Copies text into a new SpannableString and applies a single foreground color over one or more
 * index ranges, leaving the receiver unchanged.
 */
package ui2

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

fun CharSequence.colorRange(
    range: IntRange,
    @ColorInt color: Int
): CharSequence {
    return SpannableString(this).apply {
        setSpan(
            ForegroundColorSpan(color),
            range.first,
            range.last,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
}

fun CharSequence.colorRanges(
    ranges: List<IntRange>,
    @ColorInt color: Int
): CharSequence {
    return SpannableString(this).apply {
        for (range in ranges) {
            // Each range gets its own span. Overlapping ranges just stack spans of the same color,
            // and out-of-bounds indices make setSpan throw.
            setSpan(
                ForegroundColorSpan(color),
                range.first,
                range.last,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }
}
