/*
 * Describes a command payload exchanged in a room: a numeric MessageType value, text, optional
 * bytes and the language tag taken at creation. asMessage turns the command into a ChatMessage for
 * display.
 */
package com.dalvetro.service.chat.models

import androidx.annotation.Keep
import language.LanguageManager
import app.chat4.RtcUser
import ui.MessageType

@Keep
class CustomCommand(
    val type: Int,
    val message: String,
    val byteArray: ByteArray? = null,
    val language: String = LanguageManager.getLanguageTag()
) {
    constructor(message: String) : this(MessageType.TEXT.value, message)

    fun asMessage(user: RtcUser, translatedContent: String? = null): ChatMessage {
        // With a translation, the text and translation are joined by the separator, so "hi" and
        // "hola" give "hi`+$$+`hola"; without one, the text is kept unchanged.
        val content = if (translatedContent == null) message else "$message${ChatMessage.translationSeparator}$translatedContent"
        return ChatMessage(
            id = 0,
            message = content,
            sendTime = 0,
            sender = user,
            type = MessageType.fromValue(type),
            data = byteArray
        )
    }

    fun isRechargeCommand(): Boolean {
        return type == MessageType.RECHARGE_SUCCESS.value
    }

    fun isScreenRecordCommand(): Boolean {
        return type == MessageType.SCREEN_RECORD.value
    }

    fun isTextCommand(): Boolean {
        return type == MessageType.TEXT.value
    }
}
