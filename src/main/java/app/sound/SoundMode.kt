package app.sound

/**
 * Whether a sound session plays or records audio.
 */
enum class SoundMode {
    PLAY,
    /**
     * Also the fallback for any proto mode other than play.
     */
    RECORD
}
