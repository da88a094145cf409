/*
 * Exercises GreetActivity the way the app reaches it. Data is saved through the http channel as
 * Dart does, and the screen opens from the quickChat channel call or, for one receiver, from its
 * Launcher. The tests tap the screen's texts and inspect SendMessageFragment. The helpers wait
 * rather than assume: open polls the started-activity queue, tap waits for its text to show, and
 * send waits until the screen finishes. The tests cover a voice greeting, templates, a channel
 * refresh, a picture greeting to one anchor and a limit of five sends.
 */
package com.dalvetro.funchat.client.greet

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.widget.ImageView
import app.channel.plugin.FlutterSide
import app.channel.plugin.FlutterSide.call
import app.channel.plugin.FlutterSide.texts
import app.channel.plugin.FlutterSide.waitFor
import com.dalvetro.foundation.base_services.route_service.activity.DCFlutterBoostActivity
import com.dalvetro.foundation.mvvm_infrastructure.application.eventViewModel
import com.dalvetro.funchat.app.DCApplication
import com.dalvetro.funchat.client.greet.activity.GreetActivity
import com.dalvetro.funchat.client.greet.fragment.SendMessageFragment
import com.dc.pb.proto.PbAudit.PbSubAnchorAuditReq
import com.dc.pb.proto.PbUser
import com.dc.pb.proto.local.Channel.ChannelHTTPRequestBridge
import com.dc.pb.proto.local.Channel.ChannelHTTPResponseBridge
import com.dc.pb.proto.local.Channel.ChannelMethods
import com.google.protobuf.Message
import com.heyo.joyme.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** The greeting jobs: send a greeting, choose a template, refresh the lists while open. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DCApplication::class)
class GreetJobsTest {
    /** The first anchor of the server's data file. */
    private val anchor = 10_001L
    /**
     * The template text the tests pick; the tests expect it among the server's templates.
     */
    private val secondTemplate = "Would you like a video chat?"
    /**
     * The Flutter page opened in start, used as the Launcher's context.
     */
    private lateinit var page: Activity

    @Before
    fun start() {
        FlutterSide.loadSysConfig()
        page = FlutterSide.openPage("/im")
        FlutterSide.login()
    }

    @After
    fun tearDown() = FlutterSide.end()

    /** A server call made by Dart through the app's http channel, as Flutter's pages save things. */
    private fun dartSaves(path: String, body: Message) {
        // Wraps the path and the serialized message in the bridge request.
        val request = ChannelHTTPRequestBridge.newBuilder().setUrl(path).setBody(body.toByteString()).build()
        val reply = call(ChannelMethods.http, request.toByteArray())
        // The channel replies asynchronously, so the reply is polled before it is read. Code 200
        // means the server took the save.
        waitFor("the save") { reply.replied }
        assertEquals(200, ChannelHTTPResponseBridge.parseFrom(reply.result as ByteArray).code)
    }

    /** Opens the screen as Flutter's quickChat does, or for one [receiver] through the Launcher. */
    private fun open(receiver: Long? = null): GreetActivity {
        // quickChat gets an empty payload, while the Launcher starts the screen for that uid from
        // the /im page.
        if (receiver == null) call(ChannelMethods.quickChat, ByteArray(0)) else GreetActivity.Launcher.start(page, receiver)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        waitFor("the greeting screen") {
            // Drains started activities until a GreetActivity intent appears, and others on the
            // queue are discarded.
            intent = generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == GreetActivity::class.java.name }
            intent != null
        }
        return Robolectric.buildActivity(GreetActivity::class.java, intent).setup().get()
    }

    /**
     * Waits until the text is anywhere in the screen's view tree; the text is also the wait's
     * label.
     */
    private fun GreetActivity.shows(text: String) = waitFor(text) { text in texts(window.decorView) }

    private fun GreetActivity.tap(text: String) {
        // Lists load asynchronously, so the helper waits before tapping; tapping a missing text
        // would fail.
        shows(text)
        FlutterSide.tap(window.decorView, text)
    }

    private fun GreetActivity.sendPage(): SendMessageFragment {
        // The screen must hold exactly one fragment, the send page, with its view created.
        waitFor("the send page") { (supportFragmentManager.fragments.singleOrNull() as? SendMessageFragment)?.view != null }
        return supportFragmentManager.fragments.single() as SendMessageFragment
    }

    private fun GreetActivity.send(left: Int) {
        // The button text is send_greetings formatted with the sends left, so with 5 left it taps
        // the "5" text. The send finishes the screen.
        tap(getString(R.string.send_greetings, left))
        waitFor("the greeting to be sent") { isFinishing }
    }

    @Test
    fun quickChatOpensTheScreenThatPreviewsAVoiceAndSendsItToAll() {
        val url = "https://cdn.example/hello.aac"
        // ShadowMediaPlayer gets a 3000 ms source at this url, so the preview can play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(3000, 0))
        dartSaves(
            "/funchat-user-service/uservoice/protocolbuf/auth/save",
            PbUser.PbUserVoice.newBuilder().setUrl(url).setVoiceName("Hello").setDuration(3).build()
        )
        val greet = open()

        greet.tap(greet.getString(R.string.my_common_voice))
        greet.tap("Hello")
        // The tip icon starts the preview, and the view model's player must then be playing.
        greet.sendPage().mDatabind.tipIcon.performClick()
        waitFor("the voice to play") { greet.mViewModel.player?.isPlaying == true }
        greet.send(5)

        // The last text in the latest toast must be send_ok.
        assertEquals(greet.getString(R.string.send_ok), texts(ShadowToast.getLatestToast().view).last())
    }

    @Test
    fun aTextTemplateIsChosenAndTheTitleLinksToTheChatAssistant() {
        val greet = open()
        greet.tap(greet.getString(R.string.my_common_words))
        // The first tap selects the words tab, and the second, on the selected title, starts the
        // chat assistant page.
        greet.tap(greet.getString(R.string.my_common_words))

        val assistant = shadowOf(greet).nextStartedActivity
        // The tab index is passed as the string "1".
        assertEquals("1", (assistant.getSerializableExtra("url_param") as Map<*, *>)["tabIndex"])
        // Building the Flutter activity from that intent shows it routes to /chatAssistant.
        assertEquals("/chatAssistant", Robolectric.buildActivity(DCFlutterBoostActivity::class.java, assistant).setup().get().url)

        greet.tap(secondTemplate)
        assertEquals(secondTemplate, greet.sendPage().mDatabind.nameTv.text.toString())
    }

    @Test
    fun refreshGreetActivityReloadsTheListsWhileTheScreenIsOpen() {
        val greet = open()
        greet.tap(greet.getString(R.string.my_common_words))
        dartSaves(
            "/funchat-user-service/userquickchat/protocolbuf/auth/save",
            PbUser.PbUserQuickChat.newBuilder().setMsg("Coffee later?").build()
        )

        // The refresh arrives while the words tab is open, and the new phrase must then be listed.
        call(ChannelMethods.refreshGreetActivity, ByteArray(0))

        greet.tap("Coffee later?")
        assertEquals("Coffee later?", greet.sendPage().mDatabind.nameTv.text.toString())
    }

    @Test
    fun aGreetingToOneUserOffersOnlyApprovedPicturesAndSendsTheChosenOne() {
        // One picture is saved to the wall and another is only submitted for audit.
        dartSaves("/funchat-user-service/picwall/protocolbuf/auth/save", PbUser.PbPersonalPictureWall.newBuilder().setUrl("me.jpg").build())
        dartSaves("/funchat-audit-service/anchorAudit/protocolbuf/auth/subAnchorAudit", PbSubAnchorAuditReq.newBuilder().setPic("new.jpg").build())
        val greet = open(anchor)

        val pictures = greet.sendPage().mDatabind.messageList
        waitFor("the pictures") { pictures.childCount > 0 }
        // One item means the audited "new.jpg" is not offered.
        assertEquals(1, pictures.adapter!!.itemCount)
        pictures.getChildAt(0).findViewById<ImageView>(R.id.image).performClick()
        assertEquals("me.jpg", greet.mViewModel.selectedPicWall?.url)
        greet.send(5)

        // After the send, the event model holds the receiver's uid.
        assertEquals(anchor, eventViewModel.greetSentEvent.value)
    }

    @Test
    fun eachSendCountsDownTheDayAndAfterFiveTheButtonIsDisabled() {
        var greet = open()
        greet.tap(greet.getString(R.string.my_common_words))
        greet.tap(secondTemplate)
        // The loop sends five times, with 5, 4, 3, 2 and 1 left.
        for (left in 5 downTo 1) {
            // The chosen template is kept for the next opening.
            if (left < 5) greet = open().apply { shows(secondTemplate) }
            greet.send(left)
        }

        greet = open()
        val button = greet.sendPage().mDatabind.countTv
        assertEquals(greet.getString(R.string.send_greetings, 0), button.text.toString())
        // A finger on the disabled button sends nothing.
        val at = IntArray(2).also { button.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            button.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + button.width / 2f, at[1] + button.height / 2f, 0))
        }
        // Gives the app about half a second (25 × 20 ms) of idle turns, after which the screen
        // must still be open.
        repeat(25) { FlutterSide.idle(); Thread.sleep(20) }
        assertFalse(greet.isFinishing)
    }
}
