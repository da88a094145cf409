/*
 * Names the external input source kind: camera, still image or video.
 */
package media.types

@Suppress("EnumEntryName")
enum class ExternalInputType {
    EXTERNAL_INPUT_TYPE_CAMERA,

    EXTERNAL_INPUT_TYPE_IMAGE,

    EXTERNAL_INPUT_TYPE_VIDEO
}
