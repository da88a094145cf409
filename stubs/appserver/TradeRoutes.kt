// Stand-in for the app's server (not the app's code): the replacement server's config,
// navigation, wallet, recharge, payment and shop paths.
package appserver

import com.dc.pb.proto.PbConfig
import com.dc.pb.proto.PbFinance
import com.dc.pb.proto.PbFinance.PbChargeProd
import com.dc.pb.proto.PbNavigation
import com.dc.pb.proto.PbShop
import com.google.gson.JsonObject

private const val CONFIG = "/funchat-config-service"
private const val NAV = "/funchat-navigation-service/navigation"
private const val FINANCE = "/funchat-finance-service"

/** Coin products on offer to the caller: the first-recharge ones only until a first payment. */
private fun Call.chargeProducts(): List<PbChargeProd> =
    data.list("chargeProducts", PbChargeProd.getDefaultInstance()).filter { it.type != 5 || meOrNull?.paid != true }

private fun Call.allProducts() = data.list("chargeProducts", PbChargeProd.getDefaultInstance()) +
    data.obj("goodsCharge").entrySet().map { data.message(it.value, PbChargeProd.getDefaultInstance()) }

/** The home tabs of the caller: anchors get their own (their lists show users). */
private fun Call.navigations() = data.list(if (meOrNull?.isAnchor == true) "anchorNavigations" else "navigations",
    PbNavigation.PbNavigationInfo.getDefaultInstance())

/** The accounts a home tab lists: by [navigationId]'s tab name, newest, followed or fans, else free first. */
private fun Call.homeList(anchors: Boolean, navigationId: Int): List<Account> {
    val nav = navigations().firstOrNull { it.id == navigationId }
        ?: throw ApiError(Codes.NOT_FOUND, "Tab $navigationId not found")
    val all = state.accounts.values.filter { it.isAnchor == anchors && it.uid != meOrNull?.uid }
    return when (nav.name.lowercase()) {
        "new" -> all.sortedByDescending { it.uid }
        "follow" -> all.filter { it.uid in me.follows }
        "fans" -> all.filter { me.uid in it.follows }
        else -> all.sortedBy { state.status(it) }
    }
}

/** The first page's banners; a path is a web page of this server. */
private fun Call.banners(id: Long) = PbNavigation.PbBannerList.newBuilder()
    .addAllBannerList(if (id != 0L) emptyList() else data.list("banners", PbNavigation.PbBannerItem.getDefaultInstance()).map {
        if (it.routerValue.startsWith("/")) it.toBuilder().setRouterValue(baseUrl + it.routerValue).build() else it
    })

internal fun MutableMap<String, Route>.tradeRoutes() {
    this[AppServer.SYS_CONFIG] = {
        val config = data.message(data.obj("sysConfig"), PbConfig.PbSysConfig.getDefaultInstance()).toBuilder()
            .setUrl(PbConfig.PbUrlConfig.newBuilder().setBaseUrl(baseUrl).setBakUrls(baseUrl))
        PbConfig.PbSysConfigResp.newBuilder().setConfig(config).build()
    }
    this["$CONFIG/config/protocolbuf/queryAppCommonConf"] = {
        val conf = data.obj("appConf")
        val keys = PbConfig.PbQueryAppConfigReq.parseFrom(bytes).keysList.filter { conf.has(it) }
        // A config given as an object holds links; a path is a web page of this server.
        PbConfig.PbQueryAppConfigResp.newBuilder().putAllConfs(keys.associateWith { key ->
            val value = conf[key]
            if (!value.isJsonObject) value.asString else JsonObject().apply {
                for ((name, link) in value.asJsonObject.entrySet()) addProperty(name, link.asString.let { if (it.startsWith("/")) baseUrl + it else it })
            }.toString()
        }).build()
    }
    this["$CONFIG/coutry/protocolbuf/queryAll"] = {
        PbConfig.PbQueryCountriesResp.newBuilder().addAllCountries(data.list("countries", PbConfig.PbCountry.getDefaultInstance())).build()
    }

    this["$NAV/protocolbuf/queryNavigations"] = {
        PbNavigation.PbQueryNavigationsResp.newBuilder().addAllNavigations(navigations()).build()
    }
    this["$NAV/menuBar/query"] = {
        PbNavigation.PbMenuBarResp.newBuilder().addAllMenuBars(data.list("menuBars", PbNavigation.PbMenuBar.getDefaultInstance())).build()
    }
    this["$NAV/protocolbuf/queryHomeAnchors"] = {
        val body = PbNavigation.PbPageNavigationReq.parseFrom(bytes)
        val all = homeList(true, body.navigationId)
        val rows = all.drop(body.id.toInt()).take(body.pageSize).map {
            PbNavigation.PbPageAnchorInfo.newBuilder().setUid(it.uid).setNick(it.info.nick).setAvatar(it.info.avatar)
                .setStatus(state.status(it)).setSex(it.info.sexValue).setAge(it.info.age)
                .setCountryImg(it.info.countryImg).setSign(it.ext.sign).setStar(it.star).setPgc(it.pgc).build()
        }
        PbNavigation.PbPageAnchorResp.newBuilder().setId(body.id + rows.size).setSuffix(body.suffix)
            .setHasMore(body.id + rows.size < all.size).addAllRows(rows).setBanners(banners(body.id)).build()
    }
    this["$NAV/protocolbuf/queryHomeUsers"] = {
        val body = PbNavigation.PbPageNavigationReq.parseFrom(bytes)
        val all = homeList(false, body.navigationId)
        val rows = all.drop(body.id.toInt()).take(body.pageSize).map {
            PbNavigation.PbPageHomeUserInfo.newBuilder().setUid(it.uid).setNick(it.info.nick).setAvatar(it.info.avatar)
                .setStatus(state.status(it)).setSex(it.info.sexValue).setAge(it.info.age)
                .setCountryImg(it.info.countryImg).setSign(it.ext.sign)
                .setVip(it.nobleEnd > System.currentTimeMillis()).build()
        }
        PbNavigation.PbPageHomeUserResp.newBuilder().setId(body.id + rows.size).setSuffix(body.suffix)
            .setHasMore(body.id + rows.size < all.size).addAllRows(rows).setBanners(banners(body.id)).build()
    }

    this["$FINANCE/wallet/protocolbuf/auth/getMyWallet"] = {
        PbFinance.PbMyWalletResp.newBuilder().setGold(me.gold.toInt()).setDiamond(me.diamond.toInt()).build()
    }
    this["$FINANCE/charge/protocolbuf/queryPayTypeList"] = {
        PbFinance.PbPayTypeListResp.newBuilder().addAllPayType(data.list("payTypes", PbFinance.PbPayType.getDefaultInstance())).build()
    }
    for (path in listOf("queryChargeProductList", "queryHalf")) {
        this["$FINANCE/charge/protocolbuf/$path"] = {
            PbFinance.PbChargeProductListReq.parseFrom(bytes)
            PbFinance.PbChargeProductListResp.newBuilder().addAllChargeProd(chargeProducts()).build()
        }
    }
    this["$FINANCE/tvWall/protocolbuf/auth/getRichmanWall"] = {
        PbFinance.PbRichmanWallResp.newBuilder().addAllRichmanWallList(state.wall.asReversed().take(20)).build()
    }
    this["$FINANCE/paymentplatform/protocolbuf/auth/pay"] = {
        val body = PbFinance.PbPayReq.parseFrom(bytes)
        val product = allProducts().firstOrNull { it.id == body.chargeProdId }
            ?: throw ApiError(Codes.NOT_FOUND, "Product ${body.chargeProdId} not found")
        val payType = data.list("payTypes", PbFinance.PbPayType.getDefaultInstance()).firstOrNull { it.type == body.payType }
            ?: throw ApiError(Codes.PAY_TYPE_NOT_EXIST, "Pay type ${body.payType} is not offered")
        if (product.type == 5 && me.paid) throw ApiError(Codes.CONFLICT, "The first-recharge offer is used")
        val order = Order("CH${state.number()}", me.uid, product)
        state.orders[order.chargeId] = order
        // Google Pay pays in the app; other types pay on a page of their provider.
        val url = if (payType.type == 1) "" else "$baseUrl/pay/${order.chargeId}"
        PbFinance.PbPayResp.newBuilder().setChargeId(order.chargeId).setUrl(url).build()
    }
    this["$FINANCE/paymentplatformcallback/protocolbuf/auth/googlePayCallBack"] = {
        val form = PbFinance.PbGooglePayCallbackReq.parseFrom(bytes).payForm
        val order = state.orders[form.chargeId] ?: throw ApiError(Codes.NOT_FOUND, "Order ${form.chargeId} not found")
        if (order.uid != me.uid) throw ApiError(Codes.FORBIDDEN, "Not your order")
        if (order.product.thirdPartProductId != form.productId) throw ApiError(Codes.BAD_REQUEST, "Wrong product for the order")
        if (!order.paid) {
            if (!AppServer.purchaseVerifier(form)) throw ApiError(Codes.NOT_PAID, "The purchase is not paid")
            state.credit(order)
        }
        null
    }
    this["$FINANCE/goods/charge/protocolbuf/auth/queryList"] = {
        val goodsId = PbFinance.PbQueryGoodsChageIdReq.parseFrom(bytes).goodsId
        val product = data.obj("goodsCharge")["$goodsId"] ?: throw ApiError(Codes.NOT_FOUND, "Goods $goodsId not found")
        PbFinance.PbQueryGoodsChageIdResp.newBuilder()
            .setChargeId(data.message(product, PbChargeProd.getDefaultInstance()).id).build()
    }

    this["/funchat-shop-service/goods/protocolbuf/queryList"] = {
        val category = PbShop.PbGoodsInfoReq.parseFrom(bytes).categoryValue
        val goods = data.obj("goods")["$category"]?.asJsonArray?.map { data.message(it, PbShop.PbGoodsInfo.getDefaultInstance()) }
        PbShop.PbGoodsInfoListResp.newBuilder().addAllGoodsList(goods ?: emptyList()).build()
    }
    this["/funchat-shop-service/vip/equity/queryList"] = {
        PbShop.PbVipEquityResp.newBuilder().addAllEquity(data.list("vipEquity", PbShop.PbVipEquity.getDefaultInstance())).build()
    }
}
