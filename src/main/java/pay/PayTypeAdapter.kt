/*
 * Binds each PayType to a row: it loads the logo into the icon view with Coil, sets the name, and
 * makes a click on the row call onSelect with that item.
 */
package pay

import com.chad.library.adapter.base.BaseQuickAdapter
import android.widget.ImageView
import app.finance.PayType
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import coil.Coil
import coil.request.ImageRequest
import res.IdRes
import res.LayoutRes

class PayTypeAdapter(
    data: MutableList<PayType>,
    private val onSelect: (PayType) -> Unit
) : BaseQuickAdapter<PayType, BaseViewHolder>(LayoutRes.item_pay_type,data) {

    override fun convert(holder: BaseViewHolder, item: PayType) {
        holder.let {
            val context = it.getView<ImageView>(IdRes.iv_icon).context
            val ic = item.logo
            // The request is enqueued asynchronously and targets the row's icon view; item.logo is
            // passed to Coil unchanged as its data.
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .data(ic)
                    .target(it.getView<ImageView>(IdRes.iv_icon))
                    .build()
            )
            it.setText(IdRes.tv_name,item.name)
            // The listener is set again on every bind, so a recycled row reports the item it
            // currently shows.
            it.itemView.setOnClickListener {
                onSelect.invoke(item)
            }
        }
    }
}
