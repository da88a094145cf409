/*
 * Fills a BeautyState with a fixed list of filter choices and turns its selection back into a
 * BeautyFilter message. applyFilter replaces items with 60 RangeOption entries. It then picks the
 * entry whose icon equals the filter's name and copies the filter's level into that entry's value.
 * buildFilter reads the name from the selected icon and the level from its value. Both work on the
 * same option object held in items, so a level applied and then built comes back unchanged.
 * buildFilter only yields a message once a selection exists.
 */
package beauty2

import app.beauty.BeautyCategory
import app.beauty.BeautyPresets
import com.dc.pb.proto.local.Beauty.BeautyFilter
import resources.StringRes
import settings.RangeOption
import translate.getString2

/**
 * Loads a saved filter, or the preset when null, into this state. Each option's icon doubles as
 * the filter name used in the message. Each value holds a distinct code until the chosen option's
 * value is overwritten with the filter level. Grouped as in the comments, each group's codes start
 * at a multiple of ten: 0 for the first entry, then the 10s through the 90s. No group has more
 * than eight entries.
 */
fun BeautyState.applyFilter(filter: BeautyFilter?) {
    // Clearing first means a repeated call replaces the list instead of appending a second copy.
    // This keeps the icon search below to one match per name and drops any level written into an
    // old option object.
    items.clear()
    // New RangeOption objects and getString2 texts are created on every call, so a selection held
    // from an earlier call is no longer an element of items.
    items.addAll(
        listOf(
            //原始
            RangeOption(
                value = 0,
                icon = "origin",
                text = getString2(StringRes.origin)
            ),
            //自然
            RangeOption(
                value = 10,
                icon = "ziran1",
                text = getString2(StringRes.ziran1)
            ),
            RangeOption(
                value = 11,
                icon = "ziran2",
                text = getString2(StringRes.ziran2)
            ),
            RangeOption(
                value = 12,
                icon = "ziran3",
                text = getString2(StringRes.ziran3)
            ),
            RangeOption(
                value = 13,
                icon = "ziran4",
                text = getString2(StringRes.ziran4)
            ),
            RangeOption(
                value = 14,
                icon = "ziran5",
                text = getString2(StringRes.ziran5)
            ),
            RangeOption(
                value = 15,
                icon = "ziran6",
                text = getString2(StringRes.ziran6)
            ),
            RangeOption(
                value = 16,
                icon = "ziran7",
                text = getString2(StringRes.ziran7)
            ),
            RangeOption(
                value = 17,
                icon = "ziran8",
                text = getString2(StringRes.ziran8)
            ),
            //质感灰
            RangeOption(
                value = 20,
                icon = "zhiganhui1",
                text = getString2(StringRes.zhiganhui1)
            ),
            RangeOption(
                value = 21,
                icon = "zhiganhui2",
                text = getString2(StringRes.zhiganhui2)
            ),
            RangeOption(
                value = 22,
                icon = "zhiganhui3",
                text = getString2(StringRes.zhiganhui3)
            ),
            RangeOption(
                value = 23,
                icon = "zhiganhui4",
                text = getString2(StringRes.zhiganhui4)
            ),
            RangeOption(
                value = 24,
                icon = "zhiganhui5",
                text = getString2(StringRes.zhiganhui5)
            ),
            RangeOption(
                value = 26,
                icon = "zhiganhui6",
                text = getString2(StringRes.zhiganhui6)
            ),
            RangeOption(
                value = 27,
                icon = "zhiganhui7",
                text = getString2(StringRes.zhiganhui7)
            ),
            RangeOption(
                value = 28,
                icon = "zhiganhui8",
                text = getString2(StringRes.zhiganhui8)
            ),
            //蜜桃
            RangeOption(
                value = 30,
                icon = "mitao1",
                text = getString2(StringRes.mitao1)
            ),
            RangeOption(
                value = 31,
                icon = "mitao2",
                text = getString2(StringRes.mitao2)
            ),
            RangeOption(
                value = 32,
                icon = "mitao3",
                text = getString2(StringRes.mitao3)
            ),
            RangeOption(
                value = 33,
                icon = "mitao4",
                text = getString2(StringRes.mitao4)
            ),
            RangeOption(
                value = 34,
                icon = "mitao5",
                text = getString2(StringRes.mitao5)
            ),
            RangeOption(
                value = 35,
                icon = "mitao6",
                text = getString2(StringRes.mitao6)
            ),
            RangeOption(
                value = 36,
                icon = "mitao7",
                text = getString2(StringRes.mitao7)
            ),
            RangeOption(
                value = 37,
                icon = "mitao8",
                text = getString2(StringRes.mitao8)
            ),
            //白亮
            RangeOption(
                value = 40,
                icon = "bailiang1",
                text = getString2(StringRes.bailiang1)
            ),
            RangeOption(
                value = 41,
                icon = "bailiang2",
                text = getString2(StringRes.bailiang2)
            ),
            RangeOption(
                value = 42,
                icon = "bailiang3",
                text = getString2(StringRes.bailiang3)
            ),
            RangeOption(
                value = 43,
                icon = "bailiang4",
                text = getString2(StringRes.bailiang4)
            ),
            RangeOption(
                value = 44,
                icon = "bailiang5",
                text = getString2(StringRes.bailiang5)
            ),
            RangeOption(
                value = 45,
                icon = "bailiang6",
                text = getString2(StringRes.bailiang6)
            ),
            RangeOption(
                value = 46,
                icon = "bailiang7",
                text = getString2(StringRes.bailiang7)
            ),
            //粉嫩
            RangeOption(
                value = 50,
                icon = "fennen1",
                text = getString2(StringRes.fennen1)
            ),
            RangeOption(
                value = 51,
                icon = "fennen2",
                text = getString2(StringRes.fennen2)
            ),
            RangeOption(
                value = 52,
                icon = "fennen3",
                text = getString2(StringRes.fennen3)
            ),
            RangeOption(
                value = 53,
                icon = "fennen4",
                text = getString2(StringRes.fennen4)
            ),
            RangeOption(
                value = 54,
                icon = "fennen5",
                text = getString2(StringRes.fennen5)
            ),
            RangeOption(
                value = 55,
                icon = "fennen6",
                text = getString2(StringRes.fennen6)
            ),
            RangeOption(
                value = 56,
                icon = "fennen7",
                text = getString2(StringRes.fennen7)
            ),
            //冷色调
            RangeOption(
                value = 60,
                icon = "lengsediao1",
                text = getString2(StringRes.lengsediao1)
            ),
            RangeOption(
                value = 61,
                icon = "lengsediao2",
                text = getString2(StringRes.lengsediao2)
            ),
            RangeOption(
                value = 62,
                icon = "lengsediao3",
                text = getString2(StringRes.lengsediao3)
            ),
            RangeOption(
                value = 63,
                icon = "lengsediao4",
                text = getString2(StringRes.lengsediao4)
            ),
            RangeOption(
                value = 64,
                icon = "lengsediao5",
                text = getString2(StringRes.lengsediao5)
            ),
            RangeOption(
                value = 65,
                icon = "lengsediao6",
                text = getString2(StringRes.lengsediao6)
            ),
            RangeOption(
                value = 66,
                icon = "lengsediao7",
                text = getString2(StringRes.lengsediao7)
            ),
            //暖色调
            RangeOption(
                value = 70,
                icon = "nuansediao1",
                text = getString2(StringRes.nuansediao1)
            ),
            RangeOption(
                value = 71,
                icon = "nuansediao2",
                text = getString2(StringRes.nuansediao2)
            ),
            //个性
            RangeOption(
                value = 80,
                icon = "gexing1",
                text = getString2(StringRes.gexing1)
            ),
            RangeOption(
                value = 81,
                icon = "gexing2",
                text = getString2(StringRes.gexing2)
            ),
            RangeOption(
                value = 82,
                icon = "gexing3",
                text = getString2(StringRes.gexing3)
            ),
            RangeOption(
                value = 83,
                icon = "gexing4",
                text = getString2(StringRes.gexing4)
            ),
            RangeOption(
                value = 84,
                icon = "gexing5",
                text = getString2(StringRes.gexing5)
            ),
            RangeOption(
                value = 85,
                icon = "gexing6",
                text = getString2(StringRes.gexing6)
            ),
            RangeOption(
                value = 86,
                icon = "gexing7",
                text = getString2(StringRes.gexing7)
            ),
            RangeOption(
                value = 87,
                icon = "gexing8",
                text = getString2(StringRes.gexing8)
            ),
            //小清新
            RangeOption(
                value = 90,
                icon = "xiaoqingxin1",
                text = getString2(StringRes.xiaoqingxin1)
            ),
            RangeOption(
                value = 91,
                icon = "xiaoqingxin2",
                text = getString2(StringRes.xiaoqingxin2)
            ),
            RangeOption(
                value = 92,
                icon = "xiaoqingxin3",
                text = getString2(StringRes.xiaoqingxin3)
            ),
            RangeOption(
                value = 93,
                icon = "xiaoqingxin4",
                text = getString2(StringRes.xiaoqingxin4)
            )
        )
    )
    // A null filter falls back to BeautyPresets.filterPreset; either way item.name must equal one
    // of the icon strings above.
    val item = filter ?: BeautyPresets.filterPreset
    // Switches the category so that buildMessage dispatches to buildFilter rather than to the
    // shape or skin builder.
    mode = BeautyCategory.filter
    // first throws NoSuchElementException when no icon matches, so an unknown filter name stops
    // here before selected is assigned, with items and mode already replaced.
    selected = items.first { it.icon == item.name }
    // Writes the level into the list element itself, not a new option. For a filter named mitao3
    // with level 7, the option that held 32 now holds 7, and buildFilter later emits name mitao3,
    // level 7. The ?. only satisfies the nullable Option? type, because first never returns null.
    selected?.value = item.level
}

/**
 * Rebuilds a BeautyFilter from the current selection, the inverse of applyFilter.
 */
fun BeautyState.buildFilter(): BeautyFilter? {
    // Returns null while nothing is selected, for example on a fresh BeautyState, and buildMessage
    // passes that null on.
    val option = selected ?: return null
    // The icon string becomes the name and the option's value becomes the level. Whatever value
    // the selected option holds at this moment, including any later change to it, is what goes
    // into the message.
    return BeautyFilter.newBuilder()
        .setName(option.icon)
        .setLevel(option.value)
        .build()
}
