/*
 * Adds an abstract child count to `SectionIndex`; `SectionedAdapter` sums these counts to map flat
 * positions.
 */
package stickyheader

abstract class Section(index: String) : SectionIndex(index) {
    abstract fun getItemCount(): Int
}
