package app.image

import coil.decode.ExifOrientationPolicy

/**
 * Image pipeline configuration.
 */
class ImagePipelineConfig(
    /**
     * Whether to add the file's last-modified time to cache keys generated for files.
     */
    val addLastModifiedToFileCacheKey: Boolean = true,
    /**
     * Whether the image loader observes network connectivity changes.
     */
    val networkObserverEnabled: Boolean = true,
    /**
     * Whether the image loader respects cache headers from the response.
     */
    val respectCacheHeaders: Boolean = true,
    /**
     * Maximum parallelism for bitmap decoding.
     */
    val bitmapFactoryMaxParallelism: Int = 4,
    /**
     * EXIF orientation policy used for bitmap decoding.
     */
    val bitmapFactoryExifOrientationPolicy: ExifOrientationPolicy = ExifOrientationPolicy.RESPECT_PERFORMANCE,
)
