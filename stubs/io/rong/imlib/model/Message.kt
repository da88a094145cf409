// Stand-in for RongCloud IM's message model (not served): a sender and a content.
package io.rong.imlib.model

class Message(val senderUserId: String, val content: MessageContent)

abstract class MessageContent {
    var userInfo: UserInfo? = null
}

class UserInfo(val userId: String, val name: String?)
