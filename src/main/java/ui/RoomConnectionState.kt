package ui

import im.zego.zegoexpress.constants.ZegoRoomState

/**
 * Connection of this side to the RTC room of a call.
 */
enum class RoomConnectionState {
    DISCONNECT,
    CONNECTING,
    CONNECTED;
}

fun ZegoRoomState.toRoomState(): RoomConnectionState {
    return when (this) {
        ZegoRoomState.DISCONNECTED -> RoomConnectionState.DISCONNECT
        ZegoRoomState.CONNECTING -> RoomConnectionState.CONNECTING
        ZegoRoomState.CONNECTED -> RoomConnectionState.CONNECTED
    }
}
