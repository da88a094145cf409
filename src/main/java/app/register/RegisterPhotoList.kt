/*
 * Helpers over the photo slot list: building it from an audit response or from new picks plus kept
 * urls, freeing a slot, and counting or extracting local media and urls. Lists are padded with
 * empty items up to six but never trimmed.
 */
package app.register

import app.mapper.ReviewStatus
import app.mapper.isPicUnderReview
import app.mapper.picState
import com.dc.pb.proto.PbAudit
import com.luck.picture.lib.entity.LocalMedia

fun List<RegisterPhotoData>.noneRejected(): Boolean {
    return find { it.isReject } == null
}

fun MutableList<RegisterPhotoData>.replaceWithEmpty(position: Int): MutableList<RegisterPhotoData> {
    removeAt(position)
    // Removing then appending keeps the size, moving the emptied slot to the end.
    add(RegisterPhotoData())
    return this
}

fun List<RegisterPhotoData>.countValidItems(): Int {
    // Counts items with local media, or with a non-null url that is not rejected; an empty-string
    // url still counts.
    val real = filterNot {
        val media = it.data
        if (media != null) {
            false
        } else {
            val url = it.url
            // Dropped when there is no url or it was rejected
            url == null || it.isReject
        }
    }
    return real.size
}

fun List<RegisterPhotoData>.getMedia(): List<LocalMedia> {
    return filter { it.data != null }.map { it.data!! }.toList()
}

fun List<RegisterPhotoData>.getMediaPaths(): List<String> {
    return getMedia().map {
        val compressPath = it.compressPath
        if (compressPath.isNullOrEmpty()) it.realPath else it.compressPath
    }.toList()
}

/**
 * Counts only null urls, so slots holding local media but no url count too.
 */
fun List<RegisterPhotoData>.countEmptyUrls(): Int {
    return filter { it.url == null }.size
}

fun List<RegisterPhotoData>.getUrls(): List<String> {
    return filter { it.url != null }.map { it.url!! }.toList()
}

fun PbAudit.PbGetAnchorAuditResp.fromAuditResponse(): MutableList<RegisterPhotoData> {
    val delimiter = "|"
    val images =
        if (picAudit.isEmpty()) emptyList() else picAudit.split(delimiter).toList()
    // Rejected urls are read only when the picture state is FAIL; otherwise no image is marked
    // rejected.
    val rejectedImages = if (picState() == ReviewStatus.FAIL) {
        rejectPic.split(delimiter).toList()
    } else {
        emptyList()
    }
    val result = images.map {
        RegisterPhotoData(
            url = it,
            isReject = rejectedImages.find { reject -> reject == it } != null,
            isUnderReview = isPicUnderReview(),
        )
    } .toMutableList()
    // With 4 audited images, 2 empty slots are added; with more than 6 none are added and the list
    // stays longer.
    val emptyCount = 6 - result.size
    if (emptyCount > 0) {
        repeat(emptyCount) {
            result.add(RegisterPhotoData())
        }
    }
    return result
}

fun List<LocalMedia>.mergeItems(urlData: List<RegisterPhotoData>): MutableList<RegisterPhotoData> {
    return mutableListOf<RegisterPhotoData>().apply {
        // Url slots come first, then one slot per new pick, then empty padding up to six.
        addAll(urlData.filter { it.url != null })
        addAll(this@mergeItems.map { RegisterPhotoData(it) }.toMutableList())
        val emptySize = 6 - size
        if (emptySize > 0) {
            repeat(emptySize) {
                add(RegisterPhotoData())
            }
        }
    }
}

/**
 * Mutates the items in place and returns the same list.
 */
fun List<RegisterPhotoData>.markAllUnderReview(): List<RegisterPhotoData> {
    forEach {
        it.isUnderReview = true
    }
    return this
}
