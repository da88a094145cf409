package app.compat.base

import app.feature.PlatformFeature

/**
 * Picks the platform feature set; the base gives the one for older SDKs.
 */
open class SdkBase {
    open fun createFeature(): PlatformFeature = object : PlatformFeature {}
}
