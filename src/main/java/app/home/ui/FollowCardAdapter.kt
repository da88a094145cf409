/*
 * Renders follow-list user cards: convert fills one recycled row from a CardModel on each bind. It
 * builds a fresh bottom shadow and queues Coil loads for the avatar and country image. It then
 * sets VIP visibility, the sex/age badge, nickname and signature, and passes the status views to
 * UserStatusBinder. Every view is written on each bind, so no value from a previous row stays in a
 * reused holder.
 */
package app.home.ui

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import app.drawable.withCornerRadii
import app.drawable.withGradient
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.heyo.joyme.R
import com.dalvetro.funchat.client.home.model.CardModel

class FollowCardAdapter(data: MutableList<CardModel>) :
    BaseQuickAdapter<CardModel, BaseViewHolder>(R.layout.item_follow_card, data) {

    override fun convert(holder: BaseViewHolder, data: CardModel) {
        // 卡片底部遮罩层
        val shadowBg = GradientDrawable()
        // A new drawable per bind keeps rows from sharing one mutable background; the gradient
        // runs top to bottom from fully transparent to half-opaque black.
        shadowBg.withGradient(
            context,
            "#00000000",
            "#80000000",
            GradientDrawable.Orientation.TOP_BOTTOM
        )
        shadowBg.withCornerRadii(context, 0, 0, 15, 15)
        holder.getView<View>(R.id.view_bottom_shadow).background = shadowBg

        Coil.imageLoader(holder.getView<ImageView>(R.id.followCardAvatar).context).enqueue(
            ImageRequest.Builder(holder.getView<ImageView>(R.id.followCardAvatar).context)
                .data(data.avatar).target(holder.getView<ImageView>(R.id.followCardAvatar)).build()
        )

        Coil.imageLoader(holder.getView<ImageView>(R.id.followCardCountry).context).enqueue(
            ImageRequest.Builder(holder.getView<ImageView>(R.id.followCardCountry).context)
                .data(data.countryImg).target(holder.getView<ImageView>(R.id.followCardCountry)).build()
        )

        holder.setVisible(R.id.followCardVip,data.vip)

        // sex 1 selects the boy badge and icon; any other value, such as 0 or 2, falls to the girl
        // ones.
        holder.setBackgroundResource(
            R.id.followCardSexAge,
            if (data.sex == 1) R.drawable.home_boy_sex_age_bg else R.drawable.home_girl_sex_age_bg
        )
        holder.setImageResource(
            R.id.followCardSex,
            if (data.sex == 1) R.drawable.ic_sex_boy else R.drawable.ic_sex_girl
        )
        // Age is turned into a String so setText shows the number instead of treating the Int as a
        // string resource id.
        holder.setText(R.id.followCardAge, "${data.age}")

        holder.setText(R.id.followCardNickname, data.nick)
        // The signature view stays visible even when sign is empty here, unlike on hot cards.
        holder.setText(R.id.followCardSignature, data.sign)
        UserStatusBinder.bindStatus(
            data.status,
            holder.getView(R.id.followCardStatusDot),
            holder.getView(R.id.followCardStatusText),
            holder.getView(R.id.followCardStatusBg)
        )
    }
}
