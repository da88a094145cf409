package audio.player

import android.content.Context

/**
 * What one playback plays: a file path or URL, or else an asset of the APK, built with Builder.
 */
class PlayConfig private constructor(
    val context: Context,
    val url: String,
    val assetFileName: String,
    val looping: Boolean,
    val progressIntervalMs: Long,
) {
    class Builder {
        private lateinit var context: Context
        private var url = ""
        private var assetFileName = ""
        private var looping = false
        private var progressIntervalMs = 1000L

        fun setContext(context: Context) = apply { this.context = context }

        fun setFilePath(path: String) = apply { this.url = path }

        /**
         * Plays the asset at this path; it is used only while no file path is set.
         */
        fun setAssetPath(path: String) = apply { this.assetFileName = path }

        fun setLooping(looping: Boolean) = apply { this.looping = looping }

        fun setProgressIntervalMs(interval: Int) = apply { this.progressIntervalMs = interval.toLong() }

        /**
         * A context must have been set: the assets are read through it.
         */
        fun build() = PlayConfig(context, url, assetFileName, looping, progressIntervalMs)
    }
}
