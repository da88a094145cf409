package ui

/**
 * State of a published or played stream; a stream object exists only while it streams.
 */
enum class StreamState {
    STREAMING;
}
