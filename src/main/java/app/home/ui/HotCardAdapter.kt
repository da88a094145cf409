/*
 * Renders hot-list user cards from CardModel rows, rewriting every view on each bind of a recycled
 * holder. A fresh gradient shadow goes on the card bottom, and Coil requests load the avatar and
 * country image. VIP visibility, the sex-dependent badge and icon, age, nickname and signature
 * follow. The status dot, text and container are then styled by UserStatusBinder.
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

class HotCardAdapter(data: MutableList<CardModel>) :
    BaseQuickAdapter<CardModel, BaseViewHolder>(R.layout.item_hot_card, data) {

    override fun convert(holder: BaseViewHolder, data: CardModel) {
        val shadowBg = GradientDrawable()
        // Rebuilt per bind rather than shared, so changing one row's background cannot affect
        // another.
        shadowBg.withGradient(
            context,
            "#00000000",
            "#80000000",
            GradientDrawable.Orientation.TOP_BOTTOM
        )
        shadowBg.withCornerRadii(context, 0, 0, 15, 15)
        holder.getView<View>(R.id.view_bottom_shadow).background = shadowBg

        Coil.imageLoader(holder.getView<ImageView>(R.id.hotCardAvatar).context).enqueue(
            ImageRequest.Builder(holder.getView<ImageView>(R.id.hotCardAvatar).context)
                .data(data.avatar).target(holder.getView<ImageView>(R.id.hotCardAvatar)).build()
        )

        Coil.imageLoader(holder.getView<ImageView>(R.id.hotCardCountry).context).enqueue(
            ImageRequest.Builder(holder.getView<ImageView>(R.id.hotCardCountry).context)
                .data(data.countryImg).target(holder.getView<ImageView>(R.id.hotCardCountry)).build()
        )

        holder.setVisible(R.id.hotCardVip, data.vip)

        // Only sex == 1 picks the boy resources; every other value, unknown ones included, shows
        // the girl badge and icon.
        holder.setBackgroundResource(
            R.id.hotCardSexAge,
            if (data.sex == 1) R.drawable.home_boy_sex_age_bg else R.drawable.home_girl_sex_age_bg
        )
        holder.setImageResource(
            R.id.hotCardSex,
            if (data.sex == 1) R.drawable.ic_sex_boy else R.drawable.ic_sex_girl
        )
        // String template so the age is shown as text rather than used as a resource id.
        holder.setText(R.id.hotCardAge, "${data.age}")

        holder.setText(R.id.hotCardNickname, data.nick)
        holder.setText(R.id.hotCardSignature, data.sign)
        // An empty signature is set to gone so it takes no space; a non-empty one makes it visible
        // again on a reused holder.
        holder.setGone(R.id.hotCardSignature, data.sign.isEmpty())
        UserStatusBinder.bindStatus(
            data.status,
            holder.getView(R.id.hotCardStatusDot),
            holder.getView(R.id.hotCardStatusText),
            holder.getView(R.id.hotCardStatusBg)
        )
    }
}
