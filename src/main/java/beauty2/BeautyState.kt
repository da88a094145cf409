/*
 * Holds the current beauty category, its option list and the selection, and turns them into the
 * matching protobuf message.
 */
package beauty2

import app.beauty.BeautyCategory
import com.google.protobuf.GeneratedMessageV3
import settings.Option

class BeautyState {
    var mode = BeautyCategory.filter
    var selected: Option? = null
    val items = mutableListOf<Option>()

    fun buildMessage(): GeneratedMessageV3? {
        // Any category other than these three gives null.
        return when (mode) {
            BeautyCategory.skin -> toBeautySkin()
            BeautyCategory.shape -> buildShape()
            BeautyCategory.filter -> buildFilter()
            else -> null
        }
    }
}
