/*
 * Shows a fixed list of permission rows in a RecyclerView, each with a text hint, an icon and a
 * check mark. Each view holder styles its background and builds the check mark's state drawable
 * once, when it is created. Binding then only sets text, icon, the selected flag and a click
 * handler that passes the row's position and item to the optional listener.
 */
package app.permission

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.drawable.withCornerRadius
import app.drawable.withSelectedState
import app.drawable.withSolidColor
import common.R

class PermissionAdapter(
    private val items: List<PermissionItem>,
    private val onItemClickListener: OnItemClickListener<PermissionItem>?
) :
    RecyclerView.Adapter<PermissionAdapter.ViewHolder>() {

    /**
     * Holds the row views; the styling in init is done once per holder, not on every bind.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val permissionBg: LinearLayout = view.findViewById(R.id.flPermissionBg)
        val permissionText: TextView = view.findViewById(R.id.tvPermissionText)
        val checkIcon: ImageView = view.findViewById(R.id.check_iv)
        val icon: ImageView = view.findViewById(R.id.icon)

        init {
            // The row background is a rounded rectangle (corner value 20 passed to the helper)
            // filled with the item background color.
            permissionBg.context?.let {
                permissionBg.background = GradientDrawable()
                    .withCornerRadius(it, 20)
                    .withSolidColor(it, R.color.permission_item_bg)
            }

            // One state-list drawable holds both check images, so onBindViewHolder switches the
            // mark through setSelected alone instead of loading images on each bind.
            checkIcon.context?.let {
                val uncheckedIcon =
                    ResourcesCompat.getDrawable(it.resources, R.drawable.ic_permission_unchecked, null)
                val checkedIcon = ResourcesCompat.getDrawable(it.resources, R.drawable.ic_permission_checked, null)

                checkIcon.setImageDrawable(
                    StateListDrawable()
                        .withSelectedState(
                            checkedIcon!!,
                            uncheckedIcon!!
                        )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_permission, parent, false)
    )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemData = items[position]

        holder.apply {
            permissionText.text = itemData.hint
            // The handler is replaced on every bind so a recycled view reports its current row; it
            // passes the position captured at bind time.
            itemView.setOnClickListener {
                onItemClickListener?.onItemClick(position, itemData)
            }
            icon.setImageResource(itemData.iconRes)
            // Selection follows the checked flag, which PermissionItem reads from the grant state
            // when the list is built.
            checkIcon.setSelected(itemData.checked)
        }
    }
}
