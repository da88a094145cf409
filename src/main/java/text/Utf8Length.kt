package text

/**
 * Get the length of a string as UTF-8 encoded bytes.
 *
 * @param beginIndex the string index (not byte index) to start at
 * @param endIndex the string index (not byte index) to end at (exclusive)
 */
fun String.utf8Length(beginIndex: Int = 0, endIndex: Int = length): Long {
    if (beginIndex < 0) throw IllegalArgumentException("beginIndex < 0: $beginIndex")
    if (endIndex < beginIndex) throw IllegalArgumentException("endIndex < beginIndex: $endIndex < $beginIndex")
    if (endIndex > length) throw IllegalArgumentException("endIndex > string.length: $endIndex > $length")

    var size = 0L
    var i = beginIndex

    while (i < endIndex) {
        // This reads one UTF-16 char, not a full code point; surrogate pairs are handled in the
        // range branch below.
        val codePoint = get(i).toInt()

        when {
            codePoint < 0x80 -> {
                size += 1
            }

            codePoint < 0x800 -> {
                size += 2
            }

            codePoint in 0xd800..0xdfff -> {
                // A pair that would run past endIndex gets 0 here, so a trailing high surrogate is
                // counted as a single '?' byte.
                val low = if (i + 1 < endIndex) this[i + 1].toInt() else 0
                if (codePoint > 0xdbff ||
                    low !in 0xdc00..0xdfff
                ) {
                    // Either:
                    // - Low surrogate was missing. Replace this high surrogate with '?'.
                    // - High surrogate was specified but low surrogate was not a match. Replace
                    //   the high surrogate only with '?'. The character beyond could be encoded
                    //   fine on its own.
                    size++
                    i++
                    continue
                } else {
                    // Surrogate pair.
                    size += 4
                    // A valid pair is two chars but four UTF-8 bytes; for example, an emoji counts
                    // as 4.
                    i += 2
                    continue
                }
            }

            else -> {
                // Other BMP chars from 0x800 up take 3 bytes; for example, U+20AC counts as 3.
                size += 3
            }
        }
        i++
    }

    return size
}
