/*
 * The Builder collects the title, text lines and items, and build makes the sheet and sets its
 * content view once from createView. createView stacks the rows top to bottom on a white panel:
 * title, messages, items separated by dividers, a wider gap, then cancel. onCreate docks the
 * window at the bottom at full width. show does nothing while the activity is finishing or
 * destroyed.
 */
package app.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import app.drawable.withCornerRadii
import app.drawable.withSolidColor
import com.heyo.joyme.R
import ui2.contextDpToPx

/**
 * Bottom sheet with an optional title, lines of text and one row per item, plus a cancel row.
 * Choosing an item runs its onClick and closes the sheet; cancel only closes it.
 */
class ActionSheet private constructor(
    val activity: Activity,
    private val title: String?,
    private val messages: List<String>,
    private val items: List<Item>,
) : Dialog(activity, R.style.bottomSheet) {

    /**
     * The title is the row's text; onClick runs when the row is tapped, before the sheet closes.
     */
    class Item(val id: Int, val title: String, val onClick: () -> Unit)

    /**
     * Every row is full width with centred text and 14 dp of padding on all sides; the size is in
     * sp and the colour is a resource id.
     */
    private fun row(text: String, sizeSp: Float, color: Int): TextView =
        TextView(activity).apply {
            this.text = text
            textSize = sizeSp
            gravity = Gravity.CENTER
            setTextColor(activity.getColor(color))
            val padding = contextDpToPx(activity, 14)
            setPadding(padding, padding, padding, padding)
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

    /**
     * The height is in dp: 1 between rows and 8 above the cancel row.
     */
    private fun divider(heightDp: Int): View = View(activity).apply {
        setBackgroundColor(activity.getColor(R.color.divider))
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, contextDpToPx(activity, heightDp))
    }

    fun createView(): View {
        val root = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            // Only the top corners are rounded, by 12 dp, since the panel sits on the bottom edge
            // of the screen.
            background = GradientDrawable()
                .withSolidColor(activity, android.R.color.white)
                .withCornerRadii(activity, 12, 12, 0, 0)
        }
        // A null or empty title adds no row at all.
        if (!title.isNullOrEmpty()) {
            root.addView(row(title, 16f, R.color.primaryText).apply { setTypeface(typeface, Typeface.BOLD) })
        }
        messages.forEach { root.addView(row(it, 14f, R.color.subTextA)) }
        items.forEachIndexed { index, item ->
            // A line separates each item from the text or item above it.
            if (index > 0 || root.childCount > 0) root.addView(divider(1))
            root.addView(row(item.title, 16f, R.color.primaryText).apply {
                setOnClickListener {
                    item.onClick()
                    // The item's action runs before dismiss, while the sheet is still showing.
                    dismiss()
                }
            })
        }
        // The 8 dp band is added even when there are no items, so the cancel row is always set
        // apart.
        root.addView(divider(8))
        root.addView(row(activity.getString(R.string.cancel), 16f, R.color.subTextA).apply {
            setOnClickListener { dismiss() }
        })
        return root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window may be null; the attributes are written back so the changes take effect.
        window?.let {
            val attributes = it.attributes
            attributes.gravity = Gravity.BOTTOM
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = attributes
        }
    }

    override fun show() {
        // A finishing or destroyed activity cannot host the window.
        if (!activity.isDestroyed && !activity.isFinishing) {
            super.show()
        }
    }

    class Builder(private val activity: Activity) {
        private var title: String? = null
        private var messages: List<String> = emptyList()
        private var items: List<Item> = emptyList()

        fun title(title: String?) = apply { this.title = title }

        fun messages(messages: List<String>) = apply { this.messages = messages }

        fun items(items: List<Item>) = apply { this.items = items }

        /**
         * The view is built here, once, so a sheet's contents are fixed when build returns.
         */
        fun build() = ActionSheet(activity, title, messages, items).apply {
            setContentView(createView())
            // Touching outside or pressing back closes the sheet like the cancel row.
            setCanceledOnTouchOutside(true)
        }
    }
}
