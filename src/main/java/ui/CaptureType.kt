package ui

/**
 * How the screen of a call was captured: a screenshot image or a screen recording video.
 */
enum class CaptureType {
    SCREEN_SHOT,
    SCREEN_RECORD;
}
