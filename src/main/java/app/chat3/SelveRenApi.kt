/*
 * Wraps the private-call HTTP endpoints. Each call builds a protobuf request, sends it through the
 * shared HTTP service and hands the parsed reply to a caller callback. Most calls pass the
 * Response through unchanged. getInviteStatus and pgcCallAccept reduce it to flags. replyInvite
 * and getInviteStatus can answer locally without sending any request. operateCall and inviteUser
 * only forward to replyInvite and acceptQuickCall.
 */
package app.chat3

import app.http2.HttpRequest
import app.logging.AppLogger
import app.network.LoggingResponseHandler
import app.chat4.SelveRenState
import com.dc.pb.proto.PbSelveren
import net.jalvovia.Response
import http.HttpMethod
import service.ServiceProvider
import ui.CallAction
import ui.CallMediaType
import ui.toOpType

object SelveRenApi {
    /**
     * Accepts the quick call quickId with the chosen media type. The reply is parsed as a
     * PbSendInvitedResp and passed through LoggingResponseHandler before reaching completion.
     */
    fun acceptQuickCall(quickId: Long, chatType: CallMediaType, completion: (Response<PbSelveren.PbSendInvitedResp?>) -> Unit) {
        ServiceProvider.getHttpService().sendRequest(
            HttpRequest.protoRequestWithParser(
                "/funchat-private-call/call/protocolbuf/auth/acceptQuickCall",
                PbSelveren.PbAcceptQuickCallReq.newBuilder()
                    .setQuickId(quickId)
                    .setCallType(chatType.asCallType())
                    .build()
            ) {
                PbSelveren.PbSendInvitedResp.parseFrom(it)
            },
            listOf(LoggingResponseHandler())
        ) { response ->
            completion.invoke(response)
        }
    }

    /**
     * 获取对方呼叫回复状态
     */
    fun getInviteStatus(chatSession: SelveRenState, callback: ((Boolean, Boolean, Throwable?) -> Unit)?) {
        // The callback receives (request succeeded, invite status, error). A session that is
        // already chatting short-circuits to (true, true, null) without a request.
        if (chatSession.isChatting) {
            callback?.invoke(true, true, null)
            return
        }
        val reqBody = PbSelveren.PbGetSelveRenInviteStatusReq.newBuilder().setCallNo(chatSession.selveRenNo).build()
        ServiceProvider.getHttpService().sendRequest(
            HttpRequest.protoRequestWithParser(
                "/funchat-private-call/call/protocolbuf/getSelveRen",
                reqBody
            ) {
                PbSelveren.PbGetSelveRenInviteStatusResp.parseFrom(it)
            }
        ) { response: Response<PbSelveren.PbGetSelveRenInviteStatusResp?> ->
            if (response.isSuccess()) {
                // A successful reply with no body reports a status of false instead of failing.
                callback?.invoke(true, response.data?.inviteStatus ?: false, null)
            } else {
                // On failure the status is always false and the error comes from the response.
                callback?.invoke(false, false, response.error)
            }
        }
    }

    /**
     * Sends a null request body and hands the parsed PbRandomCalledAutoMsgResp to completion
     * unchanged.
     */
    fun randomCalledAutoMsg(completion: (Response<PbSelveren.PbRandomCalledAutoMsgResp?>) -> Unit) {
        ServiceProvider.getHttpService().sendRequest(
            HttpRequest.protoRequestWithParser(
                "/funchat-private-call/call/protocolbuf/randomCalledAutoMsg",
                null
            ) {
                PbSelveren.PbRandomCalledAutoMsgResp.parseFrom(it)
            }
        ) { response ->
            completion.invoke(response)
        }
    }

    fun replyInvite(session: SelveRenState, action: CallAction, callback: ((Response<PbSelveren.PbSelveRenInfo?>?) -> Unit)?) {
        // PGC sessions are not answered through this endpoint. Their callback gets null instead of
        // a Response, so callers must treat null as skipped.
        if (session.isPgc) {
            callback?.invoke(null)
            return
        }
        AppLogger.info("Chat", "Reply $action to $session")
        sendInvitedOp(session.selveRenNo, session.otherUid, action, callback)
    }

    fun operateCall(session: SelveRenState, action: CallAction, callback: ((Response<PbSelveren.PbSelveRenInfo?>?) -> Unit)?) = replyInvite(session, action, callback)

    /**
     * Only success is reported, because protoRequest is used without a parser and the reply body
     * is never read. With the default null callback, the result is ignored.
     */
    fun pgcCallAccept(pgcUid: Long, sourceTarget: Int, callback: ((Boolean) -> Unit)? = null) {
        ServiceProvider.getHttpService().sendRequest(
            HttpRequest.protoRequest(
                "/funchat-private-call/call/protocolbuf/auth/pgcCallAccept",
                PbSelveren.PbSelveRenPGCAcceptReq.newBuilder()
                    .setPgcUid(pgcUid)
                    .setSourceTarget(sourceTarget)
                    .build()
            )
        ) { response ->
            callback?.invoke(response.isSuccess())
        }
    }

    fun inviteUser(quickId: Long, type: CallMediaType, completion: (Response<PbSelveren.PbSendInvitedResp?>) -> Unit) = acceptQuickCall(quickId, type, completion)

    /**
     * Sends a normal-type invite to beInvitedUid by POST. Unlike acceptQuickCall, this response
     * does not go through LoggingResponseHandler.
     */
    fun sendInvite(beInvitedUid: Long, type: CallMediaType, completion: (Response<PbSelveren.PbSendInvitedResp?>) -> Unit) {
        val reqBody = PbSelveren.PbSendInvitedReq.newBuilder()
            .setBeInvitedUid(beInvitedUid)
            .setCallType(type.asCallType())
            .setInviteType(PbSelveren.PbSelveRenInviteType.PbSelveRenInviteType_nomal)
            .build()
        ServiceProvider.getHttpService().sendRequest(
            HttpRequest.protoRequestWithParser(
                api = "/funchat-private-call/call/protocolbuf/auth/sendInvite",
                body = reqBody,
                method = HttpMethod.POST
            ) {
                PbSelveren.PbSendInvitedResp.parseFrom(it)
            }
        ) { response: Response<PbSelveren.PbSendInvitedResp?> ->
            completion.invoke(response)
        }
    }

    /**
     * Shared by replyInvite and so by operateCall. It sends the action, mapped by toOpType, for
     * call selveRenNo to otherUid, with scene fixed at 1.
     */
    private fun sendInvitedOp(selveRenNo: Long, otherUid: Long, action: CallAction, callback: ((Response<PbSelveren.PbSelveRenInfo?>?) -> Unit)?) {
        val reqBody = PbSelveren.PbInvitedOpReq.newBuilder()
            .setScene(1)
            .setToUid(otherUid)
            .setOpType(action.toOpType())
            .setSelveRenNo(selveRenNo)
            .build()
        ServiceProvider.getHttpService().sendRequest(
            HttpRequest.protoRequestWithParser(
                api = "/funchat-private-call/call/protocolbuf/auth/invitedOp",
                body = reqBody,
                method = HttpMethod.POST
            ) {
                PbSelveren.PbSelveRenInfo.parseFrom(it)
            },
            listOf(LoggingResponseHandler())
        ) { response ->
            callback?.invoke(response)
        }
    }

}
