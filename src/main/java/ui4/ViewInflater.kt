/*
 * Inflates a layout using this group's context and layout params.
 */
package ui4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun ViewGroup.inflate2(
    layoutResId: Int,
): View {
    // Passing false means the parent's layout params apply but the view is not attached.
    return LayoutInflater.from(context).inflate(layoutResId, this, false)
}
