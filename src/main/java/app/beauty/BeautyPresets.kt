/*
 * Holds default protobuf settings for the skin, shape and filter categories and picks one by
 * category. Each preset is built once and shared, so callers that need changes go through
 * toBuilder on the returned message.
 */
package app.beauty

import com.dc.pb.proto.local.Beauty
import com.google.protobuf.GeneratedMessageV3

class BeautyPresets private constructor() {

    companion object {
        val skinPreset: Beauty.BeautySkin = Beauty.BeautySkin.newBuilder()
            .setWhiten(0.3)
            .setBlur(4.2)
            .setRed(0.3)
            .setSharpen(0.2)
            .setEyeBright(0.0)
            .setToothWhiten(1.0)
            .setPouchReduce(1.0)
            .setNasolabialFoldsReduce(1.0)
            .build()
        val shapePreset: Beauty.BeautyShape = Beauty.BeautyShape.newBuilder()
            .setEnlargeEyes(0.4)
            .setEyeRound(0.0)
            .setRotateEyes(0.5)
            .setEyesSpace(0.5)
            .setChin(0.3)
            .setForehead(0.3)
            .setMouse(0.4)
            .setCheekV(0.5)
            .setThinCheek(0.0)
            .setThinCheekBone(0.0)
            .setCheekNarrow(0.0)
            .setCheekSmall(0.0)
            .setThinNose(0.5)
            .setLengthenNose(0.5)
            .setPhiltrum(0.5)
            .setSmile(0.0)
            .setCanthus(0.0)
            .setThinLowJaw(0.0)
            .build()
        val filterPreset: Beauty.BeautyFilter = Beauty.BeautyFilter.newBuilder()
            .setName("origin")
            .setLevel(0.0)
            .build()

        /**
         * Matching uses the class's default equals, which is identity, so only the exact SKIN and
         * SHAPE instances get their own presets. Every other category, FILTER included, falls
         * through to filterPreset, and callers cast the GeneratedMessageV3 result to the concrete
         * message.
         */
        fun forCategory(category: BeautyCategory): GeneratedMessageV3 {
            return if (category == BeautyCategory.SKIN) {
                skinPreset
            } else if (category == BeautyCategory.SHAPE) {
                shapePreset
            } else {
                filterPreset
            }
        }
    }
}
