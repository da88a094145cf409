package ui

/**
 * Part a room member plays; every member of a private call publishes a stream.
 */
enum class StreamRole {
    STREAMER;
}
