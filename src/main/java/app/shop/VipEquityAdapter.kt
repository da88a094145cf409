/*
 * Binds VIP equity entries to rows: each picture URL is loaded into the row's image with Coil, and
 * the equity text is set.
 */
package app.shop

import android.widget.ImageView
import android.widget.TextView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dc.pb.proto.PbShop
import common.R

class VipEquityAdapter : BaseQuickAdapter<PbShop.PbVipEquity, BaseViewHolder>(R.layout.item_vip_equity) {

    override fun convert(holder: BaseViewHolder, item: PbShop.PbVipEquity) {
        val icon = holder.getView<ImageView>(R.id.ivEquity)

        // The request targets the image view directly, so Coil sets the drawable itself when the
        // enqueued load finishes.
        val iconRequest = ImageRequest.Builder(icon.context).data(item.picUrl).target(icon).build()

        Coil.imageLoader(icon.context).enqueue(iconRequest)

        holder.getView<TextView>(R.id.tvEquity).text = item.equity
    }
}
