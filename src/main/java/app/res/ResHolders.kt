// Typed views of the app's one R (com.heyo.joyme.R) under the names that the code in this package
// reads: each member is the R field it stands for.
package app.res

import com.heyo.joyme.R

object CommonStringRes {
    const val becomeVip = R.string.become_vip
    const val publishMomentsLabel = R.string.publish_moments_label
    const val publishMomentsValue = R.string.publish_moments_value
    const val vipOpenedConfirm = R.string.vip_opened_confirm
}

object Constants {
    const val SELF_NAME = R.string.me
}

object IdRes {
    const val clContent = R.id.clContent
    const val tvCancel = R.id.tvCancel
    const val tvConfirm = R.id.tvConfirm
}

object LayoutRes {
    const val dialogPrompt = R.layout.dialog_prompt
}

object StyleRes {
    const val dialogStyle = R.style.DCAlertDialog
}
