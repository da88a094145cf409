package com.dalvetro.funchat.web

import android.app.Activity
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import lifecycle.ActivityTracker
import picker.applyDefaults

class DCWebChromeClient : WebChromeClient() {
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        uploadMessageAboveL = filePathCallback
        selectUploadImage()
        return true
    }

    private fun selectUploadImage() {
        val activity: Activity = ActivityTracker.getInstance().getCurrentActivity() ?: return
        PictureSelector
            .create(activity)
            .openGallery(SelectMimeType.ofImage())
            .applyDefaults(
                showCrop = false,
                selectionLimit = 1
            )
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    uploadMessageAboveL?.onReceiveValue(result?.map { Uri.parse(it.path) }?.toTypedArray())
                }

                override fun onCancel() {

                }
            })
    }
}
