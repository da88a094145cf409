/*
 * Packs local logs into a zip, uploads the zip through AmplifyManager.uploader, then posts a
 * protobuf feedback-add request that carries the upload's key with the message, contact, image
 * keys and feedback type. Control passes from LogArchiver.packLogs to the upload callback, then to
 * the biz requester callback, and finally to the optional caller callback. The loading dialog and
 * toasts appear only when silent is false. The local zip is deleted only after the server reports
 * success.
 */
package feedback

import ce.R
import com.dc.pb.proto.PbUser
import app.dialogs.LoadingDialog
import app.dialogs.ToastUtils
import service.ServiceProvider
import amplify.AmplifyManager
import app.http2.HttpRequest
import translate.getString2
import java.io.File

object FeedbackUploader {
    /**
     * 上传文件
     * 提交反馈
     */
    fun submitFeedback(msg: String? = null, contract: String? = null, silent: Boolean = true,
                       filePath:String? = null, imageKeys: String = "",feedType:Int=0,
                       callback: ((Boolean) -> Unit)? = null) {
        // Only the charge feedback type asks the archiver to include pay-order logs.
        val packLogs = feedType == PbUser.PbFeedbackType.PbFeedbackType_charge.number
        val zipPath = LogArchiver.packLogs(packLogs)
        // When there is nothing to pack or zipping fails, submission ends here without feedback to
        // the user and without invoking callback.
        if (zipPath == null) return
        if (zipPath.isEmpty()) return
        if (!silent) LoadingDialog.show()
        // The remote name defaults to "client_log_" followed by the current epoch milliseconds, so
        // repeated submissions get distinct names.
        AmplifyManager.uploader.upload(zipPath, filePath ?: "client_log_${System.currentTimeMillis()}") { result ->
            if (result.isFailed && !silent) {
                // In non-silent mode a failed upload closes the dialog, shows the error and stops,
                // so no feedback request is sent and callback is not invoked.
                LoadingDialog.dismissCurrent()
                val errorMsg = result.error?.message ?: getString2(R.string.ut_commit_error)
                ToastUtils.showError(errorMsg)
                return@upload
            }
            val serverPath = result.key
            val request = PbUser.PbFeedbackAddReq.newBuilder().setMsg(msg ?: "")
                    .setContract(contract ?: "")
                    .setLogPath(serverPath)
                    .setImgUrls(imageKeys)
                    .setFeedType(PbUser.PbFeedbackType.forNumber(feedType))
                    .build()
            // The feedback record is posted as a protobuf body to the user-service add endpoint.
            ServiceProvider.getBizRequester().request(
                    HttpRequest.protoRequest("/funchat-user-service/feedback/protocolbuf/add", request)
            ) { response ->
                LoadingDialog.dismissCurrent()
                // isSuccessful is passed as the result flag. The local zip is deleted and the
                // success toast shown only when it is true. Otherwise the zip stays on disk.
                callback?.invoke(response.isSuccessful())
                if (response.isSuccessful()) {
                    deleteQuietly(zipPath)
                    if (!silent) {
                        ToastUtils.showSuccess(getString2(R.string.ut_commit_success))
                    }
                } else {
                    if (!silent) {
                        val errorMsg = response.message ?: getString2(R.string.ut_commit_error)
                        ToastUtils.showError(errorMsg)
                    }
                }
            }
        }
    }

    /**
     * Deletion is best effort: any throwable is swallowed and the boolean from delete is ignored.
     */
    private fun deleteQuietly(filePath: String) {
        try {
            val file = File(filePath)
            file.delete()
        } catch (ignored: Throwable) {
        }
    }
}
