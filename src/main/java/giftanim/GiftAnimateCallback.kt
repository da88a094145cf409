package giftanim

import gift.GiftPanelScene
import gift.model.GiftItem

/**
 * Observer of the gift module. Every callback has an empty default, so an observer overrides only
 * what it needs.
 */
interface GiftAnimateCallback {
    fun onGiftSelected(item: GiftItem, position: Int, scene: GiftPanelScene) {}

    /**
     * hasGift is true while a gift animation is waiting to be played.
     */
    fun onGiftQueueChanged(hasGift: Boolean) {}

    fun onGiftSent(gift: GiftItem, quantity: Int, sceneFrom: GiftPanelScene) {}
}
