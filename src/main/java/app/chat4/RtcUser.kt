/*
 * Describes a stream participant; by default toZegoUser builds a ZegoUser from uid and name.
 */
package app.chat4

import im.zego.zegoexpress.entity.ZegoUser
import ui.StreamRole

interface RtcUser {
    val uid: String
    val name: String
    val type: StreamRole
    var listener: ChatStream?
    fun toZegoUser(): ZegoUser {
        return ZegoUser(uid, name)
    }
    fun connect(user: RtcUser?)
}
