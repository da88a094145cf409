/*
 * Lists voice greetings with a selection mark and a play/stop button, sharing the selection and
 * one MediaPlayer through the GreetActivity view model. Binding takes the selected row from
 * selectedVoice, falling back to the first item, and shows the stop icon only on the row whose id
 * matches cacheTime while the player is playing. Clicking a row posts the new selection and a
 * SEND_MSG status. Clicking the voice icon goes through playVoice, which creates the player on
 * first use and uses isPreparing to ignore clicks while a voice is being prepared.
 */
package greet.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.media.MediaPlayer
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import app.drawable.withSelectedState
import app.greet.ActionType
import app.greet.GreetViewModel
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dc.pb.proto.PbUser
import com.heyo.joyme.R
import com.dalvetro.funchat.client.greet.activity.GreetActivity
import coil.Coil
import coil.request.ImageRequest

class GreetVoiceAdapter :
    BaseQuickAdapter<PbUser.PbUserVoice, BaseViewHolder>(R.layout.item_greet_voice) {
    /**
     * True from prepareAsync until the prepared or error listener runs; one flag covers all rows
     * because they share one player.
     */
    private var isPreparing = false
    override fun convert(holder: BaseViewHolder, item: PbUser.PbUserVoice) {
        val greetActivity = (context as GreetActivity)
        val viewModel = greetActivity.mViewModel
        // Without an explicit selection the first item counts as selected
        val selectVoice = viewModel.selectedVoice.value ?: data[0]
        val isSelected = selectVoice == item
        val selectImg = holder.getView<ImageView>(R.id.selectImg)
        selectImg.isSelected = isSelected
        selectImg.setImageDrawable(this.getSelectIcon())
        val layout = holder.getView<LinearLayout>(R.id.layout)

        layout.setOnClickListener {
            // Picking the first item posts null, which the fallback above maps back to the first
            // item, so null and the first item are the same selection.
            viewModel.selectedVoice.post(if (data[0] == item)  null else item)
            viewModel.greetStatus.post(ActionType.SEND_MSG)
        }

        holder.setText(R.id.voiceTv, item.voiceName)

        val voiceImg = holder.getView<ImageView>(R.id.voiceImage)
        // A row with id -1 has no play button.
        voiceImg.isVisible = item.id != -1L

        // cacheTime holds the id of the voice last started, set in the prepared listener below.
        val isPlaying = viewModel.player?.isPlaying == true && viewModel.cacheTime == item.id
        voiceImg.setOnClickListener {
            this.playVoice(viewModel, voiceImg, item)
        }

        voiceImg.setImageResource(if (isPlaying) R.drawable.ic_stop_audio else R.drawable.ic_play_audio)
    }

    private fun getSelectIcon(): Drawable {
        val getSelectIcon = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_pic_select, null)
        val getUnSelectIcon = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_pic_unselect, null)

        val drawableSelected = StateListDrawable()
        return drawableSelected.withSelectedState(getUnSelectIcon!!, getSelectIcon!!)

    }

    private fun playVoice(viewModel: GreetViewModel, imageView: ImageView, item: PbUser.PbUserVoice) {
        if (viewModel.player == null) {
            viewModel.player = MediaPlayer()
        }
        if (isPreparing) return

        // Listeners are attached again on every click, so they update the icon of the row clicked
        // last.
        viewModel.player?.setOnCompletionListener {
            // reset returns the player to idle so setDataSource can be called on the next play.
            it.reset()
            imageView.isEnabled = true
            Coil.imageLoader(imageView.context).enqueue(ImageRequest.Builder(imageView.context).data(R.drawable.ic_play_audio).target(imageView).build())
        }

        viewModel.player?.setOnErrorListener { mp, what, extra ->
            mp?.reset()
            isPreparing = false
            imageView.isEnabled = true
            // Returning true marks the error handled, so the completion listener is not called
            // afterward.
            true
        }

        viewModel.player?.setOnPreparedListener {
            it.start()
            isPreparing = false

            imageView.isEnabled = true

            viewModel.cacheTime = item.id
            Coil.imageLoader(imageView.context).enqueue(ImageRequest.Builder(imageView.context).data(R.drawable.ic_stop_audio).target(imageView).build())
        }

        // A click while playing stops playback, otherwise the voice is prepared and started
        try {
            // A click on any row's icon stops whatever is playing, not only this item; the full
            // redraw then resets the other rows' icons.
            if (viewModel.player?.isPlaying == true) {
                viewModel.player?.stop()
                viewModel.player?.reset()
                Coil.imageLoader(imageView.context).enqueue(ImageRequest.Builder(imageView.context).data(R.drawable.ic_play_audio).target(imageView).build())
                notifyDataSetChanged()
            } else {
                // With an empty url the player is left untouched and the click does nothing.
                if (item.url.isNotEmpty()) {
                    viewModel.player?.setDataSource(item.url)
                    viewModel.player?.prepareAsync()
                    isPreparing = true
                    imageView.isEnabled = false
                }
            }
        } catch (e: IllegalStateException) {
            // Raised when the player is in the wrong state for the call, such as setDataSource
            // while not idle; it is only logged.
            Log.e("GreetVoiceAdapter", e.toString())
        }

    }
}
