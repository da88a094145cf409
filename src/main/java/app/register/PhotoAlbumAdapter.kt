/*
 * Binds registration photo slots: each cell shows a locally picked image if there is one, else a
 * remote url, else a plus placeholder, loading images through Coil. A hint shows on rejected
 * items, and the delete icon shows only on displayed images that are not under review.
 * createPlaceholders supplies six empty slots for a fresh list.
 */
package app.register

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.drawable.withCornerRadii
import app.drawable.withCornerRadius
import app.drawable.withSolidColor
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heyo.joyme.R
import ui2.systemDpToPx

class PhotoAlbumAdapter :
    BaseQuickAdapter<RegisterPhotoData, BaseViewHolder>(R.layout.item_register_album_photo) {
    /**
     * Shared request settings, crossfade plus 10dp rounded corners, applied to both local and
     * remote loads so they look alike.
     */
    private val requestConfigurator: ImageRequest.Builder.() -> Unit = {
        crossfade(true)
        transformations(RoundedCornersTransformation(10.systemDpToPx().toFloat()))
    }

    override fun convert(holder: BaseViewHolder, item: RegisterPhotoData) {
        val ivPlus = holder.getView<AppCompatImageView>(R.id.iv_plus)
        val ivImg = holder.getView<AppCompatImageView>(R.id.image)
        val tvHint = holder.getView<AppCompatTextView>(R.id.tv_hint)
        val ivDelete = holder.getView<AppCompatImageView>(R.id.iv_delete)
        val container = holder.getView<View>(R.id.layout)

        // Backgrounds are rebuilt on every bind; the hint rounds only its bottom corners.
        container.background = GradientDrawable().apply {
            withSolidColor(context, android.R.color.white)
            withCornerRadius(context, 10)
        }

        tvHint.background = GradientDrawable().apply {
            withSolidColor(context, "#FFFF3D66")
            withCornerRadii(context, bottomRightRadius = 10, bottomLeftRadius = 10)
        }

        // Resets to the image state first because holders are recycled; only the empty-slot branch
        // below switches back to the plus icon.
        ivPlus.visibility = View.GONE
        ivImg.visibility = View.VISIBLE

        tvHint.visibility = if (item.isReject) View.VISIBLE else View.GONE
        val mediaData = item.data
        // Local media wins over a url: an item holding both shows the picked file's path.
        if (mediaData != null) {
            val loader = Coil.imageLoader(ivImg.context)
            val builder = ImageRequest.Builder(ivImg.context).data(mediaData.path).target(ivImg)
            requestConfigurator(builder)
            loader.enqueue(builder.build())
        } else {
            val networkData = item.url
            if (networkData.isNullOrEmpty()) {
                ivPlus.visibility = View.VISIBLE
                ivImg.visibility = View.GONE
            } else {
                val loader = Coil.imageLoader(ivImg.context)
                val builder = ImageRequest.Builder(ivImg.context).data(networkData).target(ivImg)
                requestConfigurator(builder)
                loader.enqueue(builder.build())
            }
        }

        // Reads the visibility set above, so it must follow the loading branches; empty slots
        // never show delete.
        ivDelete.visibility = if (ivImg.visibility == View.VISIBLE && !item.isUnderReview) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun createPlaceholders(): MutableList<RegisterPhotoData> {
        val result = mutableListOf<RegisterPhotoData>()
        repeat(6) {
            result += RegisterPhotoData()
        }
        return result
    }
}
