/*
 * Downloads a PAG file from a URL with Glide and plays it in this view.
 */
package ui3

import com.bumptech.glide.Glide
import org.libpag.PAGImageView

fun PAGImageView.loadPagUrl(url:String) {
    Glide.with(context).download(url).into(PagImageTarget(this))
}
