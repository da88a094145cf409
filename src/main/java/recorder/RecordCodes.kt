/*
 * Maps a numeric code back to its RecordCode, falling back to NONE for unknown codes.
 */
package recorder

object RecordCodes {

    @JvmStatic
    fun fromCode( code : Int) : RecordCode{
        return RecordCode.values().find { it.code == code } ?: RecordCode.NONE
    }

}
