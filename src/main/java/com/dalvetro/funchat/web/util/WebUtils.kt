/*
 * Parses a string as a URL and pushes the "/web" route with it; strings that fail to parse are
 * silently ignored and cause no navigation.
 */
package com.dalvetro.funchat.web.util

import java.net.URL
import service.ServiceProvider

object WebUtils {
    fun jump(routerValue: String) {
        var url: URL? = null
        try {
            url = URL(routerValue)
        } catch (ignore: Exception) {
        }
        if (url != null) {
            ServiceProvider.routeService.pushRoute(
                "/web", mapOf("k_web_url" to url.toString())
            )
        }
    }
}
