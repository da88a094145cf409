package app.bridge

import app.picker.PictureSelectorHelper
import app.picker.PictureSelectorHelper.toLocalMediaList
import app.picker.PictureSelectorHelper.toPbLocalMediaList
import bm.i_2
import bm.j_2
import com.dc.pb.proto.local.PbLocalMediaOuterClass.PbPictureSelectorParam
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import lifecycle.ActivityTracker
import router.UriHandler

class PictureSelectHandler : UriHandler {
    override fun handleUri(call: i_2, result: j_2.d_2) {
        // With no current activity this returns before parsing, and result.a is never called.
        val activity = ActivityTracker.getInstance().getCurrentActivity() ?: return
        val data: ByteArray = call.b as ByteArray
        val selectorParam = PbPictureSelectorParam.parseFrom(data)
        PictureSelectorHelper.openSelector(
            activity,
            param = selectorParam,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {
                    // On cancel, the media list from the request is sent back, converted to
                    // LocalMedia and back to protobuf, instead of an empty result.
                    result.a(
                        selectorParam.list.toLocalMediaList()
                            .toPbLocalMediaList().toByteArray()
                    )
                }

                override fun onResult(mediaList: ArrayList<LocalMedia>?) {
                    // A null or empty selection passes null to result.a, not an empty list.
                    if (mediaList.isNullOrEmpty()) {
                        result.a(null)
                    } else {
                        result.a(mediaList.toPbLocalMediaList().toByteArray())
                    }
                }
            }
        )
    }
}
