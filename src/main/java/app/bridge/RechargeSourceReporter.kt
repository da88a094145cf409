/*
 * Translates the recharge source that the Flutter side reports into the app's own analytics enums
 * and stores them as session state. The gold source maps to a CallEntry in
 * SessionHolder.activeItem, and the VIP page source maps to a ClickSource in
 * SessionHolder.activeSource. The two mappings are independent of each other.
 */
package app.bridge

import app.SessionHolder
import app.analytics.CallEntry
import app.finance.ClickSource
import com.dc.pb.proto.local.PbRechargeSourceOuterClass

/**
 * 充值来源上报
 */
object RechargeSourceReporter {
    /**
     * Both fields are written on every call, so an unmatched value overwrites any earlier entry
     * with OTHER instead of keeping it; this includes one the enum does not recognize. For
     * example, goldSource sendMessage with vipPageSource vipWhoSawMe stores SEND_MESSAGE and
     * WHO_SAW_ME.
     */
    fun reportRechargeSource(orderSource: PbRechargeSourceOuterClass.PbRechargeSource) {
        // Each listed PbGoldSource maps to the CallEntry with the matching name, and everything
        // else becomes OTHER.
        val activeItem = when (orderSource.goldSource) {
            PbRechargeSourceOuterClass.PbGoldSource.homeVideoCall -> CallEntry.HOME_VIDEO_CALL
            PbRechargeSourceOuterClass.PbGoldSource.anchorPageVideoCall -> CallEntry.ANCHOR_PAGE_VIDEO_CALL
            PbRechargeSourceOuterClass.PbGoldSource.messagePageVideoCall -> CallEntry.MESSAGE_PAGE_VIDEO_CALL
            PbRechargeSourceOuterClass.PbGoldSource.anchorPageAudioCall -> CallEntry.ANCHOR_PAGE_AUDIO_CALL
            PbRechargeSourceOuterClass.PbGoldSource.messagePageAudioCall -> CallEntry.MESSAGE_PAGE_AUDIO_CALL
            PbRechargeSourceOuterClass.PbGoldSource.sendMessage -> CallEntry.SEND_MESSAGE
            PbRechargeSourceOuterClass.PbGoldSource.myPage -> CallEntry.MY_PAGE
            PbRechargeSourceOuterClass.PbGoldSource.dynamicPageVideoCall -> CallEntry.DYNAMIC_PAGE_VIDEO_CALL
            PbRechargeSourceOuterClass.PbGoldSource.videoSettlementPage -> CallEntry.VIDEO_SETTLEMENT_PAGE
            PbRechargeSourceOuterClass.PbGoldSource.audioSettlementPage -> CallEntry.AUDIO_SETTLEMENT_PAGE
            PbRechargeSourceOuterClass.PbGoldSource.settlementPageDialog -> CallEntry.SETTLEMENT_PAGE_DIALOG
            PbRechargeSourceOuterClass.PbGoldSource.anchorPageGiftWall -> CallEntry.ANCHOR_PAGE_GIFT_WALL
            else -> CallEntry.OTHER
        }
        SessionHolder.activeItem = activeItem
        // Some VIP entries, such as vipMessageTips, vipNoDisturbingMode, vipPostNews and
        // vipWhoSawMe, have no gold counterpart. The settlement and gift-wall entries exist only
        // on the gold side.
        val activeSource = when (orderSource.vipPageSource) {
            PbRechargeSourceOuterClass.PbVIPPageSource.vipHomeVideoCall -> ClickSource.HOME_VIDEO_CALL
            PbRechargeSourceOuterClass.PbVIPPageSource.vipAnchorPageVideoCall -> ClickSource.ANCHOR_PAGE_VIDEO_CALL
            PbRechargeSourceOuterClass.PbVIPPageSource.vipAnchorPageAudioCall -> ClickSource.ANCHOR_PAGE_AUDIO_CALL
            PbRechargeSourceOuterClass.PbVIPPageSource.vipMessagePageVideoCall -> ClickSource.MESSAGE_PAGE_VIDEO_CALL
            PbRechargeSourceOuterClass.PbVIPPageSource.vipMessagePageAudioCall -> ClickSource.MESSAGE_PAGE_AUDIO_CALL
            PbRechargeSourceOuterClass.PbVIPPageSource.vipMessageTips -> ClickSource.MESSAGE_VIP_TIPS
            PbRechargeSourceOuterClass.PbVIPPageSource.vipMyPage -> ClickSource.MY_PAGE
            PbRechargeSourceOuterClass.PbVIPPageSource.vipNoDisturbingMode -> ClickSource.NO_DISTURBING_MODE
            PbRechargeSourceOuterClass.PbVIPPageSource.vipPostNews -> ClickSource.POST_NEWS
            PbRechargeSourceOuterClass.PbVIPPageSource.vipWhoSawMe -> ClickSource.WHO_SAW_ME
            PbRechargeSourceOuterClass.PbVIPPageSource.vipDynamicPageVideoCall -> ClickSource.DYNAMIC_PAGE_VIDEO_CALL
            else -> ClickSource.OTHER
        }
        SessionHolder.activeSource = activeSource
    }
}
