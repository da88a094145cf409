package app.gift

import gift.GiftPanelScene
import gift.GiftTab
import gift.model.GiftItem
import giftanim.GiftAnimateCallback
import router.UriHandler
import service.Protocol

/**
 * The gift module: the gift lists, sending gifts (also for Flutter's sendGift channel method), the
 * send cooldown and the queue of gift animations that GiftAnimateActivity plays.
 */
interface GiftActions : Protocol, UriHandler {

    fun setup()

    /** Answers with whether the list came, the gifts of the tab and the server's message. */
    fun fetchGifts(tab: GiftTab, callback: (Boolean, List<GiftItem>, String?) -> Unit)

    fun sendGift(gift: GiftItem, quantity: Int, receiver: Long, scene: GiftPanelScene)

    fun sendGift(
        gift: GiftItem,
        scene: GiftPanelScene,
        quantity: Int,
        receivers: List<Long>,
        callback: ((Boolean, String?) -> Unit)?
    )

    fun sendGiftWithCallback(
        gift: GiftItem,
        scene: GiftPanelScene,
        quantity: Int,
        receivers: List<Long>,
        callback: (Boolean, String?) -> Unit
    )

    /** Kept weakly and once; told of sent gifts. */
    fun addObserverSafe(observer: GiftAnimateCallback)

    /** The animation screen: told when the animation queue changes. */
    fun addGiftObserver(observer: GiftAnimateCallback)

    fun removeGiftObserver(observer: GiftAnimateCallback)

    fun peekNextGift(): GiftAnimation?

    /** Makes the next queued animation the current one and tells the animation screen. */
    fun playNextGift()

    fun getCurrentGift(): GiftAnimation?

    fun showGiftAnimation(gift: GiftItem)

    /** A body show pushed by the server: its PAG, with the show's message key. */
    fun playBodyShow(id: String, pag: String)

    /** The body show this user just sent: played here as well. */
    fun setShowConfig(showMsg: String, showPag: String)

    /** Milliseconds until the server takes the next gift. */
    fun cooldownMillis(): Long

    /** The observer gets the remaining milliseconds about once a second, 0 at the end. */
    fun observeCooldown(observer: (Long) -> Unit)

    fun stopCooldown()
}
