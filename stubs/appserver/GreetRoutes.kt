// Stand-in for the app's server (not the app's code): the replacement server's greeting material,
// each account's saved voices, quick chats and picture wall, which the Flutter chat assistant and
// profile save and the greeting screen reads. No reviewer works here: what a user saves on these
// paths passes review at once (the anchor audit's pictures wait under review with the audit).
package appserver

import com.dc.pb.proto.PbUser
import java.util.WeakHashMap

private const val USER = "/funchat-user-service"

/** Per server run: each account's saved voices, in the order saved. */
private val voices = WeakHashMap<ServerState, MutableMap<Long, MutableList<PbUser.PbUserVoice>>>()

private val Call.myVoices get() = synchronized(voices) { voices.getOrPut(state) { mutableMapOf() } }.getOrPut(me.uid) { mutableListOf() }

internal fun MutableMap<String, Route>.greetRoutes() {
    this["$USER/uservoice/protocolbuf/auth/queryByUser"] = {
        PbUser.PbUserVoiceQueryByUserResp.newBuilder().addAllUserVoice(myVoices).build()
    }
    this["$USER/uservoice/protocolbuf/auth/save"] = {
        val body = PbUser.PbUserVoice.parseFrom(bytes)
        if (body.url.isEmpty() || body.voiceName.isBlank()) throw ApiError(Codes.BAD_REQUEST, "A voice needs a file and a name")
        val voice = body.toBuilder().setId(myVoices.size + 1L).setAudit(1).build()
        myVoices += voice
        voice
    }
    this["$USER/userquickchat/protocolbuf/auth/save"] = {
        val msg = PbUser.PbUserQuickChat.parseFrom(bytes).msg
        if (msg.isBlank()) throw ApiError(Codes.BAD_REQUEST, "The greeting is empty")
        me.quickChats += msg
        PbUser.PbUserQuickChat.newBuilder().setId(me.quickChats.size.toLong()).setMsg(msg).setStatus(1).build()
    }
    this["$USER/picwall/protocolbuf/auth/save"] = {
        val url = PbUser.PbPersonalPictureWall.parseFrom(bytes).url
        if (url.isEmpty()) throw ApiError(Codes.BAD_REQUEST, "No picture")
        me.pictures[url] = 1
        null
    }
}
