/*
 * Holds match button state built from the protobuf response: pool size from matchNums, the free
 * flag, and avatar strings from avatarsList.
 */
package app.chat4

import com.dc.pb.proto.PbSelveren

data class MatchButtonInfo(
    val poolSize: Int,
    val free: Boolean,
    val members: List<String>
) {
    companion object {
        fun fromProto(data: PbSelveren.PbSelveRenMatchButtonResp): MatchButtonInfo {
            return MatchButtonInfo(
                poolSize = data.matchNums,
                free = data.free,
                members = data.avatarsList
            )
        }
    }
}
