/*
 * Output container and audio formats, each with the file suffix it adds.
 */
package recorder

enum class OutputFormat(val suffix: String) {
    MP4(".mp4"), FLV(".flv"), AAC(".aac")
}
