package com.dalvetro.funchat.client.face_unity

import android.Manifest
import android.view.KeyEvent
import android.widget.SeekBar
import app.beauty.BeautyCategory
import app.channel.plugin.FlutterSide
import app.channel.plugin.FlutterSide.dart
import app.channel.plugin.FlutterSide.tap
import app.chat3.BeautySettingCache
import com.dalvetro.funchat.app.DCApplication
import com.dalvetro.funchat.client.face_unity.activity.FaceUnitySettingActivity
import com.dc.pb.proto.local.Beauty
import com.idlefish.flutterboost.FlutterBoost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Beauty settings: skin, shape and filter on a live preview, kept, and reset. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DCApplication::class)
class BeautyJobsTest {

    @Before
    fun start() {
        FlutterSide.loadSysConfig()
        FlutterSide.openPage("/me")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    }

    @After
    fun tearDown() = FlutterSide.end()

    /** A Flutter page pushes the beauty route, as Dart does, and the screen it starts opens. */
    private fun open(): ActivityController<FaceUnitySettingActivity> {
        dart.invokeMethod(FlutterBoost.CHANNEL, "pushNativeRoute", mapOf("pageName" to "/faceUnity", "uniqueId" to "/faceUnity"))
        FlutterSide.idle()
        val intent = FlutterSide.started(FaceUnitySettingActivity::class.java)
        return Robolectric.buildActivity(FaceUnitySettingActivity::class.java, intent).setup().also { FlutterSide.idle() }
    }

    /** The user nudges the bar one step, as a drag does. */
    private fun nudge(bar: SeekBar, key: Int) {
        bar.onKeyDown(key, KeyEvent(KeyEvent.ACTION_DOWN, key))
        FlutterSide.idle()
    }

    @Test
    fun aChangedSkinSettingIsKeptAndResetRestoresThePreset() {
        val first = open()
        // The camera preview shows, with the skin's last slider at its preset 1.0.
        assertEquals(1, first.get().mDatabind.rightFrame.childCount)
        assertEquals(100, first.get().mDatabind.seekBar.progress)
        nudge(first.get().mDatabind.seekBar, KeyEvent.KEYCODE_DPAD_LEFT)
        first.pause().stop().destroy()

        val screen = open().get()
        assertEquals(95, screen.mDatabind.seekBar.progress)
        tap(screen.window.decorView, "Reset")
        tap(FlutterSide.latestDialog().window!!.decorView, "OK")
        assertEquals(100, screen.mDatabind.seekBar.progress)
    }

    /**
     * A centred shape slider maps the bar's -50..50 onto its value, and the bar redrawn from that
     * value stays where the user put it; reset waits for a change.
     */
    @Test
    fun aCentredShapeSliderKeepsTheValueTheBarShows() {
        val controller = open()
        val root = controller.get().window.decorView
        tap(root, "Shape")
        tap(root, "Reset")
        assertNull(ShadowDialog.getLatestDialog())

        tap(root, "Philtrum")
        val bar = controller.get().mDatabind.seekBar
        assertEquals(0, bar.progress)
        nudge(bar, KeyEvent.KEYCODE_DPAD_RIGHT)
        // One key step on the -50..50 bar is 8, which is 0.58 of the slider's 0..1 (0.58 * 100 is
        // just under 58).
        assertEquals(8, bar.progress)
        controller.pause().stop().destroy()
        assertEquals(0.58, (BeautySettingCache.getSetting(BeautyCategory.shape) as Beauty.BeautyShape).philtrum, 0.0)
    }
}
