/*
 * Turns a business HTTP response into flags for a match action. isSuccess comes from the response
 * itself. unqualified and needsRecharge are true only when the code equals UNQUALIFIED_USER or
 * INSUFFICIENT_BALANCE respectively.
 */
package app.chat4

import com.dc.pb.proto.PbCommon
import errors.ErrorCode
import net.jalvovia.Response

data class MatchOperationResult(
    val isSuccess: Boolean,
    val unqualified: Boolean,
    val needsRecharge: Boolean
) {
    companion object {
        fun fromResponse(response: Response<PbCommon.PbHttpBizResp>): MatchOperationResult {
            return MatchOperationResult(
                isSuccess = response.isSuccess(),
                unqualified = response.code == ErrorCode.UNQUALIFIED_USER.code,
                needsRecharge = response.code == ErrorCode.INSUFFICIENT_BALANCE.code
            )
        }
    }
}
