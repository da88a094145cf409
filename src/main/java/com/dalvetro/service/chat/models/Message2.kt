/*
 * Common view of a chat message: text, sender, type and optional binary data.
 */
package com.dalvetro.service.chat.models

import app.chat4.RtcUser
import ui.MessageType

interface Message2 {
    val message: String
    val sender: RtcUser
    val type: MessageType
    val data: ByteArray?

    fun isTextMessage(): Boolean  = type == MessageType.TEXT
}
