// Stand-in for the app's server (not the app's code): the replacement server's gift paths, the
// gifts on sale (from data.json), each account's bag, and sending, which pays for the gift or takes
// it from the bag, pays the receivers their earnings and keeps the sender waiting a cooldown.
package appserver

import com.dc.pb.proto.PbGift
import com.dc.pb.proto.PbGift.PbCurrencyId
import com.dc.pb.proto.PbGift.PbGiftInfo
import com.dc.pb.proto.PbGift.PbGiftSource
import java.util.WeakHashMap

private const val GIFT = "/funchat-gift-service/gift/protocolbuf/auth"

/** Per server run: each account's bag (gift id to count; the file's starter bag at first) and last send. */
private class GiftState {
    val bags = mutableMapOf<Long, MutableMap<Long, Int>>()
    val lastSent = mutableMapOf<Long, Long>()
}

private val giftStates = WeakHashMap<ServerState, GiftState>()

private val Call.giftState get() = synchronized(giftStates) { giftStates.getOrPut(state) { GiftState() } }

private fun Call.gifts() = data.list("gifts", PbGiftInfo.getDefaultInstance())

private fun Call.bag(a: Account) = giftState.bags.getOrPut(a.uid) {
    data.obj("giftBag").entrySet().associateTo(linkedMapOf<Long, Int>()) { it.key.toLong() to it.value.asInt }
}

internal fun MutableMap<String, Route>.giftRoutes() {
    this["$GIFT/queryGiftList"] = {
        PbGift.PbGiftListResp.newBuilder().addAllGifts(gifts()).build()
    }
    this["$GIFT/queryBagGiftList"] = {
        val gifts = gifts().associateBy { it.id }
        val rows = bag(me).filter { it.value > 0 }.mapNotNull { (id, count) ->
            val g = gifts[id] ?: return@mapNotNull null
            PbGift.PbGiftBagInfo.newBuilder().setGiftId(g.id).setGiftName(g.name).setGiftIcon(g.icon)
                .setGiftSvga(g.svga).setTag(g.tag).setCurrencyIcon(g.currencyIcon)
                .setCurrencyAmount(g.currencyAmount).setPriceDisplay(g.priceDisplay).setVal(count).build()
        }
        PbGift.PbGiftBagListResp.newBuilder().addAllGifts(rows).build()
    }
    this["$GIFT/sendGift"] = {
        val body = PbGift.PbSendGiftReq.parseFrom(bytes)
        val gift = gifts().firstOrNull { it.id == body.giftId } ?: throw ApiError(Codes.NOT_FOUND, "Gift ${body.giftId} not found")
        if (body.num <= 0 || body.receiverUidsCount == 0) throw ApiError(Codes.BAD_REQUEST, "No gift to send")
        val receivers = body.receiverUidsList.map { state.account(it) }
        if (me in receivers) throw ApiError(Codes.BAD_REQUEST, "You can't send a gift to yourself")
        val cooldown = data.json["giftCooldownMillis"].asLong
        val now = System.currentTimeMillis()
        val wait = (giftState.lastSent[me.uid] ?: 0L) + cooldown - now
        if (wait > 0) throw ApiError(Codes.LIMIT_REACHED, "Please wait ${(wait + 999) / 1000}s before the next gift")
        val count = body.num * receivers.size
        if (body.source == PbGiftSource.PbGiftSource_backpack) {
            val bag = bag(me)
            val held = bag[gift.id] ?: 0
            if (held < count) throw ApiError(Codes.BAD_REQUEST, "Only $held of this gift in your bag")
            bag[gift.id] = held - count
        } else {
            val cost = gift.currencyAmount.toLong() * count
            val diamonds = gift.currencyId == PbCurrencyId.PbCurrencyId_diamond
            if ((if (diamonds) me.diamond else me.gold) < cost) {
                throw ApiError(Codes.INSUFFICIENT_BALANCE, "Not enough ${gift.currencyName}")
            }
            if (diamonds) me.diamond -= cost else me.gold -= cost
            me.spent += cost
        }
        for (r in receivers) {
            r.diamond += gift.earnings.toLong() * body.num
            r.earned += gift.earnings.toLong() * body.num
        }
        giftState.lastSent[me.uid] = now
        PbGift.PbSendGiftResp.newBuilder().setGift(gift).setCooldownMillis(cooldown).build()
    }
}
