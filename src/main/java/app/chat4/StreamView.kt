/*
 * Pairs an identifier with a mutable, nullable video surface.
 */
package app.chat4

interface StreamView {
    val id: String
    var window: VideoSurface?
}
