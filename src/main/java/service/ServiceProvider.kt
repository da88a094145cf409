/*
 * Gives the rest of the app named access to the services held by ServiceCenter. registerAll binds
 * each protocol to its implementation class. Every getter resolves through
 * ServiceCenter.getService, so the first call builds the instance and later calls reuse it. The
 * many aliases only forward to those getters, so any two names for one protocol yield the same
 * object. registerAll must run before any getter, or the lookup fails with "Undefined service".
 */
package service

import account.AccountService
import account.AccountService2
import app.AppService
import app.attention.AttentionManager
import app.attention.AttentionService
import app.chat2.CallStatusProvider
import app.channel.plugin.ChannelHost
import app.channel.plugin.ChannelHostImpl
import app.http.BizRequester
import app.http.HttpClient
import app.recharge.PayRepository
import app.recharge.RechargeManager
import app.route.RouteNavigator
import app.route.RouteNavigatorImpl
import app.sysconfig.SysConfigRepository
import app.sysconfig.SysConfigRepositoryImpl
import dialog.DialogHost
import dialog.DialogQueue
import googlepay.GooglePayService
import googlepay.PurchaseHandler

object ServiceProvider {

    fun getAccountService(): AccountService2 = ServiceCenter.getService(AccountService2::class.java)

    fun getDialogHost(): DialogHost = ServiceCenter.getService(DialogHost::class.java)

    fun getChannelHost():ChannelHost  = ServiceCenter.getService(ChannelHost::class.java)

    /**
     * Resolves the same PayRepository entry as getPayRepository, so both return one shared
     * RechargeManager.
     */
    fun getRechargeService(): PayRepository = getService(PayRepository::class.java)

    fun getAttentionService(): AttentionService = getService(AttentionService::class.java)

    fun getPurchaseHandler(): PurchaseHandler = ServiceCenter.getService(PurchaseHandler::class.java)

    fun getBizRequester():BizRequester = ServiceCenter.getService(BizRequester::class.java)

    fun getRouteNavigator(): RouteNavigator = ServiceCenter.getService(RouteNavigator::class.java)

    fun <T : Protocol> getService(protocol: Class<T>): T = ServiceCenter.getService(protocol)

    fun getSysConfigRepository(): SysConfigRepository =
        getService(SysConfigRepository::class.java)

    fun getPayRepository(): PayRepository = ServiceCenter.getService(PayRepository::class.java)

    fun getAppService(): AppService = getService(AppService::class.java)

    fun getCallService(): CallStatusProvider = getService(CallStatusProvider::class.java)
    /**
     * The property's default JVM getter name would be getCallService, which clashes with the
     * function above. JvmName renames it so both can exist.
     */
    @get:JvmName("callService") val callService: CallStatusProvider get() = getCallService()

    // Callers reach the registered services under these names as well; each returns the same
    // instance as the getter above it names.

    val instance: ServiceProvider get() = this

    /** [getAccountService] */
    val userService: AccountService2 get() = getAccountService()
    val account: AccountService2 get() = getAccountService()
    val accountModule: AccountService2 get() = getAccountService()

    /** [getChannelHost] */
    fun getChannelService(): ChannelHost = getChannelHost()

    /** [getRouteNavigator] */
    val routeService: RouteNavigator get() = getRouteNavigator()
    /**
     * Renamed for Java callers so the property getter does not collide with the getRouter function
     * two lines below.
     */
    @get:JvmName("router") val router: RouteNavigator get() = getRouteNavigator()
    fun getRouter(): RouteNavigator = getRouteNavigator()
    fun getRouterService(): RouteNavigator = getRouteNavigator()
    fun getHost(): RouteNavigator = getRouteNavigator()
    fun getNavigator(): RouteNavigator = getRouteNavigator()
    fun route(): RouteNavigator = getRouteNavigator()

    /** [getBizRequester] */
    val requester: BizRequester get() = getBizRequester()
    val apiService: BizRequester get() = getBizRequester()
    fun getHttpService(): BizRequester = getBizRequester()

    /** [getSysConfigRepository] */
    fun getConfigService(): SysConfigRepository = getSysConfigRepository()

    /** [getDialogHost] */
    val dialogService: DialogHost get() = getDialogHost()

    /** [getAttentionService] */
    val relationService: AttentionService get() = getAttentionService()

    /** [getPurchaseHandler] */
    fun getBillingService(): PurchaseHandler = getPurchaseHandler()

    /** [getPayRepository] */
    val walletService: PayRepository get() = getPayRepository()
    /**
     * Renamed so the JVM getter does not clash with the getPayService function that follows.
     */
    @get:JvmName("payService") val payService: PayRepository get() = getPayRepository()
    fun getPayService(): PayRepository = getPayRepository()
    fun getPaymentService(): PayRepository = getPayRepository()
    fun payment(): PayRepository = getPayRepository()

    /**
     * Always registers without allowCover and discards the Boolean result, so a second binding for
     * a protocol is only logged and ignored.
     */
    fun registerService(
        protocol: Class<out Protocol>,
        implement: Class<out Protocol>
    ) {
        ServiceCenter.registerService(protocol, implement)
    }


    /**
     * Calling this twice keeps the first bindings and logs a duplicate warning for each protocol.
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
        // AppService and CallStatusProvider are bound to themselves, so ServiceCenter instantiates
        // those classes directly and each needs a usable no-argument constructor.
        registerService(AppService::class.java, AppService::class.java)
        registerService(CallStatusProvider::class.java, CallStatusProvider::class.java)
    }
}
