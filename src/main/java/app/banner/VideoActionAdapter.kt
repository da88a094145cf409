package app.banner

import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heyo.joyme.R
import app.selveren.model.ShowConfig
import app.drawable.withCornerRadius
import app.drawable.withGradient
import e2.h_2
import m3.c_2

class VideoActionAdapter(data:MutableList<ShowConfig>):c_2<ShowConfig,BaseViewHolder>(
    R.layout.item_video_action,data
) {
    override fun u(holder: BaseViewHolder, item: ShowConfig) {
        // Each bind builds a new rounded background on the root view, with a gradient from #09092F
        // at the top to #202046 at the bottom.
        holder.itemView.rootView.background = GradientDrawable().withCornerRadius(A(),16)
            .withGradient(A(),"#09092F","#202046", GradientDrawable.Orientation.TOP_BOTTOM)

        val iv = holder.getView<ImageView>(R.id.iv_action)
        // The image is loaded on every bind, so a reused row gets the current item's showImg.
        t1.a_2.a(iv.context).b(h_2.a_2(iv.context).e(item.showImg).q(iv).b())
        holder.setText(R.id.tv_action_name,item.showName)
    }
}
