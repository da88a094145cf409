// Stand-in for the loader surface that app/image/MemoryPressureListener.kt (a copy of the image library's code) drives; the served library's loader has neither member.
package loader

interface ImageLoader {
    /** Hands on whatever the loader holds back before memory or connectivity changes. */
    fun flush()

    /** Frees memory at the given ComponentCallbacks2 trim level. */
    fun trimMemory(level: Int)
}
