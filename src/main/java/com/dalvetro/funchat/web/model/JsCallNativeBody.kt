/*
 * JSON body of a bridge call; empty callback means result unwrapped.
 */
package com.dalvetro.funchat.web.model

data class JsCallNativeBody(
    var module: String = "",
    var method: String = "",
    var callback: String = "",
    var data: Map<String, Any>? = null,
    var defaultValue: Map<String, Any>? = null
)
