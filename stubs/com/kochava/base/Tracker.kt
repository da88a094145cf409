// Stand-in for the Kochava v3 tracker (not served; its attribution server can't be reached here): takes the configuration and events, sends nothing, and has no attribution.
package com.kochava.base

import android.content.Context

class Tracker private constructor() {

    fun interface AttributionUpdateListener {
        fun onAttributionUpdated(attribution: String)
    }

    class Configuration(private val context: Context) {
        private var appGuid: String? = null
        private var listener: AttributionUpdateListener? = null

        fun setAppGuid(guid: String) = apply { appGuid = guid }

        fun setAttributionUpdateListener(listener: AttributionUpdateListener) = apply { this.listener = listener }
    }

    class Event(private val eventType: Int) {
        private val data = mutableMapOf<String, Any?>()

        fun setPrice(price: Double) = apply { data["price"] = price }
        fun setName(name: String?) = apply { data["name"] = name }
        fun setCurrency(currency: String?) = apply { data["currency"] = currency }
        fun setGooglePlayReceipt(receiptData: String?, receiptSignature: String?) = apply {
            data["receipt"] = receiptData
            data["receipt_signature"] = receiptSignature
        }
        fun addCustom(key: String, value: String?) = apply { data[key] = value }
    }

    companion object {
        @Volatile
        private var configuration: Configuration? = null

        @JvmStatic
        fun configure(configuration: Configuration) {
            this.configuration = configuration
        }

        /** With no attribution server the event goes nowhere. */
        @JvmStatic
        fun sendEvent(event: Event) {
        }

        /** The install is never attributed here, so the attribution stays empty. */
        @JvmStatic
        fun getAttribution(): String = ""
    }
}
