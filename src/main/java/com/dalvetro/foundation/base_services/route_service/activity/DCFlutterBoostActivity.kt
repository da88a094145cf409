/*
 * Hosts Flutter pages with a secure window and a locale-wrapped context. It picks a light or dark
 * status bar from the page url and reapplies it on every resume. A web result that returns with
 * result code 393 is passed on to the channel service.
 */
package com.dalvetro.foundation.base_services.route_service.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import app.StatusBarUtils
import com.dc.pb.proto.local.Channel
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import language.applyLocale
import service.ServiceProvider
import userpaths.UserPaths

class DCFlutterBoostActivity : FlutterBoostActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i("DCFlutterBoostActivity", "onCreate")
        // FLAG_SECURE keeps this window out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE)
        // Pages listed in the user paths use a dark status bar
        val paths = UserPaths.getUserPaths()
        // The flag is only stored here; onPostResume applies it once the window is showing, and
        // setStatusBarLight can change it later.
        lightStatusBar = !paths.contains(url ?: "")
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase?.let { it.applyLocale() })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 393) {
            // A null intent or a missing extra gives an empty string, so send never receives null.
            var result = data?.getStringExtra("key_web_result") ?: ""
            ServiceProvider.getChannelService().send(Channel.ChannelMethods.webUpdate, result)
        }
    }

    private var lightStatusBar: Boolean = true

    override fun onPostResume() {
        super.onPostResume()
        setStatusBarLight(lightStatusBar)
    }

    fun setStatusBarLight(light: Boolean) {
        lightStatusBar = light
        StatusBarUtils.setLightStatusBar(window, light)
    }


}
