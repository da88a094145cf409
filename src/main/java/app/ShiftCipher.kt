/*
 * Shifts each character code up by 88 to encrypt and back down to decrypt; 'A' (65) becomes code
 * 153.
 */
package app

object ShiftCipher {
    fun encrypt(content: String): String {
        val sb = StringBuilder()
        for (item in content.toCharArray()) {
            sb.append(item + 88)
        }
        return sb.toString()
    }

    fun decrypt(encryptTxt: String): String {
        val sb = StringBuilder()
        for (item in encryptTxt.toCharArray()) {
            sb.append(item - 88)
        }
        return sb.toString()
    }
}
