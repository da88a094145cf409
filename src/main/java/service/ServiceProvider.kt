package service

import account.AccountService
import account.AccountService2
import app.attention.AttentionManager
import app.attention.AttentionService
import app.channel.plugin.ChannelHost
import app.channel.plugin.ChannelHostImpl
import app.http.BizRequester
import app.http.HttpClient
import app.recharge.PayRepository
import app.recharge.RechargeManager
import app.recharge.RechargeService
import app.route.RouteNavigator
import app.route.RouteNavigatorImpl
import app.sysconfig.SysConfigRepository
import app.sysconfig.SysConfigRepositoryImpl
import dialog.DialogHost
import dialog.DialogQueue
import googlepay.GooglePayService
import googlepay.PurchaseHandler

object ServiceProvider {

    /**
     * Every getter requires registerAll to have run first.
     */
    fun getAccountService(): AccountService2 = ServiceCenter.getService(AccountService2::class.java)

    fun getDialogHost(): DialogHost = ServiceCenter.getService(DialogHost::class.java)

    fun getChannelHost():ChannelHost  = ServiceCenter.getService(ChannelHost::class.java)

    fun getRechargeService(): RechargeService = getService(RechargeService::class.java)

    fun getAttentionService(): AttentionService = getService(AttentionService::class.java)

    fun getPurchaseHandler(): PurchaseHandler = ServiceCenter.getService(PurchaseHandler::class.java)

    fun getBizRequester():BizRequester = ServiceCenter.getService(BizRequester::class.java)

    fun getRouteNavigator(): RouteNavigator = ServiceCenter.getService(RouteNavigator::class.java)

    fun <T : Protocol> getService(protocol: Class<T>): T = ServiceCenter.getService(protocol)

    fun getSysConfigRepository(): SysConfigRepository =
        getService(SysConfigRepository::class.java)

    fun getPayRepository(): PayRepository = ServiceCenter.getService(PayRepository::class.java)

    fun registerService(
        protocol: Class<out Protocol>,
        implement: Class<out Protocol>
    ) {
        // allowCover stays false here, so a second registration of the same protocol keeps the
        // first mapping and only logs a warning.
        ServiceCenter.registerService(protocol, implement)
    }


    /**
     * Only maps classes to protocols. Nothing is instantiated until a getter asks for it.
     */
    fun registerAll() {
        registerService(
            SysConfigRepository::class.java,
            SysConfigRepositoryImpl::class.java
        )

        registerService(
            AttentionService::class.java,
            AttentionManager::class.java
        )
        registerService(
            RouteNavigator::class.java,
            RouteNavigatorImpl::class.java
        )
        registerService(
            ChannelHost::class.java,
            ChannelHostImpl::class.java
        )
        registerService(
            BizRequester::class.java,
            HttpClient::class.java
        )
        registerService(
            AccountService2::class.java,
            AccountService::class.java
        )
        registerService(
            PayRepository::class.java,
            RechargeManager::class.java
        )
        registerService(
            PurchaseHandler::class.java,
            GooglePayService::class.java
        )
        registerService(
            DialogHost::class.java,
            DialogQueue::class.java
        )
    }
}
