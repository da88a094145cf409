/*
 * Opens the media picker for Flutter and returns the picked items as serialized protobuf.
 * handleUri decodes PbPictureSelectorParam from call.arguments, which must be a ByteArray, and
 * passes it with the top activity to openSelector. The listener converts the outcome back with
 * toPbLocalMediaList.
 */
package app.bridge

import app.picker.openSelector
import app.picker.toLocalMediaList
import app.picker.toPbLocalMediaList
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import com.dc.pb.proto.local.PbLocalMediaOuterClass.PbPictureSelectorParam
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityTracker
import router.UriHandler

class PictureSelectHandler : UriHandler {
    override fun handleUri(call: MethodCall, result: MethodChannel.Result) {
        // With no current activity this returns before parsing, and result.success is never called.
        val activity = ActivityTracker.topActivity ?: return
        val data: ByteArray = call.arguments as ByteArray
        val selectorParam = PbPictureSelectorParam.parseFrom(data)
        openSelector(
            activity,
            param = selectorParam,
            object : OnResultCallbackListener<LocalMedia> {
                // Cancelling replies with the media list that came in with the request, converted
                // to LocalMedia and back. A cancel therefore returns the items that were passed
                // in, while an empty pick returns null.
                override fun onCancel() {
                    result.success(
                        toPbLocalMediaList(selectorParam.list.toLocalMediaList())
                            .toByteArray()
                    )
                }

                override fun onResult(mediaList: ArrayList<LocalMedia>?) {
                    // A null or empty selection passes null to result.success, not an empty list.
                    if (mediaList.isNullOrEmpty()) {
                        result.success(null)
                    } else {
                        result.success(toPbLocalMediaList(mediaList).toByteArray())
                    }
                }
            }
        )
    }
}
