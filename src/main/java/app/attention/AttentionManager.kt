/*
 * Wraps two back ends behind AttentionService: protobuf HTTP calls to the attention service for
 * follow state, counts and pages, and RongCloud blacklist calls for adding, removing, listing and
 * checking blocked uids. Every method reports through its callback and shows a toast on failure.
 * RongCloud methods first check isConnected and answer with a fallback value without calling the
 * SDK when it is false. Successful follow or blacklist changes are pushed to the weakly held
 * TimeCallback listeners through the two notify helpers.
 */
package app.attention

import account.cache.UserAccount
import callbacks.TimeCallback
import com.dc.pb.proto.PbAttention
import common.R
import app.dialogs.ToastUtils
import app.http2.HttpRequest
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.IRongCoreListener
import io.rong.imlib.RongCoreClient
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import service.ServiceProvider
import translate.getString2

/**
 * Attention (follow) requests against the attention service, plus the RongCloud blacklist.
 */
class AttentionManager : AttentionService {

    /**
     * Listeners are held weakly, so a collected listener is skipped rather than kept alive; both
     * notify helpers iterate over a toList() copy, so the list can change during a notification
     * without disturbing the loop.
     */
    private val listeners = mutableListOf<WeakReference<TimeCallback>>()

        /**
         * Maps the flag to a listener call: true goes to onTimeStop and false to onTimeStart. The
         * batch callback passes its blocked value, so an add batch ends in onTimeStop and a remove
         * batch in onTimeStart.
         */
        private fun notifyBlacklistChanged(uid: Long, isDeleted: Boolean) {
            listeners.toList().forEach { weakRef ->
                val l = weakRef.get()
                if (isDeleted){
                    l?.onTimeStop(uid)
                }else{
                    l?.onTimeStart(uid)
                }
            }
        }
    /**
     * Passes the flag straight through to onTimeUpdate. unfollowUser sends false and isFollowing
     * sends true.
     */
    private fun notifyAttentionChanged(uid: Long, isDeleted: Boolean) {
        listeners.toList().forEach { weakRef ->
            val l = weakRef.get()
            l?.onTimeUpdate(uid, isDeleted)
        }
    }

    /**
     * The callback for one uid of a blacklist batch: the callback that completes last reports the
     * result of the whole batch, false if any uid failed.
     */
    private fun blacklistBatchCallback(
        uid: Long,
        blocked: Boolean,
        pending: AtomicInteger,
        failed: AtomicBoolean,
        callback: (Boolean) -> Unit
    ) = object : IRongCoreCallback.OperationCallback() {
        // Sets failed before the decrement, so a later success that turns out to be last still
        // sees it. If this error is itself last, the toast shows this uid's error message, or the
        // generic text when the code is null.
        override fun onError(code: IRongCoreEnum.CoreErrorCode?) {
            failed.set(true)
            if (pending.decrementAndGet() == 0) {
                ToastUtils.showText(code?.msg ?: getString2(R.string.blacklist_operation_failed))
                callback.invoke(false)
            }
        }

        // Only the callback that brings pending to zero acts. For a batch of 3, pending goes 3, 2,
        // 1, 0, and only the third completion invokes the callback. On an all-success batch,
        // listeners are notified once, with the uid whose call finished last.
        override fun onSuccess() {
            if (pending.decrementAndGet() == 0) {
                if (failed.get()) {
                    ToastUtils.showText(getString2(R.string.blacklist_operation_failed))
                    callback.invoke(false)
                } else {
                    callback.invoke(true)
                    notifyBlacklistChanged(uid, blocked)
                }
            }
        }
    }

    /**
     * When RongCloud is not connected, this reports false and starts no blacklist call.
     */
    override fun queryFollowBatch(uidList: List<Long>, callback: (Boolean) -> Unit) {
        if (!isConnected()) {
            callback.invoke(false)
            return
        }
        // Adds every uid to the RongCloud blacklist. An empty uidList starts no call and
        // reports success at once. A failure on any uid makes the batch report false.
        if (uidList.isEmpty()) {
            callback.invoke(true)
            return
        }
        // The counter and flag are shared by every per-uid callback of this batch. Atomics keep
        // the countdown correct if callbacks complete on different threads.
        val pending = AtomicInteger(uidList.size)
        val failed = AtomicBoolean(false)
        for (uid in uidList) {
            RongCoreClient.getInstance().addToBlacklist(
                uid.toString(),
                blacklistBatchCallback(uid, true, pending, failed, callback)
            )
        }
    }

    /**
     * Posts a PbAttentionReq to the cancelAttention endpoint, with no response parser. The
     * caller's callback runs before the success toast and the listener notification.
     */
    override fun unfollowUser(uid: Long, callback: (Boolean) -> Unit) {
        val req = PbAttention.PbAttentionReq
            .newBuilder()
            .setAttentionUid(uid)
            .build()

        ServiceProvider.getHttpService().doRequest(
            HttpRequest.protoRequest(
                api = "/funchat-attention-service/attention/protocolbuf/auth/cancelAttention",
                body = req
            )
        ) {
            // isSuccessful is the success flag here. False shows the server message, and
            // true reports success.
            if (!it.isSuccessful()) {
                ToastUtils.showText(it.message)
            }
            callback.invoke(it.isSuccessful())
            if (it.isSuccessful()) {
                ToastUtils.showSuccess(getString2(R.string.operation_success))
                notifyAttentionChanged(uid, false)
            }
        }
    }

    /**
     * The callback always receives a response object, never null: either the server data or an
     * all-zero fallback.
     */
    override fun queryFansAndAttentionNum(
        uid: Long,
        callback: (PbAttention.PbGetFansAndAttentionNumResp) -> Unit
    ) {
        val req = PbAttention.PbGetFansAndAttentionNumReq
            .newBuilder()
            .setUid(uid)
            .build()

        ServiceProvider.getHttpService().doRequest(
            HttpRequest.protoRequestWithParser(
                api = "/funchat-attention-service/attention/protocolbuf/getFansAndAttentionNum",
                body = req,
                parser = { PbAttention.PbGetFansAndAttentionNumResp.parseFrom(it) }
            )
        ) {
            // All counts are zero. This is returned whenever isSuccessful is false, even if data is
            // present.
            val defaultVal = run { PbAttention.PbGetFansAndAttentionNumResp.newBuilder().setAttentionNum(0).setFansNum(0).setFriendNum(0).build() }
            if (!it.isSuccessful()) {
                // Failures answered from cache skip the toast, but the caller still gets the zero
                // counts.
                if (!it.isFromCache()) {
                    ToastUtils.showText(it.message ?: getString2(R.string.attention_count_load_failed))
                }
                callback.invoke(defaultVal)
            } else {
                // A success without data also falls back to zeros.
                callback.invoke(it.data ?: defaultVal)
            }
        }
    }

    /**
     * Reads the RongCloud blacklist and resolves each uid to a UserAccount through the account
     * service. Not connected, an SDK error and an empty or null blacklist all yield an empty list.
     */
    override fun queryFollowList(callback: (List<UserAccount>) -> Unit) {
        if (!isConnected()) {
            callback.invoke(emptyList())
            return
        }
        RongCoreClient.getInstance().getBlacklist(object : IRongCoreCallback.GetBlacklistCallback() {
            override fun onError(code: IRongCoreEnum.CoreErrorCode?) {
                ToastUtils.showText(code?.msg ?: getString2( R.string.blacklist_load_failed))
                callback.invoke(emptyList())
            }

            override fun onSuccess(uids: Array<String>?) {
                if (uids == null || uids.isEmpty()) {
                    ToastUtils.showWarning(getString2(R.string.blacklist_empty))
                    callback.invoke(emptyList())
                    return
                }
                val accountService = ServiceProvider.getAccountService()
                // Each uid string is converted with toLong, which throws NumberFormatException for
                // a non-numeric id.
                accountService.accountsOf(uids.map { it.toLong() }, 1, true, true)
                { cacheUser, notInCache, throwable ->
                    if (throwable != null) {
                        ToastUtils.showText(throwable.message ?: getString2(R.string.blacklist_load_failed))
                    } else if (notInCache.isNotEmpty()) {
                        ToastUtils.showWarning(getString2(R.string.account_info_incomplete))
                    }
                    // The accounts that were found are delivered even when throwable is set or
                    // some uids are missing, so the result can be shorter than the blacklist.
                    callback.invoke(cacheUser.values.toList())
                }
            }
        })
    }

    /**
     * Answers the integer value of the RongCloud blacklist status for uid. Not connected, an SDK
     * error and a null status all report NOT_IN_BLACK_LIST's value.
     */
    override fun queryFansCount(uid: Long, callback: (Int) -> Unit) {
        if (!isConnected()) {
            callback.invoke(IRongCoreEnum.BlacklistStatus.NOT_IN_BLACK_LIST.value)
            return
        }

        RongCoreClient.getInstance().getBlacklistStatus(uid.toString(), object :
            IRongCoreCallback.ResultCallback<IRongCoreEnum.BlacklistStatus>() {
            override fun onError(code: IRongCoreEnum.CoreErrorCode?) {
                ToastUtils.showText(code?.msg ?: getString2(R.string.blacklist_status_failed))
                callback.invoke(IRongCoreEnum.BlacklistStatus.NOT_IN_BLACK_LIST.value)
            }

            override fun onSuccess(status: IRongCoreEnum.BlacklistStatus?) {
                if (status == null) {
                    ToastUtils.showText(getString2(R.string.blacklist_status_failed))
                }
                callback.invoke((status ?: IRongCoreEnum.BlacklistStatus.NOT_IN_BLACK_LIST).value)
            }
        })
    }

    /**
     * Sends a PbIsAttentionUserReq to the isAttention endpoint and reports the attention flag from
     * the parsed PbIsAttentionUserResp.
     */
    override fun followUser(uid: Long, callback: (Boolean) -> Unit) {
        val req = PbAttention.PbIsAttentionUserReq
            .newBuilder()
            .setUid(uid)
            .build()

        ServiceProvider.getHttpService().doRequest(
            HttpRequest.protoRequestWithParser(
                api = "/funchat-attention-service/attention/protocolbuf/isAttention",
                body = req,
                parser = { PbAttention.PbIsAttentionUserResp.parseFrom(it) }
            )
        ) {
            // Any result with isSuccessful false answers false, whatever the data holds.
            if (!it.isSuccessful()) {
                ToastUtils.showText(it.message ?: getString2(R.string.attention_status_failed))
                callback.invoke(false)
            } else {
                // A successful result without data also answers false.
                callback.invoke(it.data?.attention ?: false)
            }
        }
    }

    /**
     * Requests one page from the queryFriend endpoint. On failure, any parsed data is still passed
     * on after the toast. Only a null data falls back to an empty page.
     */
    override fun queryAttentionPage(id: Int, pageSize: Int, callback: (PbAttention.PbQueryAttentionResp) -> Unit) {
        val req = PbAttention.PbPageAttentionReq
            .newBuilder()
            .setId(id)
            .setPageSize(pageSize)
            .build()

        ServiceProvider.getHttpService().doRequest(
            HttpRequest.protoRequestWithParser(
                api = "/funchat-attention-service/attention/protocolbuf/queryFriend",
                body = req,
                parser = { PbAttention.PbQueryAttentionResp.parseFrom(it) }
            )
        ) {
            // The empty fallback echoes the requested id and pageSize, so a caller paging by these
            // values keeps its position.
            val defaultVal = run { PbAttention.PbQueryAttentionResp.newBuilder().addAllRows(listOf()).setId(id).setPageSize(pageSize).build() }
            if (!it.isSuccessful()) {
                ToastUtils.showText(it.message ?: getString2(R.string.attention_load_failed))
            }
            callback.invoke(it.data ?: defaultVal)
        }
    }

    /**
     * Same flow as queryAttentionPage, but against the queryAttention endpoint.
     */
    override fun queryAttentionPageOther(
        id: Int,
        pageSize: Int,
        callback: (PbAttention.PbQueryAttentionResp) -> Unit
    ) {
        val req = PbAttention.PbPageAttentionReq
            .newBuilder()
            .setId(id)
            .setPageSize(pageSize)
            .build()
        ServiceProvider.getHttpService().doRequest(
            HttpRequest.protoRequestWithParser(
                api = "/funchat-attention-service/attention/protocolbuf/queryAttention",
                body = req,
                parser = { PbAttention.PbQueryAttentionResp.parseFrom(it) }
            )
        ) {
            val defaultVal =  run { PbAttention.PbQueryAttentionResp.newBuilder().addAllRows(listOf()).setId(id).setPageSize(pageSize).build() }
            if (!it.isSuccessful()) {
                ToastUtils.showText(it.message ?: getString2(R.string.attention_load_failed))
            }
            callback.invoke(it.data ?: defaultVal)
        }
    }

    /**
     * Posts a PbAttentionReq to the auth attention endpoint and returns only whether the call
     * succeeded. On success, listeners get onTimeUpdate with true.
     */
    override fun isFollowing(uid: Long, callback: (Boolean) -> Unit) {
        val req = PbAttention.PbAttentionReq
            .newBuilder()
            .setAttentionUid(uid)
            .build()

        ServiceProvider.getHttpService().doRequest(
            HttpRequest.protoRequest(
                api = "/funchat-attention-service/attention/protocolbuf/auth/attention",
                body = req
            )
        ) {
            if (!it.isSuccessful()) {
                ToastUtils.showText(it.message)
            }
            callback.invoke(it.isSuccessful())
            if (it.isSuccessful()) {
                ToastUtils.showSuccess(getString2(R.string.operation_success))
                notifyAttentionChanged(uid, true)
            }
        }
    }

    /**
     * When not connected, this reports false and removes nothing.
     */
    override fun unfollowUsers(uidList: List<Long>, callback: (Boolean) -> Unit) {
        if (!isConnected()) {
            callback.invoke(false)
            return
        }
        // Removes each uid from the blacklist. As in queryFollowBatch, the callback that
        // completes last reports for the whole batch, and an empty list reports success at once.
        if (uidList.isEmpty()) {
            callback.invoke(true)
            return
        }
        val pending = AtomicInteger(uidList.size)
        val failed = AtomicBoolean(false)
        for (uid in uidList) {
            RongCoreClient.getInstance().removeFromBlacklist(
                uid.toString(),
                blacklistBatchCallback(uid, false, pending, failed, callback)
            )
        }
    }

    /**
     * Pages through the queryFans endpoint, delivering data whenever it is present and the
     * fallback only when data is null.
     */
    override fun queryFansPage(id: Int, pageSize: Int, callback: (PbAttention.PbQueryFansResp) -> Unit) {
        val req = PbAttention.PbPageAttentionReq
            .newBuilder()
            .setId(id)
            .setPageSize(pageSize)
            .build()

        ServiceProvider.getHttpService().doRequest(
            HttpRequest.protoRequestWithParser(
                api = "/funchat-attention-service/attention/protocolbuf/queryFans",
                body = req,
                parser = { PbAttention.PbQueryFansResp.parseFrom(it) }
            )
        ) {
            // Unlike the attention pages, this fallback sets no id, and it sets hasMore to false,
            // which tells a pager there is nothing further to load.
            val defaultVal = run { PbAttention.PbQueryFansResp.newBuilder().addAllRows(listOf()).setPageSize(pageSize).setHasMore(false).build() }
            if (!it.isSuccessful()) {
                ToastUtils.showText(it.message ?: getString2(R.string.fans_load_failed))
            }
            callback.invoke(it.data ?: defaultVal)
        }
    }

    /**
     * Only the CONNECTED status counts; every other connection status makes the RongCloud methods
     * take their fallback path.
     */
    private fun isConnected(): Boolean {
        return RongCoreClient.getInstance().getCurrentConnectionStatus() == IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED
    }
}
