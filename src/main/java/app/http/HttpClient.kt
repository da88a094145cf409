/*
 * Sends HTTP calls through one OkHttp client in two forms: generic requests, whose bodies become
 * an ApiResponse parsed with Gson, and protobuf biz requests, whose bodies are parsed into
 * PbHttpBizResp. Both send paths follow the same steps: check connectivity, require an
 * app.http2.HttpRequest, pick a domain, build the OkHttp request and enqueue it. Every outcome,
 * success or failure, is turned into a result for onComplete and for a chain of response handlers.
 * The config URL is handled specially: DomainSwitcher picks its domain, and its reply feeds a base
 * URL into the DomainList. config and client are lateinit, so init must run before any send; the
 * no-argument constructor does this.
 */
package app.http

import android.content.Context
import android.util.Log
import okhttp3.Cache
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import com.dc.pb.proto.PbConfig
import java.io.IOException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLPeerUnverifiedException
import app.MainThread
import net.jalvovia.ResultStatus
import app.http2.ApiResponse
import app.http2.DomainList
import app.http2.HttpConfig
import app.logging.AppLogger

class HttpClient : BizRequester {
    private lateinit var config: ResultStatus
    private lateinit var client: OkHttpClient
    /**
     * Last domain returned by DomainSwitcher for a config request in sendRequest. It is passed
     * back into transform on the next config send and reset to null once a config reply arrives.
     * It is only read or written inside synchronized(this).
     */
    private var curDomain: String? = null
    private val gsonLazy = lazy { com.google.gson.Gson() }
    private val gson get() = gsonLazy.value
    /**
     * Reads config.isOk on first use, so init must have assigned config before the first domain
     * lookup.
     */
    private val domainProviderLazy = lazy { DomainList(config.isOk) }
    /**
     * Typed as StringTransform, but the lazy always builds a DomainList, which is what makes the
     * cast in applyConfigResponse hold.
     */
    private val domainProvider: net.jalvovia.StringTransform get() = domainProviderLazy.value
    /**
     * Default handler chain, used whenever a send is given a null list. Handlers run in insertion
     * order.
     */
    private val interceptors = mutableListOf<app.network.ResponseHandler>()

    /**
     * init runs first so config and client exist. The three handlers are then registered in the
     * order the chain will call them: logging, kicked-out, then SelveRenHttpHandler.
     */
    constructor() {
        init(HttpConfig.createDefault(), null)
        dispatch(app.network.LoggingResponseHandler())
        dispatch(app.network.KickedOutResponseHandler())
        dispatch(app.selveren.handler.SelveRenHttpHandler())
    }

    companion object {
        private const val TAG = "HTTP"
    }

    /** Apply interceptors to a result. */
    private fun <T> applyResultInterceptors(
        list: List<app.network.ResponseHandler>?,
        response: net.jalvovia.Response<T>,
    ) {
        // A null list falls back to the instance chain, while an empty list runs no handlers at
        // all.
        for (h in list ?: interceptors) {
            if (!h.handleResponse(response)) break // stop chain when a handler returns false
        }
    }

    /** Apply interceptors to a protobuf biz response. */
    private fun applyBizInterceptors(
        request: net.jalvovia.Request<com.dc.pb.proto.PbCommon.PbHttpBizResp>,
        list: List<app.network.ResponseHandler>?,
        bytes: com.dc.pb.proto.PbCommon.PbHttpBizResp,
    ) {
        for (h in list ?: interceptors) {
            if (!h.handleProtoResponse(request, bytes)) break
        }
    }

    /**
     * Whether [e] is an IOException with the message "socket closed",
     * which a canceled call can also raise.
     */
    private fun checkSocketClosedError(e: Throwable): Boolean {
        // The comparison ignores case, so "Socket Closed" also matches.
        return e is IOException &&
            (e.message?.equals("socket closed", true) == true)
    }

    /**
     * Only a PbSysConfigResp payload has an effect: the domain list is replaced by a one-item list
     * holding its base URL. Any other data leaves domains unchanged. The caller holds the instance
     * lock.
     */
    private fun <T> applyConfigResponse(response: ApiResponse<T>) {
        val config = response.data as? PbConfig.PbSysConfigResp
        if (config != null) {
            (domainProvider as DomainList).setDomains(
                arrayListOf(config.config.url.baseUrl),
                this@HttpClient.config.isOk,
            )
        }
    }

    private fun <T> dispatchError(
        throwable: Throwable,
        request: net.jalvovia.Request<T>,
        interceptors: List<app.network.ResponseHandler>?,
        onComplete: (net.jalvovia.Response<T>) -> Unit,
    ) {
        // Work is posted to the main thread. A non-ApiException is wrapped with OKHTTP_ERROR and
        // its localized message. Here onComplete runs before the handlers, while the success path
        // runs the handlers first.
        MainThread.runOnMainThread {
            val result = (throwable as? error.ApiException
                ?: error.ApiException(
                    errors.ErrorCode.OKHTTP_ERROR,
                    throwable.localizedMessage
                ))
                .toResponse(request)
            onComplete(result)
            applyResultInterceptors(interceptors, result)
        }
    }

    fun init(config: ResultStatus?, context: Context?) {
        // A null config falls back to HttpConfig.createDefault(). The retry flag, connect timeout
        // and cache all come from this object.
        this.config = config ?: HttpConfig.createDefault()
        val builder = OkHttpClient().newBuilder()
            .retryOnConnectionFailure(this.config.isOffline)
            .connectTimeout(this.config.attempt.toLong(), TimeUnit.SECONDS)
            .addInterceptor(app.network.SignedRequestInterceptor())

        // the response cache needs a context for its directory
        if (this.config.isRetryable && context != null) {
            // Size in MiB: a statusCode of 10 gives 1024 * 1024 * 10 = 10,485,760 bytes.
            val cacheSize = 1024L * 1024 * this.config.statusCode
            builder.cache(Cache(context.cacheDir, cacheSize))
        }

        // Each call to init replaces the client used by later sends.
        client = builder.build()
    }

    /**
     * Sends a protobuf biz request and hands the parsed response to [onComplete].
     */
    override fun sendChannelRequest(
        request: net.jalvovia.Request<com.dc.pb.proto.PbCommon.PbHttpBizResp>,
        interceptors: List<app.network.ResponseHandler>?,
        onComplete: ((com.dc.pb.proto.PbCommon.PbHttpBizResp) -> Unit)?,
    ) {
        // A null callback becomes a no-op, so every later path can call onComplete
        // unconditionally.
        val onComplete = onComplete ?: {}
        if (!network.NetStrengthMonitor.isConnected()) {
            AppLogger.error("Http", "network_request_failed:${request.getUrl()}")
            // With no connection, a synthetic reply carrying NO_INTERNET and the monitor's message
            // is delivered on the main thread, with handlers before onComplete.
            val bytes = com.dc.pb.proto.PbCommon.PbHttpBizResp.newBuilder()
                .setCode(errors.ErrorCode.NO_INTERNET.code)
                .setMessage(network.NetStrengthMonitor.getErrorMessage())
                .build()
            MainThread.runOnMainThread {
                applyBizInterceptors(request, interceptors, bytes)
                onComplete((bytes))
            }
            return
        }

        val sRequest = request as? app.http2.HttpRequest<com.dc.pb.proto.PbCommon.PbHttpBizResp>
        if (sRequest == null) {
            // Here onComplete is called directly on the caller's thread and no handlers run.
            val bytes = com.dc.pb.proto.PbCommon.PbHttpBizResp.newBuilder()
                .setCode(errors.ErrorCode.UNKNOWN_REQUEST_TYPE.code)
                .setMessage(errors.messageOf(errors.ErrorCode.UNKNOWN_REQUEST_TYPE))
                .build()
            onComplete((bytes))
            return
        }
        // A negative timeout counts as unset and is replaced by config.retryCount. This changes
        // the request object itself, so a resend keeps the new value.
        if (sRequest.timeoutSeconds < 0) sRequest.timeoutSeconds = config.retryCount

        // Get domain: use config switcher for config requests, normal domain provider otherwise
        val curDomain = if (request.getUrl() == "/funchat-config-service/config/protocolbuf/getSystemConf") {
            // Unlike sendRequest, the switcher is given null rather than curDomain, and curDomain
            // is not updated.
            app.http2.DomainSwitcher(config.isOk).transform(null)
        } else {
            synchronized(this) { domainProvider.transform(null) }
        }
        // Both the handlers and onComplete run synchronously on the caller's thread on this path,
        // not posted to the main thread.
        if (curDomain == null) {
            val bytes = com.dc.pb.proto.PbCommon.PbHttpBizResp.newBuilder()
                .setCode(errors.ErrorCode.DOMAIN_RUN_OUT.code)
                .setMessage(errors.messageOf(errors.ErrorCode.DOMAIN_RUN_OUT))
                .build()
            applyBizInterceptors(request, interceptors, bytes)
            onComplete((bytes))
            return
        }

        val okRequest = try {
            sRequest.buildRequest(curDomain)
        } catch (e: Throwable) {
            // A failure while building the request is reported as OKHTTP_ERROR with the
            // exception's message, again on the calling thread.
            val bytes = com.dc.pb.proto.PbCommon.PbHttpBizResp.newBuilder()
                .setCode(errors.ErrorCode.OKHTTP_ERROR.code)
                .setMessage(e.localizedMessage)
                .build()
            applyBizInterceptors(request, interceptors, bytes)
            onComplete((bytes))
            return
        }

        val call = client.newCall(okRequest)
        // The callback runs on an OkHttp worker thread and posts its delivery to the main thread
        // itself.
        call.enqueue(ProtoResponseCallback(request, this, interceptors, onComplete))
    }

    override fun <T> sendRequest(
        request: net.jalvovia.Request<T>,
        interceptors: List<app.network.ResponseHandler>?,
        onComplete: ((net.jalvovia.Response<T>) -> Unit)?
    ): Any? {
        val onComplete = onComplete ?: {}
        if (!network.NetStrengthMonitor.isConnected()) {
            // Besides the callback, this path shows an error toast. onComplete runs synchronously
            // and the handlers are skipped.
            app.dialogs.ToastUtils.showError(network.NetStrengthMonitor.getErrorMessage())
            onComplete(error.ErrorFactory.noInternet().toResponse(request))
            AppLogger.error("Http", "network_request_failed:${request.getUrl()}")
            // Early failures return -1; a sent request returns okRequest.tag(), and the !! below
            // throws if that is null.
            return -1
        }

        // The return inside run exits sendRequest itself, not just the lambda.
        val sRequest = (request as? app.http2.HttpRequest<T>) ?: run {
            onComplete(
                error.ErrorFactory.unknownRequestType()
                    .toResponse(request)
            )
            return -1
        }
        if (sRequest.timeoutSeconds < 0) sRequest.timeoutSeconds = config.retryCount

        // Get domain: use config switcher for config requests, normal domain provider otherwise
        val curDomain = synchronized(this) { if (request.getUrl() == "/funchat-config-service/config/protocolbuf/getSystemConf") {
            app.http2.DomainSwitcher(config.isOk).transform(this.curDomain).also {
                this.curDomain = it
                Log.i("HttpDomain", "domain:$it")
                Log.i("HttpDomain", "curDomain:${this.curDomain}")
                Log.i("HttpDomain", "debugMode:false")
                Log.i("HttpDomain", "config.debugMode:${config.isOk}")
            }
        } else {
            domainProvider.transform(null)
        } }
        if (curDomain == null) {
            AppLogger.error(TAG, "No domain for request: ${request.getUrl()}")
            onComplete(error.ErrorFactory.domainRunOut().toResponse(request))
            return -1
        }

        val okRequest: Request
        try {
            okRequest = sRequest.buildRequest(curDomain)
        } catch (e: Throwable) {
            // dispatchError posts to the main thread, so onComplete arrives after -1 has already
            // been returned.
            dispatchError(e, request, interceptors, onComplete)
            return -1
        }

        val call = client.newCall(okRequest)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // A host lookup or peer-verification failure re-enters sendRequest on the main
                // thread and returns before dispatchError, so the caller sees only the final
                // outcome. For the config URL the switcher is handed the stored domain again. The
                // loop ends only when some other outcome occurs, such as a null domain yielding
                // DOMAIN_RUN_OUT.
                val failure = when (e) {
                    is UnknownHostException,
                    is SSLPeerUnverifiedException
                    -> {
                        // Host lookup or certificate failure: send the request again.
                        MainThread.runOnMainThread { sendRequest(request, interceptors, onComplete) }
                        return
                    }

                    else -> {
                        // A failure counts as cancellation when OkHttp reports the call canceled
                        // or the message equals "canceled", ignoring case.
                        if (call.isCanceled() ||
                            e.message?.equals("canceled", true) == true
                        ) {
                            error.ErrorFactory.requestCanceled()
                        } else {
                            e // default
                        }
                    }
                }
                dispatchError(failure, request, interceptors, onComplete)
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    // Parsing happens on the worker thread, and any exception it throws lands in
                    // the catch below.
                    val apiResponse = ApiResponse(request, gson).apply { handleResponse(response) }

                    // Clearing curDomain means the next config request starts the switcher from
                    // null. This happens under the same lock used when choosing a domain.
                    if (request.getUrl() == "/funchat-config-service/config/protocolbuf/getSystemConf") {
                        synchronized(this@HttpClient) {
                            this@HttpClient.curDomain = null
                            applyConfigResponse(apiResponse)
                        }
                    }

                    // On success, the handlers run before onComplete, the reverse of the
                    // dispatchError order.
                    MainThread.runOnMainThread {
                        applyResultInterceptors(interceptors, apiResponse)
                        onComplete.invoke(apiResponse)
                    }
                } catch (e: Throwable) {
                    // A "socket closed" error counts as cancellation only when call.isCanceled() also
                    // holds.
                    val failure = if (call.isCanceled() && checkSocketClosedError(e)) {
                        error.ErrorFactory.requestCanceled()
                    } else {
                        e
                    }

                    dispatchError(failure, request, interceptors, onComplete)
                }
            }
        })

        // The tag of the built OkHttp request is the value returned for a request that was sent.
        return okRequest.tag()!!
    }

    /**
     * Appends to the default chain. Position matters because a handler that returns false stops
     * the handlers after it.
     */
    override fun dispatch(interceptor: app.network.ResponseHandler) {
        interceptors.add(interceptor)
    }

    /**
     * Callback for protobuf biz requests: parses the body as a biz response and
     * hands it to the interceptors and the caller.
     */
    private class ProtoResponseCallback(
        private val request: net.jalvovia.Request<com.dc.pb.proto.PbCommon.PbHttpBizResp>,
        private val client: HttpClient,
        private val interceptors: List<app.network.ResponseHandler>?,
        private val onComplete: (com.dc.pb.proto.PbCommon.PbHttpBizResp) -> Unit,
    ) : Callback {
        /**
         * Unlike sendRequest, a host or certificate failure is not retried here. Every IO failure
         * becomes a reply whose code and message come from the ApiException's response form.
         */
        override fun onFailure(call: Call, e: IOException) {
            val exception = if (
                call.isCanceled() || e.message?.equals("canceled", true) == true
            ) {
                error.ErrorFactory.requestCanceled()
            } else {
                error.ApiException(errors.ErrorCode.OKHTTP_ERROR, e.localizedMessage)
            }

            val result = exception.toResponse(request)
            val bytes = com.dc.pb.proto.PbCommon.PbHttpBizResp.newBuilder()
                .setCode(result.code)
                .setMessage(result.message)
                .build()
            MainThread.runOnMainThread {
                client.applyBizInterceptors(request, interceptors, bytes)
                onComplete(bytes)
            }
        }

        override fun onResponse(call: Call, response: Response) {
            try {
                // Check HTTP status first
                if (response.code < 200 || response.code > 299 && response.code != 302) {
                    val bytes = com.dc.pb.proto.PbCommon.PbHttpBizResp.newBuilder()
                        .setCode(response.code)
                        .setMessage(response.message)
                        .build()
                    response.close()
                    MainThread.runOnMainThread {
                        client.applyBizInterceptors(request, interceptors, bytes)
                        onComplete(bytes)
                    }
                    return
                }

                val bytes = try {
                    // A body that fails to parse becomes a PB_PARSE_ERROR reply carrying the
                    // exception message, and it is still delivered through the normal
                    // handler-then-callback path.
                    com.dc.pb.proto.PbCommon.PbHttpBizResp.parseFrom(response.body?.bytes())
                } catch (e: Exception) {
                    com.dc.pb.proto.PbCommon.PbHttpBizResp.newBuilder()
                        .setCode(errors.ErrorCode.PB_PARSE_ERROR.code)
                        .setMessage(e.localizedMessage)
                        .build()
                }

                MainThread.runOnMainThread {
                    client.applyBizInterceptors(request, interceptors, bytes)
                    onComplete(bytes)
                }
            } catch (e: Throwable) {
                // An error thrown anywhere in the handling above is reported as cancellation only
                // when the call is canceled and the error is a "socket closed" IOException.
                // Anything else becomes OKHTTP_ERROR.
                val exception = if (call.isCanceled() && client.checkSocketClosedError(e)) {
                    error.ErrorFactory.requestCanceled()
                } else {
                    error.ApiException(errors.ErrorCode.OKHTTP_ERROR, e.localizedMessage)
                }
                val result = exception.toResponse(request)
                val bytes = com.dc.pb.proto.PbCommon.PbHttpBizResp.newBuilder()
                    .setCode(result.code)
                    .setMessage(result.message)
                    .build()
                MainThread.runOnMainThread {
                    client.applyBizInterceptors(request, interceptors, bytes)
                    onComplete(bytes)
                }
            }
        }
    }
}
