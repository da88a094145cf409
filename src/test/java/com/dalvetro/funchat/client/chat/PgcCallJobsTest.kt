/*
 * Checks the hosted-anchor call that the server offers once the main screen opens, and the host's
 * auto messages after that call ends. @Before logs in a new user and uploads a placeholder video
 * to storage for the host. answeredOffer then sets up MainActivity and answers the ChatActivity it
 * started. Results are read back from the test server: freeChance asks for the match button's free
 * flag, and sent reads the server's recorded messages through reflection.
 */
package com.dalvetro.funchat.client.chat

import app.channel.plugin.FlutterSide
import app.channel.plugin.FlutterSide.started
import app.channel.plugin.FlutterSide.waitFor
import appserver.AppServer
import appserver.ServerState
import chatmessage.getChatModule
import com.dalvetro.foundation.base_services.route_service.activity.DCFlutterBoostActivity
import com.dalvetro.funchat.app.DCApplication
import com.dalvetro.funchat.client.chat.activity.ChatActivity
import com.dalvetro.funchat.client.chat.fragment.VideoChatFragment
import com.dalvetro.funchat.client.main.MainActivity
import com.dc.pb.proto.PbSelveren.PbSelveRenMatchButtonResp
import com.dc.pb.proto.local.Channel.ChannelMethods
import com.dc.pb.proto.local.PbImChannel.PbPGCAutoMsg
import com.google.protobuf.Empty
import com.amplifyframework.core.Amplify
import com.amplifyframework.storage.options.StorageUploadFileOptions
import com.heyo.joyme.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import service.ServiceProvider
import java.io.File

/** The hosted anchor's call that the server offers, and her auto messages after it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DCApplication::class)
class PgcCallJobsTest {
    /** Mia, the first anchor of the server's data file, a hosted one with a recorded video. */
    private val host = CallSide.ANCHOR
    /**
     * Holds the uid from ready, set again for each test.
     */
    private var me = 0L
    private val app get() = RuntimeEnvironment.getApplication()
    private val chat get() = ServiceProvider.getChatModule()

    @Before
    fun logIn() {
        me = CallSide.ready()
        // Her recorded video, uploaded to the storage that the app downloads it from.
        val video = File(app.cacheDir, "mia.mp4").apply { writeBytes(ByteArray(64)) }
        var uploaded = false
        // Success sets the flag polled below, and an upload error is rethrown from the error
        // callback.
        Amplify.Storage.uploadFile("pgc/mia.mp4", video, StorageUploadFileOptions.defaultInstance(), { uploaded = true }, { throw it })
        waitFor("the upload") { uploaded }
    }

    @After
    fun tearDown() = FlutterSide.end()

    /** The main screen opens, the server offers the host's call and the user answers it. */
    private fun answeredOffer(): Pair<ChatActivity, VideoChatFragment> {
        // Only MainActivity is set up here; the offer, the ring and the started ChatActivity
        // follow from it.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val page = CallSide.chatPage()
        return page to CallSide.answered(page)
    }

    /**
     * Asks the server, as this user, for the match button info; its free flag tells whether a free
     * call chance is left.
     */
    private fun freeChance() = PbSelveRenMatchButtonResp.parseFrom(
        AppServer.sendAs(me, "/funchat-private-call/call/protocolbuf/getMatchButtonInfo", Empty.getDefaultInstance())).free

    @Test
    fun theMainScreenRingsWithTheHostsOfferAndAnsweringTakesTheFreeChance() {
        assertTrue(freeChance())
        answeredOffer()
        val session = chat.getChatSession()!!
        assertTrue(session.isPgc && session.isChatting)
        assertEquals(host, session.otherUid)
        // This is polled because the flag turns false only after the app's accept reaches the
        // server.
        waitFor("the accept") { !freeChance() }
    }

    @Test
    fun afterTheCallTheHostsAutoMessagesFollowAndFlutterSendsTheLastAtOnce() {
        val (page, video) = answeredOffer()
        // Hanging up opens a confirmation dialog, and tapping its confirm text ends the call.
        video.ControlListener().hangUp()
        FlutterSide.idle()
        FlutterSide.tap(FlutterSide.latestDialog().window!!.decorView, page.getString(R.string.recheck_quit_chat_confirm))
        // The settle screen is a Flutter page, and its url_param map must carry isPGCScene true.
        val settle = started(DCFlutterBoostActivity::class.java)
        assertEquals(true, (settle.getSerializableExtra("url_param") as Map<*, *>)["isPGCScene"])

        // The first of the server's scheduled messages comes after its time step.
        waitFor("the first auto message") { sent().isNotEmpty() }
        val first = sent().single()
        // Dart's channel call asks for the host's auto message at once instead of at its scheduled
        // step, so a second, different message must follow.
        FlutterSide.call(ChannelMethods.sendPGCAutoMsg, PbPGCAutoMsg.newBuilder().setPgcUid(host).build().toByteArray())
        waitFor("the last auto message") { sent().size == 2 }
        assertFalse(sent()[1] == first)
        // Each recorded message has the form "<host>-><me>: <text>".
        assertTrue(sent().all { it.startsWith("$host->$me: ") })
    }

    /** The texts that hosts sent this user through the server. */
    private fun sent(): List<String> {
        // state is a private field of AppServer, so it is read through reflection.
        val state = AppServer::class.java.getDeclaredField("state").apply { isAccessible = true }.get(AppServer) as ServerState
        // The copy is taken while holding the state's lock, so callers get a snapshot that later
        // writes do not change.
        return synchronized(state) { state.messages.toList() }
    }
}
