/*
 * Declares a chat room module on top of ZegoExpressEngine that holds the room, its members,
 * listeners and device flags. Default methods forward publish, play, mute, preview and
 * custom-command calls to the engine from getEngine(). Every default uses a safe call on
 * getEngine(), so a null engine skips the call, and the expression-bodied ones then return null.
 * Setup, chat start and stop, camera, speaker and recording are left to implementers.
 */
package com.dalvetro.service.chat.modules.zego

import android.util.Log
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.constants.ZegoPublishChannel
import im.zego.zegoexpress.constants.ZegoStreamCensorshipMode
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoPublisherConfig
import app.chat4.ChatItem
import app.chat4.ChatStream
import app.chat4.EngineConfig
import app.chat4.SelveRenState
import app.chat4.RtcUser
import app.chat4.VideoSurface

interface IChatZegoModule {
    fun getEngine(): ZegoExpressEngine?

    var listener: IChatZegoModuleListener?
    var recordListener: IChatZegoRecordListener?

    var room: ChatItem?
    var members: MutableList<RtcUser>

    var didSetup: Boolean
    fun getPublishingStream(): ChatStream?

    var isUsingSpeaker: Boolean
    var isUsingFrontCamera: Boolean
    var isCameraEnabled: Boolean
    /**
     * When there is no engine this reports false, which does not reflect the real device state.
     */
    val isMicMuted: Boolean
        get() { return this.getEngine()?.isMicrophoneMuted ?: false }

    val isSpeakerMuted: Boolean
        get() { return this.getEngine()?.isSpeakerMuted ?: false }

    fun setup(config: EngineConfig)
    fun setup()

    fun startChat(state: SelveRenState)
    fun stopChat()

    fun startLocalPreview(): VideoSurface?
    fun stopLocalPreview()

    fun startPublishStream(id: String, audioOnly: Boolean) {
        val config = ZegoPublisherConfig().apply {
            // Audio-only streams get audio-only censorship, and all other streams are censored for
            // both audio and video.
            streamCensorshipMode = if (audioOnly) ZegoStreamCensorshipMode.AUDIO else ZegoStreamCensorshipMode.AUDIO_AND_VIDEO
        }
        this.getEngine()?.startPublishingStream(id, config, ZegoPublishChannel.MAIN)
    }

    fun stopPublishStream() = this.getEngine()?.stopPublishingStream()


    fun startPlayStream(id: String, canvas: ZegoCanvas?) = this.getEngine()?.startPlayingStream(id, canvas)
    fun stopPlayStream(id: String) = this.getEngine()?.stopPlayingStream(id)

    fun switchCameraFace(front: Boolean)
    fun enableCamera(enabled: Boolean)
    fun muteMicrophone(mute: Boolean) = this.getEngine()?.muteMicrophone(mute)

    fun switchToSpeaker(speaker: Boolean)
    fun muteSpeaker(mute: Boolean) = this.getEngine()?.muteSpeaker(mute)

    fun startRecordWith(filePath: String)
    fun stopRecord()

    fun sendCustomCommandMessage(message: String) {
        // An empty message is dropped before any engine call.
        if (message.isEmpty()) {
            return
        }
        // The command goes to every user currently in members, converted to Zego users; the room
        // id passed on is null when room is unset.
        val members = this.members.map { it.toZegoUser() }
        Log.d("chat", "sendBroadcastMessage members:$members")
        this.getEngine()?.sendCustomCommand(this.room?.id, message, members) {
            Log.d("chat", "Send message with result: $it")
        }
    }

    fun mutePublishStreamAudio(mute: Boolean) = this.getEngine()?.mutePublishStreamAudio(mute)

    fun mutePublishStreamVideo(mute: Boolean) = this.getEngine()?.mutePublishStreamVideo(mute)

    fun startPreview(canvas: ZegoCanvas?) {
        // Mirroring is set before the preview starts, so only the local preview is mirrored and
        // the published stream is not.
        this.getEngine()?.setVideoMirrorMode(ZegoVideoMirrorMode.ONLY_PREVIEW_MIRROR)
        this.getEngine()?.startPreview(canvas)
    }

    fun mutePlayStreamAudio(id: String, mute: Boolean) = this.getEngine()?.mutePlayStreamAudio(id, mute)

    fun mutePlayStreamVideo(id: String, mute: Boolean) = this.getEngine()?.mutePlayStreamVideo(id, mute)
}
