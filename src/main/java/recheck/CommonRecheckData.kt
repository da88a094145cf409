/*
 * Texts, type, image and resource ids for a recheck view; every field has a default, so callers
 * pass only what changes.
 */
package recheck

import res.DrawableRes

data class RecheckData(
    val title: String = "",
    val subTitle: String = "",
    val type: RecheckType = RecheckType.PAG,
    val cancelTxt: String = "",
    val confirmTxt: String = "",
    val avatar: String = "",
    val bgRes: Int = DrawableRes.recheckBg,
    val btnBgRes: Int = DrawableRes.recheckBtnBg,
    val btnTextColor: Int = android.R.color.white,
    val imageRes: Int = 0
)
