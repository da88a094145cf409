/*
 * Carries price, currency, name and title for reporting a Google Play purchase.
 */
package analytics.billing

data class GPProductModel(val price:Double,
                          val name:String,
                          val currency:String,
                          val title:String)
