package app.feature

/**
 * Set of platform behaviours picked by SDK level (see app.compat.SdkCompat).
 */
interface PlatformFeature
