// Stand-in for the app's HTTP server, which can't be had here: a small working replacement on
// loopback. It takes the signed PbHttpBizReq envelopes that SignedRequestInterceptor sends, checks
// their sign and ticket, and answers each business path with a PbHttpBizResp computed over its own
// in-memory state (ServerState) and the data file beside it (data.json).
package appserver

import android.app.ActivityThread
import android.content.Context
import android.util.Base64
import com.dc.pb.proto.PbCommon.PbHttpBizReq
import com.dc.pb.proto.PbCommon.PbHttpBizResp
import com.dc.pb.proto.PbConfig.PbSysConfig
import com.dc.pb.proto.PbConfig.PbUrlConfig
import com.dc.pb.proto.PbFinance.PbGooglePayForm
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.Message
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

typealias Route = Call.() -> Message?

/** One request as a route sees it. */
class Call(val req: PbHttpBizReq, val state: ServerState, val baseUrl: String, private val sender: Account? = null) {
    private val caller by lazy { sender ?: state.caller(req) }
    /** The logged-in account that sent the request. */
    val me: Account get() = caller ?: throw ApiError(Codes.NOT_LOGGED_IN, "Please log in")
    val meOrNull: Account? get() = caller
    val bytes: ByteString get() = req.data
    val data get() = state.data
}

object AppServer {
    const val SYS_CONFIG = "/funchat-config-service/config/protocolbuf/getSystemConf"

    /** Checks a Google Play purchase; no store can be asked here, so every purchase is unpaid. */
    @Volatile
    var purchaseVerifier: (PbGooglePayForm) -> Boolean = { false }

    private var server: HttpServer? = null
    private var state: ServerState? = null
    private var executor: ExecutorService? = null
    private var lastPort = 0
    private val routes: Map<String, Route> = HashMap<String, Route>().apply {
        userRoutes()
        tradeRoutes()
        callRoutes()
        giftRoutes()
        greetRoutes()
    }

    val baseUrl: String get() = "http://127.0.0.1:${server!!.address.port}"

    /**
     * Starts the server with fresh state on 127.0.0.1 and returns its base URL. Port 0 takes a free
     * port the first time and the same one on later starts, so an app pointed at it stays pointed.
     * Its threads are daemons: it ends with the JVM.
     */
    @Synchronized
    fun start(port: Int = 0, dataFile: File = File("stubs/appserver/data.json")): String {
        stop()
        val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), if (port == 0) lastPort else port), 0)
        val state = ServerState(ServerData(dataFile)).also { this.state = it }
        executor = Executors.newSingleThreadExecutor { Thread(it, "app-server").apply { isDaemon = true } }
        http.executor = executor
        http.createContext("/") { serve(it, state) }
        // The dispatcher thread takes its daemon flag from the thread that starts the server.
        Thread { http.start() }.apply { isDaemon = true; start(); join() }
        server = http
        lastPort = http.address.port
        return baseUrl
    }

    /**
     * Sends [body] to [path] as the account [uid] does from its own phone (the other side of a
     * call: an anchor who calls), on the server's thread; the answer's data, or the refusal thrown.
     */
    fun sendAs(uid: Long, path: String, body: Message): ByteString? = executor!!.submit<ByteString?> {
        val s = state!!
        routes.getValue(path)(Call(PbHttpBizReq.newBuilder().setData(body.toByteString()).build(), s, baseUrl, s.account(uid)))?.toByteString()
    }.get()

    @Synchronized
    fun stop() {
        server?.stop(0)
        executor?.shutdown()
        server = null
    }

    /**
     * Points the app at the running server: stores the system config that PrefsStore keeps under
     * K_SYS_CONFIG (key "flutter.K_SYS_CONFIG" of FlutterSharedPreferences), whose backup domains
     * DomainSwitcher reads for the config request and whose answer then names this server too.
     */
    fun pointApp(context: Context = ActivityThread.currentApplication()) {
        val url = PbUrlConfig.newBuilder().setBaseUrl(baseUrl).setBakUrls(baseUrl)
        val config = PbSysConfig.newBuilder().setUrl(url).build().toByteArray()
        context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE).edit()
            .putString("flutter.K_SYS_CONFIG", Base64.encodeToString(config, Base64.NO_WRAP)).commit()
    }

    private fun serve(exchange: HttpExchange, state: ServerState) {
        try {
            val path = exchange.requestURI.path
            val route = routes[path]
            if (route == null) {
                // A pay page of an order, or a plain page of the data file (banners', the app config's links).
                val order = state.orders[path.substringAfter("/pay/")]
                val page = if (!path.startsWith("/pay/")) state.data.obj("pages")[path]?.asString
                    else order?.let { "Order ${it.chargeId} (${it.product.chargeDesc}) waits for its payment provider, which can't be reached here." }
                if (page == null) return exchange.sendResponseHeaders(404, -1)
                val text = page.toByteArray()
                exchange.sendResponseHeaders(200, text.size.toLong())
                exchange.responseBody.write(text)
                return
            }
            val resp = PbHttpBizResp.newBuilder()
            try {
                val req = PbHttpBizReq.parseFrom(exchange.requestBody.readBytes())
                if (req.sign != sign(req, path)) throw ApiError(Codes.BAD_REQUEST, "Bad request signature")
                val call = Call(req, state, baseUrl)
                if ("/auth/" in path) call.me
                call.route()?.let { resp.data = it.toByteString() }
                resp.setCode(Codes.OK).setMessage("success")
            } catch (e: ApiError) {
                resp.setCode(e.code).setMessage(e.message)
            } catch (e: InvalidProtocolBufferException) {
                resp.setCode(Codes.BAD_REQUEST).setMessage("Bad request body")
            }
            val bytes = resp.build().toByteArray()
            exchange.responseHeaders["Content-Type"] = listOf("application/x-protobuf")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        } finally {
            exchange.close()
        }
    }

    /**
     * The sign the app computes: MD5, in upper-case hex, of the envelope's fields and the Base64 of
     * its data, sorted by name as "k=v" joined by "&"; characters 1 to 9 of it, all 32 for the
     * system config.
     */
    fun sign(r: PbHttpBizReq, path: String): String {
        val fields = sortedMapOf(
            "os" to r.os, "osVersion" to r.osVersion, "netWorkStatus" to r.netWorkStatus,
            "machine" to r.machine, "deviceId" to r.deviceId, "appVersion" to r.appVersion,
            "appName" to r.appName, "ticket" to r.ticket, "channel" to r.channel, "uid" to "${r.uid}",
            "roomId" to "${r.roomId}", "timestamp" to "${r.timestamp}", "uuid" to r.uuid,
            "callNumber" to "${r.callNumber}",
            "data" to java.util.Base64.getEncoder().encodeToString(r.data.toByteArray()),
        )
        val text = fields.entries.joinToString("&") { "${it.key}=${it.value}" }
        val md5 = MessageDigest.getInstance("MD5").digest(text.toByteArray())
            .joinToString("") { "%02X".format(it) }
        return if (path == SYS_CONFIG) md5 else md5.substring(1, 10)
    }
}
