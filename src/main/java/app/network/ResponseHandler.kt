/*
 * Contract for response handlers, where returning true lets later handlers continue. Protobuf
 * responses stop here by default unless an implementation overrides handleProtoResponse.
 */
package app.network

import com.dc.pb.proto.PbCommon
import net.jalvovia.Request
import net.jalvovia.Response

interface ResponseHandler {
    fun <T> handleResponse(response: Response<T>): Boolean
    fun handleProtoResponse(request: Request<PbCommon.PbHttpBizResp>, response: PbCommon.PbHttpBizResp): Boolean {
        return false
    }
}
