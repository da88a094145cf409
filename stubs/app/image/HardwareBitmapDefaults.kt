// Stand-in for the image library's internal check whether hardware bitmaps may be used (internal there, so not reachable).
package app.image

import android.os.Build
import coil.size.Size

object HardwareBitmapDefaults {
    /**
     * Hardware bitmaps exist from Android 8.0 (API 26) on; the size sets no further limit here.
     */
    fun isEnabled(size: Size?): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
}
