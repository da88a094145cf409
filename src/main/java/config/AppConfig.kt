/*
 * Holds nine string settings copied from a decoded JSON map. fromMap assigns each snake_case key
 * to its matching property, and every property defaults to an empty string.
 */
package config

class AppConfig {
    var onlineService: String = ""
    var noble: String = ""
    var rechargeProtocol: String = ""
    var goldCurrencyBill: String = ""
    var walletIncome: String = ""
    var ocpApimSubscriptionKey: String = ""
    var ocpApimSubscriptionRegion: String = ""
    var ttsSubscriptionKey: String = ""
    var ttsRegion: String = ""

    companion object {

        fun fromMap(json: Map<*, *>): AppConfig = AppConfig().apply {
            // A missing or null key yields an empty string, but a present value that is not a
            // String makes the cast throw ClassCastException.
            this.onlineService = json["online_service"] as String? ?: ""
            this.noble = json["noble"] as String? ?: ""
            this.rechargeProtocol = json["recharge_protocol"] as String? ?: ""
            this.goldCurrencyBill = json["gold_currency_bill"] as String? ?: ""
            this.walletIncome = json["wallet_income"] as String? ?: ""
            this.ocpApimSubscriptionKey = json["ocp_apim_subscription_key"] as String? ?: ""
            this.ocpApimSubscriptionRegion = json["ocp_apim_subscription_region"] as String? ?: ""
            this.ttsSubscriptionKey = json["tts_subscription_key"] as String? ?: ""
            this.ttsRegion = json["tts_region"] as String? ?: ""
        }
    }
}
