package ui

import com.dc.pb.proto.PbSelveren.PbSelveRenOpType

/**
 * What this side does to a call; sent to the server as the op type of invitedOp.
 */
enum class CallAction {
    ACCEPT,
    REJECT,
    CANCEL,
    STOP,
    BUSY,
    RANDOM_MATCH_REJECT;
}

fun CallAction.toOpType(): PbSelveRenOpType {
    return when (this) {
        CallAction.ACCEPT -> PbSelveRenOpType.PbSelveRenOpType_accept
        CallAction.REJECT -> PbSelveRenOpType.PbSelveRenOpType_reject
        CallAction.CANCEL -> PbSelveRenOpType.PbSelveRenOpType_cancel
        CallAction.STOP -> PbSelveRenOpType.PbSelveRenOpType_stop
        CallAction.BUSY -> PbSelveRenOpType.PbSelveRenOpType_busyReject
        CallAction.RANDOM_MATCH_REJECT -> PbSelveRenOpType.PbSelveRenOpType_randomMatchReject
    }
}
