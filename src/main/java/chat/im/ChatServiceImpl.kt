package chat.im

import android.content.Intent
import app.AppInfo
import app.binding.AccountBinding
import app.notification.NotificationModel
import app.notification.NotificationUtils
import chat.ChatListener
import chatmessage.getTextContent
import chatmessage.isLocalPbMessage
import com.dalvetro.foundation.mvvm_infrastructure.application.FoundationApplication
import com.dalvetro.funchat.client.main.MainActivity
import com.dalvetro.service.im.notification.NotificationClickReceiver
import com.dc.pb.proto.PbPush
import com.dc.pb.proto.local.PbImChannel
import io.rong.imlib.IRongCoreListener
import io.rong.imlib.RongCoreClient
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import qj.MessageType

class ChatServiceImpl : ChatService {

    private val observers = mutableListOf<ChatListener>()
    private val scope = MainScope()
    private var unreadCount = 0

    override fun addObserver(listener: ChatListener) {
        if (!observers.contains(listener)) observers.add(listener)
    }

    override fun removeObserver(listener: ChatListener) {
        observers.remove(listener)
    }

    override fun isReady(): Boolean =
        RongCoreClient.getInstance().getCurrentConnectionStatus() ==
            IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED

    /**
     * The IM client runs its connection in the app's ":ipc" process.
     */
    override fun isImProcess(): Boolean = AppInfo.instance.currentProcessName.endsWith(":ipc")

    override fun onRecentVisitor(notice: PbPush.PbRecentVisitorNotice) {
        observers.toList().forEach { it.onRecentVisitorNotice(notice) }
    }

    /**
     * Observers hear only real changes of the count.
     */
    override fun onUnreadCountChanged(count: Int) {
        if (count == unreadCount) return
        unreadCount = count
        observers.toList().forEach { it.onCountChanged(count) }
    }

    private fun PbImChannel.PbIMMessage.toMessage(): Message {
        val content: MessageContent = when (type) {
            PbImChannel.PbIMMessageType.image -> ImageMessage()
            PbImChannel.PbIMMessageType.voice -> HQVoiceMessage()
            else -> TextMessage(content, extra)
        }
        content.userInfo = UserInfo(senderUserId, senderName)
        return Message(senderUserId, content)
    }

    override fun onReceiveMessage(message: PbImChannel.PbIMMessage) {
        val imMessage = message.toMessage()
        observers.toList().forEach { it.onMessage(imMessage) }
        // A local PB message carries app data, not something to show the user.
        if (imMessage.isLocalPbMessage()) return
        // While the app is in front the Flutter pages show the message themselves.
        if (FoundationApplication.isForeground) return
        val context = FoundationApplication.instance.applicationContext
        if (!NotificationUtils.isNotificationEnabled(context)) return
        val uid = message.senderUserId.toLongOrNull() ?: 0L
        // The reserved system senders show their own name and icon.
        val systemSender = AccountBinding.getAccountByUid(uid)?.getBaseInfo()
        val model = NotificationModel(
            avatarUrl = systemSender?.avatar ?: message.senderAvatar,
            nickname = systemSender?.nickName ?: message.senderName,
            uid = uid,
            msg = imMessage.getTextContent(),
            type = if (systemSender != null) 1 else 0,
        )
        scope.launch {
            NotificationUtils.sendNotification(context, model, NotificationClickReceiver::class.java)
        }
    }

    /**
     * Every conversation, a system notice or a private chat, is reached from the messages tab of
     * the main page, so the tap opens that tab.
     */
    override fun onNotificationClick(uid: Long, type: MessageType) {
        val context = FoundationApplication.instance.applicationContext
        val intent = Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra("toChat", true)
        context.startActivity(intent)
    }
}
