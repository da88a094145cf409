package chat.im

import chat.ChatListener
import com.dc.pb.proto.PbPush
import com.dc.pb.proto.local.PbImChannel
import qj.MessageType
import service.Protocol

/**
 * The native side of the IM (RongCloud) module. Flutter holds the conversations; this module
 * passes what Flutter reports to the native observers and shows message notifications while the
 * app is in the background.
 */
interface ChatService : Protocol {
    fun addObserver(listener: ChatListener)

    fun removeObserver(listener: ChatListener)

    /**
     * Whether the IM client is connected, so messages can be sent.
     */
    fun isReady(): Boolean

    /**
     * Whether this process is the IM client's own process rather than the app's.
     */
    fun isImProcess(): Boolean

    fun onRecentVisitor(notice: PbPush.PbRecentVisitorNotice)

    fun onUnreadCountChanged(count: Int)

    fun onReceiveMessage(message: PbImChannel.PbIMMessage)

    /**
     * The user tapped the notification of an IM message.
     */
    fun onNotificationClick(uid: Long, type: MessageType)
}
