/*
 * Defines the request contract on top of Protocol. Implementers supply dispatch(handler),
 * sendChannelRequest for PbHttpBizResp business responses, and the generic sendRequest, while six
 * default methods pass their arguments unchanged to sendRequest.
 */
package app.http

import app.network.ResponseHandler
import com.dc.pb.proto.PbCommon
import net.jalvovia.Request
import net.jalvovia.Response
import service.Protocol

interface BizRequester: Protocol {

    /**
     * Takes one ResponseHandler; the generic dispatch below shares the name, and Kotlin tells the
     * two apart by their parameter lists.
     */
    fun dispatch(handler: ResponseHandler)

    /**
     * The callback gets the raw PbHttpBizResp, not a Response wrapper, and serverInfo defaults to
     * null.
     */
    fun sendChannelRequest(
        request: Request<PbCommon.PbHttpBizResp>,
        serverInfo: List<ResponseHandler>? = null,
        callback: ((PbCommon.PbHttpBizResp) -> Unit)?
    )

    /**
     * Returns Any?, so each implementation decides what the value means; the default methods hand
     * it back to their callers.
     */
    fun <T> sendRequest(
        request: Request<T>,
        serverInfo: List<ResponseHandler>? = null,
        callback: ((Response<T>) -> Unit)?
    ): Any?

    // Callers send requests under these names too; each is sendRequest.
    fun <T> send(request: Request<T>, serverInfo: List<ResponseHandler>? = null, callback: ((Response<T>) -> Unit)?) =
        sendRequest(request, serverInfo, callback)
    fun <T> request(request: Request<T>, serverInfo: List<ResponseHandler>? = null, completion: ((Response<T>) -> Unit)?) =
        sendRequest(request, serverInfo, completion)
    fun <T> execute(request: Request<T>, serverInfo: List<ResponseHandler>? = null, callback: ((Response<T>) -> Unit)?) =
        sendRequest(request, serverInfo, callback)
    fun <T> doRequest(request: Request<T>, serverInfo: List<ResponseHandler>? = null, callback: ((Response<T>) -> Unit)?) =
        sendRequest(request, serverInfo, callback)
    fun <T> by(request: Request<T>, serverInfo: List<ResponseHandler>? = null, callback: ((Response<T>) -> Unit)?) =
        sendRequest(request, serverInfo, callback)
    /**
     * A call to dispatch that passes a Request resolves to this overload and goes to sendRequest.
     */
    fun <T> dispatch(request: Request<T>, serverInfo: List<ResponseHandler>? = null, callback: ((Response<T>) -> Unit)?) =
        sendRequest(request, serverInfo, callback)
}
