/*
 * Describes one HTTP call and turns it into an OkHttp request once a domain is known. The
 * companion factories fix the serialization type and choose GET when no body is given, POST
 * otherwise. They can also attach a byte parser, which getParser hands out. buildRequest resolves
 * the URL against the domain, then adds query parameters, headers and a body chosen by type and
 * method. It tags the request with an id and sets cache control from timeoutSeconds. URL or build
 * failures are rethrown as ErrorFactory errors.
 */
package app.http2

import okhttp3.CacheControl
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import com.dc.pb.proto.PbCommon
import com.dc.pb.proto.local.Channel
import com.google.protobuf.ByteString
import com.google.protobuf.GeneratedMessageV3
import com.google.protobuf.TextFormat
import error.ErrorFactory
import net.jalvovia.Request
import http.HttpMethod
import net.jalvovia.model.ResponseType
import java.util.concurrent.TimeUnit

class HttpRequest<T>(
    private val serializeType: ResponseType,      // 序列化类型，决定数据如何编码和解码
    val method: HttpMethod,                       // HTTP方法（GET、POST等）
    private val api: String,                      // API路径
    override val body: Any?,                      // 请求体数据，类型因请求类型而异
    val headers: Map<String, String>?,            // 自定义请求头
    private val dataBuilder: ((ByteArray) -> T)?  // 可选的数据转换回调，用于自定义响应数据解析
) : Request<T> {  // 实现网络框架的请求接口

    //单位是秒
    var timeoutSeconds = -1

    // 获取自定义数据解析器，用于转换原始响应数据
    override fun getParser(): ((ByteArray) -> T)? {
        return dataBuilder
    }

    // 获取请求序列化类型，用于确定请求和响应数据的编码方式
    override fun getRequest(): ResponseType {
        return serializeType
    }

    // 获取请求URL - 不以http开头时会拼接域名
    override fun getUrl(): String {
        return api
    }

    // 将Protocol Buffers消息转换为请求体
    private fun toRequestBody(data: GeneratedMessageV3): RequestBody {
        // Sends the message's protobuf wire bytes with no media type set on the body.
        return data.toByteString().toByteArray().toRequestBody()
    }

    // 获取序列化类型的字符串表示
    private fun serializeTypeName(): String {
        return when (getRequest()) {
            ResponseType.PROTO -> "PROTO"
            ResponseType.JSON -> "JSON"
        }
    }

    // 构建请求ID
    // 格式：URL_序列化类型_时间戳
    private fun buildRequestId(): String {
        // For api /v1/x as JSON at millis 1000 this gives /v1/x_JSON_1000. The raw api is used,
        // not the resolved URL, so identical calls in the same millisecond share an id.
        return "${getUrl()}_${serializeTypeName()}_${System.currentTimeMillis()}"
    }

    // 构建表单请求体，将Map转换为URL编码的表单数据
    private fun buildFormBody(data: Map<*, *>): FormBody {
        val builder = FormBody.Builder()
        // Keys and values pass through toString, so a null value is sent as the text null;
        // FormBody.Builder URL-encodes both.
        for ((key, value) in data) {
            builder.add(key.toString(), value.toString())
        }
        return builder.build()
    }

    // 构建请求URL，包括查询参数
    private fun addQueryParams(builder: HttpUrl.Builder) {
        // 处理GET请求的查询参数
        // 如果是Map，转换为查询参数
        if (method == HttpMethod.GET && getRequest() == ResponseType.JSON) {
            val data = body
            if (data is Map<*, *>) {
                data?.let {
                    for ((key, value) in data) {
                        builder.addQueryParameter(key.toString(), value.toString())
                    }
                }
            }
        }
    }

    // 构建请求头，包括自定义请求头
    private fun addHeaders(builder: okhttp3.Request.Builder) {
        if (headers.isNullOrEmpty()) return
        headers.forEach { (key, value) ->
            builder.addHeader(key, value)
        }
    }

    // 添加请求体
    private fun addRequestBody(builder: okhttp3.Request.Builder) {
        // 根据请求类型添加相应的请求体
        val requestBody: RequestBody = when (getRequest()) {
            // A message or ByteString is posted and returns at once. A ByteArray falls through to
            // the shared post below, and any other body, null included, posts an empty body. So
            // every PROTO request goes out as POST whatever method holds.
            ResponseType.PROTO -> {
                val proto = body
                if (proto is GeneratedMessageV3) {
                    builder.post(toRequestBody(proto))
                    return
                }
                val bytes = body
                if (bytes is ByteArray) {
                    bytes.toRequestBody()
                } else {
                    val bs = body
                    if (bs is ByteString) {
                        builder.post(bs.toByteArray().toRequestBody())
                        return
                    }
                    // 无可用数据时使用空请求体
                    okhttp3.internal.EMPTY_REQUEST
                }
            }

            // A String is sent unchanged and a Map as form fields. A GET has no body: its Map
            // goes into the query (addQueryParams).
            ResponseType.JSON -> {
                // A GET returns before any body is set, leaving OkHttp's default GET. Every other
                // method is sent through builder.post, so for JSON the method only chooses between
                // body and query.
                if (method == HttpMethod.GET) return
                val data = body
                when(data){
                    is String -> data.toRequestBody()
                    is Map<*,*> -> buildFormBody(data)
                    else -> okhttp3.internal.EMPTY_REQUEST
                }
            }

            else -> return
        }

        builder.post(requestBody)
    }

    // 构建完整的请求对象，
    // 包括URL处理、请求头设置、请求体构建、请求ID标记等。
    fun buildRequest(domain:String): okhttp3.Request {
        // 创建URL构建器
        val urlBuilder = try {
            // 以http开头的url直接解析，否则拼接域名，解析失败则抛出异常
            if (getUrl().startsWith("http")) {
                getUrl().toHttpUrl().newBuilder()
            } else {
                "$domain${getUrl()}".toHttpUrl().newBuilder()
            }
        } catch (e: Exception) {
            // A malformed URL throws from toHttpUrl; it is rethrown here as urlParseFailed,
            // carrying both the api and the domain.
            throw ErrorFactory.urlParseFailed(getUrl(),domain, e.localizedMessage)
        }
        // 创建请求构建器
        val requestBuilder = okhttp3.Request.Builder()

        // 按超时秒数构建请求选项，未设置时使用60秒
        val client = CacheControl.Builder().maxAge(
            if (timeoutSeconds<0) 60 else timeoutSeconds
            ,TimeUnit.SECONDS).build()

        // 添加查询参数
        addQueryParams(urlBuilder)

        // 添加自定义请求头
        addHeaders(requestBuilder)

        // 添加请求体
        addRequestBody(requestBuilder)

        // 设置请求ID标签
        requestBuilder.tag(buildRequestId())

        // maxAge comes from timeoutSeconds, so the default -1, or any negative value, gives
        // max-age 60 and 0 gives max-age 0. Query parameters must already be in urlBuilder when it
        // is built here.
        requestBuilder.url(urlBuilder.build()).cacheControl(client)
        
        // 使用throw抛出异常
        try {
            return requestBuilder.build()
        } catch (e: Throwable) {
            throw ErrorFactory.okHttpRequestBuildError(e.localizedMessage)
        }
    }

    // 重写toString方法，添加请求体的文本表示（如果可能）
    override fun toString(): String {
        val bodyDataStr = try {
            // Protobuf bodies print in text format with non-ASCII left unescaped. Any other body,
            // null included, fails the cast and falls back to toString, which gives null for a
            // null body.
            TextFormat.printer().escapingNonAscii(false).printToString(body as GeneratedMessageV3)
        }catch (e:Exception){
            body.toString()
        }

        return "${getUrl()}\ndata: $bodyDataStr"
    }

    // 用于创建HttpRequest对象的工厂方法
    companion object HttpRequestFactory {

        /**
         * Wraps a channel request as a PROTO POST whose response bytes parse as PbHttpBizResp. The
         * bridge body is sent only if it is a message, ByteArray or ByteString; otherwise an empty
         * body is sent.
         */
        fun fromBridge(request: Channel.ChannelHTTPRequestBridge): Request<PbCommon.PbHttpBizResp> {

            return HttpRequest<PbCommon.PbHttpBizResp>(
                serializeType = ResponseType.PROTO,
                method = HttpMethod.POST,
                api = request.url,
                body = request.body,
                headers = request.headers,
                dataBuilder = { PbCommon.PbHttpBizResp.parseFrom(it) }
            )
        }

        // 创建JSON请求的工厂方法
        fun <T> jsonRequest(
            api: String,              // API路径
            body: Any? = null,        // 请求体，默认为null
            method: HttpMethod? = null, // HTTP方法，默认根据请求体自动决定
            headers: Map<String, String>? = null // 自定义请求头
        ): Request<T> {
            return HttpRequest<T>(
                serializeType = ResponseType.JSON,
                method = method ?: if (body == null) HttpMethod.GET else HttpMethod.POST,
                api = api,
                body = body,
                headers = headers,
                dataBuilder = null
            )
        }

        // 创建Protocol Buffers请求的工厂方法
        fun <T: GeneratedMessageV3> protoRequest(
            api: String,              // API路径
            body: T? = null,          // Protocol Buffers消息体
            method: HttpMethod? = null, // HTTP方法，默认根据请求体自动决定
            headers: Map<String, String>? = null // 自定义请求头
        ): Request<Any> {
            return HttpRequest<Any>(
                serializeType = ResponseType.PROTO,
                method = method ?: if (body == null) HttpMethod.GET else HttpMethod.POST,
                api = api,
                body = body,
                headers = headers,
                dataBuilder = null
            )
        }

        fun <T> protoRequestWithParser(
            api: String,              // API路径
            body: GeneratedMessageV3? = null, // Protocol Buffers消息体
            method: HttpMethod? = null, // HTTP方法，默认根据请求体自动决定
            headers: Map<String, String>? = null,// 自定义请求头
            parser: (ByteArray) -> T // 自定义解析回调
        ): Request<T> {

            return HttpRequest<T>(
                serializeType = ResponseType.PROTO,
                method = method ?: if (body == null) HttpMethod.GET else HttpMethod.POST,
                api = api,
                body = body,
                headers = headers,
                dataBuilder = parser
            )
        }

        /**
         * Returns the companion itself, so HttpRequest.factory.create and HttpRequest.create reach
         * the same method.
         */
        val factory get() = this

        fun <T> create(
            path: String,
            requestData: GeneratedMessageV3?,
            method: HttpMethod? = null,
            headers: Map<String, String>? = null,
            responseListener: (ByteArray) -> T
        ) = protoRequestWithParser(path, requestData, method, headers, responseListener)

        fun createUnparsed(path: String, requestData: GeneratedMessageV3?, method: HttpMethod? = null) =
            protoRequest(path, requestData, method)
    }
}
