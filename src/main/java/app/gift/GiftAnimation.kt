package app.gift

import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * One queued animation: an SVGA (decoded into videoItem) or a PAG url, with the text the PAG
 * shows (a body show's message key, empty for a gift).
 */
data class GiftAnimation(
    val url: String,
    val videoItem: SVGAVideoEntity?,
    val text: String,
)
