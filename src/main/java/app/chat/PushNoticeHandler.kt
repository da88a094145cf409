/*
 * Receives server push notices as serialized protobuf bytes over a Flutter method channel, decodes
 * the outer notify envelope and routes on its event to one private handler per kind of notice.
 * Each handler decodes the payload into its own message type and silently drops the notice if
 * decoding fails. It then hands the result to a service reached through ServiceProvider: the call
 * state machine, the gift, IM, login, recharge or dialog services, or the drift pop-box queue for
 * banner notices. Many handlers pass the decoded message to reportEvent first. The channel result
 * is answered with success(null) both when the envelope cannot be decoded and after normal
 * dispatch.
 */
package app.chat

import app.MainThread
import app.dialogs.Callbacks
import app.dialogs.ConfirmDialog
import app.drift.DriftModel
import app.drift.DriftType
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import chatmessage.getChatModule
import chatmessage.getDriftPopBoxModule
import chatmessage.getGiftModule
import chatmessage.getImModule
import chatmessage.getLoginServiceModule
import com.dc.pb.proto.PbAudit
import com.dc.pb.proto.PbSelveren
import com.dc.pb.proto.PbPush
import com.dc.pb.proto.local.PbIm
import com.dc.pb.proto.local.PbNotify
import com.google.protobuf.GeneratedMessageV3
import com.google.protobuf.TextFormat
import feedback.FeedbackUploader
import gift.mapping.toImGift
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityTracker
import res.StringRes
import router.UriHandler
import service.ServiceProvider
import translate.getString2
import ui.dialog.LevelUpDialog

/**
 * Has no fields, so each handleUri call is handled on its own with no state carried between
 * notices; all lasting effects go through ServiceProvider singletons.
 */
class PushNoticeHandler : UriHandler {

    private fun onNobleWakeUp(msg: PbNotify.PbNotifyData) {
        try {
            // The decoded notice is neither kept nor forwarded, and a decoding failure is
            // swallowed, so this event has no visible effect here.
            PbPush.PbServerNobleWakeUpNotice.parseFrom(msg.data)
        } catch (ignored: Throwable) {}
    }

    // Renders the message as text; the result is not used.
    private fun reportEvent(eventName: String, v: GeneratedMessageV3) {
        try {
            // escapingNonAscii(false) keeps non-ASCII text such as nicknames readable in the
            // rendered output instead of octal escapes.
            TextFormat.printer().escapingNonAscii(false).printToString(v)
        } catch (ignored: Exception) {
            // If the text printer throws, the message's own toString is used as the fallback
            // rendering.
            v.toString()
        }
    }

    private fun onViewNotice(msg: PbNotify.PbNotifyData) {
        val info = try {
            PbPush.PbViewNotice.parseFrom(msg.data)
        } catch (ignored: Throwable) {
            null
        }
        // A null here means the payload failed to decode, so the notice is dropped before
        // reporting.
        val vd = info ?: return
        reportEvent(msg.event.name, vd)
    }

    private fun dispatchChatEvent(msg: PbNotify.PbNotifyData) {
        // Each chat event has its own payload type, for example chatDisconnectCountdown decodes as
        // a currency-not-enough notice. Any decoding failure ends the handler without touching the
        // call state machine.
        when (msg.event) {
            PbNotify.PbNotifyEvent.chatInvite -> {
                val invite = try {
                    PbSelveren.PbSendInvitedResp.parseFrom(msg.data)
                } catch (e: Throwable) {
                    null
                }
                invite ?: return
                // Only the invite branch reports its message before handing it on; the other four
                // chat events go straight to the state machine.
                reportEvent(msg.event.name, invite)
                ServiceProvider.instance.getChatModule().getCallStateMachine().onBeInvited(invite)
            }
            PbNotify.PbNotifyEvent.chatInviteReply -> {
                val reply = try {
                    PbPush.PbSendInvitedOpNotice.parseFrom(msg.data)
                } catch (e: Throwable) {
                    null
                }
                reply ?: return
                ServiceProvider.instance.getChatModule().getCallStateMachine().onCallOp(reply)
            }
            PbNotify.PbNotifyEvent.chatPunishment -> {
                val punish = try {
                    PbPush.PbPunishNotice.parseFrom(msg.data)
                } catch (e: Throwable) {
                    null
                }
                punish ?: return
                ServiceProvider.instance.getChatModule().getCallStateMachine().onPunished(punish)
            }
            PbNotify.PbNotifyEvent.chatDisconnectCountdown -> {
                val countdown = try {
                    PbPush.PbCurrencyNotEnoughNotice.parseFrom(msg.data)
                } catch (e: Throwable) {
                    null
                }
                countdown ?: return
                ServiceProvider.instance.getChatModule().getCallStateMachine().onCurrencyNotEnough(countdown)
            }
            PbNotify.PbNotifyEvent.videoOpaquedEvent -> {
                val opaqued = try {
                    PbPush.PbVideoOpaquedNotice.parseFrom(msg.data)
                } catch (e: Throwable) {
                    null
                }
                opaqued ?: return
                ServiceProvider.instance.getChatModule().getCallStateMachine().onVideoOpaqued(opaqued)
            }
            else -> Unit
        }
    }

    private fun onCallingEvent(msg: PbNotify.PbNotifyData) {
        val e = try {
            PbPush.PbCallingEventMsgNotic.parseFrom(msg.data)
        } catch (e: Throwable) {
            null
        }
        e ?: return
        // Only two sub-types of this statistics event are acted on; any other eventType is
        // ignored.
        when (e.eventType) {
            PbPush.PbCallingEventMsgType.PbCallingEventMsgType_BodyShowPag -> {
                // For a body-show event, the notice's textExtra is passed as the id and textVal as
                // the PAG resource.
                val id = e.textExtra
                val pag = e.textVal
                ServiceProvider.instance.getGiftModule().playBodyShow(id, pag)
            }
            PbPush.PbCallingEventMsgType.PbCallingEventMsgType_UserWallet -> {
                // Backticks are needed because val is a Kotlin keyword used as a field name.
                val balance = e.`val`
                ServiceProvider.instance.getChatModule().onOtherUserBalanceUpdate(balance)
            }
            else -> Unit
        }
    }

    private fun onForceOffline(msg: PbNotify.PbNotifyData) {
        val notice = try {
            PbPush.PbForceOffLineNotice.parseFrom(msg.data)
        } catch (e: Throwable) {
            null
        }
        notice ?: return
        reportEvent(msg.event.name, notice)
        // Logging out comes first. The kick dialog is posted 200 ms after the logout callback on
        // the main thread, so it appears after logout has run.
        ServiceProvider.instance.userService.logout {
            MainThread.postDelayed(200) {
                showKickDialog(notice)
            }
        }
    }

    private fun showKickDialog(notice: PbPush.PbForceOffLineNotice) {
        // With no activity in front, the dialog is skipped and the user gets no message about the
        // kick.
        val topActivity = ActivityTracker.topActivity ?: return
        ConfirmDialog.Builder(topActivity).setTitle(getString2(StringRes.warm_prompt))
                .setHideCancel(true)
                .setMessage(notice.message.ifEmpty { getString2(StringRes.system_kick_offline) })
                .setActiveText(getString2(StringRes.confirm))
                .setDialogListener(object : Callbacks {
                    override fun onStart() {
                    }

                    override fun onStop() {
                    }
                }).build().show()
    }

    private fun onGiftCombo(msg: PbNotify.PbNotifyData) {
        val ev = try {
            PbPush.PbServerGiftComboNotice.parseFrom(msg.data)
        } catch (e: Throwable) {
            null
        }
        val comboEv = ev ?: return
        // The gift combo becomes a GIFT_PUSH drift that carries sender, receiver, gift icon and
        // count; it is reported before being queued.
        val newDrift = DriftModel(DriftType.GIFT_PUSH, comboEv.fromAvatar, comboEv.fromNick, comboEv.fromUid,
                receiverUid = comboEv.recvUid, receiverNickname = comboEv.recvNick, giftImg = comboEv.giftIcon,
                giftNum = comboEv.giftNum)
        reportEvent(msg.event.name, comboEv)
        ServiceProvider.getDriftPopBoxModule().enqueue(newDrift)
    }

    /**
     * Decodes the same response type as the chat invite and random-match handlers; only the state
     * machine method differs, here onQuickMatchAccepted.
     */
    private fun onSelveRenInvited(msg: PbNotify.PbNotifyData) {
        val ev = try {
            PbSelveren.PbSendInvitedResp.parseFrom(msg.data)
        } catch (e: Throwable) {
            null
        }
        ev ?: return
        ServiceProvider.instance.getChatModule().getCallStateMachine().onQuickMatchAccepted(ev)
    }

    private fun onQuickSelveRen(msg: PbNotify.PbNotifyData) {
        val ev = try {
            PbPush.PbQuickSelveRenNotice.parseFrom(msg.data)
        } catch (e: Throwable) {
            null
        }
        ev ?: return
        ServiceProvider.instance.getChatModule().getCallStateMachine().onQuickMatch(ev)
    }

    private fun onSelveRenReply(msg: PbNotify.PbNotifyData) {
        val ev = try {
            PbSelveren.PbSendInvitedResp.parseFrom(msg.data)
        } catch (e: Throwable) {
            null
        }
        ev ?: return
        ServiceProvider.instance.getChatModule().getCallStateMachine().onRandomMatch(ev)
    }

    /**
     * Unlike the other handlers, this one always calls notifyAnchorAudit. It passes null when parsing
     * fails or when nickAudit is empty.
     */
    private fun onAnchorAudit(msg: PbNotify.PbNotifyData) {
        val notice = try {
            // Catches Exception, not Throwable as most handlers here do, so Errors raised while
            // decoding propagate out of handleUri.
            PbAudit.PbGetAnchorAuditResp.parseFrom(msg.data).let { result ->
                if (result?.nickAudit != null && result.nickAudit.length > 0) {
                    result
                } else null
            }
        } catch (e: Exception) {
            null
        }
        ServiceProvider.getLoginServiceModule().notifyAnchorAudit(notice)
    }

    private fun onBeckonGirl(msg: PbNotify.PbNotifyData) {
        val beckon = try {
            PbAudit.PbBeckonGirl.parseFrom(msg.data)
        } catch (e: Exception) {
            // On decoding failure an empty default message is built, so onBeckonGirl always
            // receives a non-null value, unlike the other handlers, which drop the notice.
            PbAudit.PbBeckonGirl.newBuilder().build()
        }
        ServiceProvider.instance.dialogService.onBeckonGirl(beckon)
    }

    private fun onRecentVisitor(msg: PbNotify.PbNotifyData) {
        val visit = try {
            PbPush.PbRecentVisitorNotice.parseFrom(msg.data)
        } catch (e: Throwable) {
            null
        }
        visit ?: return
        reportEvent(msg.event.name, visit)
        ServiceProvider.instance.getImModule().onRecentVisitor(visit)
    }

    private fun onRechargeNotice(msg: PbNotify.PbNotifyData) {
        val r = try {
            PbPush.PbServerChargeNotice.parseFrom(msg.data)
        } catch (e: Throwable) {
            null
        }
        r ?: return
        val newDrift = DriftModel(DriftType.RECHARGE_PUSH, r.fromAvatar, r.fromNick, r.fromUid,
                msg = getString2(StringRes.recharge_prefix) + r.chargeNum + getString2(StringRes.recharge_suffix))
        reportEvent(msg.event.name, r)
        ServiceProvider.getDriftPopBoxModule().enqueue(newDrift)
    }

    private fun onIMGift(msg: PbNotify.PbNotifyData) {
        val giftPb = try {
            PbIm.PBIMGift.parseFrom(msg.data)
        } catch (e: Throwable) {
            null
        }
        val gift = giftPb ?: return
        // A gift that toImGift cannot map to an item is dropped without animation.
        val giftItem = gift.toImGift() ?: return

        val service = ServiceProvider.instance
        val chatModule = service.getChatModule()
        // During a call, only gifts sent by the call peer or by the current user are shown.
        if (chatModule.isInCall()) {
            // If no call peer is known, person is null. Then only gifts from the current user pass
            // the check below.
            val person = chatModule.getCallUserInfo().value as PbSelveren.PbSelveRenUserInfo?
            val limited = person != null && gift.senderUid == person.uid
            // Example: in a call with peer uid 42 and own uid 7, a gift from 42 or 7 is animated
            // and a gift from 99 returns here. Outside a call, every mapped gift is animated.
            if (!limited && gift.senderUid != service.userService.getUid()) {
                return
            }
        }
        service.getGiftModule().showGiftAnimation(giftItem)
    }

    private fun onUploadClientLog(msg: PbNotify.PbNotifyData) {
        val upload = try {
            PbPush.PbUploadClientLogNotice.parseFrom(msg.data)
        } catch (e: Throwable) {
            null
        }
        upload ?: return
        reportEvent(msg.event.name, upload)
        // Only the notice's msg text is handed to the feedback uploader.
        FeedbackUploader.submitFeedback(upload.msg)
    }

    private fun onBuyNoblePush(msg: PbNotify.PbNotifyData) {
        val buy = try {
            PbPush.PbServerBuyNobletice.parseFrom(msg.data)
        } catch (ignored: Throwable) {
            null
        }
        buy ?: return
        // Builds a BUY_VIP drift from the buyer's avatar, nick, uid and the server text; it is
        // reported before being queued.
        val newDrift = DriftModel(DriftType.BUY_VIP, buy.avatar, buy.nick, buy.uid, msg = buy.text)
        reportEvent(msg.event.name, buy)
        ServiceProvider.getDriftPopBoxModule().enqueue(newDrift)
    }

    private fun onLevelUpNotice(msg: PbNotify.PbNotifyData) {
        val upgradeNotice = try {
            PbPush.PbLevelUpgradeNotice.parseFrom(msg.data)
        } catch (e: Throwable) {
            null
        }
        upgradeNotice ?: return
        reportEvent(msg.event.name, upgradeNotice)
        // The level-up dialog is added inside the account query callback, so it is queued only
        // once that callback runs, whatever r and t hold.
        ServiceProvider.instance.let { service ->
            service.userService.queryAccount(service.userService.getUid(), 9, false, true, { r, t ->
                ServiceProvider.instance.dialogService.addDialog(LevelUpDialog.create(upgradeNotice))
            })
        }
    }

    private fun onChargeSuccess(msg: PbNotify.PbNotifyData) {
        val chargeInfo = try {
            PbPush.PbChargeSucNotice.parseFrom(msg.data)
        } catch (e: Throwable) {
            null
        }
        chargeInfo ?: return
        // Decoding failures stop here; a decoded notice is passed to the recharge service
        // unchanged.
        ServiceProvider.instance.getRechargeService().onChargeNotice(chargeInfo)
    }

    private fun onRoleChange(msg: PbNotify.PbNotifyData) {
        val roleNotice = try {
            PbPush.PbRoleChangeNotice.parseFrom(msg.data)
        } catch (e: Throwable) {
            null
        }
        roleNotice ?: return
        // Role changes for other users are ignored; only a notice carrying the current user's uid
        // triggers a report and an account query.
        if (roleNotice.uid != ServiceProvider.instance.userService.getUid()) {
            return
        }
        reportEvent(msg.event.name, roleNotice)
        // The callback passed to the account query is empty, so nothing here reacts to its result.
        ServiceProvider.instance.userService.queryAccount(roleNotice.uid, 1, false, true,
                { r, t ->

                })
    }

    private fun onBroadLevelUp(msg: PbNotify.PbNotifyData) {
        val notice = try {
            PbPush.PbBroadLevelUpNotice.parseFrom(msg.data)
        } catch (e: Throwable) {
            null
        }
        notice ?: return
        // Named arguments set avatar, message, nickname and uid for the fortune-level drift, which
        // is reported and then queued like the other drift notices.
        val newDrift = DriftModel(DriftType.VIP_USER_FORTUNE_LEVEL_UP, avatar = notice.avatar, msg = notice.text, fromNickName = notice.nick, fromUid = notice.uid)
        reportEvent(msg.event.name, notice)
        ServiceProvider.getDriftPopBoxModule().enqueue(newDrift)
    }

    override fun handleUri(call: MethodCall, result: MethodChannel.Result) {
        val msg = try {
            // A non-ByteArray argument makes the cast throw inside the try, so it is handled like
            // corrupt bytes and yields null.
            PbNotify.PbNotifyData.parseFrom(call.arguments as ByteArray)
        } catch (e: Throwable) {
            null
        }
        val notifyData = msg ?: run {
            // The channel is still answered with success on bad input, so the Dart caller does not
            // wait on a result that never comes.
            result.success(null)
            return
        }

        // Each event maps to exactly one handler; five chat events share dispatchChatEvent, and
        // events with no branch fall to the else and are ignored.
        when (notifyData.event) {
            PbNotify.PbNotifyEvent.forceOffline -> {
                onForceOffline(notifyData)
            }
            PbNotify.PbNotifyEvent.showGiftAnimation -> {
                onIMGift(notifyData)
            }
            PbNotify.PbNotifyEvent.userLevelUp -> {
                onLevelUpNotice(notifyData)
            }
            PbNotify.PbNotifyEvent.userRoleChange -> {
                onRoleChange(notifyData)
            }
            PbNotify.PbNotifyEvent.uploadLogFiles -> {
                onUploadClientLog(notifyData)
            }
            PbNotify.PbNotifyEvent.recentVisiting -> {
                onRecentVisitor(notifyData)
            }
            PbNotify.PbNotifyEvent.vipFortuneLevelUpPush -> {
                onBroadLevelUp(notifyData)
            }
            PbNotify.PbNotifyEvent.vipUserOnline -> {
                onNobleWakeUp(notifyData)
            }
            PbNotify.PbNotifyEvent.buyVIPPush -> {
                onBuyNoblePush(notifyData)
            }
            PbNotify.PbNotifyEvent.giftPush -> {
                onGiftCombo(notifyData)
            }
            PbNotify.PbNotifyEvent.rechargePush -> {
                onRechargeNotice(notifyData)
            }
            PbNotify.PbNotifyEvent.chatInvite, PbNotify.PbNotifyEvent.chatPunishment,
            PbNotify.PbNotifyEvent.chatInviteReply, PbNotify.PbNotifyEvent.chatDisconnectCountdown, PbNotify.PbNotifyEvent.videoOpaquedEvent -> {
                dispatchChatEvent(notifyData)
            }
            PbNotify.PbNotifyEvent.auditNotify -> {
                onAnchorAudit(notifyData)
            }
            PbNotify.PbNotifyEvent.idealGirlEvent -> {
                onBeckonGirl(notifyData)
            }
            PbNotify.PbNotifyEvent.chatStatistics -> {
                onCallingEvent(notifyData)
            }
            PbNotify.PbNotifyEvent.quickCall -> {
                onQuickSelveRen(notifyData)
            }
            PbNotify.PbNotifyEvent.quickCallAccept -> {
                onSelveRenInvited(notifyData)
            }
            PbNotify.PbNotifyEvent.randomMatch -> {
                onSelveRenReply(notifyData)
            }
            PbNotify.PbNotifyEvent.userRechargeSuccess -> {
                onChargeSuccess(notifyData)
            }
            PbNotify.PbNotifyEvent.awardNotice -> {
                onViewNotice(notifyData)
            }
            else -> Unit
        }
        // Reached after every handler that returns normally, including those that dropped their
        // notice, so the caller cannot tell a handled notice from an ignored one.
        result.success(null)
    }
}
