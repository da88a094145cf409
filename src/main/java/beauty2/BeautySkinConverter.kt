/*
 * Converts the skin-beautification sliders of a BeautyState to and from a Beauty.BeautySkin
 * message. applyBeautySkin rebuilds the state's item list in a fixed order, and toBeautySkin reads
 * the values back by position in that same order. The two must therefore be kept in step whenever
 * a slider is added, removed or moved.
 */
package beauty2

import app.beauty.BeautyCategory
import app.beauty.BeautyPresets
import com.dc.pb.proto.local.Beauty
import res.StringRes
import settings.Option
import settings.SliderOption
import translate.getString2

// 磨皮美化项转换：BeautyState <-> BeautySkin

/**
 * 将磨皮美化项转为 BeautySkin 参数
 */
fun BeautyState.toBeautySkin(): Beauty.BeautySkin =
    Beauty.BeautySkin.newBuilder().apply {
        // Reads by index, so items must hold at least eight entries in the order applyBeautySkin
        // creates them; a shorter list throws IndexOutOfBoundsException.
        blur = items[0].value      // 磨皮
        whiten = items[1].value    // 美白
        red = items[2].value       // 气色
        sharpen = items[3].value   // 清晰
        eyeBright = items[4].value // 亮眼
        toothWhiten = items[5].value // 牙齿美白
        pouchReduce = items[6].value // 祛眼袋
        nasolabialFoldsReduce = items[7].value // 祛法令纹
    }.build()

/**
 * Replaces all items with eight sliders. Each slider's current value comes from skin, but its
 * default value always comes from the preset, even when skin is given.
 */
fun BeautyState.applyBeautySkin(skin: Beauty.BeautySkin?) {
    val default = BeautyPresets.skinPreset
    // A null skin falls back to the skin preset, so every slider starts at its default value.
    val s = skin ?: default
    mode = BeautyCategory.skin
    // 更新当前项的值
    items.clear()
    // The second SliderOption argument is the position that toBeautySkin relies on. Only the first
    // three sliders get a custom maxValue.
    items.addAll(listOf(
        SliderOption(getString2(StringRes.beauty_blur), 0, s.blur, mode, default.blur, maxValue = 6.0, icon = "face_blur"), // 磨皮
        SliderOption(getString2(StringRes.beauty_whiten), 1, s.whiten, mode, default.whiten, maxValue = 2.0, icon = "face_whiten"), // 美白
        SliderOption(getString2(StringRes.beauty_red), 2, s.red, mode, default.red, maxValue = 2.0, icon = "face_red"), // 气色
        SliderOption(getString2(StringRes.beauty_sharpen), 3, s.sharpen, mode, default.sharpen, icon = "face_sharpen"), // 清晰
        SliderOption(getString2(StringRes.beauty_eye_bright), 4, s.eyeBright, mode, default.eyeBright, icon = "face_eye_bright"), // 亮眼
        SliderOption(getString2(StringRes.beauty_tooth_whiten), 5, s.toothWhiten, mode, default.toothWhiten, icon = "face_tooth"), // 牙齿美白
        SliderOption(getString2(StringRes.beauty_pouch_reduce), 6, s.pouchReduce, mode, default.pouchReduce, icon = "face_pouch"), // 祛眼袋
        SliderOption(getString2(StringRes.beauty_nasolabial_folds_reduce), 7, s.nasolabialFoldsReduce, mode, default.nasolabialFoldsReduce, icon = "face_nasolabial_folds") // 祛法令纹
    ))
    // 设置选中项为最后一项
    selected = items.last() as Option
}
