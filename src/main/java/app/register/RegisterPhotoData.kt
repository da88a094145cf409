/*
 * One photo slot: local pick or url, with reject and review flags.
 */
package app.register

import com.luck.picture.lib.entity.LocalMedia

data class RegisterPhotoData(
    val data: LocalMedia? = null,
    val url: String? = null,
    val isReject: Boolean = false,
    var isUnderReview: Boolean = false,
)
