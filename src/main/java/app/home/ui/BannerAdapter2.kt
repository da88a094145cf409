/*
 * Binds banner items to the banner library's image holders: each bind finds the holder's ImageView
 * and queues a Coil request that loads the item's picUrl into it.
 */
package app.home.ui

import coil.Coil
import coil.request.ImageRequest
import com.dalvetro.funchat.client.home.model.BannerModel
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class BannerAdapter2(data: List<BannerModel>) : BannerImageAdapter<BannerModel>(data) {

    private val items = data

    override fun onBindView(
        holder: BannerImageHolder?,
        data: BannerModel?,
        position: Int,
        size: Int
    ) {
        holder ?: return
        // A null holder or missing ImageView ends the bind with nothing loaded, while a null item
        // still queues a request with null data.
        val imageView = holder.imageView ?: return
        val url = data?.picUrl
        Coil.imageLoader(imageView.context).enqueue(
            ImageRequest.Builder(imageView.context)
                .data(url)
                .target(imageView)
                .build()
        )
    }
}
