/*
 * Serves a Flutter method-channel account request: handleUri parses a PbChannelAccountsReq, folds
 * its flags into an integer category mask, then either writes account info through the account
 * service or queries one or many accounts. Fetch paths reply with a serialized
 * PbChannelAccountsResp, with code 200 on success or an ErrorCode and the requested uids listed as
 * missed. The update path replies with a Boolean instead.
 */
package app.bridge

import android.util.Log
import app.mapper.toUserExtendInfo
import app.mapper.toUserInfo
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import res.Constants
import com.dc.pb.proto.PbAccountsResp.PbChannelAccountsResp
import com.dc.pb.proto.local.PbChannelAccount
import com.dc.pb.proto.local.PbChannelAccount.PbChannelAccountsReq
import account.cache.UserAccount
import app.logging.AppLogger
import errors.ErrorCode
import router.UriHandler
import service.ServiceProvider
import translate.getString2
import user.model.needsExt

class AccountChannelHandler : UriHandler {
    private fun fetchBatchExtendInfo(req: PbChannelAccount.PbChannelAccountsReq, category: Int, result: MethodChannel.Result) {
        category.needsExt()
        // When needsExt reports true for the mask, the request is refused without calling the
        // service, and every requested uid is listed as missed.
        if (category.needsExt()) {
            result.success(
                PbChannelAccountsResp.newBuilder()
                    .setCode(ErrorCode.PB_PARSE_ERROR.code)
                    .setMessage("Extend info cannot be fetched for multiple accounts at one time")
                    .addAllMissed(req.uidListList)
                    .build()
                    .toByteArray())
            return
        }

        ServiceProvider.instance.getAccountService().accountsOf(
            uids = req.uidListList,
            needs = category,
            useCache = req.useCache,
            saveCache = req.saveCache,
            advBase = req.advancedBaseInfo,
        ) { users, missed, error ->
            val builder = PbChannelAccountsResp.newBuilder()

            // A service error marks every requested uid as missed and ignores any partial results.
            if (error != null) {
                builder.setCode(ErrorCode.OKHTTP_ERROR.code)
                    .addAllMissed(req.uidListList)
                    .setMessage(error.localizedMessage ?: getString2(Constants.defaultErrorMessage))
            } else {
                // Success carries the service's own missed list beside the accounts it found.
                builder.setCode(200)
                    .addAllMissed(missed)
                    .addAllAccounts(users.values.map { it.toProto() })
            }

            result.success(builder.build().toByteArray())
        }
    }


    private fun fetchSingleAccount(req: PbChannelAccount.PbChannelAccountsReq, category: Int, result: MethodChannel.Result) {
        Log.d("accountOf!", "fetchSingleAccount:uidListList: ${req.uidListList}")
        // handleUri routes here only when the list holds exactly one uid above zero, so first()
        // has an element.
        val uid = req.uidListList.first()
        ServiceProvider.instance.getAccountService().queryAccount(
            uid = uid,
            needs = category,
            useCache = req.useCache,
            saveCache = req.saveCache
        ) { account, error ->

            val builder = PbChannelAccountsResp.newBuilder()
            // A null account without an error gets the same reply as a failure.
            if (error != null || account == null) {
                builder.setCode(ErrorCode.OKHTTP_ERROR.code)
                        .addAllMissed(req.uidListList)
                        .setMessage(error?.localizedMessage ?: getString2(Constants.defaultErrorMessage))
            } else {
                builder.setCode(200)
                        .addAllAccounts(listOf(account.toProto()))
            }

            result.success(builder.build().toByteArray())
        }
    }

    /**
     * Bits are base 1, ext 2, decorate 4 and gradle 8. Example: base and ext with two uids gives 1
     * plus a warning, since ext is kept only for a single uid; base and decorate for one uid gives
     * 5.
     */
    private fun resolveFlags(request: PbChannelAccountsReq): Int {
        var mask = 0
        if (request.base) mask = mask or 1
        if (request.ext) {
            if (request.uidListCount == 1) {
                mask = mask or 2
            } else {
                AppLogger.instance.warn("AccountChannel", "Batch query of extend info is forbidden")
            }
        }
        if (request.decorate) mask = mask or 4
        if (request.gradle) mask = mask or 8
        return mask
    }

    override fun handleUri(params: MethodCall, result: MethodChannel.Result) {
        // Arguments that are not a byte array and payloads that fail to parse both become null and
        // get the reply below.
        val req = (params.arguments as? ByteArray)?.let {
            try { PbChannelAccountsReq.parseFrom(it) }
            catch (_: Exception) { null }
        }

        if (req == null) {
            result.success(
                PbChannelAccountsResp.newBuilder()
                    .setCode(ErrorCode.PB_PARSE_ERROR.code)
                    .setMessage("Convert data to PbChannelAccountsReq failed")
                    .build()
                    .toByteArray())
            return
        }

        val category = resolveFlags(req)
        // Zero means no category was requested, including when ext was the only flag and was
        // dropped for a batch.
        if (category == 0) {
            result.success(
                PbChannelAccountsResp.newBuilder()
                    .setCode(ErrorCode.PB_PARSE_ERROR.code)
                    .setMessage("No account category")
                    .addAllMissed(req.uidListList)
                    .build()
                    .toByteArray())
            return
        }

        if (req.updateInfo) {
            updateAccountInfo(req, category, result)
            return
        }

        // A single uid of zero or less takes the batch path.
        val singleUid = req.uidListCount == 1 && req.uidListList.first() > 0
        if (singleUid) {
            fetchSingleAccount(req, category, result)
        } else {
            fetchBatchExtendInfo(req, category, result)
        }
    }

    private fun updateAccountInfo(req: PbChannelAccountsReq, category: Int, result: MethodChannel.Result) {
        val accountInfo = req.accountInfo
        val baseInfo = accountInfo.baseInfo
        val extendInfo = accountInfo.extendInfo

        val accountService = ServiceProvider.instance.getAccountService()
        val currentAccount = accountService.getAccount()
        // Reuses the current account when there is one, else creates one for baseInfo's uid; both
        // info parts are overwritten from the request either way.
        val newAccount = currentAccount ?: UserAccount(baseInfo.uid)
        newAccount.setBaseInfo(baseInfo.toUserInfo())
        newAccount.setExtendInfo(extendInfo.toUserExtendInfo())

        // Replies true only when the update reports no error.
        accountService.updateAccount(newAccount, category) { error ->
            result.success(error == null)
        }
    }
}
