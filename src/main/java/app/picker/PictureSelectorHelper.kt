/*
 * Bridges protobuf media messages and the PictureSelector library. openSelector asks for camera
 * and storage permissions and builds a selection model from the requested mode. It applies shared
 * defaults and styling through applyDefaults and createSelectorStyle, restores earlier picks by
 * unparceling their stored bytes, and reports results to the caller's listener. toPbLocalMediaList
 * goes the other way, storing each picked item's paths, type, duration and parcel bytes so
 * toLocalMediaList can rebuild it.
 */
package app.picker

import android.Manifest
import android.app.Activity
import android.graphics.Color
import app.ParcelUtil
import app.image2.PictureImageEngine
import app.permission.PermissionUtils
import com.dc.pb.proto.local.PbLocalMediaOuterClass
import com.google.protobuf.ByteString
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import compress.CompressEngine
import crop.ImageCropEngine
import res.DrawableRes

/**
 * Rebuilds LocalMedia objects in message order from the parcel bytes each element carries, and an
 * empty message gives an empty list. The bytes must come from ParcelUtil.parcelToBytes, as written
 * by toPbLocalMediaList.
 */
fun PbLocalMediaOuterClass.PbLocalMediaList.toLocalMediaList(): List<LocalMedia> {
    val localMedias: MutableList<LocalMedia> = ArrayList<LocalMedia>()
    for (el in getDataListList()) {
        val b = el.getAndroidByteArr().toByteArray()
        val localMedia = ParcelUtil.fromBytes(b, LocalMedia.CREATOR)
        localMedias.add(localMedia)
    }
    return localMedias
}

fun openSelector(
    activity: Activity,
    param: PbLocalMediaOuterClass.PbPictureSelectorParam,
    listener: OnResultCallbackListener<LocalMedia>
){
    val permissionList = arrayListOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )
    PermissionUtils.requestPermissionList(permissionList){
        // If permission is denied, nothing opens and the listener is not called.
        if (!it) return@requestPermissionList
        var model: PictureSelectionModel
        var isCut = false
        // Only photo mode honours the crop flag, so video and mixed galleries keep isCut false.
        when (param.getMode()) {
            PbLocalMediaOuterClass.PbPhotoChooseMode.Mode_PHOTO -> {
                model = PictureSelector.create(activity)
                    .openGallery(SelectMimeType.ofImage())
                isCut = param.getIsCut()
            }

            PbLocalMediaOuterClass.PbPhotoChooseMode.Mode_VIDEO -> {
                model = PictureSelector.create(activity)
                    .openGallery(SelectMimeType.ofVideo())
            }

            PbLocalMediaOuterClass.PbPhotoChooseMode.Mode_ALL -> {
                model = PictureSelector.create(activity)
                    .openGallery(SelectMimeType.ofAll())
            }

            // Recording opens the camera directly, skipping applyDefaults and the preselected
            // items. The else branch opens nothing.
            PbLocalMediaOuterClass.PbPhotoChooseMode.Mode_TAKE_VIDEO -> {
                PictureSelector.create(activity)
                    .openCamera(SelectMimeType.ofVideo())
                    .forResult(listener)
                return@requestPermissionList
            }

            else -> {
                return@requestPermissionList
            }
        }
        // The caller's earlier picks are passed in so they show as already selected. The max from
        // param also chooses single or multiple mode inside applyDefaults.
        model.applyDefaults(
            isCrop = isCut,
            max = param.getMax(),
        ).setSelectedData(param.getList().toLocalMediaList())
            .forResult(listener)
    }
}


fun toPbLocalMediaList(mediaList: List<LocalMedia>): PbLocalMediaOuterClass.PbLocalMediaList {
    var builder = PbLocalMediaOuterClass.PbLocalMediaList.newBuilder()

    mediaList.forEach {
        var realPath = it.path
        // For content URIs the stored path switches to realPath. Missing compress, cut or original
        // paths fall back to that same value, so those fields get a path even when the item was
        // not compressed or cropped.
        if (PictureMimeType.isContent(it.path)) {
            realPath = it.realPath
        }
        var b = PbLocalMediaOuterClass.PbLocalMedia.newBuilder().apply {
            setCompressPath(it.compressPath ?: realPath)
            setCutPath(it.cutPath ?: realPath)
            setPath(realPath)
            setOriginalPath(it.originalPath ?: realPath)
            // The whole parcel is kept so toLocalMediaList can rebuild the LocalMedia, including
            // fields not copied into the message's own fields.
            setAndroidByteArr(ByteString.copyFrom(ParcelUtil.parcelToBytes(it)))
            setMimeType(it.mimeType)
            setIsVideo(PictureMimeType.isHasVideo(it.mimeType))
            setDuration(it.duration)
        }
        builder.addDataList(b)
    }
    return builder.build()
}
/**
 * A fresh style is built on each call. It has a white title bar with a left-aligned album title
 * and no cancel button, numbered selection marks, and a translucent dark preview bar.
 */
fun createSelectorStyle(): PictureSelectorStyle {
    val selectorStyle = PictureSelectorStyle()
    //标题栏样式 TitleBar bar style
    val numberStyle = TitleBarStyle()
    numberStyle.setTitleBackgroundColor(Color.parseColor("#FFFFFF"))
    numberStyle.setTitleTextColor(Color.parseColor("#333333"))
    numberStyle.setHideCancelButton(true)
    numberStyle.setAlbumTitleRelativeLeft(true)
    numberStyle.setTitleLeftBackResource(DrawableRes.titleBackIcon)
    numberStyle.setTitleDefaultText("Album")
    selectorStyle.setTitleBarStyle(numberStyle)


    val mainStyle = SelectMainStyle()
    mainStyle.setSelectNumberStyle(true)
    mainStyle.setPreviewSelectNumberStyle(false)
    mainStyle.setPreviewDisplaySelectGallery(true)
    mainStyle.setCompleteSelectRelativeTop(true)
    mainStyle.setPreviewSelectRelativeBottom(true)
    mainStyle.setAdapterItemIncludeEdge(false)
    mainStyle.setSelectBackground(DrawableRes.selectBackground)
    mainStyle.setPreviewSelectBackground(DrawableRes.previewSelectBackground)
    mainStyle.setSelectBackgroundResources(DrawableRes.selectIcon)

    mainStyle.setSelectTextColor(Color.parseColor("#FFFFFF"))
    mainStyle.setSelectText("Done(%1\$d/%2\$d)")

    mainStyle.setSelectNormalBackgroundResources(DrawableRes.selectIcon)
    mainStyle.setSelectNormalText("Select(%1\$d/%2\$d)")
    mainStyle.setSelectNormalTextColor(Color.parseColor("#FFFFFF"))

    selectorStyle.setSelectMainStyle(mainStyle)

    val bottomNavBarStyle = BottomNavBarStyle()
    bottomNavBarStyle.setCompleteCountTips(false)
    // The color string is ARGB, so E6 gives about 90% opacity over a dark grey.
    bottomNavBarStyle.setBottomPreviewNarBarBackgroundColor(Color.parseColor("#E6393A3E"))
    bottomNavBarStyle.setBottomPreviewNormalTextColor(Color.parseColor("#9B9B9B"))
    bottomNavBarStyle.setBottomPreviewSelectTextColor(Color.parseColor("#FFFFFF"))
    bottomNavBarStyle.setBottomPreviewNormalText("preview")
    bottomNavBarStyle.setBottomPreviewSelectText("preview")
    selectorStyle.setBottomBarStyle(bottomNavBarStyle)

    return selectorStyle
}

/**
 * Sets the shared selector options on this model and returns the same model for chaining.
 */
fun PictureSelectionModel.applyDefaults(
    isCamera: Boolean = true,
    isCrop:Boolean = false,
    max:Int = 1,
    recordVideoMaxSecond:Int = 30,
): PictureSelectionModel {

    setDefaultAlbumName("Album")
    setImageEngine(PictureImageEngine())
    // Between one and max items must be picked. A max above 1 switches to multiple selection, so a
    // max of 1, 0 or below gives single mode.
    setMaxSelectNum(max)
    setMinSelectNum(1)
    setRecordVideoMaxSecond(recordVideoMaxSecond)
    isCameraAroundState(true)
    setCompressEngine(CompressEngine.instance)
    // A crop engine is created only when cropping is requested, and null is passed otherwise.
    setCropEngine(
        if(isCrop) ImageCropEngine() else null
    )
    setSelectorUIStyle(createSelectorStyle())
    setSelectionMode(if (max>1){SelectModeConfig.MULTIPLE}else{SelectModeConfig.SINGLE})

    isDisplayCamera(isCamera)
    return this
}
