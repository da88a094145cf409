/*
 * Sends the app wake-up request and acts on the reply, retrying network failures with growing
 * delays. wakeUp checks connectivity first, then sends a protobuf request whose response goes to
 * handleResponse. When the response code is OKHTTP_ERROR and fewer than three retries have run,
 * the call is re-posted on the main thread after nextDelay. Otherwise it publishes the youngGuy
 * flag, forwards the raw response over a channel, resets the shared retry counters and shows a
 * dialog when canOp is false. Retry state lives in this singleton, so concurrent wake-ups share
 * it.
 */
package app.user

import app.MainThread
import app.dialogs.Callbacks
import app.dialogs.ConfirmDialog
import app.http2.HttpRequest
import app.logging.AppLogger
import com.dc.pb.proto.PbUser.PbAppWakeUpResp
import com.dc.pb.proto.local.Channel
import errors.ErrorCode
import kotlinx.coroutines.flow.MutableStateFlow
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityTracker
import net.jalvovia.Response
import network.NetStrengthMonitor
import resources.Constants
import service.ServiceProvider
import translate.getString2

object WakeUpManager {
    private var retryCount = 0

    private var delayScale = 1

    /**
     * Delays grow as 3000, 7000 and 13000 ms: count 1 gives scale 1+2=3, count 2 gives 3+4=7,
     * count 3 gives 7+6=13.
     */
    private fun nextDelay(): Int {
        val count = ++retryCount
        delayScale += count * 2
        return delayScale * 1000
    }

    private fun resetRetry() {
        retryCount = 0
        delayScale = 1
    }

    private fun shouldRetry(response: Response<PbAppWakeUpResp>): Boolean {
        // At most three retries, because nextDelay increments retryCount before each one.
        if (retryCount >= 3) {
            return false
        }
        AppLogger.instance.info("AppWakeUp", "Should retry: ${response.code}, ${response.message}")
        return when (response.code) {
            ErrorCode.OKHTTP_ERROR.code -> {
                true
            }

            else -> {
                false
            }
        }
    }

    private fun showErrorDialog(s: String) {
        // Get the top activity
        val activity = ActivityTracker.topActivity ?: return
        val builder = ConfirmDialog.Builder(activity)
        builder.setTitle(getString2(Constants.dialogTitle))
        builder.setHideCancel(true)
        builder.setMessage(s)
        builder.setActiveText(getString2(Constants.confirmText))
        // Confirming the dialog leads to onStart, which logs the user out through the account
        // service.
        builder.setDialogListener(object : Callbacks {
            override fun onStart() {
                ServiceProvider.instance.getAccountService().logout()
            }

            override fun onStop() {
            }
        })
        val dialog = builder.build()
        dialog.show()
    }

    fun addHandler(callback: (Boolean) -> Unit) = wakeUp(callback)

    fun wakeUp(callback: ((Boolean) -> Unit)? = null) {
        val isConnected = NetStrengthMonitor.isConnected()
        // With no connection, no request is sent and the callback receives false.
        if (!isConnected) {
            resetRetry()
            showErrorDialog(getString2(Constants.networkUnavailable))
            callback?.invoke(false)
            return
        }
        ServiceProvider.instance.getBizRequester().sendRequest(
            HttpRequest.protoRequestWithParser(
                "/example-user-service/appWakeUp/protocolbuf/auth/appWakeUp",
                null,
                parser = WakeUpRespParser
            ),
            callback = { handleResponse(it, callback) }
        )
    }

    private object WakeUpRespParser : (ByteArray) -> PbAppWakeUpResp {
        override fun invoke(it: ByteArray): PbAppWakeUpResp {
            return PbAppWakeUpResp.parseFrom(it)
        }
    }

    private val wakeUpFlag: MutableStateFlow<Boolean> = MutableStateFlow(false)

    fun getWakeUpFlag(): MutableStateFlow<Boolean> {
        return wakeUpFlag
    }

    private fun retryWakeUp(callback: ((Boolean) -> Unit)?) {
        wakeUp(callback)
    }

    private fun handleResponse(resp: Response<PbAppWakeUpResp>, callback: ((Boolean) -> Unit)?) {
        if (shouldRetry(resp)) {
            MainThread.postDelayed(nextDelay(), Runnable { retryWakeUp(callback) })
            return
        }
        val data = resp.data
        // Emits true only when youngGuy equals 1; a null body emits false.
        getWakeUpFlag().tryEmit(data?.youngGuy == 1)
        ServiceProvider.instance.getChannelService()
            .sendBytes(Channel.ChannelMethods.updateWakeUpResp, data?.toByteArray())
        // Counters are reset on every non-retried reply, so the next wakeUp starts again from the
        // first delay.
        resetRetry()

        val canOp = resp.data?.canOp ?: false
        if (!canOp) {
            // Uses showMsg when it is non-empty, otherwise the response message, otherwise the
            // default text.
            val showMsg =
                if (resp.data?.showMsg.isNullOrEmpty()) {
                    resp.message ?: getString2(Constants.defaultErrorMessage)
                } else {
                    resp.data?.showMsg ?: getString2(Constants.defaultErrorMessage)
                }
            showErrorDialog(showMsg)
        }
        callback?.invoke(canOp)
    }
}
