/*
 * Maps a BeautyShape message to and from a list of 18 face-shape sliders in BeautyState.
 * applyShape builds one SliderOption per message field in a fixed order, where each slider's type
 * equals its position. buildShape reads the values back by that same position. The two functions
 * therefore share an ordering contract: reordering, inserting or removing a slider in one must be
 * matched in the other. Otherwise fields are read from the wrong slider or an index falls outside
 * the list.
 */
package beauty2

import app.beauty.BeautyCategory
import app.beauty.BeautyPresets
import com.dc.pb.proto.local.Beauty.BeautyShape
import resources.StringRes
import settings.SliderOption
import translate.getString2

/**
 * Reads items strictly by index, so it expects the list applyShape produced. With fewer than 18
 * items the lookup throws IndexOutOfBoundsException, and with another list, such as the filter
 * options, it reads unrelated values. buildMessage only calls it when mode is shape.
 */
fun BeautyState.buildShape(): BeautyShape {
    // For example, index 11 holds the face_mouth slider, whose value goes to setMouse, and index
    // 17, the last, holds face_smile for setSmile.
    return BeautyShape.newBuilder()
        .setThinCheek(items[0].value)
        .setCheekV(items[1].value)
        .setCheekNarrow(items[2].value)
        .setCheekSmall(items[3].value)
        .setThinCheekBone(items[4].value)
        .setThinLowJaw(items[5].value)
        .setEnlargeEyes(items[6].value)
        .setEyeRound(items[7].value)
        .setChin(items[8].value)
        .setForehead(items[9].value)
        .setThinNose(items[10].value)
        .setMouse(items[11].value)
        .setCanthus(items[12].value)
        .setEyesSpace(items[13].value)
        .setRotateEyes(items[14].value)
        .setLengthenNose(items[15].value)
        .setPhiltrum(items[16].value)
        .setSmile(items[17].value)
        .build()
}

/**
 * Loads a saved shape, or the preset when null, into 18 sliders and selects the last one.
 */
fun BeautyState.applyShape(shape: BeautyShape?) {
    // The preset is used twice: as the fallback message and as every slider's default. With a null
    // shape, each slider therefore starts with value equal to default.
    val defaults = BeautyPresets.shapePreset
    val item = shape ?: defaults
    // Must run before the list is built, because every SliderOption receives the current mode when
    // it is constructed. Moving this line below would give the sliders the previous category.
    mode = BeautyCategory.shape
    // Clearing replaces any earlier contents, such as the filter options, so index 0 is the first
    // slider, as buildShape requires.
    items.clear()
    // Seven sliders pass center = 0.5: chin, forehead, mouth, eye space, eye rotation, nose length
    // and philtrum. The other eleven leave center to SliderOption's own default.
    items.addAll(
        listOf(
            //瘦脸
            SliderOption(
                icon = "face_cheek_thinning",
                type = 0,
                mode = mode,
                value = item.thinCheek,
                default = defaults.thinCheek,
                text = getString2(StringRes.faceCheekThinning)
            ),
            //V脸
            SliderOption(
                icon = "face_cheek_v",
                type = 1,
                mode = mode,
                value = item.cheekV,
                default = defaults.cheekV,
                text = getString2(StringRes.faceCheekV)
            ),
            //窄脸
            SliderOption(
                icon = "face_narrow",
                type = 2,
                mode = mode,
                value = item.cheekNarrow,
                default = defaults.cheekNarrow,
                text = getString2(StringRes.faceNarrow)
            ),
            //小脸
            SliderOption(
                icon = "face_small",
                type = 3,
                mode = mode,
                value = item.cheekSmall,
                default = defaults.cheekSmall,
                text = getString2(StringRes.faceSmall)
            ),
            //瘦颧骨
            SliderOption(
                icon = "face_cheek_bone",
                type = 4,
                mode = mode,
                value = item.thinCheekBone,
                default = defaults.thinCheekBone,
                text = getString2(StringRes.faceCheekBone)
            ),
            //瘦下颌
            SliderOption(
                icon = "face_low_jaw",
                type = 5,
                mode = mode,
                value = item.thinLowJaw,
                default = defaults.thinLowJaw,
                text = getString2(StringRes.faceLowJaw)
            ),
            //大眼
            SliderOption(
                icon = "face_eye_enlarge",
                type = 6,
                mode = mode,
                value = item.enlargeEyes,
                default = defaults.enlargeEyes,
                text = getString2(StringRes.faceEyeEnlarge)
            ),
            //圆眼睛
            SliderOption(
                icon = "face_eye_round",
                type = 7,
                mode = mode,
                value = item.eyeRound,
                default = defaults.eyeRound,
                text = getString2(StringRes.faceEyeRound)
            ),
            //长下巴
            SliderOption(
                icon = "face_chin",
                type = 8,
                mode = mode,
                value = item.chin,
                default = defaults.chin,
                center = 0.5,
                text = getString2(StringRes.faceChin)
            ),
            //额头
            SliderOption(
                icon = "face_forehead",
                type = 9,
                mode = mode,
                value = item.forehead,
                default = defaults.forehead,
                center = 0.5,
                text = getString2(StringRes.faceForehead)
            ),
            //瘦鼻
            SliderOption(
                icon = "face_nose_thinning",
                type = 10,
                mode = mode,
                value = item.thinNose,
                default = defaults.thinNose,
                text = getString2(StringRes.faceNoseThinning)
            ),
            //嘴巴
            SliderOption(
                icon = "face_mouth",
                type = 11,
                mode = mode,
                value = item.mouse,
                default = defaults.mouse,
                center = 0.5,
                text = getString2(StringRes.faceMouth)
            ),
            //眼角
            SliderOption(
                icon = "face_canthus",
                type = 12,
                mode = mode,
                value = item.canthus,
                default = defaults.canthus,
                text = getString2(StringRes.faceCanthus)
            ),
            //眼距
            SliderOption(
                icon = "face_eye_space",
                type = 13,
                mode = mode,
                value = item.eyesSpace,
                default = defaults.eyesSpace,
                center = 0.5,
                text = getString2(StringRes.faceEyeSpace)
            ),
            //转眼
            SliderOption(
                icon = "face_eye_rotate",
                type = 14,
                mode = mode,
                value = item.rotateEyes,
                default = defaults.rotateEyes,
                center = 0.5,
                text = getString2(StringRes.faceEyeRotate)
            ),
            //长鼻子
            SliderOption(
                icon = "face_nose_lengthen",
                type = 15,
                mode = mode,
                value = item.lengthenNose,
                default = defaults.lengthenNose,
                center = 0.5,
                text = getString2(StringRes.faceNoseLengthen)
            ),
            //人中
            SliderOption(
                icon = "face_philtrum",
                type = 16,
                mode = mode,
                value = item.philtrum,
                default = defaults.philtrum,
                center = 0.5,
                text = getString2(StringRes.facePhiltrum)
            ),
            //微笑嘴角
            SliderOption(
                icon = "face_smile",
                type = 17,
                mode = mode,
                value = item.smile,
                default = defaults.smile,
                text = getString2(StringRes.faceSmile)
            )
        )
    )
    // Selects the face_smile slider, type 17; unlike applyFilter, this selection never depends on
    // the loaded values.
    selected = items.last()
}
