/*
 * Runs file uploads, upload cancels and downloads requested from Flutter through AmplifyManager,
 * and replies with a serialized PbTransferResultList. handleUri decodes a PbFileTransferReq and
 * branches on its type, and each branch replies through sendResult. Upload progress values go out
 * separately on the channel service's uploadProgress method. The reply itself waits for the
 * uploader's completion callback.
 */
package app.bridge

import amplify.AmplifyManager
import app.download.DownloadState
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import com.dc.pb.proto.local.Channel.ChannelMethods
import com.dc.pb.proto.local.PbFileTransfer.PbFileTransferReq
import com.dc.pb.proto.local.PbFileTransfer.PbFileTransferResult
import com.dc.pb.proto.local.PbFileTransfer.PbFileTransferType
import com.dc.pb.proto.local.PbFileTransfer.PbTransferResultList
import router.UriHandler
import service.ServiceProvider

class FileTransferHandler : UriHandler {

    /**
     * Exceptions from result.success are caught and dropped, so they never reach the upload or
     * download callback that called this. A null data is passed on as null, not as empty bytes.
     */
    private fun sendResult(result: MethodChannel.Result, data: PbTransferResultList?) {
        try {
            result.success(data?.toByteArray())
        } catch (e: Exception) {
            // 忽略回传结果时的异常
        }
    }

    /**
     * Parses call.arguments as a PbFileTransferReq; call.arguments must be a ByteArray or the cast
     * throws. Types other than upload, cancel and download get no reply.
     */
    override fun handleUri(call: MethodCall, result: MethodChannel.Result) {
        val data: ByteArray = call.arguments as ByteArray
        val req = PbFileTransferReq.parseFrom(data)
        when (req.type) {
            PbFileTransferType.upload -> {
                val u = req.uploadReq
                AmplifyManager.instance.uploader
                    .upload(
                        pathList = u.pathListList,
                        progress = { value ->
                            ServiceProvider.instance.getChannelService()
                                .send(ChannelMethods.uploadProgress, value)

                        }) { list ->

                        if (list.isNotEmpty()) {
                            // Each finished task becomes one entry holding its key, the numeric
                            // value of its state, and its error message, or an empty string when
                            // it has no error. For example, two tasks give a list of two entries.
                            val transferResult = PbTransferResultList.newBuilder()
                            for (task in list) {
                                val finalResult = PbFileTransferResult.newBuilder()
                                    .setKey(task.key)
                                    .setCode(task.state.value)
                                    .setMessage(
                                        task.error?.message ?: ""
                                    )
                                transferResult.addList(finalResult)
                            }
                            sendResult(
                                result, transferResult.build()
                            )
                        } else {
                            // An empty task list is answered with null rather than an empty
                            // PbTransferResultList.
                            sendResult(
                                result, null
                            )
                        }
                    }
            }

            PbFileTransferType.cancel -> {
                AmplifyManager.instance.uploader
                    .cancel()
                // Cancel replies at once with null after telling the uploader to cancel, without
                // waiting for any upload to stop.
                sendResult(
                    result, null
                )
            }

            PbFileTransferType.download -> {
                val d = req.downloadReq
                // Only the first key is downloaded and any further keys are ignored. An empty key
                // list gives the empty string and so takes the failure branch below.
                val key = d.keyListList.firstOrNull() ?: ""
                val transferResult = PbTransferResultList.newBuilder()
                if (key.isEmpty()) {
                    // A missing key is answered at once with a single FAILED entry whose key is
                    // left unset.
                    val finalResult = PbFileTransferResult.newBuilder()
                        .setCode(DownloadState.FAILED.value)
                        .setMessage("key.isEmpty")
                        .build()
                    transferResult.addList(finalResult)
                    sendResult(
                        result, transferResult.build()
                    )
                    return
                }
                val task = AmplifyManager.instance.downloader
                // The builder is created outside this callback, so each call of it adds another
                // entry and each reply carries every entry added so far.
                task.download(key) { tk ->
                    val finalResult = PbFileTransferResult.newBuilder()
                        .setKey(tk.key)
                        .setCode(tk.state.value)
                        .setMessage(tk.error?.message ?: "")
                    transferResult.addList(finalResult)
                    sendResult(
                        result,
                        transferResult.build()
                    )
                }
            }

            else -> {}
        }
    }
}
