/*
 * Lists four result states: none, new version, no update and downloaded.
 */
package app

enum class UpdateResult{
    NONE,
    NEW_VERSION,
    NO_UPDATE,
    DOWNLOADED
}
