/*
 * Shows the app's agreement terms in a WebView inside a dialog and records whether the user
 * accepts them. The host activity is checked once in onCreate, and that flag drives the rest of
 * the setup. Over the splash screen the dialog can't be cancelled and offers agree and not-agree
 * buttons. Anywhere else the button row is hidden and the dialog can be closed normally. Agreeing
 * publishes true to the login flow's splashAgreementObs and dismisses; declining ends the process.
 */
package com.dalvetro.funchat.client.login.fragment

import android.annotation.SuppressLint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import app.databinding.AgreementDialogBaseBinding
import app.drawable.withCornerRadius
import app.drawable.withGradient
import app.drawable.withSolidColor
import app.drawable.withStroke
import com.heyo.joyme.R
import com.dalvetro.foundation.mvvm_infrastructure.application.FoundationApplication
import com.dalvetro.foundation.mvvm_infrastructure.fragment.BaseDialogFragment
import com.dalvetro.funchat.client.login.activity.SplashActivity
import com.dalvetro.funchat.web.DCWebChromeClient
import com.dalvetro.funchat.web.DCWebClient
import loading.LoadingViewModel
import login2.LoginFlowManager
import ui2.systemDpToPx
import kotlin.system.exitProcess

class AgreementDialog : BaseDialogFragment<LoadingViewModel, AgreementDialogBaseBinding>() {

    /**
     * Written once in onCreate and read in initView, which runs later in the fragment lifecycle.
     * It decides cancellability, the button row and the bottom padding.
     */
    private var _isSplash = false

    companion object {
        /**
         * The attached Bundle is empty, and no code here reads arguments.
         */
        fun newInstance(): AgreementDialog {
            val args = Bundle()
            return AgreementDialog().apply { arguments = args }
        }
    }

    override fun createObserver() {}

    override fun layoutId(): Int = R.layout.fragment_agreement

    override fun createViewModel(): LoadingViewModel = LoadingViewModel()

    private fun webViewSetting() {
        val webSettings: WebSettings = mDatabind.webView.settings
        webSettings.javaScriptEnabled = true
        val oldUA = mDatabind.webView.settings.userAgentString
        // Keeps the WebView's default user agent and appends a suffix, so the page sees the
        // standard string plus an app marker.
        webSettings.userAgentString = "${oldUA}_dcApp"
        webSettings.domStorageEnabled = true
        webSettings.defaultTextEncodingName = "UTF-8"
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {
        super.initData()
        val packageName = FoundationApplication.instance.packageName
        // The page is requested with this app's package name as a query parameter.
        mDatabind.webView.loadUrl("https://gateway.service.example/protocolCombination?packageName=$packageName")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The SplashActivity check happens here, before any view exists, so initView already knows
        // which layout variant to apply.
        _isSplash = activity is SplashActivity
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setDialog(this)
        // Over the splash screen, neither back nor an outside tap closes the dialog, so the user
        // has to press one of the two buttons.
        dialog?.setCancelable(!_isSplash)
        dialog?.setCanceledOnTouchOutside(!_isSplash)
        // An empty BitmapDrawable draws nothing, so only the rounded bgLayout background set below
        // is visible.
        dialog?.window?.setBackgroundDrawable(BitmapDrawable())
        if (_isSplash) {
            mDatabind.disagreeButton.text = getString(R.string.not_agree)
            mDatabind.disagreeButton.layoutParams.width = systemDpToPx(112)
        } else {
            // Outside the splash screen there are no buttons, so 20 dp of bottom padding keeps the
            // content off the edge.
            mDatabind.agreementBtnLayout.visibility = View.GONE
            mDatabind.bgLayout.setPadding(0, 0, 0, systemDpToPx(20))
        }

        // If the fragment is detached, context is null and all three custom backgrounds are
        // skipped.
        context?.let {
            mDatabind.agreeButton.background = GradientDrawable().withGradient(
                it,
                startColor = R.color._gradientStart, endColor = R.color._gradientEnd
            ).withCornerRadius(it, 16)
            mDatabind.disagreeButton.background = GradientDrawable().withStroke(
                it,
                R.color.no_agreement_btn_color,
                1
            ).withCornerRadius(it, 16)
            mDatabind.bgLayout.background = GradientDrawable().withSolidColor(
                it,
                color = android.R.color.white
            ).withCornerRadius(it, 10)
        }

        webViewSetting()
        mDatabind.webView.webViewClient = DCWebClient()
        mDatabind.webView.webChromeClient = DCWebChromeClient()
    }

    /**
     * The layout gets this instance through setDialog in initView. The flag is set before dismiss,
     * so observers already see true when the dialog closes.
     */
    fun onClickAgreement() {
        LoginFlowManager.getInstance().state.splashAgreementObs.setValue(true)
        dismiss()
    }

    fun onClickDismiss() {}

    fun onClickNoAgreement() {
        // Terminates the whole process with status 0 instead of finishing activities one by one.
        exitProcess(0)
    }
}
