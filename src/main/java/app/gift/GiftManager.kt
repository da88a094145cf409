/*
 * Fetches the gift lists and sends gifts as proto requests through the biz requester, each with a
 * parser for its response. A successful send starts the cooldown, refreshes the wallet, tells the
 * weakly held observers and queues the gift's animation. The animation state is the queue plus
 * current: enqueue opens GiftAnimateActivity when current is null and otherwise tells the
 * animation observers. playNextGift advances current, and removeGiftObserver resets it when the
 * last screen leaves. setup must run before any SVGA URL is decoded, and the cooldown counts down
 * in elapsed real time with ticks posted to MainThread.
 */
package app.gift

import android.content.Intent
import android.os.SystemClock
import app.MainThread
import app.dialogs.ToastUtils
import app.http2.HttpRequest
import chatmessage.getChatModule
import com.dalvetro.foundation.mvvm_infrastructure.application.FoundationApplication
import com.dalvetro.service.gift.ui.activity.GiftAnimateActivity
import com.dc.pb.proto.PbGift
import com.dc.pb.proto.PbResource.PbSvgaInfo
import com.dc.pb.proto.local.LocalGift
import com.dc.pb.proto.local.PbIm
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import gift.Currency
import gift.GiftEffectType
import gift.GiftPanelScene
import gift.GiftTab
import gift.mapping.toBagGift
import gift.mapping.toPbGiftSource
import gift.mapping.toShopGift
import gift.model.GiftItem
import gift.model.GiftPrice
import gift.toPbSendGiftScene
import giftanim.GiftAnimateCallback
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.lang.ref.WeakReference
import java.net.URL
import service.ServiceProvider

/**
 * The gift module. Gifts are sent through the server; a sent or pushed gift is queued as an
 * animation, and GiftAnimateActivity is opened for the first one and plays the queue in turn.
 */
class GiftManager : GiftActions {

    companion object {
        /**
         * The shared base path for the three endpoints below.
         */
        private const val GIFT = "/funchat-gift-service/gift/protocolbuf/auth"
        const val QUERY_GIFTS = "$GIFT/queryGiftList"
        const val QUERY_BAG = "$GIFT/queryBagGiftList"
        const val SEND_GIFT = "$GIFT/sendGift"
    }

    /**
     * Set only by setup; decoding an SVGA before setup throws, because the property is lateinit.
     */
    private lateinit var parser: SVGAParser
    /**
     * Weak references for senders' observers, told of sent gifts; strong references for animation
     * screens, told of queue changes.
     */
    private val observers = mutableListOf<WeakReference<GiftAnimateCallback>>()
    private val animationObservers = mutableListOf<GiftAnimateCallback>()
    /**
     * Animations waiting behind current; current itself is not in the queue.
     */
    private val queue = ArrayDeque<GiftAnimation>()

    /** The animation on screen, or being opened; null while no animation screen is up. */
    private var current: GiftAnimation? = null
    /**
     * An elapsedRealtime instant in milliseconds; 0, or any past instant, means no cooldown, since
     * cooldownMillis clamps the result at 0.
     */
    private var cooldownEnd = 0L
    private var cooldownObserver: ((Long) -> Unit)? = null
    /**
     * One Runnable instance, so that cancelCallback can remove the tick that is already posted.
     */
    private val cooldownTick = Runnable { tickCooldown() }

    override fun setup() {
        parser = SVGAParser(FoundationApplication.instance)
    }

    /** Flutter's sendGift: a PbSendGiftInfo, answered with whether the gift was sent. */
    override fun handleUri(call: MethodCall, result: MethodChannel.Result) {
        // The arguments must be the bytes of a PbSendGiftInfo; anything else fails the cast.
        val info = LocalGift.PbSendGiftInfo.parseFrom(call.arguments as ByteArray)
        // Flutter sends only the id, name and icon, so the price is zero and svga is empty; if the
        // response has no gift, this copy is used and no animation is queued.
        val gift = GiftItem(
            id = info.giftId,
            name = info.giftName,
            icon = info.giftIcon,
            svga = "",
            effectType = GiftEffectType.DEFAULT,
            price = GiftPrice(Currency.UNDEFINED, "", 0),
            priceDisplay = 0,
            originTab = GiftTab.ON_SALE,
            num = 0
        )
        // A call scene maps to CHAT and every other scene to IM.
        val scene = if (info.scene == LocalGift.PbGiftScene.call) GiftPanelScene.CHAT else GiftPanelScene.IM
        // Flutter gets only the success flag; the server's message is dropped.
        sendGift(gift, scene, info.count, info.receiverIdListList) { success, _ -> result.success(success) }
    }

    override fun fetchGifts(tab: GiftTab, callback: (Boolean, List<GiftItem>, String?) -> Unit) {
        // Each tab has its own endpoint and response type, and both are mapped to GiftItem.
        val request = when (tab) {
            GiftTab.ON_SALE -> HttpRequest.protoRequestWithParser(QUERY_GIFTS, parser = { bytes ->
                PbGift.PbGiftListResp.parseFrom(bytes).giftsList.map { it.toShopGift() }
            })
            GiftTab.BAG -> HttpRequest.protoRequestWithParser(QUERY_BAG, parser = { bytes ->
                PbGift.PbGiftBagListResp.parseFrom(bytes).giftsList.map { it.toBagGift() }
            })
        }
        // A response without data gives an empty list, so the callback always gets a list.
        ServiceProvider.getBizRequester().sendRequest(request) { response ->
            callback(response.isSuccessful(), response.data ?: emptyList(), response.message)
        }
    }

    override fun sendGift(gift: GiftItem, quantity: Int, receiver: Long, scene: GiftPanelScene) {
        // Wraps the single receiver in a list and passes no callback.
        sendGift(gift, scene, quantity, listOf(receiver), null)
    }

    override fun sendGiftWithCallback(
        gift: GiftItem,
        scene: GiftPanelScene,
        quantity: Int,
        receivers: List<Long>,
        callback: (Boolean, String?) -> Unit
    ) {
        sendGift(gift, scene, quantity, receivers, callback)
    }

    /**
     * A bag gift is taken from the bag, any other one paid for. On success the cooldown starts,
     * the wallet is fetched again, the observers are told and the gift's animation is queued; a
     * refusal is shown as the server's message.
     */
    override fun sendGift(
        gift: GiftItem,
        scene: GiftPanelScene,
        quantity: Int,
        receivers: List<Long>,
        callback: ((Boolean, String?) -> Unit)?
    ) {
        val body = PbGift.PbSendGiftReq.newBuilder().setGiftId(gift.id).setNum(quantity)
            .addAllReceiverUids(receivers).setSource(gift.type.toPbGiftSource())
            .setScene(scene.toPbSendGiftScene()).build()
        val request = HttpRequest.protoRequestWithParser(SEND_GIFT, body, parser = { bytes ->
            PbGift.PbSendGiftResp.parseFrom(bytes)
        })
        ServiceProvider.getBizRequester().sendRequest(request) { response ->
            val data = response.data
            // A success without data counts as a failure: the server's message is toasted and the
            // callback gets false.
            if (!response.isSuccessful() || data == null) {
                ToastUtils.showText(response.message)
                callback?.invoke(false, response.message)
                return@sendRequest
            }
            // The cooldown length comes from the response, not from a fixed value.
            startCooldown(data.cooldownMillis)
            ServiceProvider.getPayRepository().fetchWallet()
            // The server's copy of the gift has its price and animation, which Flutter's lacks.
            val sent = if (data.hasGift()) data.gift.toShopGift() else gift
            // Cleared references are skipped here; they are pruned only in addObserverSafe.
            observers.mapNotNull { it.get() }.forEach { it.onGiftSent(sent, quantity, scene) }
            // In a call the peer sees the gift in the call's messages.
            if (scene == GiftPanelScene.CHAT) ServiceProvider.getChatModule().sendGiftMessage(sent.toImMessage(quantity))
            showGiftAnimation(sent)
            callback?.invoke(true, response.message)
        }
    }

    private fun GiftItem.toImMessage(quantity: Int): PbIm.PBIMGift = PbIm.PBIMGift.newBuilder()
        .setName(name).setImage(icon).setPrice(price.amount).setNum(quantity)
        .setSvga(PbSvgaInfo.newBuilder().setUrl(svga).build().toByteString())
        .setSenderUid(ServiceProvider.getAccountService().getUid()).build()

    override fun addObserverSafe(observer: GiftAnimateCallback) {
        // Dead references are dropped first; the comparison is by identity, so one object is held
        // once.
        observers.removeAll { it.get() == null }
        if (observers.none { it.get() === observer }) observers.add(WeakReference(observer))
    }

    override fun addGiftObserver(observer: GiftAnimateCallback) {
        // Duplicates are checked by equality before adding.
        if (observer !in animationObservers) animationObservers.add(observer)
    }

    /** The animation screen left: the next animation opens it again. */
    override fun removeGiftObserver(observer: GiftAnimateCallback) {
        animationObservers.remove(observer)
        // Queued animations stay; with current null, the next enqueue opens the screen again and
        // takes the oldest one.
        if (animationObservers.isEmpty()) current = null
    }

    override fun peekNextGift(): GiftAnimation? = queue.firstOrNull()

    override fun playNextGift() {
        // Null when the queue is empty, and the observers are then told false.
        current = queue.removeFirstOrNull()
        // A copy is iterated, so an observer that removes itself during the callback does not
        // break the loop.
        animationObservers.toList().forEach { it.onGiftQueueChanged(current != null) }
    }

    override fun getCurrentGift(): GiftAnimation? = current

    /** An SVGA is decoded first and queued once decoded; a gift without animation is not queued. */
    override fun showGiftAnimation(gift: GiftItem) {
        val url = gift.svga
        if (url.isEmpty()) return
        // Only a URL ending in "svga" is decoded; any other, such as a PAG URL, is queued at once
        // with no video.
        if (!url.endsWith("svga")) return enqueue(GiftAnimation(url, null, ""))
        parser.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
            // Queued only when decoding completes; a failed decode queues nothing.
            override fun onComplete(videoItem: SVGAVideoEntity) = enqueue(GiftAnimation(url, videoItem, ""))

            override fun onError() {}
        })
    }

    /**
     * The show's id becomes the text shown with the PAG.
     */
    override fun playBodyShow(id: String, pag: String) = enqueue(GiftAnimation(pag, null, id))

    override fun setShowConfig(showMsg: String, showPag: String) = enqueue(GiftAnimation(showPag, null, showMsg))

    private fun enqueue(animation: GiftAnimation) {
        queue.addLast(animation)
        // With no screen up, the oldest queued item becomes current; that is the new one unless
        // items were left over when the screen closed.
        if (current == null) {
            current = queue.removeFirst()
            val context = FoundationApplication.instance
            // NEW_TASK is needed because the activity is started from the application context, not
            // from an activity.
            context.startActivity(
                Intent(context, GiftAnimateActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } else {
            // With a screen already up, the screens are told that the queue is not empty.
            animationObservers.toList().forEach { it.onGiftQueueChanged(true) }
        }
    }

    override fun cooldownMillis(): Long = maxOf(0L, cooldownEnd - SystemClock.elapsedRealtime())

    override fun observeCooldown(observer: (Long) -> Unit) {
        // There is only one observer at a time; a new one replaces the old one.
        cooldownObserver = observer
        MainThread.cancelCallback(cooldownTick)
        // Any posted tick is cancelled so that only one loop runs; with no time left, the observer
        // is not called until the next cooldown starts.
        if (cooldownMillis() > 0) tickCooldown()
    }

    override fun stopCooldown() {
        cooldownObserver = null
        // The end time is kept, so cooldownMillis still reports what is left after the ticks stop.
        MainThread.cancelCallback(cooldownTick)
    }

    private fun startCooldown(millis: Long) {
        // elapsedRealtime does not jump when the wall clock changes, so the end point stays fixed.
        cooldownEnd = SystemClock.elapsedRealtime() + millis
        MainThread.cancelCallback(cooldownTick)
        tickCooldown()
    }

    /** Ticks on whole seconds of what is left, so the shown seconds change on time. */
    private fun tickCooldown() {
        val left = cooldownMillis()
        cooldownObserver?.invoke(left)
        // For example, 2500 ms left posts the next tick in 500 ms, at 2000 left; 2000 has no
        // remainder, so the tick waits 1000; at 0 the observer gets 0 and nothing more is posted.
        if (left > 0) MainThread.postDelayed((left % 1000).takeIf { it > 0 }?.toInt() ?: 1000, cooldownTick)
    }
}
