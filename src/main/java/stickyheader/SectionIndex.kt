/*
 * Holds one string key, which the sticky-header lookups compare for equality and order.
 */
package stickyheader

open class SectionIndex(val index: String = "") {
}
