/*
 * Serializable share data; asImg defaults false, text fields default empty.
 */
package com.dalvetro.funchat.web.model

import java.io.Serializable

data class ShareUrlModel(
        var title:String="",
        var content:String="",
        var url:String="",
        var asImg:Boolean=false
) : Serializable
