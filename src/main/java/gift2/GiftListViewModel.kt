package gift2

import chatmessage.getGiftModule
import gift.GiftTab
import loading.LoadingViewModel
import giftui.GiftItem
import giftui.GiftMapper
import event.LiveEvent

class GiftListViewModel : LoadingViewModel() {
    val gifts = LiveEvent<List<GiftItem>>()

    fun loadGifts(type : GiftTab) {
        // Only the mapped gift list is posted, as a one-off event, and the callback's other
        // arguments are ignored.
        getGiftModule(service.ServiceProvider.instance).fetchGifts(type){ _, remoteGifts, _ ->
            gifts.post(GiftMapper.map(remoteGifts))
        }
    }
}
