/*
 * Defines a fixed set of beauty categories as companion singletons, each pairing an index with a
 * localized display name and a cache key. Callers reach them through the constants, the getter
 * aliases or the default list.
 */
package app.beauty

import app.strings.StringRes
import translate.getString2

/**
 * The name is looked up through getString2 once, when the companion is first initialized, and is
 * not refreshed afterwards.
 */
class BeautyCategory private constructor(val index: Int, val name: String, val cacheKey: String) {

    companion object {
        val SKIN: BeautyCategory = BeautyCategory(
            0,
            getString2(StringRes.beautySkin),
            "skin"
        )
        val SHAPE: BeautyCategory = BeautyCategory(
            1,
            getString2(StringRes.beautyShape),
            "shape"
        )
        val FILTER: BeautyCategory = BeautyCategory(
            2,
            getString2(StringRes.beautyFilter),
            "filter"
        )
        private val STYLE: BeautyCategory = BeautyCategory(
            3,
            getString2(StringRes.beautyStyle),
            "style"
        )
        val DEFAULT_CATEGORIES: List<BeautyCategory> = listOf(SKIN, SHAPE, FILTER)
        val skin get() = SKIN
        val shape get() = SHAPE
        val filter get() = FILTER
        val defaultCategories get() = DEFAULT_CATEGORIES
        val accessor get() = this
    }
}
