/*
 * Binds picture-wall items into rounded images of which at most one is selected, the selection
 * living in the GreetActivity view model rather than the adapter. Each bind loads the picture with
 * Coil and marks the select icon by comparing the item with selectedPicWall. A click toggles that
 * selection and redraws every row so the old mark clears.
 */
package greet.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dc.pb.proto.PbUser
import com.heyo.joyme.R
import com.dalvetro.funchat.client.greet.activity.GreetActivity
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import ui2.systemDpToPx

class GreetImageAdapter :
    BaseQuickAdapter<PbUser.PbPersonalPictureWallFrontVo, BaseViewHolder>(R.layout.item_greet_image) {
    override fun convert(holder: BaseViewHolder, item: PbUser.PbPersonalPictureWallFrontVo) {
        // The adapter's context must be a GreetActivity; any other host throws ClassCastException
        // here.
        val greetActivity = (context as GreetActivity)
        val viewModel = greetActivity.mViewModel
        // Read once per bind; the full redraw after each click rebinds every row, so this value is
        // fresh again.
        val selectedWall = viewModel.selectedPicWall
        val img = holder.getView<ImageView>(R.id.image)
        val urlPic = item.personalPicWall.url
        Coil.imageLoader(img.context)
            .enqueue(ImageRequest.Builder(img.context).data(urlPic).target(img)
                .transformations(RoundedCornersTransformation(systemDpToPx(5).toFloat())).build())
        img.setOnClickListener {
            // Clicking the selected picture again clears the selection
            viewModel.selectedPicWall =
                if (selectedWall == item.personalPicWall) null else item.personalPicWall
            notifyDataSetChanged()

        }
        holder.getView<ImageView>(R.id.selectImg).isSelected =
            selectedWall == item.personalPicWall
    }


}
