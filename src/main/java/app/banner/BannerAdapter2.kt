/*
 * Binds banner pages whose data are image URL strings. Each non-empty string is loaded through
 * Coil's shared image loader into a custom target. That target first picks the ImageView's scale
 * type from the decoded image's size. It then loads the already decoded drawable into the view
 * with a second request.
 */
package app.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import coil.request.ImageRequest
import ui2.getScreenWidth

class BannerAdapter2(private val list: List<String>) :
    BannerImageAdapter<String>(
        list
    ) {
    override fun onBindView(
        holder: BannerImageHolder?,
        data: String?,
        position: Int,
        size: Int
    ) {
        holder?.imageView?.setAdjustViewBounds(true)
        // A null or empty string starts no request, and the view's drawable is left unchanged
        // here.
        if (!data.isNullOrEmpty()){
            val imageView = holder?.imageView
            imageView?.let {
                val context = imageView.getContext()
                val imageRequest = ImageRequest.Builder(context)
                    .data(data)
                    .target(ScaleOnLoadCallback(context, imageView))
                    .build()
                coil.Coil.imageLoader(context).enqueue(imageRequest)
            }
        }


    }

    // Picks the scale type from the loaded image's size, then shows it in the view
    private class ScaleOnLoadCallback(
        private val context: Context,
        private val view: ImageView
    ) :
        coil.target.Target {
        /**
         * Nothing is shown while loading or on failure, so the view keeps its current drawable.
         */
        override fun onStart(drawable: Drawable?) {
        }


        override fun onError(drawable: Drawable?) {
        }


        override fun onSuccess(drawable: Drawable) {
            val intrinsicWidth = drawable.intrinsicWidth
            val screenWidth: Int = context.getScreenWidth()

            // FIT_CENTER is used only when the image is at least screen-wide and not taller than
            // wide. On a 1080-pixel screen, 1200x600 fits, while 800x600 or 1200x1600 is
            // center-cropped.
            view.scaleType = if (intrinsicWidth >= screenWidth && drawable.intrinsicWidth >= drawable.intrinsicHeight) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER_CROP
            // The view is given the image only after its scale type is set, by passing the decoded
            // drawable back to Coil with the view itself as target.
            val imageRequest = ImageRequest.Builder(view.context)
                .data(drawable)
                .target(view)
                .build()
            coil.Coil.imageLoader(view.context).enqueue(imageRequest)
        }

    }
}
