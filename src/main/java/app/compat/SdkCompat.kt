/*
 * Picks the PlatformFeature by Android SDK level, read through reflection: ModernPlatformFeature
 * at 34 or above, otherwise SdkBase's choice.
 */
package app.compat

import app.compat.base.SdkBase
import app.feature.PlatformFeature
import app.feature.modern.ModernPlatformFeature

open class SdkCompat : SdkBase() {

    private object SdkInfo {
        /**
         * Computed once, on first use of SdkInfo; null if the lookup throws, the value is not an
         * Int, or it is not positive.
         */
        val sdkInt: Int? =
            runCatching {
                val buildClass = Class.forName("android.os.Build\$VERSION")
                val raw = buildClass.getField("SDK_INT").get(null)
                raw as? Int
            }.getOrNull()?.takeIf { it > 0 }
    }

    // An unknown SDK version counts as new enough.
    private fun isSdkAtLeast(version: Int): Boolean {
        val sdk = SdkInfo.sdkInt ?: return true
        return sdk >= version
    }

    override fun createFeature(): PlatformFeature {
        return if (isSdkAtLeast(34)) {
            ModernPlatformFeature()
        } else {
            super.createFeature()
        }
    }
}
