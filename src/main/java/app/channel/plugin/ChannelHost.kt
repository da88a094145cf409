/*
 * Declares a two-way method channel whose calls are named by ChannelMethods values: payloads are
 * sent out, and incoming calls are routed to a UriHandler registered per method.
 */
package app.channel.plugin

import com.dc.pb.proto.local.Channel
import router.UriHandler
import service.Protocol

/**
 * Two-way method channel whose methods are identified by [Channel.ChannelMethods].
 */
interface ChannelHost : Protocol {
    fun send(method: Channel.ChannelMethods, o: Any?)
     fun addHandlers(map: Map<Channel.ChannelMethods, UriHandler>)
    fun removeHandler(method: Channel.ChannelMethods)
    fun sendBytes(method: Channel.ChannelMethods, bs: ByteArray?)
     fun setup()
    fun addHandler(method: Channel.ChannelMethods, callback: UriHandler)

}
