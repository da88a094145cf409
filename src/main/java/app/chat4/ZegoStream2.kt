/*
 * Drives one Zego stream through the shared ChatCallManager. A local instance publishes, with a
 * camera preview for non-audio sessions, and a remote one plays. Assign window before start so
 * that video renders into it.
 */
package app.chat4

import app.chat2.ChatCallManager
import chatmessage.getChatCallManager
import app.logging.AppLogger
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.entity.ZegoCanvas
import ui.StreamState

class ZegoStream2 constructor(
    override val id: String,
    val isLocal: Boolean,
    var state: StreamState
): ChatStream {

    constructor(id: String, local: Boolean) : this(id, local, StreamState.STREAMING)

    override var window: VideoSurface? = null
    /**
     * The manager is fetched once, at construction.
     */
    val engine: ChatCallManager = getChatCallManager()

    override fun start() {
        val surface = window
        // With no window the canvas is null and is passed on as null.
        val canvas = if (surface != null) ZegoCanvas(surface.view).apply {
            viewMode = ZegoViewMode.ASPECT_FILL
        } else null
        if (isLocal) {
            AppLogger.instance.info("Chat", "Start publish stream: $id")

            // No current session counts as video, so the preview starts.
            val isAudio = engine.getChatSession()?.isAudio ?: false

            if (!isAudio) {
                engine.getZegoModule()?.startPreview(canvas)
            }
            engine.getZegoModule()?.startPublishStream(id, isAudio)
        } else {
            AppLogger.instance.info("Chat", "Start play stream: $id")
            engine.getZegoModule()?.startPlayStream(id, canvas)
        }
    }

    override fun stop() {
        if (isLocal) {
            AppLogger.instance.info("Chat", "Stop publish stream")
            // Stopping a publish needs no id, unlike stopping playback.
            engine.getZegoModule()?.stopPublishStream()
        } else {
            AppLogger.instance.info("Chat", "Stop play stream: $id")
            engine.getZegoModule()?.stopPlayStream(id)
        }
    }

    override fun toString(): String {
        return "id: ${id}, local: $isLocal, state: ${state}"
    }
}
