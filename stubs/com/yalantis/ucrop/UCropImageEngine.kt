// Stand-in for the uCrop fork that PictureSelector uses (not served here): the image loader that the app hands to the crop screen.
package com.yalantis.ucrop

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView

interface UCropImageEngine {
    fun loadImage(context: Context, url: String, imageView: ImageView)

    /** Loads the image at most maxWidth x maxHeight and hands the bitmap to call. */
    fun loadImage(
        context: Context,
        url: Uri,
        maxWidth: Int,
        maxHeight: Int,
        call: OnCallbackListener<Bitmap?>?
    )

    interface OnCallbackListener<T> {
        fun onCall(data: T)
    }
}
