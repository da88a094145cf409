/*
 * Gathers recording settings through chained setters, each returning the same Builder, and turns
 * them into a read-only RecordConfig when build is called.
 */
package app.audio.recorder

import android.media.MediaRecorder

/**
 * Settings of one recording, built with Builder. Unset values keep the defaults below.
 */
class RecordConfig private constructor(
    val path: String,
    val outputFormat: Int,
    val samplingRate: Int,
    val bitRate: Int,
    val maxDuration: Int,
    val progressIntervalMs: Long,
) {
    class Builder {
        private var path = ""
        private var outputFormat = MediaRecorder.OutputFormat.DEFAULT
        private var samplingRate = 44100
        private var bitRate = 128000
        private var maxDuration = 0
        private var progressIntervalMs = 1000L

        fun setOutputPath(path: String) = apply { this.path = path }

        /**
         * One of MediaRecorder.OutputFormat.
         */
        fun setFormat(format: Int) = apply { this.outputFormat = format }

        fun setSampleRate(rate: Int) = apply { this.samplingRate = rate }

        fun setBitRate(bitRate: Int) = apply { this.bitRate = bitRate }

        /**
         * In milliseconds; 0 or less records without a limit.
         */
        fun setMaxDuration(maxDuration: Int) = apply { this.maxDuration = maxDuration }

        /**
         * The interval arrives as an Int and is widened to Long, so 250 is stored as 250L; zero
         * and negative values are kept as given.
         */
        fun setProgressIntervalMs(interval: Int) = apply { this.progressIntervalMs = interval.toLong() }

        /**
         * Copies the current values; more setters and another build give a new config and leave
         * earlier ones unchanged.
         */
        fun build() = RecordConfig(path, outputFormat, samplingRate, bitRate, maxDuration, progressIntervalMs)
    }
}
