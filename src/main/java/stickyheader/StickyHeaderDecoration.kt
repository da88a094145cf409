/*
 * Draws section headers over a `RecyclerView` and reserves room for them. `getItemOffsets` adds
 * top space above each item that starts a section. `onDrawOver` walks the visible children in
 * layout order and draws a header whenever the section changes, so the first visible section's
 * header stays pinned until the next one pushes it up. Every header is rebuilt through
 * `createHeaderHolder` on each use; nothing is cached. Reverse `LinearLayoutManager` layouts are
 * walked from the last child.
 */
package stickyheader

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class StickyHeaderDecoration(
    private val adapter: StickyAdapter<RecyclerView.ViewHolder>,
    private val renderInline: Boolean = false

) : RecyclerView.ItemDecoration() {

    companion object

    /** 粘性头布局偏移 */
    private var stickyOffset = 0

    private fun drawHeader(
        canvas: Canvas, parent: RecyclerView,
        isReverseLayout: Boolean, layoutPos: Int, previousHeaderId: Int
    ) : Int {
        // Draws only when this child's section differs from the one drawn last, giving one header
        // per section per pass. Returning the id lets `onDrawOver` chain this check.
        val child = parent.getChildAt(layoutPos)
        val adapterPos = parent.getChildAdapterPosition(child)

        if (adapterPos != RecyclerView.NO_POSITION && isHeaderPosition(adapterPos)) {
            val headerId = adapter.getSectionIndex(adapterPos)

            if (headerId != previousHeaderId) {
                val header = createHeaderHolder(parent, adapterPos).itemView

                canvas.save()

                val left = child.left.toFloat()
                val top = calculateHeaderY(
                    parent, isReverseLayout, child, header, adapterPos,
                    layoutPos
                )
                canvas.translate(left, top.toFloat())
                header.translationX = left
                header.translationY = top.toFloat()
                header.draw(canvas)
                canvas.restore()

                return headerId
            }
        }
        return previousHeaderId
    }

    private fun getHeaderPushOffset(
        parent: RecyclerView,
        headerHeight: Int,
        currentHeaderId: Int,
        additionalIndex: Int,
    ): Int {
        // A child from another section pushes the current header: the result is its top minus both
        // header heights. For example, two 50 px headers and a child at y 80 give -20, so the
        // sticky header is drawn 20 px above the top. `calculateHeaderY` uses only negative
        // results.
        val nextChild = parent.getChildAt(additionalIndex)
        val adapterPos = parent.getChildAdapterPosition(nextChild)

        if (adapterPos != RecyclerView.NO_POSITION) {
            val nextHeaderId = adapter.getSectionIndex(adapterPos)

            if (nextHeaderId != currentHeaderId && nextHeaderId != -1) {
                return nextChild.y.toInt() -
                        (headerHeight + createHeaderHolder(
                            parent,
                            adapterPos
                        ).itemView.height)
            }
        }
        return 0
    }

    /** 创建 HeaderHolder */
    private fun createHeaderHolder(
        parent: RecyclerView, position: Int
    ): RecyclerView.ViewHolder {
        val header = adapter.createHeaderHolder(
            parent
        )
        val v = header.itemView

        adapter.bindItem(header, position)

        // Width is forced to the parent's measured width less padding, via `getChildMeasureSpec`.
        // Height is unspecified, so the header takes its natural height.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(
            parent.measuredWidth, View.MeasureSpec.EXACTLY
        )

        val heightSpec = View.MeasureSpec.makeMeasureSpec(
            parent.measuredHeight, View.MeasureSpec.UNSPECIFIED
        )
        v.measure(
            ViewGroup.getChildMeasureSpec(
                widthSpec, parent.paddingLeft +
                              parent.paddingRight, v.layoutParams.width
            ),
            ViewGroup.getChildMeasureSpec(
                heightSpec, parent.paddingTop +
                        parent.paddingBottom, v.layoutParams.height
            )
        )
        // Laying out at the origin gives `itemView` the nonzero height that `getHeaderHeight` and
        // the push offset read.
        v.layout(0, 0, v.measuredWidth, v.measuredHeight)
        return header
    }

    /**
     * With `renderInline`, no space is reserved and the header draws over the item's own top.
     */
    private fun getHeaderHeight(header: View) = if (renderInline) 0 else header.height

    private fun calculateHeaderY(
        parent: RecyclerView, isReverseLayout: Boolean, child: View,
        header: View,
        adapterPos: Int, layoutPos: Int
    ): Int {
        // Other headers sit just above their item, at the item top minus the header height and
        // clamped at 0; for example, a top of 120 with height 50 gives 70. The sticky child (first
        // in normal order, last in reverse) instead takes the first negative push offset from a
        // child in another section.
        val childCount = parent.childCount
        val top = child.y
        val headerHeight = getHeaderHeight(header)
        val headerY = top.toInt() - headerHeight
        val headerId = adapter.getSectionIndex(adapterPos)

        return when {
            isReverseLayout && layoutPos == childCount - 1 -> {
                for (i in childCount - 1 downTo 1) {
                    val offset = getHeaderPushOffset(parent, headerHeight, headerId, i)
                    if (offset < 0) return offset
                }
                // Clamping at 0 pins the header to the top while its section's first item scrolls
                // above it.
                headerY.coerceAtLeast(0)
            }

            !isReverseLayout && layoutPos == 0 -> {
                for (i in 1 until childCount) {
                    val offset = getHeaderPushOffset(parent, headerHeight, headerId, i)
                    if (offset < 0) return offset
                }
                headerY.coerceAtLeast(0)
            }

            else -> headerY.coerceAtLeast(0)
        }
    }

    /**
     * Relies on the adapter returning -1 for positions that have no header.
     */
    private fun isHeaderPosition(position: Int) = adapter.getSectionIndex(position) != -1

    private fun isReverseLayout(parent: RecyclerView) =
        (parent.layoutManager as? LinearLayoutManager)?.reverseLayout ?: false

    /**
     * True when the item is the first of its section in layout order. Normal layouts check for
     * position 0 or a different previous section; reverse layouts check for the last item or a
     * different next section. For example, counts [3,2] in normal order give positions 0 and 3.
     */
    private fun isHeaderNeeded(parent: RecyclerView, position: Int) =
        !if (isReverseLayout(parent)) {
            position != (parent.layoutManager?.itemCount ?: 0) - 1 &&
                    adapter.getSectionIndex(position + 1) == adapter.getSectionIndex(
                position
            )
        } else {
            position != 0 && adapter.getSectionIndex(position - 1) == adapter.getSectionIndex(
                position
            )
        }

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        val offset = parent.getChildAdapterPosition(view).takeIf {
            it != RecyclerView.NO_POSITION
                    && isHeaderPosition(it)
                    && isHeaderNeeded(parent, it)
        }?.let {
            // The top space is the header height minus `stickyOffset`, which stays 0 in this
            // class.
            getHeaderHeight(createHeaderHolder(parent, it).itemView) - stickyOffset
        } ?: 0

        outRect.set(0, offset, 0, 0)
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        // Starting at -1 means the first visible child with a header always draws it.
        var previousHeaderId = -1

        if (isReverseLayout(parent)) {
            for (layoutPos in childCount - 1 downTo 0) {
                previousHeaderId = drawHeader(
                    canvas,
                    parent,
                    isReverseLayout = true,
                    layoutPos,
                    previousHeaderId
                )
            }
        } else {
            for (layoutPos in 0 until childCount) {
                previousHeaderId = drawHeader(
                    canvas,
                    parent,
                    isReverseLayout = false,
                    layoutPos,
                    previousHeaderId
                )
            }
        }
    }
}
