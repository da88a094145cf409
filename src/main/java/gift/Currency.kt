/*
 * Gift currencies with numeric codes and localized display names; UNDEFINED uses code -1.
 */
package gift

import res.StringRes
import translate.getString2

enum class Currency (val value: Int, var desc: String) {
    UNDEFINED(-1, ""),
    GOLD(0, getString2(StringRes.gold)),
    DIAMOND(1, getString2(StringRes.diamond)),
}
