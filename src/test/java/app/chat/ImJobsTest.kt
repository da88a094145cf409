/*
 * Sends IM channel calls the way Flutter would and checks what the app does with each one. Unread
 * counts and incoming messages reach observers registered on the IM module. A voice message's
 * audio is fetched from a local HTTP server, and then the speech step fails in this environment.
 * Each test opens a Flutter page in start and ends the Flutter side in tearDown. Replies are read
 * from the object that call returns, and waitFor polls its replied flag when the answer comes
 * later. Malformed or unsupported requests are expected to get a reply with no result and a toast.
 */
package app.chat

import android.app.NotificationManager
import app.channel.plugin.FlutterSide
import app.channel.plugin.FlutterSide.call
import app.channel.plugin.FlutterSide.waitFor
import app.dialogs.LoadingDialog
import chat.ChatListener
import chatmessage.getImModule
import chatmessage.getTextContent
import com.dalvetro.funchat.app.DCApplication
import com.dc.pb.proto.local.Channel.ChannelMethods
import com.dc.pb.proto.local.PbImChannel.PbIMMessage
import com.dc.pb.proto.local.PbImChannel.PbIMUnreadCount
import com.dc.pb.proto.local.Translate.TranslateAudioReq
import com.heyo.joyme.R
import com.sun.net.httpserver.HttpServer
import io.rong.imlib.model.Message
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import service.ServiceProvider

/** The IM jobs: the unread count and incoming messages from Flutter, and a voice message's translation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DCApplication::class)
class ImJobsTest {
    /**
     * A getter, so each use reads the application that Robolectric created for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // A Flutter page of the app is in front.
        FlutterSide.openPage("/im")
    }

    @After
    fun tearDown() = FlutterSide.end()

    /**
     * Encodes the count as a PbIMUnreadCount and sends it on updateTotalUnreadCount. The reply's
     * result is true for an accepted count and false for bytes that cannot be parsed.
     */
    private fun unread(count: Int) = call(ChannelMethods.updateTotalUnreadCount, PbIMUnreadCount.newBuilder().setCount(count).build().toByteArray())

    /**
     * Sends only the audio URL, inside a TranslateAudioReq, on translateAudio.
     */
    private fun translate(url: String) = call(ChannelMethods.translateAudio, TranslateAudioReq.newBuilder().setAudioURL(url).build().toByteArray())

    /**
     * True when the latest toast's view holds the string with this resource id. The !! fails the
     * test if that toast has no view.
     */
    private fun toasted(text: Int) = app.getString(text) in FlutterSide.texts(ShadowToast.getLatestToast().view!!)

    @Test
    fun unreadCountAndMessagesReachTheImObservers() {
        val counts = mutableListOf<Int>()
        val messages = mutableListOf<String>()
        // Records what the IM module passes on to its observers; only these two callbacks are
        // overridden.
        ServiceProvider.getImModule().addObserver(object : ChatListener {
            override fun onCountChanged(count: Int) { counts += count }
            override fun onMessage(message: Message) { messages += message.getTextContent() }
        })

        assertEquals(true, unread(3).result)
        // The same count twice, then zero. Observers are expected to hear 3 and 0, so a repeat of
        // an unchanged count is not passed on.
        unread(3)
        unread(0)
        // A text message from sender 10001 named Mia.
        val message = PbIMMessage.newBuilder().setSenderUserId("10001").setSenderName("Mia").setContent("Hello")
        assertEquals(true, call(ChannelMethods.onReceiveIMMessage, message.build().toByteArray()).result)

        assertEquals(listOf(3, 0), counts)
        assertEquals(listOf("Hello"), messages)
        // The app is in front: its Flutter pages show the message, no notification does (one would come within moments).
        val moments = System.currentTimeMillis() + 500
        // Polls until half a second of wall time has passed, so a notification posted late would
        // already be counted.
        waitFor("a moment") { System.currentTimeMillis() > moments }
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager::class.java)).size())
    }

    @Test
    fun voiceMessageIsDownloadedAndTheRecognitionsOutcomeToasted() {
        var downloads = 0
        // A twelve-byte body: the RIFF and WAVE markers around a size field of four zero bytes.
        val wav = "RIFF\u0000\u0000\u0000\u0000WAVE".toByteArray()
        // Port 0 lets the system pick a free loopback port, which the URL reads back from
        // server.address. A backlog of 0 takes the system default.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            // Counts each request and sends the whole body with its exact length, so a single
            // fetch shows as downloads == 1.
            createContext("/voice.wav") { downloads++; it.sendResponseHeaders(200, wav.size.toLong()); it.responseBody.use { out -> out.write(wav) } }
            start()
        }
        try {
            val reply = translate("http://127.0.0.1:${server.address.port}/voice.wav")
            // The loading dialog is already up when translate returns, before any reply has come.
            assertTrue(ShadowDialog.getLatestDialog() is LoadingDialog)
            waitFor("the reply") { reply.replied }
            assertEquals(1, downloads)
            // The speech service can't be reached here, so no language is recognised.
            assertNull(reply.result)
            assertTrue(toasted(R.string.language_recognition_failed))
            // Once the reply is in, the loading dialog is no longer showing.
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        } finally {
            // Stopped with no delay inside finally, so a failed assertion still frees the port.
            server.stop(0)
        }
    }

    @Test
    fun voiceDownloadCutOffMidwayIsStillAnswered() {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            // Declares 1000 bytes but writes four and closes the exchange, so the client's read
            // ends early.
            createContext("/cut.wav") { it.sendResponseHeaders(200, 1000); it.responseBody.write("RIFF".toByteArray()); it.close() }
            start()
        }
        try {
            val reply = translate("http://127.0.0.1:${server.address.port}/cut.wav")
            waitFor("the reply") { reply.replied }
            // A cut download is answered like a failed recognition: no result, and the loading
            // dialog closed.
            assertNull(reply.result)
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun unreadableOrUnsupportedRequestsAreAnsweredAndChangeNothing() {
        var counts = 0
        // Counts every count change that the IM module passes on.
        ServiceProvider.getImModule().addObserver(object : ChatListener {
            override fun onCountChanged(count: Int) { counts++ }
        })
        // A single 0xFF byte is no valid protobuf message, because its varint never ends. The call
        // answers false and no observer hears a count.
        assertEquals(false, call(ChannelMethods.updateTotalUnreadCount, byteArrayOf(-1)).result)
        assertEquals(0, counts)

        val unreadable = call(ChannelMethods.translateAudio, byteArrayOf(-1))
        // Bytes that cannot be parsed are answered with no result and an operation_failed toast.
        assertTrue(unreadable.replied && unreadable.result == null && toasted(R.string.operation_failed))
        val unsupported = translate("ftp://127.0.0.1/voice.wav")
        // A request that parses but carries an ftp URL is also answered with no result, but it
        // toasts data_error instead.
        assertTrue(unsupported.replied && unsupported.result == null && toasted(R.string.data_error))
    }
}
