/*
 * String helpers for building and reading app links and for lenient number parsing.
 * appendQueryParams uses Uri.Builder, which encodes values. parseQueryParams splits raw text and
 * decodes nothing. isAppScheme and removeAppScheme test for, and strip, one fixed scheme prefix.
 */
package ui2

import android.net.Uri
import ce.Constants
import translate.getString2

/**
 * 拼接查询参数到URL
 * @param queries 要添加的查询参数键值对Map
 * @return 拼接了查询参数的新URL字符串
 */
fun String.appendQueryParams(queries: Map<String, Any>): String {
    if (queries.isEmpty()) return this
    return try {
        // Each value is stringified with toString. If the builder throws, the original string is
        // returned unchanged.
        val uriBuilder = Uri.parse(this).buildUpon()
        queries.forEach { (key, value) ->
            uriBuilder.appendQueryParameter(key, value.toString())
        }
        uriBuilder.toString()
    } catch (e: Exception) {
        this
    }
}





fun String.getActionLabel(): String {
    // Maps four known action keys to localized labels through getString2. Any other key yields an
    // empty string.
    return when (this) {
        "show_pussy" -> getString2(Constants.LABEL_SHOW_PUSSY)
        "take_it_off" -> getString2(Constants.LABEL_TAKE_IT_OFF)
        "lick" -> getString2(Constants.LABEL_LICK)
        "show_boob" -> getString2(Constants.LABEL_SHOW_BOOB)
        else -> ""
    }
}


fun String.toIntOrZero(): Int {
    return try {
        // Non-numeric text and values outside the Int range both become 0. For example, "12a"
        // returns 0.
        this.toInt()
    } catch (e: NumberFormatException) {
        0
    }
}
fun String.toLongOrZero(): Long {
    return try {
        this.toLong()
    } catch (e: NumberFormatException) {
        0
    }
}

fun String.removeAppScheme() = replace("buliaoapp:/", "")


fun String.parseQueryParams(): Map<String, Any> {
    val result = mutableMapOf<String, Any>()
    // Only the text between the first and second "?" is read.
    val parts = split("?")
    if (parts.size > 1) {
        val params = parts[1].split("&")
        for (param in params) {
            val kv = param.split("=")
            // A pair needs exactly one "=" with a non-empty key and value. For "x=1&y=&z=2=3" only
            // x=1 is kept, and a later duplicate key overwrites an earlier one.
            if (kv.size == 2 && kv[0].isNotEmpty() && kv[1].isNotEmpty()) {
                result[kv[0]] = kv[1]
            }
        }
    }
    return result
}

fun String?.isAppScheme(): Boolean {
    return this?.startsWith("buliaoapp:/") == true
}
