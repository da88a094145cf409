/*
 * Both checks return the constructor flag, so size never changes the answer.
 */
package app.image

import coil.size.Size

/**
 * Fixed hardware policy.
 */
internal class FixedHardwarePolicy(private val allowHardware: Boolean) : HardwareBitmapPolicy {
    override fun isEnabled(): Boolean = allowHardware

    override fun allowsForSize(size: Size): Boolean = allowHardware
}
