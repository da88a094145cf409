package app.feature.modern

import app.feature.PlatformFeature

/** The behaviours of Android 14 (SDK 34) and later. */
class ModernPlatformFeature : PlatformFeature
