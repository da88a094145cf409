/*
 * Keeps the beauty settings for the skin, shape and filter categories in three long-lived
 * BeautyState objects and publishes the one in use through the selectedSetting LiveEvent. Proto
 * messages from the cache or from BeautyPresets are written into the matching state in place, so
 * the same three instances are reused and reposted rather than replaced. getCachedBeautySettings
 * loads saved values at startup, and syncSelectedSetting resets the selected category to its
 * preset. cleanCache writes all three states back to BeautySettingCache.
 */
package beauty

import android.Manifest
import app.beauty.BeautyCategory
import app.beauty.BeautyPresets
import app.chat3.BeautySettingCache
import beauty2.applyBeautySkin
import beauty2.toBeautySkin
import beauty2.BeautyState
import beauty2.applyFilter
import beauty2.applyShape
import beauty2.buildFilter
import beauty2.buildShape
import com.dc.pb.proto.local.Beauty
import com.google.protobuf.GeneratedMessageV3
import livedata.LiveEvent
import loading.LoadingViewModel

class BeautyViewModel : LoadingViewModel() {
    var changed = false

    var pending = false

    var active = true

    val requiredPermissions = arrayListOf(Manifest.permission.CAMERA)
    val beautySkinSetting = BeautyState()
    val filterSetting = BeautyState()
    val beautyShapeSetting = BeautyState()
    val selectedSetting = LiveEvent<BeautyState>()
    val selectedItem = LiveEvent<BeautyCategory>()

    /**
     * Picks the state by proto type, mutates it and returns that same instance; an unrecognised
     * message leaves everything unchanged and returns the skin state.
     */
    private fun buildSetting(data: GeneratedMessageV3): BeautyState {
        return when (data) {
            is Beauty.BeautySkin -> {
                beautySkinSetting.also { it.applyBeautySkin(data) }
            }

            is Beauty.BeautyShape -> {
                beautyShapeSetting.also { it.applyShape(data) }
            }

            is Beauty.BeautyFilter -> {
                filterSetting.also { it.applyFilter(data) }
            }

            else -> beautySkinSetting
        }
    }

    /** Returns false only when the selected setting equals its category preset */
    fun needToRequestPermission(): Boolean {
        // No selection or no mode counts as needing a request; otherwise the selection is rebuilt
        // as a proto and compared with the category preset by cacheKey.
        val selected = selectedSetting.getValue()
        val type = selected?.mode ?: return true
        val current = BeautyPresets.forCategory(type)
        val needToApply = when (type.cacheKey) {
            BeautyCategory.skin.cacheKey -> current != selected.toBeautySkin()
            BeautyCategory.filter.cacheKey -> current != selected.buildFilter()
            BeautyCategory.shape.cacheKey -> current != selected.buildShape()
            else -> true
        }
        return needToApply
    }


    fun getCachedBeautySettings() {
        val cache = BeautySettingCache
        cache.getSettings(BeautyCategory.defaultCategories)
        val setting = cache.cache
        if (setting.isEmpty()) {
            return
        }

        // Apply each cached setting
        setting["beauty_setting_" + BeautyCategory.skin.cacheKey]
            ?.let { it as GeneratedMessageV3 }
            ?.let { buildSetting(it) }
        // Cache keys are "beauty_setting_" plus the category's cacheKey; a missing key skips that
        // category, and a value that is not a GeneratedMessageV3 would throw at the cast.
        setting["beauty_setting_" + BeautyCategory.shape.cacheKey]
            ?.let { it as GeneratedMessageV3 }
            ?.let { buildSetting(it) }
        setting["beauty_setting_" + BeautyCategory.filter.cacheKey]
            ?.let { it as GeneratedMessageV3 }
            ?.let { buildSetting(it) }
        // The skin state becomes the selection after loading, whichever category was selected
        // before.
        selectedSetting.post(beautySkinSetting)
    }

    fun syncSelectedSetting() {
        val sel = selectedSetting.getValue() ?: return
        val selectType = sel.mode
            ?: return
        val selectedIndex = selectedSetting.getValue()?.selected?.index

        // Resets the selected category's state to its preset, then keeps the same item chosen by
        // matching its index; if no item matches, selected becomes null.
        val syncedSetting = buildSetting(BeautyPresets.forCategory(selectType))
        val resolved = syncedSetting.items.firstOrNull { it.index == selectedIndex }

        syncedSetting.selected = resolved
        selectedSetting.post(syncedSetting)
    }

    fun cleanCache() {
        val cache = BeautySettingCache
        // Saves every category's current state, not only the selected one.
        cache.saveSetting(beautySkinSetting)
        cache.saveSetting(filterSetting)
        cache.saveSetting(beautyShapeSetting)
    }
}
