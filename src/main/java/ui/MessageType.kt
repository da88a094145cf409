package ui

/**
 * Kind of a message in a call; value is the type number that custom commands carry between the
 * two sides.
 */
enum class MessageType(val value: Int) {
    TEXT(0),
    GIFT(1),
    ASK_GIFT(2),
    RECHARGE_SUCCESS(3),
    SCREEN_RECORD(4),
    ACTION(5);

    companion object {
        /**
         * An unknown number is read as text.
         */
        fun fromValue(value: Int): MessageType {
            return entries.firstOrNull { it.value == value } ?: TEXT
        }
    }
}
