/*
 * Kotlin extensions on RongIM `Message` classify its content by type (text, image, HQ voice) and
 * read text fields. Non-text messages yield "" for both text and extra. `isLocalPbMessage`
 * compares a text body with `PbMessageKeys.localPbMsg`.
 */
package chatmessage

import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage

// ── Message/消息扩展 ─────────────────────────────────────────────────────────

fun Message.getTextContent() = if (content !is TextMessage) "" else (content as TextMessage).content

fun Message.getTextExtra() = if (content !is TextMessage) "" else (content as TextMessage).extra

fun Message.getUserInfo2(): UserInfo? = content.userInfo

fun Message.isImage() = content is ImageMessage

fun Message.isLocalPbMessage() = isTextMessage() && getTextContent() == PbMessageKeys.localPbMsg

/**
 * `toLong` throws `NumberFormatException` when `senderUserId` is not numeric.
 */
fun Message.isSystemAccount() = senderUserId.toLong() == 999L

fun Message.isTextMessage() = content is TextMessage

fun Message.isVoice() = content is HQVoiceMessage
