/*
 * Represents a chat participant keyed only by uid: equality, hashing and connect all compare uid,
 * while name, role and the attached ChatStream stay mutable. Instances come from the constructors,
 * from a ZegoUser, or from the local account, and connect merges a same-uid peer's details through
 * update.
 */
package app.chat4

import app.res.Constants
import im.zego.zegoexpress.entity.ZegoUser
import service.ServiceProvider
import translate.getString2
import ui.StreamRole

class ChatUser constructor(
    override val uid: String,
    override var name: String,
    private var stream: ChatStream?,
    override var type: StreamRole
) : RtcUser {

    constructor(uid: String, name: String, type: StreamRole = StreamRole.STREAMER) : this(uid, name, null, type)

    constructor(uid: String, name: String, stream: ChatStream) : this(uid, name, stream, StreamRole.STREAMER)

    companion object {

        fun fromZegoUser(user: ZegoUser): RtcUser {
            return ChatUser(user.userID, user.userName)
        }

        // With no account, the uid becomes the string "null" through Kotlin's nullable toString.
        fun createSelf(): RtcUser {
            val userId = ServiceProvider.instance.userService.getAccount()?.getUid().toString()
            return ChatUser(userId, getString2(Constants.SELF_NAME))
        }
    }

    override var listener: ChatStream?
        get() = stream
        set(value) {
            stream = value
        }

    /**
     * A null peer, or one with a different uid, is ignored.
     */
    override fun connect(other: RtcUser?) {
        if (other != null && uid == other.uid) {
            update(other.name, other.listener, other.type)
        }
    }

    /**
     * Only another ChatUser can be equal, so other RtcUser types never match even when they share
     * the uid.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? ChatUser)?.uid == uid
    }

    override fun hashCode(): Int {
        return uid.hashCode()
    }

    override fun toString(): String {
        return "Name: ${name}, uid: $uid with stream: $stream"
    }

    // Null arguments keep the current values.
    fun update(name: String?, stream: ChatStream?, type: StreamRole?) {
        this.name = name ?: this.name
        this.type = type ?: this.type
        // A stream cannot be cleared here; assign listener = null instead.
        this.stream = stream ?: this.stream
    }
}
