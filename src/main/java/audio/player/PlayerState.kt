/*
 * Playback states AudioPlayer tracks to decide whether pause or resume apply.
 */
package audio.player

enum class PlayerState {
    STOPPED,
    PLAYING,
    PAUSED
}
