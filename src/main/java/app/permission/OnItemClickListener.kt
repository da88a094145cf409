/*
 * Callback a list adapter uses to report a tapped row's position and item.
 */
package app.permission

interface OnItemClickListener<in T> {

    fun onItemClick(position: Int, item: T)
}
