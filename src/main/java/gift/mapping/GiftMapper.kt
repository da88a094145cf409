/*
 * Converts gift protobuf messages into GiftItem, tagging each with its origin tab, price and
 * effect type. The sources are shop entries, backpack entries, IM messages and required-gift
 * requests. It also maps a GiftTab back to its protobuf source. GiftMapper wraps GiftItem lists
 * into panel grid items and picks the panel style from the request scene. Only shop entries keep a
 * real currency; the other sources leave it UNDEFINED.
 */
package gift.mapping

import com.dc.pb.proto.PbGift.PbCurrencyId
import com.dc.pb.proto.PbGift.PbGiftBagInfo
import com.dc.pb.proto.PbGift.PbGiftInfo
import com.dc.pb.proto.PbGift.PbGiftSource
import com.dc.pb.proto.PbResource.PbSvgaInfo
import com.dc.pb.proto.local.LocalGift.PBRequireGift
import com.dc.pb.proto.local.LocalGift.PbGiftScene
import com.dc.pb.proto.local.LocalGift.PbShowGiftPanelRequest
import com.dc.pb.proto.local.PbIm.PBIMGift
import gift.Currency
import gift.GiftEffectType
import gift.GiftTab
import gift.model.GiftItem
import gift.model.GiftPrice
import app.shop.model.GiftActivityStyle
import app.shop.model.GiftItem as PanelGift

/**
 * The panel's side: its grid cells and its look.
 */
object GiftMapper {
  fun map(gifts: List<GiftItem>): List<PanelGift> = gifts.map { PanelGift(it) }

  /** Dark over a call, light elsewhere. */
  fun toActivityStyle(request: PbShowGiftPanelRequest): GiftActivityStyle =
    if (request.scene == PbGiftScene.call) GiftActivityStyle.DARK else GiftActivityStyle.LIGHT
}

fun PbGiftInfo.toShopGift(): GiftItem = GiftItem(
  id = this.id,
  name = this.name,
  icon = this.icon,
  svga = this.svga,
  effectType = this.tag.toGiftTag(),
  price = this.giftCurrency(),
  priceDisplay = this.priceDisplay,
  originTab = GiftTab.ON_SALE,
  num = 0,
  earnings = this.earnings
)

/**
 * num takes the entry's `val` field, while shop gifts always start at 0.
 */
fun PbGiftBagInfo.toBagGift(): GiftItem = GiftItem(
  id = this.giftId,
  name = this.giftName,
  icon = this.giftIcon,
  svga = this.giftSvga,
  effectType = this.tag.toGiftTag(),
  price = this.giftCurrency(),
  priceDisplay = this.priceDisplay,
  originTab = GiftTab.BAG,
  num = this.`val`
)

/**
 * Returns null when the svga bytes fail to parse as PbSvgaInfo, so no gift is produced instead of
 * one without an animation url.
 */
fun PBIMGift.toImGift(): GiftItem? {
  val svgaInfo = runCatching {
    PbSvgaInfo.parseFrom(this.svga)
  }.getOrNull() ?: return null

  // id is fixed at 0, and both price and priceDisplay take the same raw price with no currency
  // symbol.
  return GiftItem(
    id = 0L,
    name = this.name,
    icon = this.image,
    svga = svgaInfo.url,
    effectType = GiftEffectType.DEFAULT,
    price = GiftPrice(
      currency = Currency.UNDEFINED,
      symbol = "",
      amount = this.price
    ),
    priceDisplay = this.price,
    originTab = GiftTab.ON_SALE,
    num = this.num
  )
}

/**
 * svga is left empty, so this gift carries no animation url.
 */
fun PBRequireGift.toRequireGift(): GiftItem = GiftItem(
  id = this.id,
  name = this.name,
  icon = this.image,
  svga = "",
  effectType = GiftEffectType.DEFAULT,
  price = GiftPrice(
    currency = Currency.UNDEFINED,
    symbol = "",
    amount = this.price
  ),
  priceDisplay = this.price,
  originTab = GiftTab.ON_SALE,
  num = this.num
)

/**
 * Any id other than diamond or gold becomes UNDEFINED, and the given name is written to desc on
 * the chosen value before it is returned.
 */
fun PbCurrencyId.toCurrency(name: String): Currency {
  val currency = when (this) {
    PbCurrencyId.PbCurrencyId_diamond -> Currency.DIAMOND
    PbCurrencyId.PbCurrencyId_gold -> Currency.GOLD
    else -> Currency.UNDEFINED
  }
  currency.desc = name
  return currency
}

/**
 * For example, tag 2 gives ANIMATED, while 0, 4 or any negative tag falls back to DEFAULT.
 */
fun Int.toGiftTag(): GiftEffectType = when (this) {
  1 -> GiftEffectType.NEW
  2 -> GiftEffectType.ANIMATED
  3 -> GiftEffectType.CELEBRATE
  else -> GiftEffectType.DEFAULT
}

/**
 * The when has no else branch, so any new GiftTab needs its own branch here for this to compile.
 */
fun GiftTab.toPbGiftSource(): PbGiftSource = when (this) {
  GiftTab.ON_SALE -> PbGiftSource.PbGiftSource_gold
  GiftTab.BAG -> PbGiftSource.PbGiftSource_backpack
}

fun PbGiftInfo.giftCurrency(): GiftPrice = GiftPrice(
  currency = this.currencyId.toCurrency(this.currencyName),
  symbol = this.currencyIcon,
  amount = this.currencyAmount
)

/**
 * Backpack prices keep the icon and amount but never resolve a currency.
 */
fun PbGiftBagInfo.giftCurrency(): GiftPrice = GiftPrice(
  currency = Currency.UNDEFINED,
  symbol = this.currencyIcon,
  amount = this.currencyAmount
)
