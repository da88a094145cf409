package app.network

import app.logging.AppLogger
import com.dc.pb.proto.PbCommon
import net.jalvovia.Request
import net.jalvovia.Response

class LoggingResponseHandler : ResponseHandler {

    override fun <T> handleResponse(response: Response<T>): Boolean {
        AppLogger.instance.info("HTTP", "Request -> ${response.request}\nResponse -> $response")
        return true
    }

    /**
     * Protobuf responses are not logged here; true lets the handlers after this one see them.
     */
    override fun handleProtoResponse(request: Request<PbCommon.PbHttpBizResp>, response: PbCommon.PbHttpBizResp): Boolean {
        return true
    }
}
