package app.banner

import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heyo.joyme.R
import app.selveren.model.ShowConfig
import app.drawable.withCornerRadius
import app.drawable.withGradient
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter

class VideoActionAdapter(data:MutableList<ShowConfig>):BaseQuickAdapter<ShowConfig, BaseViewHolder>(
    R.layout.item_video_action,data
) {
    override fun convert(holder: BaseViewHolder, item: ShowConfig) {
        // Each bind builds a new rounded background on the row's view, with a gradient from #09092F
        // at the top to #202046 at the bottom.
        holder.itemView.background = GradientDrawable().withCornerRadius(context,16)
            .withGradient(context,"#09092F","#202046", GradientDrawable.Orientation.TOP_BOTTOM)

        val iv = holder.getView<ImageView>(R.id.iv_action)
        // The image is loaded on every bind, so a reused row gets the current item's showImg.
        coil.Coil.imageLoader(iv.context).enqueue(ImageRequest.Builder(iv.context).data(item.getShowImg()).target(iv).build())
        holder.setText(R.id.tv_action_name,item.getShowName())
    }
}
