package com.dalvetro.funchat.client.chat.fragment

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Outline with corners rounded by radiusPx; with clipToOutline the view is clipped to it.
 */
class RoundOutlineProvider(private val radiusPx: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radiusPx.toFloat())
    }
}
