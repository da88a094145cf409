/*
 * Parses the call's method name as an integer and maps it to a ChannelMethods value.
 */
package app.mapper

import io.flutter.plugin.common.MethodCall
import com.dc.pb.proto.local.Channel

fun MethodCall.toChannelMethods(): Channel.ChannelMethods {
    return Channel.ChannelMethods.forNumber(method.toInt())
}
