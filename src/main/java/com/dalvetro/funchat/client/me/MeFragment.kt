/*
 * Shows the Flutter "/me" route inside a FlutterBoost fragment built by buildFlutterView. The
 * empty overrides drop the base handling, so onResume alone sets the status bar to transparent and
 * full screen each time the fragment resumes.
 */
package com.dalvetro.funchat.client.me

import android.graphics.Color
import com.idlefish.flutterboost.containers.FlutterBoostFragment
import dimens.BarDimensions

class MeFragment : FlutterBoostFragment() {

    override fun onFinishContainer() {
    }

    override fun onUpdateSystemUiOverlays() {
    }

    fun buildFlutterView() = CachedEngineFragmentBuilder(MeFragment::class.java)
        .url("/me")
        .urlParams(mapOf("com.dalvetro.funchat.finalized_route" to true))
        .build<MeFragment>()

    override fun onResume() {
        super.onResume()

        BarDimensions.statusBarOnly(requireActivity()) {
            setLightMode(false)
            setBackgroundColor(Color.TRANSPARENT)
            setFullScreen(true)
        }
    }
}
