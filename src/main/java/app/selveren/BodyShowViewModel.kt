/*
 * Fetches every body-show configuration from the server as a protobuf response and publishes them
 * as ShowConfig objects through configsData. The request runs behind a loading dialog and is
 * decoded by a private parser object. Its callback dismisses the dialog first, then either updates
 * the LiveData or shows the failure as a toast. The class also holds mode strings and flags for
 * callers, and forwards text as a CustomCommand to a given ChatActivity.
 */
package app.selveren

import androidx.lifecycle.MutableLiveData
import app.dialogs.LoadingDialog
import app.dialogs.ToastUtils
import app.http2.HttpRequest
import app.selveren.model.ShowConfig
import com.dc.pb.proto.PbSelveren.PbQueryAllBodyShowConfigResp
import com.dalvetro.funchat.client.chat.activity.ChatActivity
import com.dalvetro.service.chat.models.CustomCommand
import loading.LoadingViewModel
import service.ServiceProvider

class BodyShowViewModel : LoadingViewModel(){
    val configsData = MutableLiveData<List<ShowConfig>>()

    var isSwitchOn = false
    var currentIsPublish: Boolean = false
    var lastMessage: String = ""

    val publishMode = "publish"
    val playMode = "play"

    fun loadBodyShowConfigs() {
        LoadingDialog.show()
        ServiceProvider.getBizRequester().execute(
            HttpRequest.factory.protoRequestWithParser(
                "/funchat-private-call/call/protocolbuf/queryAllBodyShowConfigs",
                null,
                parser = ConfigResponseParser
            ),
            callback = { resp ->
                LoadingDialog.dismissCurrent()
                if (resp.isSuccessful()) {
                    // A successful response without data leaves configsData unchanged, while one
                    // with an empty config list sets an empty list.
                    resp.data?.let { data ->
                        val configs = mutableListOf<ShowConfig>()
                        data.configsList?.forEach { config ->
                            configs.add(ShowConfig.fromProto(config))
                        }
                        configsData.setValue(configs)
                    }
                } else {
                    ToastUtils.showText(resp.toString())
                }
            }
        )
    }

    private object ConfigResponseParser : (ByteArray) -> PbQueryAllBodyShowConfigResp {
        override fun invoke(bytes: ByteArray): PbQueryAllBodyShowConfigResp {
            return PbQueryAllBodyShowConfigResp.parseFrom(bytes)
        }
    }

    /**
     * Returns null without sending anything when no activity is given.
     */
    fun sendCustomCommand(message: String, chatActivity: ChatActivity?): Unit? {
        return chatActivity?.sendMessage(CustomCommand(message))
    }
}
