/*
 * Handles the kicked-by-another-client error code on both plain and protobuf responses by
 * disconnecting the user service and returning false, so handlers after it never see that
 * response. Any other code returns true.
 */
package app.network

import errors.ErrorCode
import com.dc.pb.proto.PbCommon
import net.jalvovia.Request
import net.jalvovia.Response
import service.ServiceProvider

class KickedOutResponseHandler : ResponseHandler {

    override fun <T> handleResponse(response: Response<T>): Boolean {
        if (response.code == ErrorCode.KICKED_BY_OTHER_CLIENT.code) {
            ServiceProvider.userService.disconnect()
            return false
        }
        return true
    }

    override fun handleProtoResponse(request: Request<PbCommon.PbHttpBizResp>, response: PbCommon.PbHttpBizResp): Boolean {
        if (response.code == ErrorCode.KICKED_BY_OTHER_CLIENT.code) {
            ServiceProvider.userService.disconnect()
            return false
        }
        return true
    }
}
