/*
 * Fetches the gifts for one tab from the gift module, maps them with GiftMapper and posts the list
 * to the gifts event.
 */
package gift2

import chatmessage.getGiftModule
import gift.GiftTab
import loading.LoadingViewModel
import app.shop.model.GiftItem
import gift.mapping.GiftMapper
import livedata.LiveEvent

class GiftListViewModel : LoadingViewModel() {
    val gifts = LiveEvent<List<GiftItem>>()

    fun loadGifts(type : GiftTab) {
        service.ServiceProvider.instance.getGiftModule().fetchGifts(type){ _, remoteGifts, _ ->
            gifts.post(GiftMapper.map(remoteGifts))
        }
    }
}
