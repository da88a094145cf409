/*
 * Exposes a set of JavaScript bridge actions under the module name "ui" and routes each call to a
 * handler chosen by method name. Most handlers serialize the incoming map to JSON with Gson, bind
 * it to a model through DCJsonParser, and pass the result to a callback held in a ListenerBuilder.
 * startChat instead writes session state and starts a chat through the service provider.
 * registerListener must run before any listener-based handler fires.
 */
package com.dalvetro.funchat.web.module

import android.util.Log
import com.google.gson.Gson
import com.dalvetro.foundation.utils.json.DCJsonParser
import com.dalvetro.funchat.web.model.JsNavigation
import com.dalvetro.funchat.web.model.ShareModel
import com.dalvetro.funchat.web.model.ShareUrlModel
import com.dalvetro.funchat.web.model.ShowPayTypeModel
import service.ServiceProvider
import chatmessage.getChatModule
import app.MainThread
import app.SessionHolder
import app.analytics.CallEntry
import app.finance.ClickSource
import app.finance.PayType
import app.logging.AppLogger
import ui.CallMediaType

class UIModule : IJSModule {

    /**
     * Assigned only by registerListener. Every handler except startChat reads it, so a bridge call
     * before registration throws on the uninitialized lateinit property.
     */
    private lateinit var mListener: ListenerBuilder

    private val setNavigationBar: (Map<String, Any>?, ((String) -> Unit)?) -> Unit = { map, _ ->
        if (null != map) {
            val navJson = Gson().toJson(map)
            // Round-trips the map through JSON so it can be bound to JsNavigation. A null parse
            // result skips the listener.
            DCJsonParser.parseJsonObject(navJson, JsNavigation::class.java)?.let {
                mListener.mSetNavigationBar?.invoke(it)
            }
        }
    }

    private val certificationTag: (Map<String, Any>?, ((String) -> Unit)?) -> Unit = { map, _ ->
        if (null != map) {
            val json = Gson().toJson(map)
            // The listener receives the whole map as a raw JSON string rather than a parsed model.
            mListener.mCertificationTag?.invoke(json.toString())
        }
    }

    /**
     * There is no null check here, so a null or unparsable map still reaches the listener as a
     * null model.
     */
    private val share: (Map<String, Any>?, ((String) -> Unit)?) -> Unit = { map, _ ->
        val json = Gson().toJson(map)
        val model = DCJsonParser.parseJsonObject(json, ShareModel::class.java)
        mListener.mShare?.invoke(model)
    }

    private val shareUrl: (Map<String, Any>?, ((String) -> Unit)?) -> Unit = { map, _ ->
        val json = Gson().toJson(map)
        val model = DCJsonParser.parseJsonObject(json, ShareUrlModel::class.java)
        mListener.mShareUrl?.invoke(model)
    }

    /**
     * Non-Double or missing values fall through as null and nothing happens. For example,
     * {chatType: 1.0, targetID: 42.0} starts a chat with 42L and CallMediaType.fromValue(1), and
     * any fraction is truncated.
     */
    private val startChat: (Map<String, Any>?, ((String) -> Unit)?) -> Unit = { map, _ ->
        val chatType = map?.get("chatType") as? Double
        val targetID = map?.get("targetID") as? Double
        if (chatType != null && targetID != null) {
            // The session source fields are set first so they are already in place when startChat
            // runs.
            SessionHolder.activeItem = CallEntry.CALL_LOG_CALLBACK
            SessionHolder.activeSource = ClickSource.CALL_LOG_CALLBACK
            ServiceProvider.getChatModule().startChat(targetID.toLong(), CallMediaType.fromValue(chatType.toInt()))
        }
    }

    private val showContactQrcode: (Map<String, Any>?, ((String) -> Unit)?) -> Unit = { _, _ ->
        mListener.mShowContactQrcode?.invoke()
    }

    /**
     * Pay types are queried first. The map is parsed only inside the query callback, and the
     * dialog then receives both the model and the returned list.
     */
    private val selectPayType: (Map<String, Any>?, ((String) -> Unit)?) -> Unit = { map, _ ->
        Log.d("web", "selectPayType:$map")
        ServiceProvider.getPaymentService().queryPayTypes { list ->
            val json = Gson().toJson(map)
            val model = DCJsonParser.parseJsonObject(json, ShowPayTypeModel::class.java)
            mListener.mShowPayTypeDialog?.invoke(model, list)
        }
    }

    // JS bridge method name -> handler
    private var actionMap: Map<String, (Map<String, Any>?, ((String) -> Unit)?) -> Unit> = mapOf(
        "share" to share,
        "certificationTag" to certificationTag,
        "shareUrl" to shareUrl,
        "setNavigationBar" to setNavigationBar,
        "startChat" to startChat,
        "showContactQrcode" to showContactQrcode,
        "selectPayType" to selectPayType
    )

    /**
     * Unknown method names are ignored without logging. Known ones are logged and then dispatched
     * on the main thread, which lets listeners touch UI.
     */
    override fun invoker(method: String, map: Map<String, Any>?, jsCallback: ((String) -> Unit)?) {
        if (actionMap.containsKey(method)) {
            AppLogger.info("jsBridge", map?.toString() ?: "")
            MainThread.runOnMainThread { actionMap[method]?.invoke(map, jsCallback) }
        }
    }

    override fun moduleName(): String {
        return "ui"
    }

    /**
     * Each call builds a fresh builder and replaces the previous listener entirely. Any callback
     * not set in the latest call becomes null.
     */
    fun registerListener(listenerBuilder: (ListenerBuilder) -> Unit) {
        val builder = ListenerBuilder()
        listenerBuilder.invoke(builder)
        mListener = builder
    }

    /**
     * Holds optional callbacks, each stored by its setter. Handlers invoke them with ?.invoke, so
     * an unset callback is skipped silently.
     */
    open class ListenerBuilder {

        internal var mSetNavigationBar: ((JsNavigation) -> Unit)? = null
        internal var mShare: ((ShareModel?) -> Unit)? = null
        internal var mShareUrl: ((ShareUrlModel?) -> Unit)? = null
        internal var mBuyGuard: ((Long) -> Unit)? = null
        internal var mIdentity: ((Long, String) -> Unit)? = null
        internal var mShowContactQrcode: (() -> Unit)? = null

        internal var mRequestPayment: ((Map<String, Any>, Int) -> Unit)? = null

        internal var mCertificationTag: ((String) -> Unit)? = null

        internal var mShowPayTypeDialog: ((ShowPayTypeModel?, List<PayType>) -> Unit)? = null

        fun buyGuard(action: (Long) -> Unit) {
            mBuyGuard = action
        }

        fun identity(action: (Long, String) -> Unit) {
            mIdentity = action
        }

        fun certificationTag(action: (String) -> Unit) {
            mCertificationTag = action
        }

        fun share(action: (ShareModel?) -> Unit) {
            mShare = action
        }

        fun shareUrl(action: (ShareUrlModel?) -> Unit) {
            mShareUrl = action
        }

        fun setNavigationBar(action: (JsNavigation) -> Unit) {
            mSetNavigationBar = action
        }

        fun showContactQrcode(action: () -> Unit) {
            mShowContactQrcode = action
        }

        fun requestPayment(action: (Map<String, Any>, Int) -> Unit) {
            mRequestPayment = action
        }

        fun showPayTypeDialog(action: (ShowPayTypeModel?, List<PayType>) -> Unit) {
            mShowPayTypeDialog = action
        }
    }
}
