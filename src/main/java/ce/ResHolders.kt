// Typed views of the app's one R (com.heyo.joyme.R) under the names that the code in this package
// reads: each member is the R field it stands for.
package ce

import com.heyo.joyme.R

/**
 * Despite the name, each member here is a string resource id (an Int), not text; turn it into text
 * with getString or setText.
 */
object Constants {
    const val beckonStatus = R.string.beckon_status
    const val LABEL_LICK = R.string.label_lick
    const val LABEL_SHOW_BOOB = R.string.label_show_boob
    const val LABEL_SHOW_PUSSY = R.string.label_show_pussy
    const val LABEL_TAKE_IT_OFF = R.string.label_take_it_off
    const val maritalDivorced = R.string.marital_divorced
    const val maritalMarried = R.string.marital_married
    const val maritalNone = R.string.marital_none
    const val maritalSecret = R.string.marital_secret
    const val maritalSingle = R.string.marital_single
    const val vipLeaveStay = R.string.vip_leave_stay
    const val vipLeaveConfirm = R.string.vip_leave_confirm
    const val vipLeaveTitle = R.string.vip_leave_title
    const val vipLeaveMessage = R.string.vip_leave_message
}

object DrawableRes {
    const val dialogIcon = R.drawable.dialog_icon
    const val dialogIconBg = R.drawable.dialog_icon_bg
}

object IdRes {
    const val tabNormal = R.id.tabNormal
    const val tabSelected = R.id.tabSelected
}

/**
 * Each id must match a file under res/layout, or R lacks the field and this object does not
 * compile.
 */
object LayoutRes {
    const val dialogBeckon = R.layout.dialog_beckon
    const val dialogConfirm = R.layout.dialog_confirm
    const val dialogLevelUp = R.layout.dialog_level_up
    const val dialogVip = R.layout.dialog_vip
    const val itemVipTab = R.layout.item_vip_tab
}

/**
 * Names tell the use, not the color: confirmText reads R.color.primaryText and statusBackground
 * reads R.color.black_66.
 */
object ResColors {
    const val beckonAccent = R.color.primary
    const val confirmText = R.color.primaryText
    const val statusBackground = R.color.black_66
    const val statusDot = R.color.idle
}

/**
 * dialogStyle and DialogTheme are the same id, R.style.DCAlertDialog; editing one leaves the other
 * unchanged.
 */
object StyleRes {
    const val dialogStyle = R.style.DCAlertDialog
    const val DialogTheme = R.style.DCAlertDialog
}
