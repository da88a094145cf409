package com.dalvetro.funchat.client.login.activity

import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.PrefsStore
import app.anchor.StartupViewModel
import app.bridge.contract.ChatStarter
import app.databinding.SplashLogoBinding
import app.startup.SystemConfigInit
import com.dalvetro.foundation.mvvm_infrastructure.activity.BaseDataBindingActivity
import com.dalvetro.funchat.client.login.fragment.AgreementDialog
import com.heyo.joyme.R
import login2.LoginFlowManager
import login2.LoginStepState
import login2.PageStep
import login2.navigateFromContext
import service.ServiceProvider

/**
 * Launcher screen. On a first start the user must accept the agreement; then the system config is
 * loaded (with retry or exit when the network or the config fails), the login is restored, and the
 * login flow opens Login, profile completion or Main.
 */
class SplashActivity : BaseDataBindingActivity<StartupViewModel, SplashLogoBinding>() {

    override fun createViewModel(): StartupViewModel = StartupViewModel()

    override fun layoutId(): Int = R.layout.activity_splash

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.getConfigLoaded().observe(this) { loaded ->
            if (!loaded) {
                SystemConfigInit.showInitError(this) { loadConfig() }
            }
        }
        mViewModel.getUserState().observe(this) { state ->
            navigateFromContext(this, PageStep.SplashPageStep, state)
        }
        // AgreementDialog, shown over this screen, reports the user's consent here.
        LoginFlowManager.getInstance().state.splashAgreementObs.observeChanges(this) { agreed ->
            if (agreed) {
                PrefsStore.putValue("LOGIN_AGREE_AGREEMENT", true)
                mViewModel.setAgreeAgreement(true)
                loadConfig()
            }
        }
    }

    override fun initData() {
        super.initData()
        if (PrefsStore.getBoolean("LOGIN_AGREE_AGREEMENT", false)) {
            loadConfig()
        } else {
            AgreementDialog.newInstance().show(supportFragmentManager, "")
        }
    }

    /**
     * Without a network the retry/exit dialog shows and its retry comes back here.
     */
    private fun loadConfig() {
        if (SystemConfigInit.checkNetwork(this) { loadConfig() }) {
            mViewModel.checkSysConfig()
        }
    }

    /**
     * Opens the page step that the login flow chose after the splash, then closes the splash.
     */
    class SplashNavigator : ChatStarter {
        override fun navigate(
            context: Context,
            loginState: LoginStepState,
            pageStep: PageStep
        ) {
            when (pageStep) {
                PageStep.LoginPageStep -> ServiceProvider.routeService.pushRoute("/login")
                PageStep.UserInfoPageStep -> ServiceProvider.routeService.pushRoute("/login/editInfo")
                PageStep.HomePageStep -> ServiceProvider.routeService.pushSingleTaskRoute("/main")
                else -> {
                }
            }
            (context as Activity).finish()
        }
    }
}
