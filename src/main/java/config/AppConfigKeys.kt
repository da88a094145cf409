/*
 * Lists every setting key that is cached locally and requested from the server, with the config
 * name first.
 */
package config

object AppConfigKeys {

    val keys: List<String> = listOf(
        getConfigName(), "ask_for_gift_wait_time",
        "ask_for_gift_intimacy_value",
        "service_H5_qr_code_url",
        "video_chat_preset",
        "max_chat_time_for_pgc",
        "recharge_record",
        "online_service_route",
        "vip_private_chat_frequency",
        "new_home_button",
        "first_recharge_limited_time",
        "first_recharge_discount_single_line",
        "new_video_action_entrance"
    )

    /**
     * Key whose JSON value AppSettings decodes into AppConfig.
     */
    fun getConfigName(): String = "joyme_app_urls"
}
