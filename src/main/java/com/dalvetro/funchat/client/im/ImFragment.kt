/*
 * Flutter-hosted fragment for the /im route that sets a full-screen, transparent, light-mode
 * status bar on each resume, with both container callbacks overridden to do nothing.
 */
package com.dalvetro.funchat.client.im

import com.idlefish.flutterboost.containers.FlutterBoostFragment
import com.idlefish.flutterboost.containers.FlutterBoostFragment.CachedEngineFragmentBuilder
import dimens.BarDimensions

class ImFragment : FlutterBoostFragment() {

    override fun onUpdateSystemUiOverlays() {

    }

    override fun onFinishContainer() {

    }

    override fun onResume() {
        super.onResume()
        BarDimensions.statusBarOnly(requireActivity()) {
            setFullScreen(true)
            setBackgroundColor(0)
            setLightMode(true)
        }
    }

    /**
     * Builds a separate fragment rather than configuring this one, and the cast holds because the
     * builder is given ImFragment's class.
     */
    fun buildFlutterView(): ImFragment {
        val b: FlutterBoostFragment = CachedEngineFragmentBuilder(ImFragment::class.java)
            .url("/im")
            .urlParams(mapOf("com.dalvetro.funchat.finalized_route" to true))
            .build()
        return b as ImFragment
    }

}
