/*
 * Routes JSON calls from page script, received by invoker, to the IJSModule registered under the
 * call's module name, and turns each module result into script text for listener, wrapped in
 * window.nativeCallback when the call named a callback. callJs sends native-initiated messages
 * through the same wrapper. Modules must be added before the page calls them.
 */
package com.dalvetro.funchat.web.handler

import android.webkit.JavascriptInterface
import com.dalvetro.foundation.utils.json.DCJsonParser
import com.dalvetro.funchat.web.model.JsCallNativeBody
import com.dalvetro.funchat.web.module.IJSModule

class JsBridgeHandler(private var listener: (String) -> Unit){

    private val moduleMap = mutableMapOf<String, IJSModule>()

    /** False while the web view shows a page of another origin than the one the app opened. */
    @Volatile
    var enabled = true

    @JavascriptInterface
    fun invoker(data: String?) {
        if (!enabled) return
        data?.let {
            var dataJson: JsCallNativeBody? = DCJsonParser.parseJsonObject(it, JsCallNativeBody::class.java)
            dataJson?.let { i -> invoker(i) }
        }
    }

    private fun invoker(i: JsCallNativeBody) {
        // Calls that name an unregistered module are dropped with no reply.
        if (moduleMap.containsKey(i.module)) {
            moduleMap[i.module]?.let { its ->
                its.invoker(i.method, i.data){ it ->
                    // Wrap the module result in a JS callback when the caller named one
                    var mm:String
                    if (i.callback.isNotEmpty()) {
                        mm = "window.nativeCallback({'callback':${jsString(i.callback)}, 'data':${jsString(it)}})"
                    }else{
                        mm = it;
                    }
                    listener.invoke(mm)
                }
            }
        }
    }

    fun addJsModule(module: IJSModule) {
        moduleMap[module.moduleName()] = module
    }

    fun callJs(method:String,data:String){
        listener.invoke("window.nativeCallback({'callback':${jsString(method)}, 'data':${jsString(data)}})")
    }

    private fun jsString(value: String): String {
        val sb = StringBuilder(value.length + 2).append('\'')
        for (c in value) {
            if (c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9' || c == ' ' || c == '_' || c == '-' || c == '.' || c == ',' || c == ':') {
                sb.append(c)
            } else {
                val hex = Integer.toHexString(c.code)
                sb.append("\\u").append("0000".substring(hex.length)).append(hex)
            }
        }
        return sb.append('\'').toString()
    }
}
