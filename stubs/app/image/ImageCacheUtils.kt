// Stand-in for the image library's internal cache-key helper (internal there, so not reachable).
package app.image

import android.content.res.Configuration

object ImageCacheUtils {
    /**
     * The part of the configuration that changes what a resource URI draws: its night mode.
     */
    fun configKey(configuration: Configuration): Int =
        configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
}
