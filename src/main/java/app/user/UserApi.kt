/*
 * Each function builds a protobuf request for a fixed server path with
 * HttpRequest.protoRequestWithParser, sends it through ServiceProvider.apiService, and reports
 * back through a callback taking a result and an error. A failed response passes resp.error with a
 * null result or an empty map, and a successful one passes a null error. The functions that take a
 * uid list call back at once with an empty map when the list is empty, without sending anything.
 * fetchUserInfo swaps the callback for a logout dialog on one response code. fetchUserLevelInfo
 * reads the current uid and account from the account service to pick the request type.
 */
package app.user

import com.dc.pb.proto.PbShop
import com.dc.pb.proto.PbUser
import common.R
import app.dialogs.Callbacks
import app.dialogs.ConfirmDialog
import app.http2.HttpRequest
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityTracker
import errors.ErrorCode
import service.ServiceProvider
import translate.getString2

object UserApi {
    // 获取用户信息扩展
    fun fetchUserExtendInfo(
        uid: Long,
        callback: (PbUser.PbUserExtendInfo?, Throwable?) -> Unit
    ) {
        // The parser closure turns the raw response bytes into the typed response that the
        // completion reads through resp.data.
        val request = HttpRequest.protoRequestWithParser(
            "/funchat-user-service/userextend/protocolbuf/query",
            PbUser.PbUserExtendInfoQueryReq.newBuilder()
                .setQueryUid(uid)
                .build(),
            parser = { PbUser.PbUserExtendInfoQueryResp.parseFrom(it) }
        )
        // Success only means resp.isSuccess(); resp.data can still be null, in which case the
        // caller receives (null, null).
        ServiceProvider.apiService.request(
            request,
            completion = { resp ->
                if (!resp.isSuccess())
                    callback(null, resp.error)
                else
                    callback(resp.data?.userExtendInfo, null)
            }
        )
    }

    fun fetchUserWears(
        uid: Long,
        callback: (PbShop.PbDecorateWearInfo?, Throwable?) -> Unit
    ) {
        // Same request shape as the other single-uid lookups, but sent to the shop service rather
        // than the user service.
        val request = HttpRequest.protoRequestWithParser(
            "/funchat-shop-service/decorate/protocolbuf/getUserWears",
            PbShop.PbGetUserWearsReq.newBuilder()
                .setUid(uid)
                .build(),
            parser = { PbShop.PbGetUserWearsResp.parseFrom(it) }
        )
        ServiceProvider.apiService.request(
            request,
            completion = { resp ->
                if (!resp.isSuccess())
                    callback(null, resp.error)
                else
                    callback(resp.data?.wearInfo, null)
            }
        )
    }

    fun fetchUserInfo(
        uid: Long,
        callback: (PbUser.PbUserInfo?, Throwable?) -> Unit
    ) {
        val request = HttpRequest.protoRequestWithParser(
            "/funchat-user-service/user/protocolbuf/getUserInfo",
            PbUser.PbGetUserInfoReq.newBuilder()
                .setUid(uid)
                .build(),
            parser = { PbUser.PbGetUserInfoResp.parseFrom(it) }
        )
        // The completion is the lambda labelled by request, so return@request below ends it
        // without invoking the callback.
        ServiceProvider.apiService.request(
            request,
            completion = { resp ->
                when {
                    // This check comes first, so the kicked-by-other-client branch is reached only
                    // when the response counts as a success.
                    !resp.isSuccess() -> callback(null, resp.error)
                    // This code shows a dialog on the top activity that logs out on confirm; the callback is not invoked
                    resp.code == ErrorCode.KICKED_BY_OTHER_CLIENT.code -> ConfirmDialog.Builder(ActivityTracker.topActivity ?: return@request)
                        .setTitle(getString2(R.string.dialog_kick_tips1))
                        .setMessage(resp.message.toString())
                        .setHideCancel(true)
                        .setActiveText(getString2(R.string.text_label_enter_login_page))
                        .setDialogListener(object : Callbacks {
                            // Logout runs from the dialog listener's onStart; onStop does nothing.
                            override fun onStart() {
                                ServiceProvider.getAccountService().logout()
                            }

                            override fun onStop() {}
                        })
                        .build().show()
                    else -> callback(resp.data?.userInfo, null)
                }
            }
        )
    }

    /**
     * needExtra is forwarded unchanged to the request.
     */
    fun fetchMultiUserInfo(
        uidList: List<Long>,
        needExtra: Boolean,
        callback: (Map<Long, PbUser.PbUserInfo>, Throwable?) -> Unit
    ) {
        // The empty case calls back synchronously on the caller's thread, before any network work.
        if (uidList.isEmpty()) {
            callback(emptyMap(), null)
            return
        }

        val request = HttpRequest.protoRequestWithParser(
            "/funchat-user-service/user/protocolbuf/getMultiUserInfo",
            PbUser.PbGetMultiUserInfoReq.newBuilder()
                .addAllUids(uidList)
                .setNeedExtra(needExtra)
                .build(),
            parser = { PbUser.PbGetMultiUserInfoResp.parseFrom(it) }
        )
        // A successful response with null data collapses to an empty map, so callers cannot tell
        // it apart from a reply that had no entries.
        ServiceProvider.apiService.request(
            request,
            completion = { resp ->
                if (!resp.isSuccess())
                    callback(emptyMap(), resp.error)
                else
                    callback(resp.data?.userInfosMap ?: emptyMap(), null)
            }
        )
    }

    fun fetchLevelIcons(
        uidList: List<Long>,
        callback: (Map<Long, String>, Throwable?) -> Unit
    ) {
        if (uidList.isEmpty()) {
            callback(emptyMap(), null)
            return
        }
        // The type is always 2 here, whatever the uids are.
        val request = HttpRequest.protoRequestWithParser(
            "/funchat-user-service/userLevel/protocolbuf/queryLevelIcon",
            PbUser.QueryLevelIconReq.newBuilder()
                .setType(2)
                .addAllUids(uidList)
                .build(),
            parser = { PbUser.QueryLevelIconResp.parseFrom(it) }
        )
        // The result maps each uid to a level icon string, taken from the response's map field, or
        // an empty map when data is null.
        ServiceProvider.apiService.request(
            request,
            completion = { resp ->
                if (!resp.isSuccess())
                    callback(emptyMap(), resp.error)
                else
                    callback(resp.data?.mapMap ?: emptyMap(), null)
            }
        )
    }

    fun fetchUserLevelInfo(
        uid: Long,
        callback: (PbUser.PbUserLevelInfo?, Throwable?) -> Unit
    ) {
        val accountService = ServiceProvider.getAccountService()
        // Type depends on whether the uid is the current user's and on the current account's anchor flag
        val type = if (uid == accountService.getUid()) {
            // Own uid: an anchor account gets type 1 and a non-anchor account gets type 2.
            when {
                accountService.getAccount()?.isAnchor() == true -> 1
                else -> 2
            }
        } else {
            // Another uid: the values flip, so an anchor viewer gets 2 and a non-anchor viewer
            // gets 1; a null account counts as non-anchor in both branches.
            when {
                accountService.getAccount()?.isAnchor() == true -> 2
                else -> 1
            }
        }
        val request = HttpRequest.protoRequestWithParser(
            "/funchat-user-service/userLevel/protocolbuf/levelInfo",
            PbUser.PbLevelInfoReq.newBuilder()
                .setUid(uid)
                .setType(type)
                .build(),
            parser = { PbUser.PbUserLevelInfoResp.parseFrom(it) }
        )
        // The request carries the chosen type, so the same uid can bring back a different level
        // record depending on who is logged in.
        ServiceProvider.apiService.request(
            request,
            completion = { resp ->
                if (!resp.isSuccess())
                    callback(null, resp.error)
                else
                    callback(resp.data?.levelInfo, null)
            }
        )
    }

    fun fetchUsersWears(
        uidList: List<Long>,
        callback: (Map<Long, PbShop.PbDecorateWearInfo>, Throwable?) -> Unit
    ) {
        // As with the other list lookups, no request is sent for an empty list.
        if (uidList.isEmpty()) {
            callback(emptyMap(), null)
            return
        }

        val request = HttpRequest.protoRequestWithParser(
            "/funchat-shop-service/decorate/protocolbuf/queryUsersWears",
            PbShop.PbQueryUsersWearsReq.newBuilder()
                .addAllUids(uidList)
                .build(),
            parser = { PbShop.PbQueryUsersWearsResp.parseFrom(it) }
        )
        // Failure and null data both end in an empty map, but only failure passes a non-null
        // error.
        ServiceProvider.apiService.request(
            request,
            completion = { resp ->
                if (!resp.isSuccess())
                    callback(emptyMap(), resp.error)
                else
                    callback(resp.data?.wearsMap ?: emptyMap(), null)
            }
        )
    }
}
