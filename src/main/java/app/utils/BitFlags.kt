package app.utils

private infix fun Int.clearFlags(flags: Int) = replaceBits(0, flags)

/**
 * Bits inside the mask come from other, the rest from this. 0b1010 with 0b0010 cleared gives
 * 0b1000.
 */
private fun Int.replaceBits(other: Int, bitMask: Int) =
    (this and bitMask.inv()) or (other and bitMask)

// True when any of the given flag bits is set.
fun Int.hasFlags(flags: Int): Boolean = this != clearFlags(flags)
