/*
 * Shows gifts as swipeable pages: each page row binds its own grid adapter over the slice of the
 * shared list for that page. Removals, selection and count changes edit the shared list and then
 * refresh every page.
 */
package app.shop.ui

import android.annotation.SuppressLint
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import gift.model.GiftItem as ShopGiftItem
import app.shop.model.BagItem
import app.shop.model.GiftActivityStyle
import app.shop.model.GiftItem
import app.shop.model.removeGiftAt
import app.shop.res.IdRes
import app.shop.res.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

// Splits the items into pages of up to 8, each shown as a 4-column grid.
class PagedItemAdapter(
    dataList: MutableList<GiftItem>,
    private val style: GiftActivityStyle,
    private val callback: (ShopGiftItem) -> Unit
) : BaseQuickAdapter<GiftItem, BaseViewHolder>(LayoutRes.giftPage, dataList) {

    /**
     * Returns a view of data, not a copy; with 19 gifts page 0 spans 0 to 8 and the last page, 2,
     * spans 16 to 19.
     */
    private fun pageItems(page: Int): MutableList<GiftItem> {
        val start = page * 8
        val end = (if (isLastPage(page)) data.size - start else 8) + start
        return data.subList(start, end)
    }

    private fun isLastPage(page: Int): Boolean {
        // Compares against the page count, not the gift count.
        return itemCount - page == 1
    }

    /**
     * The bound item is ignored; the holder's position is taken as the page number.
     */
    override fun convert(holder: BaseViewHolder, item: GiftItem) {
        holder.getView<RecyclerView>(IdRes.recyclerView).apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = ItemAdapter(pageItems(holder.layoutPosition), style, callback)
        }
    }

    override fun getItemCount(): Int {
        // The gift count is divided by 8 and rounded up: 17 gifts give 3 pages, 8 give 1. An empty
        // view counts as one row.
        return if (hasEmptyView()) 1 else when {
            data.size > 8 -> {
                data.size / 8 + if (data.size % 8 > 0) 1 else 0
            }
            data.isNotEmpty() -> 1
            else -> 0
        }
    }

    fun removeItemById(id: Long) {
        val removalIndex = data.indexOfFirst { it.gift.id == id }
        if (removalIndex != -1) {
            removeGiftAt(data, removalIndex)
            setList(data)
        }
    }

    /**
     * Marks the gift with this id as the chosen one, and every other gift as not chosen.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedGift(id: Long) {
        data.forEach { it.isSelected = it.gift.id == id }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateCount(bag: BagItem) {
        val index = data.indexOfFirst { it.gift.id == bag.giftId }
        if (index != -1) {
            val item = data[index]
            val gift = item.gift
            // Takes the bag's count off the stock and stops at zero: 5 less 2 leaves 3, 5 less 7
            // leaves 0.
            val remaining = gift.count - bag.count
            gift.count = if (remaining >= 0) remaining else 0
            setData(index, item)
            // A full refresh is needed because rows here are pages, so a gift index does not match
            // an adapter position.
            notifyDataSetChanged()
        }
    }
}
