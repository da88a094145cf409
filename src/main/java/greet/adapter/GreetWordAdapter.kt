/*
 * Lists quick-chat phrases with a selection mark, keeping the selection in the GreetActivity view
 * model's selectedChat, where null stands for the first item. Binding marks the row equal to the
 * current selection. Clicking a row posts that item, or null for the first row, and a SEND_MSG
 * greet status.
 */
package greet.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import app.greet.ActionType
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dc.pb.proto.PbUser
import com.heyo.joyme.R
import com.dalvetro.funchat.client.greet.activity.GreetActivity

class GreetWordAdapter :
    BaseQuickAdapter<PbUser.PbUserQuickChat, BaseViewHolder>(R.layout.item_greet_word) {
    override fun convert(holder: BaseViewHolder, item: PbUser.PbUserQuickChat) {
        val greetActivity = (context as GreetActivity)
        val viewModel = greetActivity.mViewModel
        // Without an explicit selection the first item counts as selected
        val selectChat = viewModel.selectedChat.value ?: data[0]
        val isSelected = selectChat == item

        holder.getView<ImageView>(R.id.selectImg).isSelected = isSelected
        holder.getView<LinearLayout>(R.id.selectAudioLayout).setOnClickListener {
            viewModel.selectedChat.post(if (data[0] == item) null else item)
            viewModel.greetStatus.post(ActionType.SEND_MSG)
        }
        holder.setText(R.id.wordTv, item.msg)
    }

}
