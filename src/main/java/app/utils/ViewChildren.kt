/*
 * Collects every descendant of a view depth-first, each child before its own children, without the
 * view itself.
 */
package app.utils

import android.view.View
import android.view.ViewGroup

internal fun View.flattenChildren(): MutableList<View> {
    val views = ArrayList<View>()
    if (this is ViewGroup) {
        for (i in 0 until childCount) {
            getChildAt(i).also { child ->
                views.add(child)
                views.addAll(child.flattenChildren())
            }
        }
    }
    return views
}
