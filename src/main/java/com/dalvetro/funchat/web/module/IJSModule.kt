/*
 * Contract for bridge modules: method dispatch with callback, plus module name.
 */
package com.dalvetro.funchat.web.module

interface IJSModule {
    fun invoker(
        method: String,
        methodData: Map<String, Any>?,
        sendCallBack: ((String) -> Unit)?
    )

    fun moduleName():String;
}
