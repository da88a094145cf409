/*
 * Holds thirdPartProductId, chargeProdId and source strings, each defaulting to empty.
 */
package com.dalvetro.funchat.web.model

data class ShowPayTypeModel(
    var thirdPartProductId: String = "",
    var chargeProdId: String = "",
    var source: String = ""
)
