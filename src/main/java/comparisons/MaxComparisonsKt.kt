package comparisons

/**
 * Returns the greater of two values.
 */
public inline fun <T : Comparable<T>> maxOf(a: T, b: T): T {
    // On a tie this returns a, the first argument.
    return if (a >= b) a else b
}
