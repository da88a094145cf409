/*
 * Builds request signatures from parameter maps and exposes the ticket and uid held by the user
 * service. getSignSubstring sorts the parameters by key into a query string, hashes it with
 * HashUtil.md5OfString, uppercases the hash and can cut a slice of it. A failure at either step
 * returns an empty string.
 */
package app

import android.text.TextUtils
import java.util.ArrayList
import java.util.Locale
import service.ServiceProvider

object ParamSigner {

    fun getTicket(): String {
        return ServiceProvider.userService.getTicket()
    }

    fun getUid(): Long {
        return ServiceProvider.userService.getUid()
    }

    // 参数按key排序拼接后取哈希并转大写，下标合法时截取[indexN, indexM)
    fun getSignSubstring(params: MutableMap<String, String>, indexN: Int, indexM: Int): String {
        val signStr = buildQueryString(params) ?: return ""
        val signValue =
            HashUtil.md5OfString(signStr)?.uppercase(Locale.getDefault()) ?: return ""
        // Bad or empty ranges fall back to the whole hash; for example, indexN=4 and indexM=2
        // return it unchanged.
        if (indexN < 0 || indexM > signValue.length || indexN >= indexM) {
            return signValue
        }
        return signValue.substring(indexN, indexM)
    }

    private object EntryKeyComparator : Comparator<MutableMap.MutableEntry<String, String>> {
        override fun compare(
            o1: MutableMap.MutableEntry<String, String>,
            o2: MutableMap.MutableEntry<String, String>,
        ): Int {
            // String.compareTo is case-sensitive, so uppercase keys sort before lowercase ones.
            return o1.key.compareTo(o2.key)
        }
    }

    /**
     * lowercaseKey changes only the written key, and sorting still uses the original key.
     */
    private fun buildQueryString(paraMap: MutableMap<String, String>, lowercaseKey: Boolean = false): String? {
        var builder: StringBuilder? = null
        try {
            val list: MutableList<MutableMap.MutableEntry<String, String>> =
                ArrayList(paraMap.entries)
            list.sortWith(EntryKeyComparator)
            builder = StringBuilder()
            for (entry in list) {
                if (!TextUtils.isEmpty(entry.key)) {
                    val realKey = if (lowercaseKey) entry.key.lowercase() else entry.key
                    builder.append(
                        realKey + "="
                                + entry.value
                    )
                }
                // The separator goes after every entry but the last; for example, {b=2, a=1} gives
                // a=1&b=2.
                if (list.lastIndex != list.indexOf(entry)) {
                    builder.append("&")
                }
            }
            return builder.toString()
        } catch (e: Exception) {
        }
        return null
    }
}
