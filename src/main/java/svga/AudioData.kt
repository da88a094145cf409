/*
 * Copies one audio entry's key, frame span and timing out of the SVGA proto, turning each missing
 * number into zero; start and end frames can be overridden afterward.
 */
package svga

import com.opensource.svgaplayer.proto.AudioEntity

class AudioData internal constructor(audioItem: AudioEntity) {
  private val audioKey: String?
  val startFrame: Int
  var startFrameOverride: Int? = null
  var endFrameOverride: Int? = null
  val endFrame: Int
  private val startTime: Int
  private val totalTime: Int

  init {
    audioKey = audioItem.audioKey
    startFrame = audioItem.startFrame ?: 0
    endFrame = audioItem.endFrame ?: 0
    startTime = audioItem.startTime ?: 0
    totalTime = audioItem.totalTime ?: 0
  }
}
