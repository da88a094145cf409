package translate

/**
 * Pairs each translation kind with a fixed integer code.
 */
enum class TranslateType(private val value: Int) {
    TEXT(0),
    Sound(1);

    fun getValue(): Int = value
}
