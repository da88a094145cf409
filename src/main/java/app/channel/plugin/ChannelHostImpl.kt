/*
 * Bridges ChannelMethods to a Flutter MethodChannel, using each method's decimal enum number as
 * the call name in both directions. Outgoing sends pass the payload straight to invokeMethod.
 * Incoming calls are looked up in the handler map that addHandler, addHandlers and removeHandler
 * maintain. No incoming call reaches a handler until setup has installed the call handler.
 */
package app.channel.plugin

import com.dc.pb.proto.local.Channel
import com.idlefish.flutterboost.FlutterBoost
import io.flutter.plugin.common.MethodChannel
import router.UriHandler

/**
 * Sends and receives calls on the channel service, keyed by [Channel.ChannelMethods] numbers.
 */
class ChannelHostImpl : ChannelHost {

    /**
     * Built along with the host, so FlutterBoost's engine must already exist.
     */
    private var channel = MethodChannel(
        FlutterBoost.instance().engine.dartExecutor.binaryMessenger,
        "com.dalvetro.funchat.channel_service"
    )

    /**
     * Holds one handler per method, so registering a method again replaces its earlier handler.
     */
    private val handlers: MutableMap<Channel.ChannelMethods, UriHandler> = LinkedHashMap()
    override fun send(method: Channel.ChannelMethods, o: Any?) {
        channel.invokeMethod(method.number.toString(), o)
    }

    override fun addHandlers(map: Map<Channel.ChannelMethods, UriHandler>) {
        // Entries in the map replace any handlers already registered for the same methods.
        handlers.putAll(map)
    }

    override fun removeHandler(method: Channel.ChannelMethods) {
        handlers.remove(method)
    }

    override fun sendBytes(method: Channel.ChannelMethods, bs: ByteArray?) {
        channel.invokeMethod(method.number.toString(), bs)
    }

    override fun setup() {
        channel.setMethodCallHandler { call, result ->
            // Only byte array payloads are dispatched; anything else is answered with null.
            if (call.arguments !is ByteArray) {
                result.success(null)
                return@setMethodCallHandler
            }
            // A name such as "3" becomes forNumber(3). A name that is not an integer makes toInt
            // throw. A number with no matching enum value gives null, and the lookup below then
            // finds no handler.
            val channelMethods = Channel.ChannelMethods.forNumber(
                call.method.toInt()
            )
            val handler = handlers[channelMethods]
            if (handler == null) {
                // Reached for unregistered methods and unknown numbers, so the Dart side sees the
                // call as not implemented.
                result.notImplemented()
            } else {
                // The handler receives the raw call and result and must answer the result itself.
                handler.handleUri(call, result)
            }
        }
    }

    override fun addHandler(method: Channel.ChannelMethods, callback: UriHandler) {
        handlers[method] = callback
    }
}
