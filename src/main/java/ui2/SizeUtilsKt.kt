package ui2

/**
 * Converts to Long before multiplying, so 4096 MB yields 4294967296 without overflowing Int.
 */
fun megabytesToBytes(megabytes: Int): Long {
    val kilo = 1024
    return megabytes * kilo.toLong() * kilo
}
