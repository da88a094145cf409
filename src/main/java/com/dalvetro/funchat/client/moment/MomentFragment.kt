/*
 * Shows the Flutter "/moment" route inside a FlutterBoost fragment, restyling the status bar on
 * each resume the same way the "/me" screen does.
 */
package com.dalvetro.funchat.client.moment

import app.analytics.Analytics
import android.graphics.Color
import com.idlefish.flutterboost.containers.FlutterBoostFragment
import dimens.BarDimensions

class MomentFragment : FlutterBoostFragment() {

    override fun onFinishContainer() {
    }

    override fun onUpdateSystemUiOverlays() {
    }

    fun buildFlutterView() = CachedEngineFragmentBuilder(MomentFragment::class.java)
        .url("/moment")
        .urlParams(mapOf("com.dalvetro.funchat.finalized_route" to true))
        .build<MomentFragment>()

    override fun onResume() {
        super.onResume()

        BarDimensions.statusBarOnly(requireActivity()) {
            setLightMode(false)
            setBackgroundColor(Color.TRANSPARENT)
            setFullScreen(true)
        }

        // This runs on every resume, so returning from another screen or app logs the event again.
        Analytics.logEvent("Enter_story_page")
    }

}
