package app.chat2

import chatmessage.getChatModule
import service.Protocol
import service.ServiceProvider

/**
 * The call in progress as the recharge service sees it: a Google purchase made during a call is
 * reported to the server with the call's number and the other party's uid.
 */
class CallStatusProvider : Protocol {

    fun isAvailable(): Boolean = ServiceProvider.getChatModule().getChatSession()?.isChatting == true

    fun getCallNo(): Long = ServiceProvider.getChatModule().getChatSession()?.selveRenNo ?: 0L

    /** Gifts go to the peer of a call in progress only. */
    fun isGiftSendingDisabled(): Boolean = !isAvailable()

    fun getRelationUid(): Long = ServiceProvider.getChatModule().getChatSession()?.otherUid ?: 0L
}
