/*
 * Formats millisecond timestamps with SimpleDateFormat instances cached per pattern and per
 * thread, all using Locale.CHINA.
 */
package app

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

object DateFormatter {
    /**
     * ThreadLocal gives each thread its own map because a SimpleDateFormat instance is not safe to
     * share across threads.
     */
    private val formatterCache = object : ThreadLocal<MutableMap<String, SimpleDateFormat>>() {
        override fun initialValue(): MutableMap<String, SimpleDateFormat> = HashMap()
    }

    @SuppressLint("SimpleDateFormat")
    fun getFormat(pattern: String): SimpleDateFormat {
        val formatCache = formatterCache.get() as HashMap<String, SimpleDateFormat>
        var f = formatCache[pattern]
        if (f == null) {
            f = SimpleDateFormat(pattern, Locale.CHINA)
            formatCache[pattern] = f
        }
        return f
    }

    /**
     * 根据mills返回日期
     */
    fun formatDate(
        mills: Long,
        defaultPattern: String
    ): String = getFormat(defaultPattern).format(Date(mills))
}
