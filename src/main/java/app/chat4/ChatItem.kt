/*
 * Describes a chat entry by a fixed id, with an owner and a connection state that can be swapped.
 */
package app.chat4

import ui.RoomConnectionState

interface ChatItem {
    val id: String
    var owner: RtcUser
    var state: RoomConnectionState
}
