/*
 * Turns a numeric user status into a label and a dot colour, and styles the three status views the
 * card adapters pass in.
 */
package app.home.ui

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.drawable.withCornerRadius
import app.drawable.withSolidColor
import com.heyo.joyme.R
import translate.getString2

object UserStatusBinder {
    fun bindStatus(status: Int, dot: View, text: TextView, linearLayout: LinearLayout) {
        // Offline colour is the default, so status 0 shows the unknown label with the offline dot,
        // and any value outside 0–3 gets both offline label and colour.
        var bgColorId = R.color.offline
        val label = when (status) {
            0 -> getString2(R.string.unknown)
            1 -> {
                bgColorId = R.color.idle
                getString2(R.string.idle)
            }
            2 -> {
                bgColorId = R.color.in_video
                getString2(R.string.busy)
            }
            3 -> {
                bgColorId = R.color.rest
                getString2(R.string.rest)
            }
            else -> getString2(R.string.offline)
        }
        // The dot gets a new rounded drawable in the chosen colour on every call, so a reused view
        // never keeps an earlier status colour.
        dot.background = GradientDrawable()
            .withSolidColor(dot.context, bgColorId)
            .withCornerRadius(dot.context, 5)
        text.text = label
        // The container background is the same rounded black_66 shape for every status; only the
        // dot colour and label vary.
        linearLayout.background = GradientDrawable()
            .withSolidColor(linearLayout.context, R.color.black_66)
            .withCornerRadius(linearLayout.context, 10)
    }
}
