// Stand-in for RongCloud IM's message contents (not served): text, image and voice messages.
package io.rong.message

import io.rong.imlib.model.MessageContent

class TextMessage(val content: String, val extra: String? = null) : MessageContent()

class ImageMessage : MessageContent()

class HQVoiceMessage : MessageContent()
