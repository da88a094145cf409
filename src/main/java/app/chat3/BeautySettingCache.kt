/*
 * Reads and writes one beauty setting per category as a protobuf message, stored Base64-encoded in
 * PrefsStore under the key "beauty_setting_" plus the category's cacheKey. Each read and save also
 * writes the message into the cache map under the same key. getSetting falls back to the
 * category's preset when nothing usable is stored. getSettings reads several categories in index
 * order.
 */
package app.chat3

import android.util.Base64
import app.PrefsStore
import app.beauty.BeautyCategory
import app.beauty.BeautyPresets
import beauty2.BeautyState
import com.dc.pb.proto.local.Beauty
import com.google.protobuf.GeneratedMessageV3

object BeautySettingCache {
    /**
     * Entries are overwritten on every getSetting and saveSetting call, so the map holds the value
     * last read or saved for each key; reads never consult it.
     */
    var cache: MutableMap<String, GeneratedMessageV3> = LinkedHashMap()
        private set

    private fun loadDefault(category: BeautyCategory): GeneratedMessageV3 {
        return BeautyPresets.forCategory(category)
    }

    private fun parseCached(
        cached: String?,
        category: BeautyCategory
    ): GeneratedMessageV3? {
        // PrefsStore is queried with an empty default, so a missing key ends here and the preset
        // is used.
        if (cached.isNullOrEmpty()) {
            return null
        }
        val bytes = Base64.decode(cached, Base64.NO_WRAP)
        // Parse failures become null, as do categories other than shape, skin and filter, so the
        // caller uses the preset.
        return runCatching {
            when (category) {
                BeautyCategory.shape -> Beauty.BeautyShape.parseFrom(bytes)
                BeautyCategory.skin -> Beauty.BeautySkin.parseFrom(bytes)
                BeautyCategory.filter -> Beauty.BeautyFilter.parseFrom(bytes)
                else -> null
            }
        }.getOrNull()
    }

    fun getSetting(category: BeautyCategory): GeneratedMessageV3 {
        val key = "beauty_setting_${category.cacheKey}"
        val cached = parseCached(PrefsStore.getString(key, ""), category)
        val value = cached ?: loadDefault(category)
        cache[key] = value
        return value
    }

    fun getSettings(categories: List<BeautyCategory>): List<GeneratedMessageV3> {
        if (categories.isEmpty()) {
            return emptyList()
        }
        // Categories are ordered by ascending index before reading; for example, indices 2 and 0
        // are read as 0, then 2.
        return categories.sortedWith(CategoryComparator()).map { getSetting(it) }
    }

    @Suppress("UNCHECKED_CAST")
    fun saveSetting(section: BeautyState): Boolean {
        // When buildMessage yields null, nothing is cached or stored and false is returned.
        val message = section.buildMessage() ?: return false
        val key = "beauty_setting_${section.mode.cacheKey}"
        (cache as MutableMap<String, Any>)[key] = message
        val encoded = Base64.encodeToString(message.toByteArray(), Base64.NO_WRAP)
        PrefsStore.putValue(key, encoded)
        return true
    }

    private class CategoryComparator : Comparator<BeautyCategory> {
        override fun compare(o1: BeautyCategory, o2: BeautyCategory): Int {
            return o1.index.compareTo(o2.index)
        }
    }
}
