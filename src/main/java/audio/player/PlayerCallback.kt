/*
 * Receives playback lifecycle, progress and error events from AudioPlayer.
 */
package audio.player

interface PlayerCallback {
    fun onPlaybackStarted()
    fun onPlaybackPaused()
    fun onPlaybackStopped()
    fun onProgress(position: Long, duration: Long)
    fun onError(error: Throwable)
}
