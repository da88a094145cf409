/*
 * Menu entry of four non-null strings: text, js, jumpNative, icon.
 */
package com.dalvetro.funchat.web.model

data class JsNavigationMenu(var text:String,var js:String,var jumpNative:String,var icon:String)
