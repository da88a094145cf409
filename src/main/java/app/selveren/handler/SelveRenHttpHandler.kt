/*
 * Turns two error codes of HTTP responses into follow-up actions. For INSUFFICIENT_BALANCE or
 * UNQUALIFIED_USER on a sendInvite request carrying a PbSendInvitedReq, it fetches the callee's
 * call info and starts a private call marked as a gold or VIP invite. For any other request with
 * those codes, it opens a recharge dialog or the video-chat VIP recharge. Both response hooks feed
 * the code, URL and body into handleSendInviteResult, which returns true for every code.
 */
package app.selveren.handler

import app.chat4.SelveRenState
import app.dialogs.ToastUtils
import app.dialogs.VipPromptDialog
import app.http2.HttpRequest
import app.network.ResponseHandler
import chatmessage.getChatModule
import com.dc.pb.proto.PbCommon.PbHttpBizResp
import com.dc.pb.proto.PbSelveren.PbGetSelveRenUserInfoReq
import com.dc.pb.proto.PbSelveren.PbGetSelveRenUserInfoResp
import com.dc.pb.proto.PbSelveren.PbSelveRenInfo
import com.dc.pb.proto.PbSelveren.PbSelveRenType
import com.dc.pb.proto.PbSelveren.PbSendInvitedReq
import com.heyo.joyme.R
import net.jalvovia.Request
import net.jalvovia.Response
import service.ServiceProvider
import errors.ErrorCode
import translate.getString2
import ui.CallStatus
import ui.InviteType

/**
 * Reacts to insufficient balance and unqualified user errors of private call requests.
 */
class SelveRenHttpHandler : ResponseHandler {
    /**
     * Fetches the callee's call info and, when the response carries a user, builds a calling
     * SelveRenState priced by call type and hands it to the chat module; isVip picks FAKE_VIP over
     * FAKE_GOLD.
     */
    private fun requestCallUserInfo(uid: Long, isVideo: Boolean, isVip: Boolean) {
        var req = PbGetSelveRenUserInfoReq.newBuilder().setUid(uid).build()
        ServiceProvider.getBizRequester().send(
            HttpRequest.protoRequestWithParser(
                "/funchat-private-call/call/protocolbuf/auth/getSelveRenUserInfo",
                req,
            ) {
                PbGetSelveRenUserInfoResp.parseFrom(it)
            },
        ) { resp ->
            if (resp.isSuccessful()) {
                if (resp.data?.user != null) {
                    val it = resp.data?.user ?: return@send
                    // For example, isVideo true takes the user's videoPrice and the video call
                    // type below, while false takes voicePrice and the voice type.
                    val price = if (isVideo) it.videoPrice else it.voicePrice

                    val selveRenInfo = PbSelveRenInfo
                        .newBuilder()
                        .setBeInvitedUid(uid)
                        .setPrice(price)
                        .setCallType(
                            if (isVideo) {
                                PbSelveRenType.PbSelveRenType_video
                            } else {
                                PbSelveRenType.PbSelveRenType_voice
                            },
                        ).build()
                    var selveRenState = SelveRenState.factory.create(
                        selveRenInfo,
                        CallStatus.CALLING,
                        if (isVip) {
                            InviteType.FAKE_VIP
                        } else {
                            InviteType.FAKE_GOLD
                        },
                        it,
                    )

                    ServiceProvider.getChatModule().startSelveRen(
                        selveRenState,
                    )
                    // Returning here skips the toast, so only a failed request or a response
                    // without data or user reaches it.
                    return@send
                }
            }
            // Shows the localized message of the response error, or the local fallback string when
            // there is no error object.
            ToastUtils
                .showError(
                    resp.error?.localizedMessage ?: getString2(R.string.failed_to_get_user_call_info),
                )
        }
    }

    private fun handleSendInviteResult(code: Int, api: String, requestBody: Any?): Boolean {
        // The comparison is exact string equality, so only this endpoint path takes the call
        // route.
        val isCallSend = api == "/funchat-private-call/call/protocolbuf/auth/sendInvite"
        if (code == ErrorCode.INSUFFICIENT_BALANCE.code) {
            // Both conditions must hold; a matching body sent to another URL still falls through
            // to the recharge dialog.
            if (requestBody is PbSendInvitedReq && isCallSend) {
                requestCallUserInfo(
                    requestBody.beInvitedUid,
                    PbSelveRenType.PbSelveRenType_video == requestBody.callType,
                    false,
                )
            } else {
                val serviceProvider = ServiceProvider
                serviceProvider.getPayRepository().showRechargeDialog(
                    onDismiss = null, onCancel = null, fromCall = false,
                )
            }
        } else if (code == ErrorCode.UNQUALIFIED_USER.code) {
            if (requestBody is PbSendInvitedReq && isCallSend) {
                requestCallUserInfo(
                    requestBody.beInvitedUid,
                    PbSelveRenType.PbSelveRenType_video == requestBody.callType,
                    true,
                )
            } else {
                ServiceProvider.getPayRepository().showRechargeForScene(
                    activity = null,
                    scene = VipPromptDialog.VipScene.VIDEO_CHAT.value,
                    callback = null,
                    delayMillis = 0,
                )
            }
        }
        // True is returned whatever the code, including codes that neither branch acts on.
        return true
    }

    override fun handleProtoResponse(
        request: Request<PbHttpBizResp>,
        response: PbHttpBizResp,
    ): Boolean =
        handleSendInviteResult(
            response.code,
            request.getUrl(),
            request.body,
        )

    override fun <Value> handleResponse(response: Response<Value>): Boolean {
        return handleSendInviteResult(
            response.code,
            response.request.getUrl(),
            response.request.body,
        )
    }
}
