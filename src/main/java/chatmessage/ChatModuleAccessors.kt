package chatmessage

import account.AccountService2
import app.chat2.ChatCallManager
import app.chat2.ImGiftSender
import app.chat4.SelveRenState
import app.gift.GiftActions
import service.ServiceProvider

// The chat module under the names its callers reach it by. Each is the registered ChatCallManager
// that getChatModule returns.

val ServiceProvider.chat: ImGiftSender get() = getChatModule()
val ServiceProvider.chatModule: ImGiftSender get() = getChatModule()
fun ServiceProvider.chatModule(): ImGiftSender = getChatModule()
fun ServiceProvider.giftModule(): GiftActions = getGiftModule()
val ServiceProvider.matchService: ImGiftSender get() = getChatModule()

fun getChatCallManager(): ChatCallManager = ServiceProvider.getChatModule()
fun currentCall(): ChatCallManager = getChatCallManager()
fun currentChat(): ChatCallManager = getChatCallManager()

object ChatSession {
    fun getChatModule(): ChatCallManager = getChatCallManager()
    fun getRoomManager(): ChatCallManager = getChatCallManager()
    fun getSession(): AccountService2 = ServiceProvider.account
}

/** The time of the current call, as counted by the chat module. */
object RoomTimer {
    fun instance(): RoomTimer = this
    fun getCallDuration(): Long = getChatCallManager().getChatTimeMillis()
}

// The chat module's state read in property form.

var ChatCallManager.chatSession: SelveRenState?
    get() = getChatSession()
    set(value) = setChatSession(value)
var ChatCallManager.isMatching: Boolean
    get() = isMatchPoolJoined()
    set(value) = setMatchPoolJoined(value)
val ChatCallManager.isMatchWaiting get() = isMatchWaiting()
val ChatCallManager.isVideoStarted get() = isVideoStarted()
val ChatCallManager.zegoModule get() = getZegoModule()
val ChatCallManager.callEndedLiveData get() = getCallEndedLiveData()

/** The back key during a call: the page closes its hang-up prompt. */
val ChatCallManager.backPressEvent get() = getCallEndedLiveData()
val ChatCallManager.otherBalance get() = getOtherBalance()
val ChatCallManager.currencyNotice get() = getCurrencyNotice()
val ChatCallManager.revenueCounter get() = getRevenueCounter()
val ChatCallManager.chatTimeMillis get() = getChatTimeMillis()
val ChatCallManager.chatPage get() = getChatPage()
val ChatCallManager.observers get() = getObservers()
