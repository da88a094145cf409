/*
 * Callbacks through which a chat module reports room state, member changes, device errors, stream
 * start and stop, remote camera and microphone states, received messages and commands.
 */
package com.dalvetro.service.chat.modules.zego

import com.dalvetro.service.chat.models.ChatMessage
import com.dalvetro.service.chat.models.CustomCommand
import app.chat4.ChatItem
import app.chat4.ChatStream
import app.chat4.ErrorInfo
import app.chat4.RtcUser

interface IChatZegoModuleListener {
    fun onRoomStateUpdate(room: ChatItem?) {}
    fun onRoomMemberChanged(members: List<RtcUser>) {}
    fun onDeviceError(error: ErrorInfo) {}
    fun onCameraAccessibilityChanged(accessible: Boolean) {}

    fun onPublishStreamStarted(stream: ChatStream) {}

    fun onPlayStreamStarted(stream: ChatStream) {}
    fun onPlayStreamStopped(stream: ChatStream) {}
    fun onRemoteCameraStateUpdate(user: RtcUser, didOpenCamera: Boolean) {}
    fun onRemoteMicrophoneMuteStateUpdate(user: RtcUser, isMicrophoneMuted: Boolean) {}

    fun onReceiveMessage(message: ChatMessage){}

    /**
     * This is the only callback without a default body, so every implementer must handle it.
     */
    fun onScreenRecordDetected(command: CustomCommand)
    fun onOtherUserRechargeSuccess(balance: Int) {}
    fun onAllOtherRoomMemberLeft() {}
}
