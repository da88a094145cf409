/*
 * A plain ChatItem holder that stores the three constructor values as given.
 */
package app.chat4

import ui.RoomConnectionState

class ChatItemImpl(
    override val id: String,
    override var state: RoomConnectionState,
    override var owner: RtcUser
) : ChatItem
