/*
 * Common type for play and record tasks, exposing only their SoundMode.
 */
package app.sound.task

import app.sound.SoundMode

internal interface SoundTask {
    val type: SoundMode
}
