/*
 * Immutable data for one drift popup: type picks the animation, and the other fields fill its
 * overlay.
 */
package app.drift

data class DriftModel(
    val type: DriftType,
    val avatar: String? = null,
    val fromNickName: String? = null,
    val fromUid: Long = 0,
    val medal: String? = null,
    val msg: String? = null,
    val receiverNickname: String? = null,
    val receiverUid: Long = 0,
    val giftImg: String? = null,
    val giftNum: Int = 0
) {
    /**
     * Only type and sender name reach the string form.
     */
    override fun toString(): String = "DriftModel(type=${type.name}, fromNickName=$fromNickName)"
}
