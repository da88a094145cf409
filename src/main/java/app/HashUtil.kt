/*
 * Computes the MD5 digest of a string's bytes and renders it as lowercase hex text; a null string
 * or an unavailable MD5 algorithm yields null instead.
 */
package app

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object HashUtil {
    private fun bytesToHexRange(bytes: ByteArray?, start: Int, len: Int): String? {
        if (bytes == null || start < 0 || len < 0) {
            return null
        }

        val stringBuilder = StringBuilder(len * 2)
        for (i in start until start + len) {
            // Masking with 0xFF maps a signed byte to 0..255, so -1 becomes "ff", and single
            // digits get a leading zero, so 10 gives "0a".
            var hex = Integer.toHexString(bytes[i].toInt() and 0xFF)
            if (hex.length == 1) {
                hex = '0' + hex
            }
            stringBuilder.append(hex)
        }
        return stringBuilder.toString()
    }

    private fun bytesToHex(bytes: ByteArray?): String? {
        return if (bytes == null) {
            null
        } else bytesToHexRange(bytes, 0, bytes.size)
    }

    private fun md5(bytes: ByteArray?): String? {
        if (bytes == null) {
            return null
        }

        try {
            val messageDigest = MessageDigest.getInstance("MD5")
            messageDigest.update(bytes)
            // The 16-byte digest becomes a 32-character hex string.
            return bytesToHex(messageDigest.digest())
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        return null
    }

    fun md5OfString(source: String?): String? {
        // Kotlin's toByteArray encodes as UTF-8.
        return md5(source?.toByteArray())
    }
}
