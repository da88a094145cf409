package com.dalvetro.funchat.app

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.channel.plugin.FlutterSide
import appserver.AppServer
import com.dalvetro.funchat.client.login.activity.LoginActivity
import com.dalvetro.funchat.client.login.activity.SplashActivity
import com.heyo.joyme.R
import com.dc.pb.proto.local.Channel.ChannelMethods
import com.dc.pb.proto.local.PbImChannel.PbIMMessage
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import service.ServiceProvider

/**
 * The program's start under Robolectric, its host here (README, "Start the app"): DCApplication
 * boots, the app's server replacement runs on loopback with the app pointed at it, the splash is
 * launched and the app is followed to the screen it opens next, printing what each screen shows.
 * Activities are never destroyed: the tracker ends the process when the last one goes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DCApplication::class)
class AppStartTest {

    @After
    fun tearDown() = FlutterSide.end()

    @Test
    fun splashLoadsTheSystemConfigAndOpensLoginForANewInstall() {
        FlutterSide.start()
        println("Server replacement at ${AppServer.start()}")
        AppServer.pointApp()

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        show(splash)
        // The process lifecycle follows the screen in front, as on a phone.
        assertEquals(Lifecycle.State.RESUMED, ProcessLifecycleOwner.get().lifecycle.currentState)
        // A new install must accept the agreement first.
        val agreement = splash.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        tap(agreement.requireView(), splash.getString(R.string.agree))

        val next = waitForNextActivity(splash)
        assertTrue(splash.isFinishing)
        assertTrue(ServiceProvider.getSysConfigRepository().run { isValid(getSysConfig()) })
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        show(Robolectric.buildActivity(LoginActivity::class.java, next).setup().get())
    }

    @Test
    fun aMessageToTheAppStartedInTheBackgroundIsNotified() {
        // A push starts the process: no screen shows.
        FlutterSide.start()
        FlutterSide.call(ChannelMethods.onReceiveIMMessage, PbIMMessage.newBuilder().setSenderUserId("10001")
            .setSenderName("Mia").setContent("Hello").build().toByteArray())
        val notices = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        FlutterSide.waitFor("the notification") { notices.size() == 1 }
    }

    /** Runs the main looper while the server answers, until the activity starts another one. */
    private fun waitForNextActivity(activity: Activity): Intent {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("${activity.javaClass.simpleName} opened no other screen")
    }

    private fun show(activity: FragmentActivity) {
        shadowOf(Looper.getMainLooper()).idle()
        println("== ${activity.javaClass.simpleName}")
        print(describe(activity.window.decorView, "  "))
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { dialog ->
            println("  == dialog ${dialog.javaClass.simpleName}")
            dialog.view?.let { print(describe(it, "    ")) }
        }
    }

    /** One line per shown text, button and image. */
    private fun describe(view: View, indent: String): String = when {
        !view.isShown -> ""
        view is ViewGroup -> (0 until view.childCount).joinToString("") { describe(view.getChildAt(it), indent) }
        view is Button || (view is TextView && view.isClickable) -> "$indent[${(view as TextView).text}]\n"
        view is TextView -> if (view.text.isNullOrEmpty()) "" else "$indent${view.text}\n"
        view is ImageView -> "$indent(image ${idName(view)})\n"
        else -> "$indent<${view.javaClass.simpleName} ${idName(view)}>\n"
    }

    private fun idName(view: View) =
        if (view.id == View.NO_ID) "" else view.resources.getResourceEntryName(view.id)

    private fun tap(root: View, text: String) {
        val target = findText(root, text) ?: throw AssertionError("No \"$text\" on the screen")
        println("-> tap [$text]")
        target.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun findText(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }
}
