package media.output

import recorder.OutputFormat

/**
 * A recording's file and what is known of it so far: duration and size as the engine reports
 * them, and the engine's stop code.
 */
data class OutputFile(
    val filePath: String,
    val format: OutputFormat,
    val duration: Long,
    val fileSize: Long,
    val code: Int,
) {
    companion object {
        /**
         * No recording yet: an empty path.
         */
        fun empty() = OutputFile("", OutputFormat.MP4, 0L, 0L, 0)
    }
}
