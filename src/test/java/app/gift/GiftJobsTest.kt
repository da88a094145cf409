/*
 * Checks gifting through the Flutter channel against the server. showGiftPanel opens the native
 * gift panel. sendGift is answered with whether the server took the gift. Pushed gift animations
 * are queued and played on GiftAnimateActivity. Every test loads the system config, opens a
 * Flutter page and logs in, then ends the Flutter side afterwards. The gift module's
 * cooldownMillis shows whether a send went through. It is above a second after an accepted gift
 * and stays 0 after a refusal, and a repeat send during the cooldown is refused.
 */
package app.gift

import app.channel.plugin.FlutterSide
import app.channel.plugin.FlutterSide.call
import app.channel.plugin.FlutterSide.texts
import app.channel.plugin.FlutterSide.started
import app.channel.plugin.FlutterSide.waitFor
import chatmessage.getGiftModule
import com.dalvetro.funchat.app.DCApplication
import com.dalvetro.service.gift.ui.activity.GiftAnimateActivity
import com.dalvetro.service.gift.ui.activity.SendGiftActivity
import com.dc.pb.proto.PbResource.PbSvgaInfo
import com.dc.pb.proto.local.Channel.ChannelMethods
import com.dc.pb.proto.local.LocalGift.PbGiftScene
import com.dc.pb.proto.local.LocalGift.PbSendGiftInfo
import com.dc.pb.proto.local.LocalGift.PbShowGiftPanelRequest
import com.dc.pb.proto.local.PbIm.PBIMGift
import com.dc.pb.proto.local.PbNotify.PbNotifyEvent
import com.heyo.joyme.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import service.ServiceProvider
import java.io.File

/** The gift jobs: the panel, Flutter's sendGift and the queued animations. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DCApplication::class)
class GiftJobsTest {
    /** The first anchor of the server's data file: the server makes its anchors first. */
    private val anchor = 10_001L

    @Before
    fun openPage() {
        FlutterSide.loadSysConfig()
        FlutterSide.openPage("/im")
        FlutterSide.login()
    }

    @After
    fun tearDown() = FlutterSide.end()

    /**
     * Sends one gift to the anchor in the IM scene and waits until it is answered, so the returned
     * reply's result is final.
     */
    private fun sendFromFlutter(giftId: Long) = call(
        ChannelMethods.sendGift,
        PbSendGiftInfo.newBuilder().setGiftId(giftId).setCount(1).addReceiverIdList(anchor)
            .setScene(PbGiftScene.im).build().toByteArray()
    ).also { reply -> waitFor("the sendGift reply") { reply.replied } }

    @Test
    fun panelFromFlutterSendsABagGiftAndCountsItDown() {
        val request = PbShowGiftPanelRequest.newBuilder().setScene(PbGiftScene.im).addReceiverIdList(anchor).build()
        call(ChannelMethods.showGiftPanel, request.toByteArray())

        // showGiftPanel only records an activity start. The panel is built from that recorded
        // intent so the test can drive it.
        val panel = Robolectric.buildActivity(SendGiftActivity::class.java, started(SendGiftActivity::class.java)).setup().get()
        FlutterSide.tap(panel.window.decorView, panel.getString(R.string.gift_bag))
        // The bag tab shows a gift held three times as X3; sending one of them should leave X2.
        waitFor("the bag") { "X3" in texts(panel.window.decorView) }
        FlutterSide.tap(panel.window.decorView, "X3")
        FlutterSide.tap(panel.window.decorView, panel.getString(R.string.gift_now))
        waitFor("the bag after sending") { "X2" in texts(panel.window.decorView) }

        // A gift dearer than the balance, right after: the server's answer shows.
        FlutterSide.tap(panel.window.decorView, panel.getString(R.string.gift_on_sale))
        FlutterSide.tap(panel.window.decorView, "Crown")
        Thread.sleep(1_000)
        // Sending the dearer Crown is refused, and the server's refusal appears as a toast.
        FlutterSide.tap(panel.window.decorView, panel.getString(R.string.gift_now))
        waitFor("the server's answer") { ShadowToast.getLatestToast() != null }
    }

    @Test
    fun flutterSendGiftIsAnsweredThenTheServerWaitsTheCooldown() {
        // Gift 4 is accepted: it starts the animation screen and sets a cooldown of more than a
        // second.
        assertEquals(true, sendFromFlutter(4).result)
        started(GiftAnimateActivity::class.java)
        assertTrue(ServiceProvider.getGiftModule().cooldownMillis() > 1000)

        // The same send, made within the cooldown, is answered false.
        assertEquals(false, sendFromFlutter(4).result)
    }

    @Test
    fun aGiftTheUserCannotPayForIsRefusedWithTheServersMessage() {
        // Gift 1 costs more than the balance. It is refused with the server's text, and no
        // cooldown starts.
        assertEquals(false, sendFromFlutter(1).result)
        assertTrue("Not enough coins" in texts(ShadowToast.getLatestToast().view))
        assertEquals(0L, ServiceProvider.getGiftModule().cooldownMillis())
    }

    @Test
    fun pushedGiftsPlayOneAfterAnother() {
        // A one-byte file in the cache directory; its file URI becomes the first animation's url.
        val svga = File(RuntimeEnvironment.getApplication().cacheDir, "rose.svga").apply { writeBytes(byteArrayOf(1)) }
        // Pushes a showGiftAnimation notice whose svga field holds an encoded PbSvgaInfo with only
        // the url set.
        fun push(url: String) = FlutterSide.push(
            PbNotifyEvent.showGiftAnimation,
            PBIMGift.newBuilder().setName("Rose").setNum(1).setSenderUid(anchor)
                .setSvga(PbSvgaInfo.newBuilder().setUrl(url).build().toByteString()).build()
        )

        push(svga.toURI().toString())
        val intent = started(GiftAnimateActivity::class.java)
        // The second gift arrives before the screen is built, so it waits in the queue behind the
        // first.
        push("kiss.pag")
        val screen = Robolectric.buildActivity(GiftAnimateActivity::class.java, intent).setup().get()

        // The screen finishes only after playing both gifts, and the module's current gift is then
        // the second one.
        waitFor("both animations") { screen.isFinishing }
        assertEquals("kiss.pag", ServiceProvider.getGiftModule().getCurrentGift()?.url)
    }
}
