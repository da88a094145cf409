/*
 * Binds beauty and filter Option rows for the face-beauty settings screen by reading the current
 * selection from the activity's BeautyViewModel.selectedSetting. The view type comes from the
 * selected setting's mode, so the whole list switches between the filter layout and the beauty
 * layout together. A tap writes the option back as the selection and posts the same state object
 * to selectedSetting.
 */
package app.faceunity

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.beauty.BeautyCategory
import app.drawable.withCornerRadius
import app.drawable.withSolidColor
import beauty.BeautyViewModel
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heyo.joyme.R
import com.dalvetro.funchat.client.face_unity.activity.FaceUnitySettingActivity
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import settings.Option
import coil.Coil
import ui2.systemDpToPx

class FaceUnityBeautyAdapter :
    BaseQuickAdapter<Option, BaseViewHolder>(R.layout.item_face_unity_beauty) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Only the filter category gets the filter layout; every other view type, including the
        // fallback 0, uses the beauty item layout.
        var layout = R.layout.item_face_unity_beauty
        if (viewType == BeautyCategory.filter.index) {
            layout = R.layout.item_face_unity_filter
        }
        return createBaseViewHolder(parent, layout)
    }

    override fun getDefItemViewType(position: Int): Int {
        // The position is ignored: every row gets the mode index of the currently selected
        // setting, or 0 when there is no setting or mode.
        return ((context as FaceUnitySettingActivity).mViewModel as BeautyViewModel).selectedSetting.getValue()?.mode?.index
            ?: 0
    }

    override fun convert(holder: BaseViewHolder, item: Option) {
        val isFilter = holder.getItemViewType() == BeautyCategory.filter.index

        val activity = context as FaceUnitySettingActivity
        val state = (activity.mViewModel as BeautyViewModel).selectedSetting.getValue()
        val selected = state?.selected
        // An item counts as checked when its index equals the selected option's index; with no
        // selection nothing is checked.
        val checked = (selected != null && item.index == selected.index)
        // Checked beauty items switch to the "<icon>_select" mipmap, so an icon named "blur" loads
        // "blur_select". Filter items always keep their plain icon and show selection through the
        // mask view instead.
        val filterIcon =
            if (!checked || isFilter) item.icon else "${item.icon}_select"
        // The icon is resolved by name at runtime, and getIdentifier returns 0 when no mipmap with
        // that name exists.
        val filterIconId = context.resources.getIdentifier(
            filterIcon,
            "mipmap",
            context.packageName
        )

        val icon = holder.getView<ImageView>(R.id.icon)
        val text = holder.getView<TextView>(R.id.text)

        if (isFilter) {
            holder.getView<View>(R.id.mask).setSelected(checked)
            val imageLoader = Coil.imageLoader(icon.context)
            val builder = ImageRequest.Builder(icon.context).data(filterIconId).target(icon)
            // Filter thumbnails get corners rounded by 3 dp, converted to pixels before being
            // passed to Coil.
            builder.transformations(RoundedCornersTransformation(3.systemDpToPx().toFloat()))
            imageLoader.enqueue(builder.build())
        } else {
            Coil.imageLoader(icon.context).enqueue(ImageRequest.Builder(icon.context).data(filterIconId).target(icon).build())
            val dot = holder.getView<View>(R.id.dot)
            dot.background = GradientDrawable().withCornerRadius(context,
                    5
                ).withSolidColor(context,
                R.color.primary
            )
            // The dot is visible only for items whose isDefaultValue is true.
            dot.visibility = if (!item.isDefaultValue) View.GONE else View.VISIBLE
        }
        text.isSelected = checked
        text.text = item.name

        holder.getView<LinearLayout>(R.id.itemLayout).setOnClickListener {
            // In filter mode the tapped item first takes the previously selected item's value, or
            // 0.0 if there is none, so the value carries over to the new filter. This read must
            // happen before state.selected is replaced.
            if (state != null) {
                if (state.mode == BeautyCategory.filter) {
                    val d = state.selected?.value ?: 0.0
                    item.value = d
                }
                state.selected = item
            }

            ((activity.mViewModel as BeautyViewModel).selectedSetting.postValue(
                state
            ))
        }
    }
}
