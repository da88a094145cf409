/*
 * Static view binders that project one RecheckData onto a layout. The image, avatar and PAG views
 * are shown only when the model's type matches, and each visible image is queued on Coil's shared
 * image loader. The text binders copy fields straight across, so this object decides which label
 * gets which string.
 */
package binding2

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.google.android.material.imageview.ShapeableImageView
import coil.request.ImageRequest
import org.libpag.PAGView
import recheck.RecheckData
import recheck.RecheckType

object BindingAdapters {

    @JvmStatic
    fun bindImage(iv: AppCompatImageView, model: RecheckData) {
        iv.visibility = when {
            // Both conditions must hold; a zero imageRes hides the view even when the type is
            // IMAGE_RES.
            model.imageRes != 0 && model.type == RecheckType.IMAGE_RES -> View.VISIBLE
            else -> View.GONE
        }
        if (iv.visibility == View.VISIBLE) {
            // Loading is gated on the visibility just set, so hidden views never start a request.
            coil.Coil.imageLoader(iv.context).enqueue(ImageRequest.Builder(iv.context).data(model.imageRes).target(iv).build())
        }
    }

    @JvmStatic
    fun bindAvatar(iv: ShapeableImageView, model: RecheckData) {
        iv.visibility = when {
            model.type == RecheckType.AVATAR && model.avatar.isNotEmpty() -> View.VISIBLE
            else -> View.GONE
        }
        if (iv.visibility == View.VISIBLE) {
            coil.Coil.imageLoader(iv.context).enqueue(ImageRequest.Builder(iv.context).data(model.avatar).target(iv).build())
        }
    }

    @JvmStatic
    fun bindAvatarLayout(layout: FrameLayout, model: RecheckData) {
        layout.visibility = when {
            // Uses the same test as bindAvatar, so the frame and the avatar inside it appear and
            // disappear together.
            model.type == RecheckType.AVATAR && model.avatar.isNotEmpty() -> View.VISIBLE
            else -> View.GONE
        }
    }

    @JvmStatic
    fun bindName(tv: AppCompatTextView, model: RecheckData) {
        // The view bound as the name shows cancelTxt.
        tv.text = model.cancelTxt
    }

    @JvmStatic
    fun bindTxtColor(tv: AppCompatTextView, model: RecheckData) {
        tv.text = model.confirmTxt
        // Zero is treated as unset, so the view keeps its layout-defined color or background.
        if (model.btnTextColor != 0) {
            tv.setTextColor(ContextCompat.getColor(tv.context, model.btnTextColor))
        }
        if (model.btnBgRes != 0) {
            tv.setBackgroundResource(model.btnBgRes)
        }
    }

    @JvmStatic
    fun bindPagView(pagView: PAGView, model: RecheckData) {
        pagView.visibility = when {
            model.type == RecheckType.PAG -> View.VISIBLE
            else -> View.GONE
        }
        // Returns early, so hidden views never load or play an animation.
        if (pagView.visibility != View.VISIBLE) return
        pagView.apply {
            // random over 1..5 is inclusive, so one of five asset files, recheck_1 to recheck_5,
            // is picked on each bind.
            setPath("assets://recheck_${(1..5).random()}.pag")
            setRepeatCount(-1)
            play()
        }
    }

    @JvmStatic
    fun bindHint(tv: AppCompatTextView, model: RecheckData) {
        tv.text = model.subTitle
    }

    @JvmStatic
    fun bindSubtitle(tv: AppCompatTextView, model: RecheckData) {
        // The subtitle view shows title, while bindHint shows subTitle.
        tv.text = model.title
    }
}
