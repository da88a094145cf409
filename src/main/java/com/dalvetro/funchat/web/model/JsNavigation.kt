/*
 * Nullable title, back flag and list of navigation menu entries.
 */
package com.dalvetro.funchat.web.model

data class JsNavigation(var title:String?, var canBack:Boolean?, val menu:List<JsNavigationMenu>?)
