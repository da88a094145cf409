/*
 * Fans out chat-call events from a ChatCallManager to its chat page and then to its registered
 * observers. Each notify function wraps its work in MainThread.runOnMainThread, so listeners are
 * reached through that helper rather than directly on the caller's stack. Inside the block the
 * chat page is called first, then each entry of a copy of observers, in order. Entries whose get()
 * yields null are passed over. Some functions choose between a local and a remote callback
 * depending on whether an RtcUser is given. notifyPerformVideoOpaqued also updates the chat module
 * before dispatching.
 */
package app.room.events

import app.MainThread
import app.chat2.ChatCallManager
import app.chat4.ChatItem
import app.chat4.ChatStream
import app.chat4.ErrorInfo
import app.chat4.SelveRenState
import app.chat4.PunishInfo
import app.chat4.RtcUser
import chatmessage.chatPage
import chatmessage.getChatModule
import chatmessage.observers
import chatmessage.revenueCounter
import com.dc.pb.proto.PbPush
import com.dalvetro.service.chat.models.CustomCommand
import com.dalvetro.service.chat.models.Message2
import service.ServiceProvider

/**
 * Passing a user routes the change to the remote-camera callbacks for that user. Leaving it null
 * reports the local camera instead. The same choice is made for the page and for every observer.
 */
fun ChatCallManager.notifyCameraAccessibilityChanged(accessible: Boolean, user: RtcUser? = null) {
    MainThread.runOnMainThread {
        if (user != null) {
            this@notifyCameraAccessibilityChanged.chatPage?.onRemoteCameraAccessibilityChanged(
                user, accessible
            )
        } else {
            this@notifyCameraAccessibilityChanged.chatPage?.onCameraAccessibilityChanged(accessible)
        }

        // Iterating the snapshot made by toList() means an observer that registers or unregisters
        // during its callback changes only the live collection, not this loop.
        for (it in observers.toList()) {
            if (user != null) {
                it.get()?.onRemoteCameraAccessibilityChanged(user, accessible)
            } else {
                it.get()?.onCameraAccessibilityChanged(accessible)
            }
        }
    }
}

fun ChatCallManager.notifyCameraFaceChanged(useFrontCamera: Boolean) {
    MainThread.runOnMainThread {
        this@notifyCameraFaceChanged.chatPage?.onCameraFaceChanged(useFrontCamera)
        // A null chatPage only skips the page; observers are still notified, and the same holds in
        // every notify function here.
        for (it in observers.toList()) {
            it.get()?.onCameraFaceChanged(useFrontCamera)
        }
    }
}

fun ChatCallManager.notifyGiftStatisticsUpdate() {
    MainThread.runOnMainThread {
        // revenueCounter is read when the posted block runs, so receivers get its value at that
        // moment, not at the time notifyGiftStatisticsUpdate was called.
        this@notifyGiftStatisticsUpdate.chatPage?.onGiftStatisticsUpdate(revenueCounter)
        for (it in observers.toList()) {
            it.get()?.onGiftStatisticsUpdate(revenueCounter)
        }
    }
}

fun ChatCallManager.notifyChatSessionStatusUpdate(session: SelveRenState) {
    MainThread.runOnMainThread {
        this@notifyChatSessionStatusUpdate.chatPage?.onChatSessionStatusUpdate(session)
        for (it in observers.toList()) {
            it.get()?.onChatSessionStatusUpdate(session)
        }
    }
}

fun ChatCallManager.notifyDeviceError(error: ErrorInfo) {
    MainThread.runOnMainThread {
        this@notifyDeviceError.chatPage?.onDeviceError(error)
        for (it in observers.toList()) {
            it.get()?.onDeviceError(error)
        }
    }
}

fun ChatCallManager.notifyDisconnectCountdownStarted(notice: PbPush.PbCurrencyNotEnoughNotice) {
    MainThread.runOnMainThread {
        this@notifyDisconnectCountdownStarted.chatPage?.onDisconnectCountdownStarted(notice)
        for (it in observers.toList()) {
            it.get()?.onDisconnectCountdownStarted(notice)
        }
    }
}

/**
 * Same local/remote split as notifyCameraAccessibilityChanged: a null user means the local
 * microphone, a non-null user selects the remote-microphone callbacks.
 */
fun ChatCallManager.notifyMicrophoneMuteStateChanged(muted: Boolean, user: RtcUser? = null) {
    MainThread.runOnMainThread {
        if (user != null) {
            this@notifyMicrophoneMuteStateChanged.chatPage?.onRemoteMicrophoneMuteStateChanged(
                user, muted
            )
        } else {
            this@notifyMicrophoneMuteStateChanged.chatPage?.onMicrophoneMuteStateChanged(muted)
        }

        for (it in observers.toList()) {
            if (user != null) {
                it.get()?.onRemoteMicrophoneMuteStateChanged(user, muted)
            } else {
                it.get()?.onMicrophoneMuteStateChanged(muted)
            }
        }
    }
}

/**
 * The same action lambda is handed to the page and to each observer. Nothing here invokes it, so
 * whether and how often it runs is up to the receivers.
 */
fun ChatCallManager.notifyOperateWithoutVIPQualifications(action: () -> Unit) {
    MainThread.runOnMainThread {
        this@notifyOperateWithoutVIPQualifications.chatPage?.onOperateWithoutVIPQualifications(action)
        for (it in observers.toList()) {
            it.get()?.onOperateWithoutVIPQualifications(action)
        }
    }
}

fun ChatCallManager.notifyOtherUserBalanceUpdate(balance: Long) {
    MainThread.runOnMainThread {
        this@notifyOtherUserBalanceUpdate.chatPage?.onOtherUserBalanceUpdate(balance)
        for (it in observers.toList()) {
            it.get()?.onOtherUserBalanceUpdate(balance)
        }
    }
}

// Only the chat page is notified; observers are not.
fun ChatCallManager.notifyOtherUserRechargeSuccess(amount: Int) {
    MainThread.runOnMainThread {
        this.chatPage?.onOtherUserRechargeSuccess(amount)
    }
}

fun ChatCallManager.notifyPerformPunishment(punishment: PbPush.PbPunishNotice) {
    MainThread.runOnMainThread {
        this@notifyPerformPunishment.chatPage?.onPerformPunishment(punishment)
        for (it in observers.toList()) {
            it.get()?.onPerformPunishment(punishment)
        }
    }
}

fun ChatCallManager.notifyPerformVideoOpaqued(videoOpaqued: PbPush.PbVideoOpaquedNotice) {
    MainThread.runOnMainThread {
        // The notice's punishUid, message and coverCamera are copied into a PunishInfo and given
        // to the chat module before any listener hears of the notice, so page and observers run
        // after the module has it.
        val info = PunishInfo(videoOpaqued.punishUid, videoOpaqued.message, videoOpaqued.coverCamera)
        ServiceProvider.instance.getChatModule().setChatListener(info)
        this@notifyPerformVideoOpaqued.chatPage?.onPerformVideoOpaqued(videoOpaqued)
        for (it in observers.toList()) {
            it.get()?.onPerformVideoOpaqued(videoOpaqued)
        }
    }
}

fun ChatCallManager.notifyReceiveMessage(message: Message2) {
    MainThread.runOnMainThread {
        this@notifyReceiveMessage.chatPage?.onReceiveMessage(message)
        for (it in observers.toList()) {
            it.get()?.onReceiveMessage(message)
        }
    }
}

/**
 * The list is passed unchanged to the page and to every observer.
 */
fun ChatCallManager.notifyRoomMembersChanged(member: List<RtcUser>) {
    MainThread.runOnMainThread {
        this@notifyRoomMembersChanged.chatPage?.onRoomMembersChanged(member)
        for (it in observers.toList()) {
            it.get()?.onRoomMembersChanged(member)
        }
    }
}

fun ChatCallManager.notifyRoomMembersAllLeft() {
    MainThread.runOnMainThread {
        this@notifyRoomMembersAllLeft.chatPage?.onRoomMembersAllLeft()
        for (it in observers.toList()) {
            it.get()?.onRoomMembersAllLeft()
        }
    }
}

fun ChatCallManager.notifyRoomStateChanged(state: ChatItem) {
    MainThread.runOnMainThread {
        this@notifyRoomStateChanged.chatPage?.onRoomStateChanged(state)
        for (it in observers.toList()) {
            it.get()?.onRoomStateChanged(state)
        }
    }
}

fun ChatCallManager.notifyRouteToSpeakerStateChanged(routed: Boolean) {
    MainThread.runOnMainThread {
        this@notifyRouteToSpeakerStateChanged.chatPage?.onRouteToSpeakerStateChanged(routed)
        for (it in observers.toList()) {
            it.get()?.onRouteToSpeakerStateChanged(routed)
        }
    }
}

fun ChatCallManager.notifyScreenRecordBehaviorDetected(info: CustomCommand) {
    MainThread.runOnMainThread {
        this@notifyScreenRecordBehaviorDetected.chatPage?.onScreenRecordBehaviorDetected(info)
        for (it in observers.toList()) {
            it.get()?.onScreenRecordBehaviorDetected(info)
        }
    }
}

fun ChatCallManager.notifySentMessage(message: Message2) {
    MainThread.runOnMainThread {
        this@notifySentMessage.chatPage?.onSentMessage(message)
        for (it in observers.toList()) {
            it.get()?.onSentMessage(message)
        }
    }
}

fun ChatCallManager.notifySpeakerMuteStateChanged(muted: Boolean) {
    MainThread.runOnMainThread {
        this@notifySpeakerMuteStateChanged.chatPage?.onSpeakerMuteStateChanged(muted)
        for (it in observers.toList()) {
            it.get()?.onSpeakerMuteStateChanged(muted)
        }
    }
}

/**
 * isPlay selects the played-stream callbacks (started or stopped) versus the published-stream
 * callback. For publishing, only a start is reported. For example, (isPlay=true, isStarted=false)
 * calls onPlayStreamStopped, (false, true) calls onPublishStreamStarted, and (false, false)
 * reaches no receiver at all.
 */
fun ChatCallManager.notifyPlayStreamChanged(stream: ChatStream, isStarted: Boolean, isPlay: Boolean) {
    MainThread.runOnMainThread {
        if (isPlay) {
            if (isStarted) {
                this@notifyPlayStreamChanged.chatPage?.onPlayStreamStarted(stream)
            } else {
                this@notifyPlayStreamChanged.chatPage?.onPlayStreamStopped(stream)
            }
        } else {
            if (isStarted) {
                this@notifyPlayStreamChanged.chatPage?.onPublishStreamStarted(stream)
            }
        }
        // Observers get the same three-way branch as the page, so each receiver sees the same
        // callback for a given flag pair.
        for (it in observers.toList()) {
            if (isPlay) {
                if (isStarted) {
                    it.get()?.onPlayStreamStarted(stream)
                } else {
                    it.get()?.onPlayStreamStopped(stream)
                }
            } else {
                if (isStarted) {
                    it.get()?.onPublishStreamStarted(stream)
                }
            }
        }
    }
}
