/*
 * Tests the local server replacement over real HTTP. Before each test AppServer.start() returns
 * the base URL, and stop() shuts the server down after it. Every call goes through send: it builds
 * a PbHttpBizReq envelope, signs it and posts it with OkHttp. The reply is then parsed as a
 * PbHttpBizResp, whose code and data the tests check. Tickets returned by a login are reused in
 * later calls within the same test, so the order of calls in a test matters.
 */
package appserver

import app.HashUtil
import com.dc.pb.proto.PbCommon.PbHttpBizReq
import com.dc.pb.proto.PbCommon.PbHttpBizResp
import com.dc.pb.proto.PbConfig.PbSysConfigResp
import com.dc.pb.proto.PbFinance.PbMyWalletResp
import com.dc.pb.proto.PbUser.PbLoginResp
import com.dc.pb.proto.PbUser.PbQuickLoginReq
import com.google.protobuf.ByteString
import com.google.protobuf.Message
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Base64
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppServerTest {
    /**
     * Paths of the two business endpoints used here; the sys-config path comes from AppServer
     * itself.
     */
    private val login = "/funchat-user-service/login/protocolbuf/quickLogin"
    private val wallet = "/funchat-finance-service/wallet/protocolbuf/auth/getMyWallet"
    /**
     * Base URL of the running server, assigned anew in setUp.
     */
    private lateinit var base: String

    @Before
    fun setUp() {
        base = AppServer.start()
    }

    @After
    fun tearDown() = AppServer.stop()

    /** Wraps and signs [body] the way SignedRequestInterceptor does, and posts it. */
    private fun send(path: String, body: Message?, ticket: String = "", uid: Long = 0, tamper: Boolean = false): PbHttpBizResp {
        // Fields not set here keep their proto defaults, and those defaults still enter the
        // signature, for example an empty osVersion or 0 for roomId.
        val env = PbHttpBizReq.newBuilder().setOs("Android").setDeviceId("device-1").setAppVersion("1.0.0")
            .setTicket(ticket).setUid(uid).setUuid(UUID.randomUUID().toString())
            .setTimestamp(System.currentTimeMillis()).setData(body?.toByteString() ?: ByteString.EMPTY)
        // The signature source is every envelope field as key=value, ordered by key through
        // sortedMapOf and joined with &, with data as standard Base64; a field added to or dropped
        // from this map changes the hash.
        val signed = sortedMapOf(
            "os" to env.os, "osVersion" to env.osVersion, "netWorkStatus" to env.netWorkStatus,
            "machine" to env.machine, "deviceId" to env.deviceId, "appVersion" to env.appVersion,
            "appName" to env.appName, "ticket" to env.ticket, "channel" to env.channel, "uid" to "${env.uid}",
            "roomId" to "${env.roomId}", "timestamp" to "${env.timestamp}", "uuid" to env.uuid,
            "callNumber" to "${env.callNumber}", "data" to Base64.getEncoder().encodeToString(env.data.toByteArray()),
        ).entries.joinToString("&") { "${it.key}=${it.value}" }
        // The upper-cased MD5 is used whole for the sys-config path, and otherwise cut to
        // characters 1 to 9 (substring(1, 10) keeps nine).
        val hash = HashUtil.md5OfString(signed)!!.uppercase()
        env.sign = if (path == AppServer.SYS_CONFIG) hash else hash.substring(1, 10)
        // Tampering changes uid after signing, so the sign no longer matches the fields the server
        // receives.
        if (tamper) env.uid = uid + 1
        val request = Request.Builder().url(base + path).post(env.build().toByteArray().toRequestBody()).tag("${path}_PROTO").build()
        // use closes the response after the body is read; a missing body fails the test at the !!.
        return OkHttpClient().newCall(request).execute().use { PbHttpBizResp.parseFrom(it.body!!.bytes()) }
    }

    @Test
    fun quickLoginKeepsOneAccountPerDeviceAndSysConfigNamesTheServer() {
        // A default quick-login request from device-1 creates an account on the first call,
        // flagged as new and needing user info.
        val first = send(login, PbQuickLoginReq.getDefaultInstance())
        assertEquals(Codes.OK, first.code)
        val account = PbLoginResp.parseFrom(first.data)
        assertTrue(account.isNewUser)
        assertTrue(account.needSetUserInfo)

        // A second login from the same device returns the same uid and is no longer flagged new.
        val again = PbLoginResp.parseFrom(send(login, PbQuickLoginReq.getDefaultInstance()).data)
        assertFalse(again.isNewUser)
        assertEquals(account.userInfo.uid, again.userInfo.uid)
        // The second login replaced the first ticket.
        assertEquals(Codes.KICKED_BY_OTHER_CLIENT, send(wallet, null, account.ticket, account.userInfo.uid).code)
        // Only the newest ticket works, and the account's wallet starts at 0 gold.
        val balance = send(wallet, null, again.ticket, again.userInfo.uid)
        assertEquals(Codes.OK, balance.code)
        assertEquals(0, PbMyWalletResp.parseFrom(balance.data).gold)

        // Sys config is fetched with an empty ticket and uid 0.
        val config = send(AppServer.SYS_CONFIG, null)
        assertEquals(Codes.OK, config.code)
        val sys = PbSysConfigResp.parseFrom(config.data).config
        // The config points the app's base URL at this server and carries indexM greater than
        // indexN, which is greater than 0.
        assertEquals(base, sys.url.baseUrl)
        assertTrue(sys.indexM > sys.indexN && sys.indexN > 0)
    }

    @Test
    fun requestsWithoutAValidSignOrTicketAreRefused() {
        // A uid changed after signing is refused with BAD_REQUEST; a wallet call with an empty
        // ticket and uid 0 gets NOT_LOGGED_IN.
        assertEquals(Codes.BAD_REQUEST, send(login, PbQuickLoginReq.getDefaultInstance(), tamper = true).code)
        assertEquals(Codes.NOT_LOGGED_IN, send(wallet, null).code)
    }
}
