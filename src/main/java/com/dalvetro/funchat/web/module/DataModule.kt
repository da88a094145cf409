/*
 * Serves the "data" module of a JavaScript bridge: invoker looks up the called method name in a
 * fixed table of handler lambdas and runs the matching one with the page's argument map and
 * optional callback. Some handlers reply through the callback with a single string: the uid,
 * certification tag, channel, package name, version, language or a signed base64 request. The
 * others act without replying: they log, report analytics, post events, navigate or start a
 * payment. Numeric arguments are read as Double and turned into Int. The only mutable state is
 * getCertificationTagDef, which getCertificationTag reads each time it is called.
 */
package com.dalvetro.funchat.web.module

import android.content.Intent
import android.util.Base64
import android.util.Log

import com.dc.pb.proto.PbCommon
import com.google.protobuf.ByteString
import com.dalvetro.foundation.mvvm_infrastructure.application.eventViewModel
import com.dalvetro.funchat.client.main.MainActivity

import language.LanguageManager

import app.event.WebEvent

import ui2.isAppScheme
import ui2.removeAppScheme

import service.ServiceProvider

import app.mapper.applyCommonFields as addCommonAndCommonUid
import app.mapper.toSignMap

import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityTracker

import app.AppInfo
import app.MainThread
import app.ParamSigner
import app.SessionHolder
import app.SignInProvider

import app.analytics.Analytics

import app.logging.AppLogger


import java.util.LinkedHashMap

/**
 *
 *      wrapData:  签名并打包请求数据
 *      appChannel:  拿渠道
 *
 */
class DataModule : IJSModule {
    /**
     * Replies with the signer's uid converted to a string and does not read data.
     */
    private val getUid: (Map<String, Any>?, ((String) -> Unit)?) -> Unit =
        { data, callback ->
            callback?.invoke(ParamSigner.getUid().toString())
        }
    // 是否已认证
    var getCertificationTagDef = ""
    /**
     * Replies with whatever getCertificationTagDef holds at call time, so a value assigned from
     * outside is seen by later calls.
     */
    private val getCertificationTag: (Map<String, Any>?, ((String) -> Unit)?) -> Unit =
        { data, callback ->

            callback?.invoke(getCertificationTagDef)
        }

    /**
     * Decodes the base64 payload in data["data"], builds a PbHttpBizReq holding those bytes plus
     * the common fields, signs it, and replies with the built message as base64; nothing is
     * replied when data is null.
     */
    private val wrapData: (Map<String, Any>?, ((String) -> Unit)?) -> Unit =
        { data, callback ->

            if (data != null) {
                // The payload is expected as a base64 string under the "data" key.
                val jsonWraperData = data["data"]?.toString()

                // Build the request with the common fields
                val pbHttpBizReq = PbCommon.PbHttpBizReq.newBuilder().addCommonAndCommonUid()

                // The sign map is taken before the payload is set on the builder, so it holds only
                // the common fields; the payload is added to the copy below.
                val signArgs: Map<String, String> = pbHttpBizReq.toSignMap()
                // LinkedHashMap keeps insertion order, so the common fields come first and "data"
                // last in the signed arguments.
                val tempArgs = LinkedHashMap<String, String>()
                tempArgs.putAll(signArgs)


                val jsonWraperDataByte =
                    Base64.decode(jsonWraperData, Base64.NO_WRAP)
                pbHttpBizReq.data = ByteString.copyFrom(jsonWraperDataByte)

                // The decoded bytes are encoded again with NO_WRAP, so the signed "data" value has
                // the same form as the bytes placed in the message.
                tempArgs.put("data", Base64.encodeToString(jsonWraperDataByte, Base64.NO_WRAP))


                // Sign the request
                val mServiceProvider = ServiceProvider
                // The signature covers tempArgs and uses indexN and indexM from the system config;
                // it is set after the payload so the built message carries both.
                pbHttpBizReq.sign = ParamSigner.getSignSubstring(
                    tempArgs,
                    mServiceProvider.getConfigService().getSysConfig().indexN,
                    mServiceProvider.getConfigService().getSysConfig().indexM
                )

                // NO_WRAP keeps the encoded reply free of line breaks.
                callback?.invoke(
                    Base64.encodeToString(pbHttpBizReq.build().toByteArray(), Base64.NO_WRAP)
                )
            }
        }

    /**
     * Replies with the name returned by SignInProvider.getProviderName.
     */
    private val appChannel: (Map<String, Any>?, ((String) -> Unit)?) -> Unit =
        { data, callback ->

            callback?.invoke(SignInProvider.getProviderName())
        }

    /**
     * A null package name becomes an empty string, so the callback always receives a String.
     */
    private val packageName: (Map<String, Any>?, ((String) -> Unit)?) -> Unit =
        { data, callback ->

            callback?.invoke(AppInfo.getPackageName() ?: "")
        }

    /**
     * A null version name becomes an empty string.
     */
    private val appVersion: (Map<String, Any>?, ((String) -> Unit)?) -> Unit =
        { data, callback ->

            callback?.invoke(AppInfo.getVersionName() ?: "")
        }

    /**
     * Writes the whole argument map under the tag "jsBridge" and sends no reply.
     */
    private val log: (Map<String, Any>?, ((String) -> Unit)?) -> Unit = { data, callback ->
        AppLogger.info("jsBridge", data.toString())
    }
    /**
     * Needs an "action" key, and only app-scheme actions are handled; other actions do nothing.
     */
    private val jumpNative: (Map<String, Any>?, ((String) -> Unit)?) -> Unit = { data, callback ->
        if (data != null && data.containsKey("action")) {
            val action = data["action"] as String
            var param = emptyMap<String, Any>()
            if (data.containsKey("param")) {
                // "param" is optional and stays an empty map when absent.
                param = data["param"] as Map<String, Any>
            }


            if (action.isAppScheme()) {
                val oldPath = action.removeAppScheme()
                val activity = ActivityTracker.topActivity
                // "/main" with a live top activity opens MainActivity; an "index" read as Double
                // becomes an Int extra, for example 2.0 gives 2, and a non-Double index is left
                // out.
                if (oldPath == "/main" && activity != null) {
                    val intent = Intent(activity, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    (param["index"] as? Double)?.let { intent.putExtra("index", it.toInt()) }
                    activity.startActivity(intent)
                } else {
                    // Every other path, and "/main" when there is no top activity, goes to the
                    // route service with the param map.
                    ServiceProvider.routeService.pushRoute(oldPath, param)
                }


            }
        }
    }
    /**
     * Opens MainActivity from the top activity with the extra "toMatch" set to true.
     */
    private val jumpMatch: (Map<String, Any>?, ((String) -> Unit)?) -> Unit = { data, callback ->
        Log.d("web", "jumpMatch")

        val activity = ActivityTracker.topActivity
        val intent = Intent(activity, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("toMatch", true)

        activity!!.startActivity(intent)
    }

    private val sendEvent: (Map<String, Any>?, ((String) -> Unit)?) -> Unit =
        { data, callback ->
            if (data != null) {

                // eventId is read as Double and truncated, for example 3.0 becomes 3; the payload
                // is posted as it came.
                val e = (data["eventId"] as Double).toInt()
                val payload = data["payload"]
                eventViewModel.eventBus.post(WebEvent(e, payload))
            }
        }

    /**
     * Starts a payment on the main thread with an empty first argument, the chargeProdId string,
     * payType as Int, the active session item's value (or an empty string) and false.
     */
    private val pay: (Map<String, Any>?, ((String) -> Unit)?) -> Unit =
        { data, callback ->
            if (data != null) {
                val payType = data["payType"]
                val chargeProdId = data["chargeProdId"].toString()
                // The page names no store product and no order source: the source is the active
                // session item's, as PayTypeDialog's is when none is given.
                MainThread.runOnMainThread {
                    ServiceProvider.getPayService().submitPay(
                        "", chargeProdId, (payType as Double).toInt(), SessionHolder.activeItem?.value ?: "", false
                    )
                }
            }
        }


    private val reportEvent: (Map<String, Any>?, ((String) -> Unit)?) -> Unit =
        { data, callback ->
            if (data != null) {
                data["event"]?.toString()
                var param = emptyMap<String, Any>()
                if (data.containsKey("params")) {
                    if (data["params"] is Map<*, *>) {
                        param = data["params"] as Map<String, Any>
                    }
                }
            }
        }

    private val getLanguage: (Map<String, Any>?, ((String) -> Unit)?) -> Unit =
        { data, callback ->
            val ret = LanguageManager.getSavedLanguageCode()
            callback?.invoke(ret)
        }
    /**
     * Sends an analytics event whose name defaults to an empty string; params are used only when
     * they form a map, otherwise an empty map is sent.
     */
    private val logEvent: (Map<String, Any>?, ((String) -> Unit)?) -> Unit =
        { data, callback ->
            if (data != null) {
                Log.d("web", "logEvent:" + data)
                val event =
                    data["event"]?.toString() ?: ""
                var param = emptyMap<String, String>()
                if (data.containsKey("params")) {
                    if (data["params"] is Map<*, *>) {
                        param = data["params"] as Map<String, String>
                    }
                }
                Analytics.logEvent(event, param)
            }
        }


    /**
     * Maps each method name a page can call to its handler; a name not listed here has no handler.
     */
    private var actionMap: Map<String, (Map<String, Any>?, ((String) -> Unit)?) -> Unit> =
        mapOf(
            "wrapData" to wrapData,
            "getUid" to getUid,
            "getCertificationTag" to getCertificationTag,
            "appChannel" to appChannel,
            "appVersion" to appVersion,
            "packageName" to packageName,
            "sendEvent" to sendEvent,
            "log" to log,
            "jumpNative" to jumpNative,
            "jumpMatch" to jumpMatch,
            "pay" to pay,
            "reportEvent" to reportEvent,
            "getLanguage" to getLanguage,
            "logEvent" to logEvent
        )


    /**
     * Runs the handler for a known method; an unknown name does nothing and the callback is never
     * called.
     */
    override fun invoker(
        method: String,
        methodData: Map<String, Any>?,
        sendCallBack: ((String) -> Unit)?
    ) {
        if (actionMap.containsKey(method)) {
            actionMap[method]?.invoke(methodData, sendCallBack)
        }


    }

    /**
     * Returns the fixed name "data" for this module.
     */
    override fun moduleName(): String {
        return "data"
    }

}
