/*
 * Derives display media: the flagged pictures among the first four entries, and a media kind that
 * prefers video, then pictures, then avatar.
 */
package app.mapper

import com.dc.pb.proto.PbSelveren.PbSelveRenUserInfo

val PbSelveRenUserInfo.showPictures: List<String> get() = pictureList.filterIndexed { index, item -> item.show && index <= 3 }.map { it.personalPicWall.url }.toList()

val PbSelveRenUserInfo.mediaType: MediaKind get() = when {
    video.isNotEmpty() -> MediaKind.VIDEO
    showPictures.isNotEmpty() -> MediaKind.PHOTO
    else -> MediaKind.AVATAR
}
