// Typed views of the app's one R (com.heyo.joyme.R) under the names that the code in this package
// reads: each member is the R field it stands for.
package res

import com.heyo.joyme.R

/**
 * Animation ids. anim_hold reads R.anim.fade_silent, not a resource of its own name, so a search
 * of the resources for anim_hold finds nothing.
 */
object AnimRes {
    const val anim_close = R.anim.anim_close
    const val anim_hold = R.anim.fade_silent
    const val anim_open = R.anim.anim_open
}

/**
 * Color ids. gift_balance_text_light and textPrimary both read R.color.primaryText, and
 * gift_accent reads R.color.primary, so editing either color changes every member that reads it.
 */
object ColorRes {
    const val background = R.color.content_bg
    const val gift_accent = R.color.primary
    const val gift_balance_text_light = R.color.primaryText
    const val gift_hint_text_light = R.color.subTextA
    /**
     * Dark and light members pair up, here and in DrawableRes with gift_panel_dark and
     * gift_panel_light. Each member of a pair is a separate resource, so editing one leaves its
     * partner as it was.
     */
    const val gift_panel_bg_dark = R.color.gift_panel_bg_dark
    const val gift_panel_bg_light = R.color.gift_panel_bg_light
    const val gift_selector_stroke = R.color.gray
    const val gift_tab_text_dark = R.color.gift_tab_text_dark
    const val gift_tab_text_light = R.color.gift_tab_text_light
    const val textPrimary = R.color.primaryText
}

/**
 * Despite the object's name, each member is an Int resource id, not text. It must be resolved
 * through a Context or Resources before it can be shown. Being const, each value is copied into
 * the Kotlin code that reads it.
 */
object Constants {
    const val avatarLabel = R.string.avatar
    const val cancel = R.string.cancel
    const val confirm = R.string.confirm
    const val defaultErrorMessage = R.string.error_default
    const val defaultFailureMessage = R.string.operation_failed
    const val defaultSuccessMessage = R.string.operation_success
    /**
     * educationOption1 to educationOption6 map one to one onto education_1 to education_6. A
     * seventh option needs both a string resource and a member here.
     */
    const val educationOption1 = R.string.education_1
    const val educationOption2 = R.string.education_2
    const val educationOption3 = R.string.education_3
    const val educationOption4 = R.string.education_4
    const val educationOption5 = R.string.education_5
    const val educationOption6 = R.string.education_6
    /**
     * extra_label reads recharge_give_free_match, a resource whose name is unlike the member's.
     */
    const val extra_label = R.string.recharge_give_free_match
    /**
     * loadingMessage and loadingText are two names for the same R.string.loading.
     */
    const val loadingMessage = R.string.loading
    const val loadingText = R.string.loading
    const val nicknameLabel = R.string.nick
    const val pictureLabel = R.string.album
    const val rechargeTip = R.string.recharge_tip
    const val rechargeTipInitiative = R.string.recharge_tip_initiative
    /**
     * The four reconfirm members read the recheck_ strings. recheck_quit_recharge_gold_title backs
     * the content, not the title; the title is recheck_title.
     */
    const val reconfirmContent = R.string.recheck_quit_recharge_gold_title
    const val reconfirmLeftButton = R.string.recheck_give_up
    const val reconfirmRightButton = R.string.recheck_quit_recharge_confirm
    const val reconfirmTitle = R.string.recheck_title
    const val requestFailed = R.string.request_failed
    const val videoLabel = R.string.video_label
}

/**
 * Drawable ids, where several members share one resource. error and iconFailure read
 * R.drawable.error, and success and iconSuccess read R.drawable.success. previewSelectBackground
 * and selectBackground read picker_select, and selectIcon and recheckBtnBg read recheck_btn_bg.
 * Replacing any of those drawables changes both members that read it.
 */
object DrawableRes {
    const val error = R.drawable.error
    const val gift_panel_dark = R.drawable.gift_panel_dark
    const val gift_panel_light = R.drawable.gift_panel_light
    /**
     * ic_extra_label and ic_extra_num read the recharge item's coupon and gold drawables under
     * names unlike theirs.
     */
    const val ic_extra_label = R.drawable.ic_recharge_item_send_coupon
    const val ic_extra_num = R.drawable.ic_recharge_item_send_gold
    const val iconFailure = R.drawable.error
    const val iconSuccess = R.drawable.success
    const val loading = R.drawable.loading
    const val previewSelectBackground = R.drawable.picker_select
    const val recheckBg = R.drawable.recheck_bg
    const val recheckBtnBg = R.drawable.recheck_btn_bg
    const val selectBackground = R.drawable.picker_select
    const val selectIcon = R.drawable.recheck_btn_bg
    const val success = R.drawable.success
    const val titleBackIcon = R.drawable.ic_back
}

/**
 * View ids. An R.id value is the same in every layout that declares that id, so one member finds
 * the view in whichever of those layouts it is looked up in.
 */
object IdRes {
    const val activeButton = R.id.activeButton
    const val cancelButton = R.id.cancelButton
    const val card_action_bar = R.id.card_action_bar
    const val card_action_row = R.id.card_action_row
    const val card_hint = R.id.card_hint
    const val card_icon = R.id.card_icon
    const val card_label = R.id.card_label
    const val card_layout = R.id.card_layout
    const val card_title = R.id.card_title
    const val card_value = R.id.card_value
    const val dialogRoot = R.id.dialogRoot
    const val divider = R.id.divider
    const val iv_add_icon = R.id.iv_add_icon
    const val iv_avatar = R.id.iv_avatar
    const val iv_icon = R.id.iv_icon
    const val layout_add = R.id.layout_add
    const val list_header_recycler = R.id.list_header_recycler
    const val list_header_subtitle = R.id.list_header_subtitle
    const val list_header_title = R.id.list_header_title
    const val list_image = R.id.list_image
    const val list_recycler = R.id.list_recycler
    const val list_title = R.id.list_title
    const val messageText = R.id.messageText
    const val msg_extra = R.id.msg_extra
    /** TitleBar's default back icon. */
    const val ic_back = R.drawable.ic_back
    const val profile_animation = R.id.profile_animation
    const val profile_avatar = R.id.profile_avatar
    const val profile_content_row = R.id.profile_content_row
    const val profile_description = R.id.profile_description
    const val profile_divider_bottom = R.id.profile_divider_bottom
    const val profile_divider_top = R.id.profile_divider_top
    const val profile_footer = R.id.profile_footer
    const val profile_layout = R.id.profile_layout
    const val profile_subtitle = R.id.profile_subtitle
    const val profile_title = R.id.profile_title
    const val resultButton = R.id.resultButton
    const val resultIcon = R.id.resultIcon
    const val resultRoot = R.id.resultRoot
    const val resultTitle = R.id.resultTitle
    const val svga_animation = R.id.svga_animation
    const val titleText = R.id.titleText
    const val toastContainer = R.id.toastContainer
    const val toastIcon = R.id.toastIcon
    const val toastText = R.id.toastText
    const val tv_add_num = R.id.tv_add_num
    const val tv_msg = R.id.tv_msg
    const val tv_name = R.id.tv_name
    const val tv_nickname = R.id.tv_nickname
    const val tv_num = R.id.tv_num
    const val tv_number = R.id.tv_number
    const val tv_pay_amount = R.id.tv_pay_amount
}

/**
 * Layout ids to inflate. confirmDialog, dialogRecharge and resultDialog are camelCase names for
 * the snake_case files confirm_dialog, dialog_recharge and result_dialog.
 */
object LayoutRes {
    const val card_content = R.layout.card_content
    const val confirmDialog = R.layout.confirm_dialog
    const val dialog_pay_way = R.layout.dialog_pay_way
    const val dialogRecharge = R.layout.dialog_recharge
    const val gift_send_activity = R.layout.gift_send_activity
    const val gift_send_custom_number_item = R.layout.gift_send_custom_number_item
    const val gift_send_number_item = R.layout.gift_send_number_item
    const val item_pay_type = R.layout.item_pay_type
    const val item_price = R.layout.item_price
    const val layout_notification = R.layout.layout_notification
    const val resultDialog = R.layout.result_dialog
    const val toast = R.layout.toast
}

/**
 * ic_notification is a mipmap resource, so it is read from R.mipmap, not R.drawable.
 */
object MipmapRes {
    const val ic_notification = R.mipmap.ic_notification
}

/**
 * A second set of color ids beside ColorRes. price_checked_stroke and rechargeButton read the same
 * R.color.primary as ColorRes.gift_accent. The checked and normal price backgrounds are two
 * separate colors.
 */
object ResColors {
    const val price_checked_bg = R.color.color_ffe6f7
    const val price_checked_stroke = R.color.primary
    const val price_normal_bg = R.color.color_f9
    const val primaryText = R.color.primaryText
    const val rechargeButton = R.color.primary
}

/**
 * String ids. confirm repeats Constants.confirm, and warm_prompt reads friendly_reminder, the
 * string that resources.Constants.dialogTitle reads as well.
 */
object StringRes {
    const val beauty_blur = R.string.beauty_blur
    const val beauty_eye_bright = R.string.beauty_eye_bright
    const val beauty_nasolabial_folds_reduce = R.string.beauty_nasolabial_folds_reduce
    const val beauty_pouch_reduce = R.string.beauty_pouch_reduce
    const val beauty_red = R.string.beauty_red
    const val beauty_sharpen = R.string.beauty_sharpen
    const val beauty_tooth_whiten = R.string.beauty_tooth_whiten
    const val beauty_whiten = R.string.beauty_whiten
    const val callBusy = R.string.call_busy
    const val callForbidden = R.string.call_forbidden
    const val confirm = R.string.confirm
    const val currencyNotEnough = R.string.currency_not_enough
    const val diamond = R.string.diamond
    const val giftNotSelected = R.string.gift_not_selected
    const val gold = R.string.gold
    const val needVip = R.string.need_vip
    const val peerCurrencyNotEnough = R.string.peer_currency_not_enough
    const val peerNeedVip = R.string.peer_need_vip
    const val recharge_prefix = R.string.recharge_prefix
    const val recharge_suffix = R.string.recharge_suffix
    const val recordBusy = R.string.record_busy
    const val recordBusyChat = R.string.record_busy_chat
    const val recordInvalidDuration = R.string.record_invalid_duration
    const val recordInvalidOutputPath = R.string.record_invalid_output_path
    const val recordInvalidSize = R.string.record_invalid_size
    const val recordNone = R.string.record_none
    const val recordStartPreviewFailed = R.string.record_start_preview_failed
    const val system_kick_offline = R.string.system_kick_offline
    const val warm_prompt = R.string.friendly_reminder
}

/**
 * Style ids. PayDialogStyle and rechargeDialog both read R.style.bottomSheet, so editing that
 * style changes both.
 */
object StyleRes {
    const val dialogTheme = R.style.DCAlertDialog
    const val loadingDialog = R.style.LoadingDialog
    const val PayDialogStyle = R.style.bottomSheet
    const val rechargeDialog = R.style.bottomSheet
}

object StyleableRes {
    @JvmField val TitleBar: IntArray = R.styleable.TitleBar
    /**
     * Each TitleBar_ member is the index of one attribute inside the TitleBar array, not an
     * attribute id. It is passed to a getter of the TypedArray that obtainStyledAttributes
     * returns.
     */
    const val TitleBar_backIcon = R.styleable.TitleBar_backIcon
    const val TitleBar_backVisible = R.styleable.TitleBar_backVisible
    const val TitleBar_dividerColor = R.styleable.TitleBar_dividerColor
    const val TitleBar_rightBackground = R.styleable.TitleBar_rightBackground
    const val TitleBar_rightIcon = R.styleable.TitleBar_rightIcon
    const val TitleBar_rightPaddingHorizontal = R.styleable.TitleBar_rightPaddingHorizontal
    const val TitleBar_rightPaddingVertical = R.styleable.TitleBar_rightPaddingVertical
    const val TitleBar_rightText = R.styleable.TitleBar_rightText
    const val TitleBar_rightTextColor = R.styleable.TitleBar_rightTextColor
    const val TitleBar_rightTextSize = R.styleable.TitleBar_rightTextSize
    const val TitleBar_showDivider = R.styleable.TitleBar_showDivider
    const val TitleBar_showStatusBar = R.styleable.TitleBar_showStatusBar
    const val TitleBar_title = R.styleable.TitleBar_title
    const val TitleBar_titleColor = R.styleable.TitleBar_titleColor
    const val TitleBar_titleSize = R.styleable.TitleBar_titleSize
}

/**
 * Data-binding variable ids. The bindings in app/databinding notify the same ids as plain numbers:
 * every setItem there notifies 2, setModel and setViewModel 12. handler has its own id, because
 * BannerBindingImpl takes a handler and an item.
 */
object BR {
    /**
     * Each id goes to ViewDataBinding.setVariable, which sets nothing and returns false when the
     * binding has no variable with that id. A number changed here but not in the bindings stops
     * that variable from being set, with no error.
     */
    const val handler = 1
    const val item = 2
    const val model = 12
}
