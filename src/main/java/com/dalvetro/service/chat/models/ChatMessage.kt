/*
 * Holds one chat message with its id, sender, send time, type and optional binary payload, and
 * implements the Message2 contract.
 */
package com.dalvetro.service.chat.models

import androidx.annotation.Keep
import app.chat4.RtcUser
import ui.MessageType

@Keep
class ChatMessage(
    val id: Long,
    override val message: String,
    val sendTime: Long,
    override val sender: RtcUser,
    override val type: MessageType = MessageType.TEXT,
    override val data: ByteArray? = null
): Message2 {
    companion object {
        // Separates the original message text from its translation
        const val translationSeparator = "`+$$+`"
    }
}
