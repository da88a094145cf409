// Stand-in for the beauty engine's frame turns (renamed vendor type, not served).
package media.types

enum class RotationMode {
    /** Not turned, flipped top to bottom. */
    CCROT0_FLIPVERTICAL,

    /** Turned 270 degrees counter-clockwise. */
    CCROT270,
}
