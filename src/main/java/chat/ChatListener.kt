/*
 * Chat event callbacks, each with an empty default, so implementers override only what they need.
 */
package chat

import com.dc.pb.proto.PbPush
import io.rong.imlib.model.Message
import status.Status

interface ChatListener {
    fun onStatus(status: Status) {}
    fun onMessage(message: Message) {}
    fun onRecentVisitorNotice(notice: PbPush.PbRecentVisitorNotice) {}
    fun onCountChanged(count: Int) {}
}
