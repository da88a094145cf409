/*
 * Sends Kochava analytics events for purchases, subscriptions, registrations and server-confirmed
 * charges, and handles the attribution callback. configure registers a listener that passes its
 * result through handleAttribution into ChannelManager and saves it under K_ATTRIBUTION. Once that
 * key holds a non-empty value, later configure calls return early. Each track method builds one
 * Tracker.Event, adds the user or device id, and sends it at once.
 */
package analytics.billing

import com.android.billingclient.api.Purchase
import com.dc.pb.proto.PbPush
import com.dalvetro.foundation.mvvm_infrastructure.application.FoundationApplication
import com.kochava.base.Tracker
import service.ServiceProvider
import app.ChannelManager
import app.DeviceId
import app.PrefsStore
import app.logging.AppLogger

object AnalyticsHelper {


    /**
     * 初始化 Kochava（已保存归因信息时跳过）
     */
    fun configure(guid: String) {

        val attribution = PrefsStore.getString("K_ATTRIBUTION","")
        // A stored attribution string means the listener already ran on an earlier launch, so the
        // tracker is not configured again.
        if(attribution.isNotEmpty()){
            return
        }
        Tracker.configure(
            Tracker.Configuration(FoundationApplication.instance)
                .setAppGuid(guid)
                .setAttributionUpdateListener {
                    attribution ->
                    handleAttribution(attribution)
                }
        )
    }
    
    @JvmStatic
    private fun handleAttribution(attribution:String) {
        AppLogger.debug("KochavaHelper","归因信息:"+attribution)
        val attributionModel = Attribution.parse(attribution)
        ChannelManager.setAttribution(attributionModel)
        // The raw string is saved even when parse returns null, so a payload that fails to parse
        // still stops later configure calls; only an empty string leaves the key empty.
        PrefsStore.putValue("K_ATTRIBUTION",attribution)
        ChannelManager.updateChildChannel()
    }

    /**
     * 上报一个支付事件
     */
    @JvmStatic
    fun trackPurchase(gpProductModel: GPProductModel,purchase: Purchase, skuType:String ="inapp") {
        // Only "inapp" and "subs" map to an event; any other skuType returns without sending
        // anything.
        val event = when(skuType){
            "inapp" ->{
                Tracker.Event(6)//购买
            }
            "subs"->{
                Tracker.Event(19)//订阅
            }
            else ->{
                return
            }
        }
        
        Tracker.sendEvent(event.setPrice(gpProductModel.price)
            .setName(gpProductModel.name)
            .setCurrency(gpProductModel.currency)
            .setGooglePlayReceipt(purchase.originalJson,purchase.signature)//验证凭证
            .addCustom("user_id",ServiceProvider.userService.getUid().toString())
            .addCustom("device_id",DeviceId.getDeviceId())//设备id
            .addCustom("title",gpProductModel.title)//商品标题
            .addCustom("order_id",purchase.orderId)//谷歌订单id
            .addCustom("pay_type","GooglePay"))
            
    }

  @JvmStatic
  fun trackRegistration(registerMethod: RegisterMethod,gender: Gender, uid: String) {
    Tracker.sendEvent(Tracker.Event(8)//注册完成
        .addCustom("registration_method",registerMethod.value)//注册方式
        .addCustom("gender",gender.value)//性别
        .addCustom("user_id",uid)
        .addCustom("device_id",DeviceId.getDeviceId())//设备id
    )
  }


    /**
     * 上报充值成功事件
     */
    @JvmStatic
    fun trackCharge(notice: PbPush.PbChargeSucNotice) {
        // Uses the same event type as an in-app purchase, but every field comes from the server
        // push notice, pay_type is the charge channel rather than a fixed value, and no Play
        // receipt is attached.
        Tracker.sendEvent(Tracker.Event(6)//购买
            .setPrice(notice.getAmount())//	pricing
            .setName(notice.getItem())//商品名称
            .setCurrency(notice.getCurrencyName())//币种
            .addCustom("user_id",ServiceProvider.userService.getUid().toString())
            .addCustom("device_id",DeviceId.getDeviceId())//设备id
            .addCustom("title",notice.getItem())//商品标题
            .addCustom("order_id",notice.getOrderid())//订单id
            .addCustom("pay_type",notice.getChargeChannel())//充值通道
        )
    }
}
