/*
 * Keeps every navigation inside the WebView and reports each page-start URL to the pageStarted
 * lambda before the default handling runs.
 */
package com.dalvetro.funchat.web

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class DCWebClient(private val pageStarted: (String?) -> Unit = {}) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return false
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        pageStarted(url)
        super.onPageStarted(view, url, favicon)
    }
}
