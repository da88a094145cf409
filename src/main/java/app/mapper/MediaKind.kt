/*
 * Three constant kinds of media, video, photo and avatar, each carrying no data.
 */
package app.mapper

enum class MediaKind{
    VIDEO,
    PHOTO,
    AVATAR
}
