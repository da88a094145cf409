/*
 * Binds each chat message in a video-chat list to one of two row layouts, which support three row
 * kinds: plain text, sent gift and gift request. `getDefItemViewType` maps the message type to a
 * view type, and `onCreateDefViewHolder` picks the layout for it. `convert` splits the raw message
 * into original text and optional translation, then prefixes the text with a me/him/her label.
 * Gift rows load the gift image asynchronously and finish the text in the load callbacks. The item
 * stored as the text view's tag lets those callbacks detect a row that was rebound meanwhile.
 * Request rows show a send button that goes through `sendGift`.
 */
package app.banner

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import android.text.style.ForegroundColorSpan as ColorSpan
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dc.pb.proto.local.LocalGift
import com.dc.pb.proto.local.PbIm
import com.heyo.joyme.R
import com.dalvetro.service.chat.models.Message2 as Message
import chatmessage.getGiftModule
import coil.request.ImageRequest
import gift.GiftPanelScene
import gift.mapping.toRequireGift as mapping
import com.chad.library.adapter.base.BaseQuickAdapter
import service.ServiceProvider
import translate.getString2
import ui.MessageType
import ui2.MarginImageSpan
import ui2.systemDpToPx
import app.drawable.withCornerRadius
import app.drawable.withSolidColor

class VideoChatMessageAdapter : BaseQuickAdapter<Message, BaseViewHolder>(R.layout.item_video_chat_text) {

    override fun convert(holder: BaseViewHolder, item: Message) {
        Log.d("VideoTxtListAdapter", "message:${item.message}")
        val isMsgSelf = isSelf(item.sender.uid)
        // The sender's own messages get "me". Otherwise the label depends on the current account:
        // "him" if it is an anchor, and "her" if it is not an anchor or there is no account.
        val meOrHim = context.getString(if (isMsgSelf) R.string.me else if (ServiceProvider.getAccountService().getAccount()?.isAnchor() == true) R.string.him else R.string.her)
        val msg = item.message
        val originalMsg: String
        val translationMsg: String?
        if (msg.containsSeparator()) {
            originalMsg = msg.split("`+$$+`")[0]
            translationMsg = msg.split("`+$$+`")[1]
        } else {
            originalMsg = msg
            translationMsg = null
        }
        val bgColor = "#66000000"
        // Uses a full-width colon, e.g. "me：hello". The gift branch uses this string's length as
        // the offset where the icon placeholder starts.
        val displayMsg = "$meOrHim：$originalMsg"
        val layout = holder.getView<ConstraintLayout>(R.id.layout)
        layout.background = GradientDrawable().withCornerRadius(context, 7).withSolidColor(context, bgColor)
        val spannable = SpannableStringBuilder(displayMsg)
        when (holder.itemViewType) {
            MessageType.TEXT.value -> {
                holder.setText(R.id.tvMessage, spannable)
                holder.setTextColorRes(
                    R.id.tvMessage,
                    if (isSelf(item.sender.uid)) R.color.chatTextMe else R.color.chatTextHer
                )
                // The divider and translation line are hidden unless a separator was found. When
                // hidden, the translation text is null.
                holder.setGone(R.id.vLine, !msg.containsSeparator())
                holder.setGone(R.id.tvTranslation, !msg.containsSeparator())
                holder.setText(R.id.tvTranslation, translationMsg)
            }

            MessageType.GIFT.value -> {
                // The callbacks below compare this tag to their item by identity. If the holder
                // was rebound to another message before the image arrived, they return without
                // touching the view.
                holder.getView<TextView>(R.id.tvMessage).tag = item
                spannable.setSpan(ColorSpan(Color.WHITE), 0, displayMsg.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                spannable.setSpan(
                    ForegroundColorSpan(
                        if (isSelf(item.sender.uid)) ContextCompat.getColor(context, R.color.chatTextMe)
                        else ContextCompat.getColor(context, R.color.chatTextHer)
                    ), 0, displayMsg.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                // "#" sits at index displayMsg.length and is the character later covered by the
                // image span [length, length+1).
                spannable.append("#")
                // Gift name, image and count come from the message's `data` bytes, parsed as a
                // protobuf gift.
                val gift = PbIm.PBIMGift.parseFrom(item.data)
                val request =
                    ImageRequest.Builder(context).data(gift.image ?: "").error(R.drawable.ic_gift_default).target(object : coil.target.Target {
                        override fun onStart(drawable: Drawable?) {}

                        override fun onSuccess(drawable: Drawable) {
                            if (holder.getView<TextView>(R.id.tvMessage).tag !== item) return
                            // The icon is drawn as a 25dp square.
                            drawable.setBounds(0, 0, systemDpToPx(25), systemDpToPx(25))
                            spannable.setSpan(
                                MarginImageSpan(drawable, 1, systemDpToPx(5), systemDpToPx(5), systemDpToPx(25)),
                                displayMsg.length,
                                displayMsg.length + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // Appends e.g. "x3". The span on the next line colours only the "x"
                            // white: for "me：hi" (length 5), "#" is index 5, "x" is 6 and the
                            // count starts at 7.
                            spannable.append("x${gift.num}")
                            spannable.setSpan(ColorSpan(Color.WHITE), displayMsg.length + 1, displayMsg.length + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            // In this branch the text view only receives the built text here or in
                            // `onError`, after the load finishes.
                            holder.setText(R.id.tvMessage, spannable)
                        }

                        override fun onError(errorDrawable: Drawable?) {
                            if (holder.getView<TextView>(R.id.tvMessage).tag !== item) return
                            // Without an error drawable, no image span is set and the "#" stays
                            // visible as plain text.
                            errorDrawable?.run {
                                setBounds(0, 0, systemDpToPx(25), systemDpToPx(25))
                                spannable.setSpan(
                                    MarginImageSpan(this, 1, systemDpToPx(5), systemDpToPx(5), systemDpToPx(25)),
                                    displayMsg.length,
                                    displayMsg.length + 1,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            spannable.append("x${gift.num}")
                            spannable.setSpan(ColorSpan(Color.WHITE), displayMsg.length + 1, displayMsg.length + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            holder.setText(R.id.tvMessage, spannable)
                        }
                    }).build()
                // `enqueue` returns at once. The layout lines below run before either callback.
                coil.Coil.imageLoader(context).enqueue(request)
                holder.setGone(R.id.vLine, !msg.containsSeparator())
                holder.setGone(R.id.tvTranslation, !msg.containsSeparator())
                holder.setText(R.id.tvTranslation, translationMsg)
            }

            MessageType.ASK_GIFT.value -> {
                // Request rows show `item.message` as it is, without the sender label or
                // translation split.
                val gift = LocalGift.PBRequireGift.parseFrom(item.data)
                holder.setText(R.id.tvMessage, item.message)
                val giftImgView = holder.getView<ImageView>(R.id.giftImg)
                coil.Coil.imageLoader(giftImgView.context).enqueue(ImageRequest.Builder(giftImgView.context).data(gift.image.orEmpty()).target(giftImgView).run {
                    error(R.drawable.ic_gift_default)
                    build()
                })
                holder.setText(R.id.numTv, "x${gift.num}")
                holder.getView<TextView>(R.id.sendGiftTv).run {
                    text = getString2(R.string.gift_now)
                    background = GradientDrawable().withSolidColor(context, android.R.color.white).withCornerRadius(context, 17)
                    val uid = ServiceProvider.getAccountService().getAccount()?.getUid()
                    // Shows the current account's uid as a string, which is "null" with no
                    // account. The button is hidden on the sender's own request, and INVISIBLE
                    // keeps its space in the layout.
                    visibility = if (uid.toString() == item.sender.uid) View.INVISIBLE else View.VISIBLE
                    setOnClickListener { sendGift(gift, it) }
                }
            }
        }
    }

    /**
     * 发送礼物
     */
    private fun sendGift(gift: LocalGift.PBRequireGift, it: View) {
        // Returns without sending or any feedback while the call service reports gift sending
        // disabled.
        if (ServiceProvider.callService.isGiftSendingDisabled()) return
        // Sends the requested count of the mapped gift from the chat scene to a single receiver,
        // the one named in the request.
        ServiceProvider.getGiftModule().sendGift(gift.mapping(), GiftPanelScene.CHAT, gift.num, mutableListOf(gift.receiver), null)
    }

    override fun getDefItemViewType(position: Int): Int {
        // Every type other than GIFT and ASK_GIFT is shown as TEXT.
        return when (data[position].type) {
            MessageType.GIFT -> MessageType.GIFT
            MessageType.ASK_GIFT -> MessageType.ASK_GIFT
            else -> MessageType.TEXT
        }.value
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // TEXT and GIFT share the text layout. Unknown view types also fall back to it.
        val layoutId = when (viewType) {
            MessageType.TEXT.value, MessageType.GIFT.value -> R.layout.item_video_chat_text
            MessageType.ASK_GIFT.value -> R.layout.item_video_chat_ask
            else -> R.layout.item_video_chat_text
        }
        return createBaseViewHolder(parent, layoutId)
    }

    // A message may carry its original text and its translation joined by this separator
    private fun String.containsSeparator() = contains("`+$$+`")

    /**
     * The account uid is converted to a string before the comparison, because sender uids are
     * strings.
     */
    private fun isSelf(uid: String) = ServiceProvider.getAccountService().getUid().toString() == uid
}
