/*
 * Hosts a WebView page named by route params and bridges its JavaScript to native screens.
 * initView sets the WebView settings and clients. initData builds a JsBridgeHandler holding a data
 * module and a UI module, exposes it to the page, and loads the route URL. The page-start lambda
 * reads handler, which initData assigns before it loads that URL. Page requests reach the
 * uiListenerBuilder callbacks, and pay-service VIP updates go back to the page through
 * handler.callJs.
 */
package com.dalvetro.funchat.web

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import com.heyo.joyme.R
import com.dalvetro.foundation.mvvm_infrastructure.activity.BaseDataBindingActivity
import com.dalvetro.funchat.dialog.PayTypeDialog
import com.dalvetro.funchat.dialog.ShareUrlDialog
import com.dalvetro.funchat.web.handler.JsBridgeHandler
import com.dalvetro.funchat.web.model.WebViewModel
import com.dalvetro.funchat.web.module.DataModule
import com.dalvetro.funchat.web.module.UIModule
import app.databinding.WebViewBinding
import app.finance.PayType
import app.logging.AppLogger
import app.recharge.RechargeListener
import service.ServiceProvider
import app.dialogs.ToastUtils
import toolbar.OnToolbarClickListener
import app.DialogShower
import app.MainThread

class WebViewActivity : BaseDataBindingActivity<WebViewModel, WebViewBinding>(),
    OnToolbarClickListener, RechargeListener {

    companion object {
        /**
         * Route param keys: KEY_WEB_URL names the page to load and KEY_DEFAULT_VALUE seeds the
         * data module. KEY_WEB_RESULT is the extra that carries the result back to the caller.
         */
        const val KEY_WEB_URL = "k_web_url"
        const val KEY_WEB_RESULT = "key_web_result"
        const val KEY_DEFAULT_VALUE = "k_default_value"

        /**
         * Method name that onVIPUpdate passes to handler.callJs.
         */
        const val METH_REFRESH_VIP_STATUS = "refreshVipStatus"
    }

    /**
     * Assigned in initData. onVIPUpdate and the page-start lambda both read it.
     */
    private lateinit var handler: JsBridgeHandler
    /**
     * Handed to UIModule.registerListener. Each builder call ties one kind of page request to a
     * native action, and some of these actions are left empty.
     */
    private val uiListenerBuilder = fun(builder: UIModule.ListenerBuilder) {
        builder.setNavigationBar { naviInfo ->
            mDatabind.toolbar.tvTitle.text = naviInfo.title
            // Only the first menu entry becomes the right toolbar button. A null or empty menu
            // hides the button.
            if (null != naviInfo.menu && naviInfo.menu.isNotEmpty()) {
                val menu = naviInfo.menu[0]
                mDatabind.toolbar.rightButton.visibility = View.VISIBLE
                mDatabind.toolbar.rightButton.text = menu.text
                mDatabind.toolbar.rightButton.setOnClickListener {
                    // A click runs the entry's script inside the page. An empty script makes the
                    // click do nothing.
                    if (menu.js.isNotEmpty()) {
                        mDatabind.webView.loadUrl("javascript:${menu.js}")
                    }
                }
            } else {
                mDatabind.toolbar.rightButton.visibility = View.GONE
            }
        }
        builder.certificationTag { json ->
            MainThread.runOnMainThread {
                val intent = Intent()
                intent.putExtra(KEY_WEB_RESULT, json)
                setResult(393, intent)
                finish()
            }
        }
        builder.share {

        }
        builder.shareUrl {
            ShareUrlDialog.show(supportFragmentManager, it)
        }
        builder.requestPayment { _, _ ->

        }
        builder.showContactQrcode {

        }
        builder.showPayTypeDialog { value, payTypes ->
            value?.let {
                val payTypes1 = arrayListOf<PayType>()
                payTypes1.addAll(payTypes)
                val chargeDialog = PayTypeDialog.newInstance(
                    thirdPartProductId = it.thirdPartProductId,
                    chargeProdId = it.chargeProdId,
                    orderSource = it.source,
                    payTypes = payTypes1
                )
                DialogShower.show(supportFragmentManager, chargeDialog)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun webViewSetting() {
        mDatabind.webView.settings.apply {
            javaScriptEnabled = true
            //开启 DOM storage API 功能
            domStorageEnabled = true
            setDefaultTextEncodingName("UTF-8")
            allowContentAccess = true
            allowFileAccess = true
            // Appends a marker to the existing user agent, so pages can tell they are running in
            // this app.
            userAgentString = userAgentString + "_dcApp"
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
    }

    override fun createObserver() {
        // Registers for pay-service events. onDestroy removes the same observer.
        ServiceProvider.getPayService().addObserver(this)
    }

    override fun createViewModel(): WebViewModel {
        return WebViewModel()
    }

    override fun initData() {
        super.initData()
        // Scripts sent back by the bridge run on the main thread. Only scripts containing
        // window.nativeCallback are loaded into the page.
        handler = JsBridgeHandler(listener = { js: String ->
            MainThread.runOnMainThread {
                if (js.contains("window.nativeCallback")) {
                    mDatabind.webView.loadUrl("javascript:${js}")
                }
            }
        })
        val dataModule = DataModule()
        // A missing param gives an empty default.
        val defaultValueText = getRouteInfo()?.params?.get(KEY_DEFAULT_VALUE)?.toString() ?: ""
        dataModule.getCertificationTagDef = defaultValueText
        handler.addJsModule(dataModule)
        val uiModule = UIModule()
        uiModule.registerListener(uiListenerBuilder)
        handler.addJsModule(uiModule)
        // The page reaches the handler as the global object jsCallNative.
        mDatabind.webView.addJavascriptInterface(
            handler,
            "jsCallNative"
        )
        val urlText = getRouteInfo()?.params?.get(KEY_WEB_URL)?.toString() ?: ""
        AppLogger.debug("web", "url:$urlText")
        // An empty URL loads nothing and shows an error toast.
        if (urlText.isNotEmpty()) {
            mDatabind.webView.loadUrl(urlText)
        } else {
            ToastUtils.showError("k_web_url is null")
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setActivity(this)
        setStatusBarTopPadding(mDatabind.toolbar.toolBarLayout)
        webViewSetting()
        mDatabind.webView.webChromeClient = DCWebChromeClient()
        // The native bridge answers only pages of the origin that the route opened.
        mDatabind.webView.webViewClient = DCWebClient { url ->
            handler.enabled = origin(url) == origin(getRouteInfo()?.params?.get(KEY_WEB_URL)?.toString())
        }
    }

    private fun origin(url: String?): String? {
        val uri = Uri.parse(url ?: return null)
        return "${uri.scheme}://${uri.authority ?: ""}"
    }

    override fun layoutId(): Int {
        return R.layout.activity_webview
    }

    override fun onClickAction() {

    }

    override fun onClickBack() {
        //判断webview是否可以向上回退
        if (mDatabind.webView.canGoBack()) {
            //进行回退
            mDatabind.webView.goBack()
        } else {
            //直接返回
            finish()
        }
    }

    override fun onDestroy() {
        // Removes the observer that createObserver added before the base class tears down the
        // activity.
        ServiceProvider.getPayService().removeObserver(this)
        super.onDestroy()
    }

    override fun onVIPUpdate() {
        // Asks the page to refresh its VIP state, passing an empty argument.
        handler.callJs(METH_REFRESH_VIP_STATUS, "")
    }
}
