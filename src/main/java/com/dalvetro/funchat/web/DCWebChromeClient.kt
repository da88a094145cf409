/*
 * Answers a web page's file-input request with one image picked from the gallery.
 * onShowFileChooser stores the WebView's callback, then selectUploadImage opens a single-image
 * gallery on the tracked top activity. The picker's result or cancel listener hands the chosen
 * URIs, or null, back through that stored callback.
 */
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
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityTracker
import app.picker.applyDefaults

class DCWebChromeClient : WebChromeClient() {
    /**
     * Holds the callback of the chooser request now open. It is set before the picker starts so
     * that the asynchronous listeners below can reach it.
     */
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
        // Returning true tells the WebView that the app will answer through filePathCallback.
        return true
    }

    private fun selectUploadImage() {
        // With no tracked top activity, the method returns without opening the picker.
        val activity: Activity = ActivityTracker.topActivity ?: return
        PictureSelector
            .create(activity)
            .openGallery(SelectMimeType.ofImage())
            .applyDefaults(
                isCrop = false,
                max = 1
            )
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Each LocalMedia path is parsed into a Uri. A null result list passes null to
                    // the callback.
                    uploadMessageAboveL?.onReceiveValue(result?.map { Uri.parse(it.path) }?.toTypedArray())
                }

                override fun onCancel() {
                    uploadMessageAboveL?.onReceiveValue(null)
                    uploadMessageAboveL = null
                }
            })
    }
}
