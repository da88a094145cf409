/*
 * Holds the selected gift, its quantity and the receivers, and sends the gift through the gift
 * module. Both send paths show a toast and stop when no gift is selected. sendGift passes only the
 * first receiver. sendGiftWithReport passes the whole list, records the active call entry, and
 * posts a BagItem to sendResult once a bag gift is sent successfully.
 */
package gift2

import androidx.lifecycle.MutableLiveData
import app.SessionHolder
import app.analytics.CallEntry
import app.dialogs.ToastUtils
import app.observable.BooleanObservable
import chatmessage.getGiftModule
import gift.GiftPanelScene
import gift.GiftTab
import gift.model.GiftItem as Gift
import loading.LoadingViewModel
import res.StringRes
import app.shop.model.BagItem
import app.shop.model.GiftActivityStyle
import livedata.LiveEvent
import service.ServiceProvider
import translate.getString2

class GiftSendViewModel : LoadingViewModel() {
    /**
     * Must be assigned before either send call, since reading it earlier throws. sendGift also
     * needs it non-empty, because first() throws on an empty list.
     */
    lateinit var receivers : List<Long>

    val selectedGift = MutableLiveData<Gift?>()
    val type = MutableLiveData<GiftTab>()
    val sendResult = LiveEvent<BagItem>()

    private var theme : GiftActivityStyle = GiftActivityStyle.DARK

    var chatType : GiftPanelScene = GiftPanelScene.CHAT
    val loading = BooleanObservable(false)
    val quantity = MutableLiveData(1)

    fun sendGift() {
        val gift: Gift? =
            selectedGift.value
        if (gift == null) {
            ToastUtils.instance.showText(getString2(StringRes.giftNotSelected))
            return
        }
        ServiceProvider.instance.getGiftModule().sendGift(gift,quantity.value ?: 0 ,receivers.first(),chatType)
    }

    fun sendGiftWithReport() {
        val gift: Gift? =
            selectedGift.value
        if (gift == null) {
            ToastUtils.instance.showText(getString2(StringRes.giftNotSelected))
            return
        }
        SessionHolder.activeItem = CallEntry.MESSAGE_SEND_GIFT

        // A cleared quantity falls back to 0, and that 0 is passed to the module and to the
        // BagItem as is.
        val number = quantity.value ?: 0
        ServiceProvider.instance.getGiftModule().sendGiftWithCallback(gift, chatType,number, receivers){ success, _ ->
            if (success && gift.type == GiftTab.BAG){
                sendResult.post(BagItem(gift.id, number))
            }
        }
    }

}
