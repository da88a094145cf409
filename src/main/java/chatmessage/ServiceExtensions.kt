/*
 * Binds service interfaces to implementation classes in a `ServiceProvider` and offers typed
 * getters that look up by those same interface classes. `registerServices` pairs each interface
 * key with its implementation class. Each getter passes its interface class to `getService`, so
 * what it returns depends on the pairing made there. For example, `getChatModule` asks for
 * `ImGiftSender`, which is paired with `ChatCallManager`. `DialogHost` and `PayRepository` are
 * registered here without any getter in this file.
 */
package chatmessage

import app.chat2.ImGiftSender
import chat.im.ChatService
import chat.im.ChatServiceImpl
import login.LoginService
import login.LoginService2
import service.ServiceProvider

/** 获取聊天模块。 */
fun ServiceProvider.getChatModule(): ImGiftSender =
    getService(ImGiftSender::class.java)
/** 获取漂流瓶模块。 */
fun ServiceProvider.getDriftPopBoxModule(): app.drift.DriftDisplay =
    getService(app.drift.DriftDisplay::class.java)
/** 获取礼物模块。 */
fun ServiceProvider.getGiftModule(): app.gift.GiftActions =
    getService(app.gift.GiftActions::class.java)
/** 获取 IM 模块。 */
fun ServiceProvider.getImModule(): ChatService =
    getService(ChatService::class.java)
/** 获取登录模块。 */
fun ServiceProvider.getLoginServiceModule(): LoginService =
    getService(LoginService::class.java)

/** 注册业务服务实现。 */
fun ServiceProvider.registerServices() {
    registerService(LoginService::class.java, LoginService2::class.java)
    registerService(app.gift.GiftActions::class.java, app.gift.GiftManager::class.java)
    registerService(dialog.DialogHost::class.java, dialog.DialogQueue::class.java)
    registerService(ChatService::class.java, ChatServiceImpl::class.java)
    registerService(app.drift.DriftDisplay::class.java, app.drift.DriftPopBoxService::class.java)
    registerService(app.chat2.ImGiftSender::class.java, app.chat2.ChatCallManager::class.java)
    // The recharge service is `PayRepository`, served by `RechargeManager`.
    registerService(app.recharge.PayRepository::class.java, app.recharge.RechargeManager::class.java)
}
