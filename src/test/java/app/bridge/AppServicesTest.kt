/*
 * Checks the app-level channel methods that Flutter calls, under Robolectric: feedback upload, log
 * lines, network strength, the HTTP proxy, file transfer, cache cleaning, restart, config resend
 * and update check. Each test opens the Me page after loading the system config, and only tests
 * that need a user log in. Replies that come at once are read straight from call, and the others
 * are read after waitFor on replied. What the native side pushes to Flutter is read back with
 * FlutterSide.received.
 */
package app.bridge

import android.app.Activity
import android.os.Process
import app.channel.plugin.FlutterSide
import app.channel.plugin.FlutterSide.call
import app.channel.plugin.FlutterSide.waitFor
import app.dialogs.ConfirmDialog
import app.download.DownloadState
import app.http2.HttpRequest
import appserver.AppServer
import com.dalvetro.funchat.app.DCApplication
import com.dalvetro.funchat.client.login.activity.SplashActivity
import com.dc.pb.proto.PbCommon
import com.dc.pb.proto.PbConfig
import com.dc.pb.proto.PbUser
import com.dc.pb.proto.local.Channel.ChannelHTTPRequestBridge
import com.dc.pb.proto.local.Channel.ChannelHTTPResponseBridge
import com.dc.pb.proto.local.Channel.ChannelMethods
import com.dc.pb.proto.local.FileClean
import com.dc.pb.proto.local.PbBugReportOuterClass.PbBugReport
import com.dc.pb.proto.local.PbFileTransfer
import com.dc.pb.proto.local.PbLog
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.sun.net.httpserver.HttpServer
import feedback.LogDirectory
import http.HttpMethod
import filelog.LogBridge
import network.NetStrength
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess
import service.ServiceProvider
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

/** Logs, files, network, analytics and app-level services that Flutter calls. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DCApplication::class)
class AppServicesTest {
    private lateinit var page: Activity

    @Before
    fun openPage() {
        FlutterSide.loadSysConfig()
        page = FlutterSide.openPage("/me")
    }

    @After
    fun tearDown() = FlutterSide.end()

    @Test
    fun feedbackUploadsTheLogsAndIsAccepted() {
        FlutterSide.login()
        // A log file with one line gives the feedback upload something to send.
        File(LogDirectory.logPath).apply { mkdirs() }.resolve("app.0.txt").writeText("WARN, call, froze\n")
        val report = PbBugReport.newBuilder().setDesc("The call froze").setContact("me@example.com")
            .setSilently(true).setFeedbackType(PbUser.PbFeedbackType.PbFeedbackType_charge.number).build()

        val reply = call(ChannelMethods.uploadLogs, report.toByteArray())

        waitFor("the feedback reply") { reply.replied }
        assertEquals(true, reply.result)
    }

    @Test
    fun feedbackWithAnUnreadableReportIsAnsweredFalse() {
        // There is no wait here: a report that cannot be parsed is answered false before call
        // returns.
        assertEquals(false, call(ChannelMethods.uploadLogs, UNREADABLE).result)
    }

    @Test
    fun flutterLogLinesAreWrittenToTheLogFiles() {
        // The app's logger is made once a process; this test's app has its own files dir.
        LogBridge(true, true)
        val line = PbLog.PbDCLog.newBuilder().setLevel(3).setTag("flutter").setMessage("page /me built in 12 ms").build()

        call(ChannelMethods.debugLog, line.toByteArray())

        // Any file under the log directory may hold the line, so every file is walked and searched
        // for the message text.
        waitFor("the log file") {
            File(LogDirectory.logPath).walk().any { it.isFile && "page /me built in 12 ms" in it.readText() }
        }
    }

    @Test
    fun checkNetworkAnswersTheStrength() {
        // The answer is the NetStrength number, not the enum.
        assertEquals(NetStrength.BEST.value, call(ChannelMethods.checkNetwork, ByteArray(0)).result)
    }

    @Test
    fun httpProxySendsTheSignedRequestAndAnswersTheServersReply() {
        val body = PbUser.PbGetUserInfoReq.newBuilder().setUid(10_001L).build().toByteArray()
        // The url is only a path. The reply bytes arrive in data and parse as the user info for
        // the uid that was asked for.
        val request = ChannelHTTPRequestBridge.newBuilder().setUrl("/funchat-user-service/user/protocolbuf/getUserInfo")
            .setBody(com.google.protobuf.ByteString.copyFrom(body)).build()

        val reply = call(ChannelMethods.http, request.toByteArray())

        waitFor("the http reply") { reply.replied }
        val response = ChannelHTTPResponseBridge.parseFrom(reply.result as ByteArray)
        assertEquals(200, response.code)
        assertEquals(10_001L, PbUser.PbGetUserInfoResp.parseFrom(response.data).userInfo.uid)
    }

    @Test
    fun httpProxyAnswerThatTheAccountSignedInElsewhereAsksToSignInAgain() {
        FlutterSide.login()
        // The same account signs in on another device, which replaces this one's ticket.
        var elsewhere = false
        ServiceProvider.getBizRequester().send(HttpRequest.protoRequest(
            "/funchat-user-service/login/protocolbuf/quickLogin", PbUser.PbQuickLoginReq.getDefaultInstance())) { elsewhere = true }
        waitFor("the other login") { elsewhere }

        val wallet = ChannelHTTPRequestBridge.newBuilder().setUrl("/funchat-finance-service/wallet/protocolbuf/auth/getMyWallet").build()
        // The proxy's answer to this request carries the kicked code, and a confirm dialog is left
        // showing.
        val reply = call(ChannelMethods.http, wallet.toByteArray())

        waitFor("the http reply") { reply.replied }
        assertEquals(errors.ErrorCode.KICKED_BY_OTHER_CLIENT.code, ChannelHTTPResponseBridge.parseFrom(reply.result as ByteArray).code)
        assertTrue(ShadowDialog.getShownDialogs().any { it is ConfirmDialog && it.isShowing })
    }

    @Test
    fun aJsonGetSendsItsMapAsTheQueryAndNoBody() {
        var seen = ""
        // Port 0 lets the system pick a free loopback port, which is read back from
        // server.address.port. The handler records the method, the query and the body size, then
        // answers with a two-byte JSON object.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { exchange ->
                seen = "${exchange.requestMethod} ${exchange.requestURI.query} ${exchange.requestBody.readBytes().size}"
                exchange.sendResponseHeaders(200, 2)
                exchange.responseBody.use { it.write("{}".toByteArray()) }
            }
            start()
        }
        try {
            var answered = false
            val get = HttpRequest.jsonRequest<Any>("http://127.0.0.1:${server.address.port}/q", mapOf("to" to "en"), HttpMethod.GET)
            ServiceProvider.getHttpService().request(get) { answered = true }
            waitFor("the answer") { answered }
            // The map becomes the query to=en, and the body has 0 bytes.
            assertEquals("GET to=en 0", seen)
        } finally {
            // The server is stopped in finally, so a failed assertion does not leave it running.
            server.stop(0)
        }
    }

    @Test
    fun httpProxyAnswersAnUnreadableRequestWithAParseError() {
        val response = ChannelHTTPResponseBridge.parseFrom(call(ChannelMethods.http, UNREADABLE).result as ByteArray)

        // The request that could not be parsed is answered at once, with status -1 and the parse
        // error code.
        assertEquals(-1, response.httpStatus)
        assertEquals(errors.ErrorCode.PB_PARSE_ERROR.code, response.code)
    }

    @Test
    fun doKitLogIsNeverAnswered() {
        assertFalse(call(ChannelMethods.doKitLog, ByteArray(0)).replied)
    }

    @Test
    fun fileTransferUploadsWithProgressAndDownloadsTheKey() {
        val voice = File(page.cacheDir, "voice.aac").apply { writeText("voice message") }
        // Large enough that its first chunk is reported before it is half sent.
        val photo = File(page.cacheDir, "photo.jpg").apply { writeBytes(ByteArray(40_000) { it.toByte() }) }
        val upload = PbFileTransfer.PbFileTransferReq.newBuilder().setType(PbFileTransfer.PbFileTransferType.upload)
            .setUploadReq(PbFileTransfer.PbUploadRequest.newBuilder().addPathList(voice.path).addPathList(photo.path)).build()

        val uploaded = call(ChannelMethods.fileTransfer, upload.toByteArray())
        waitFor("the upload") { uploaded.replied }
        val results = PbFileTransfer.PbTransferResultList.parseFrom(uploaded.result as ByteArray).listList
        // Each uploaded file has its own result, and both must be FINISHED.
        assertEquals(listOf(DownloadState.FINISHED.value, DownloadState.FINISHED.value), results.map { it.code })
        // Progress over both files only goes up, to the whole.
        val progress = FlutterSide.received(ChannelMethods.uploadProgress).map { it.arguments as Double }
        // Sorting leaves the list unchanged only if every value is at least the one before it. The
        // last value must be exactly 1.0, with a delta of 0.
        assertEquals(progress.sorted(), progress)
        assertEquals(1.0, progress.last(), 0.0)
        val result = results[0]

        val download = PbFileTransfer.PbFileTransferReq.newBuilder().setType(PbFileTransfer.PbFileTransferType.download)
            .setDownloadReq(PbFileTransfer.PbDownloadRequest.newBuilder().addKeyList(result.key)).build()
        val downloaded = call(ChannelMethods.fileTransfer, download.toByteArray())
        // The check parses the reply on each poll. It passes once the key from the upload appears
        // as FINISHED.
        waitFor("the download") {
            downloaded.replied && PbFileTransfer.PbTransferResultList.parseFrom(downloaded.result as ByteArray)
                .listList.any { it.key == result.key && it.code == DownloadState.FINISHED.value }
        }
    }

    @Test
    fun fileTransferDownloadWithoutAKeyFailsAtOnce() {
        val download = PbFileTransfer.PbFileTransferReq.newBuilder().setType(PbFileTransfer.PbFileTransferType.download).build()

        val result = PbFileTransfer.PbTransferResultList.parseFrom(call(ChannelMethods.fileTransfer, download.toByteArray()).result as ByteArray)

        // Without a key the reply is there at once, and its first result is FAILED.
        assertEquals(DownloadState.FAILED.value, result.getList(0).code)
    }

    @Test
    fun cacheSizeCountsTheCachesAndCleanEmptiesThem() {
        File(page.cacheDir, "svga").apply { mkdirs() }.resolve("gift.svga").writeBytes(ByteArray(1000))
        File(page.cacheDir, "image_cache").apply { mkdirs() }.resolve("a.jpg").writeBytes(ByteArray(500))
        fun req(type: FileClean.FileCleanOptType) = FileClean.FileCleanReq.newBuilder().setType(type).build().toByteArray()

        // The test wrote 1000 + 500 = 1500 bytes. Other cache files may add to that, hence the
        // at-least check.
        assertTrue(call(ChannelMethods.fileClean, req(FileClean.FileCleanOptType.cacheSize)).result as Long >= 1500)

        call(ChannelMethods.fileClean, req(FileClean.FileCleanOptType.clean))
        assertFalse(File(page.cacheDir, "svga/gift.svga").exists())
        // After clean the two files are gone, and the size reads 0 as a Long.
        assertEquals(0L, call(ChannelMethods.fileClean, req(FileClean.FileCleanOptType.cacheSize)).result)
    }

    @Test
    fun restartAppStopsTheAppAndStartsItAgain() {
        val reply = call(ChannelMethods.restartApp, ByteArray(0))

        assertTrue(reply.replied)
        // Robolectric's process shadow records the kill of the app's own pid instead of ending the
        // test. The page then starts the splash screen.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        assertEquals(SplashActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
    }

    @Test
    fun resendSysConfigSendsTheLoadedConfigToFlutter() {
        assertEquals(true, call(ChannelMethods.resendSysConfig, ByteArray(0)).result)

        val sent = PbConfig.PbSysConfig.parseFrom(FlutterSide.received(ChannelMethods.sysconfigUpdate).last().arguments as ByteArray)
        // The config pushed through sysconfigUpdate carries the base URL of AppServer.
        assertEquals(AppServer.baseUrl, sent.url.baseUrl)
    }

    @Test
    fun checkAppUpdateAnswersAtOnceAndOffersThePlayStoresUpdate() {
        // Here the factory hands out Play Core's fake manager. setUpdateAvailable(2) offers
        // version code 2 as available.
        val play = AppUpdateManagerFactory.create(page) as FakeAppUpdateManager
        play.setUpdateAvailable(2)

        assertEquals(true, call(ChannelMethods.checkAppUpdate, ByteArray(0)).result)
        // The call answers true at once. The fake's confirmation dialog shows that the update flow
        // was started.
        assertTrue(play.isConfirmationDialogVisible)
    }

    private companion object {
        /** Bytes that no protobuf message parses from: a tag cut off in its middle. */
        val UNREADABLE = byteArrayOf(-1)
    }
}
