/*
 * Provides two singleton comparators for Comparable values: one keeps natural order and the other
 * swaps the operands. Each one's reversed() returns the other object instead of a new wrapper.
 */
package comparisons

internal object NaturalOrderComparator: Comparator<Comparable<Any>> {
    override fun compare(obj1: Comparable<Any>, obj2: Comparable<Any>): Int {
        return obj1.compareTo(obj2)
    }

    override fun reversed(): Comparator<Comparable<Any>> = ReverseOrderComparator

}

internal object ReverseOrderComparator: Comparator<Comparable<Any>> {
    override fun compare(obj1: Comparable<Any>, obj2: Comparable<Any>): Int {
        return obj2.compareTo(obj1)
    }

    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrderComparator

}
