/*
 * Checks the server for whether the app needs updating and, if so, shows an update dialog whose
 * confirm button opens the download link in a browser. checkUpdate sends a protobuf request
 * through the shared requester, reads the need-update flag from the response and passes the
 * version info to showUpdateDialog. showUpdateDialog hands display to CommonDialog and closes the
 * dialog through CommonDialog.dismissDialog after the browser launch attempt.
 */
package app.update

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.dialogs.ToastUtils
import app.http2.HttpRequest
import app.logging.AppLogger
import com.dc.pb.proto.PbUser
import common.R
import flags.FeatureFlags
import service.ServiceProvider
import translate.getString2

object AppUpdateManager {

    fun checkUpdate(activity: Activity, showTip: Boolean) {
        // With the flag off nothing is requested and no tip is shown, even for a check the user
        // started.
        if (!FeatureFlags.isEnabled()) {
            return
        }
        ServiceProvider.getBizRequester().sendRequest(
            request = HttpRequest.create(
                path = "/example-user-service/appversion/protocolbuf/checkNeedUpdate",
                null
            ) { bytes ->
                return@create PbUser.PbAppVersionInfoResp.parseFrom(bytes)
            }
        ) { resp ->
            if (!resp.isSuccessful()) {
                // A failed response ends silently, so no toast appears even when showTip is true.
                return@sendRequest
            }
            // A missing data or info object counts as no update needed.
            val haveNewVersion = resp.data?.info?.isNeedUpdate ?: false
            if (!haveNewVersion) {
                // Only report "no update" when the check was started by the user
                if (showTip) {
                    ToastUtils.showText(getString2(R.string.str_none_to_update))
                }
                return@sendRequest
            }
            val info = resp.data?.info ?: PbUser.PbAppVersionInfo.newBuilder().build()
            showUpdateDialog(activity, info)
        }
    }

    private fun showUpdateDialog(
        activity: Activity,
        info: PbUser.PbAppVersionInfo,
        onCancel: (() -> Unit)? = null
    ) {
        // isNeedForceUpdate goes in as showClose, which hides both the close and exit buttons in
        // CommonDialog; since the dialog is not cancelable, a forced update leaves only confirm.
        CommonDialog.showDialog(
            activity,
            getString2(R.string.str_find_new_version),
            info.versionDesc,
            info.isNeedForceUpdate,
            { onCancel?.invoke() }) {
            // Open the download link in an external browser
            try {
                activity.startActivity(Intent().apply {
                    action = Intent.ACTION_VIEW
                    data = Uri.parse(info.downLoadUrl)
                })

            } catch (e: ActivityNotFoundException) {
                ToastUtils.showError(e.message)
                AppLogger.error(
                    this.javaClass.simpleName,
                    "The third-party browser failed to be opened: $e"
                )
            } finally {
                // Dismissing in finally clears CommonDialog's single-dialog guard even when no
                // browser was found, so later checks can show a dialog again.
                CommonDialog.dismissDialog()
            }
        }
    }
}
