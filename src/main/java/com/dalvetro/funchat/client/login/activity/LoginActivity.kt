/*
 * Runs the login screen: an agreement switch persisted in preferences and in the shared
 * `LoginFlowManager` state, a quick login, and Google sign-in exchanged for a Firebase credential.
 * Google sign-in reuses the last signed-in account's ID token when there is one. Otherwise it
 * starts the sign-in intent with request code 257, whose result returns through
 * `onActivityResult`. Either way, `signInWithIdToken` fills the shared state from the Firebase
 * user and calls the view model's third-party login. Successful login results are dispatched as
 * the login page step, and `LoginNavigator` turns the next step into a route and finishes the
 * activity. Feature flag B switches which header views are visible.
 */
package com.dalvetro.funchat.client.login.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.CycleInterpolator
import android.widget.CompoundButton
import flags.FeatureFlags
import com.dc.pb.proto.PbUser
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.heyo.joyme.R
import com.dalvetro.foundation.mvvm_infrastructure.activity.BaseDataBindingActivity
import com.dalvetro.funchat.client.login.fragment.AgreementDialog
import app.databinding.LoginBaseBinding
import app.dialogs.ToastUtils
import dimens.BarDimensions
import service.ServiceProvider
import app.drawable.withCornerRadius
import app.drawable.withSolidColor
import ui3.setHighlightedText
import app.PrefsStore
import app.session2.GoogleSignInHelper
import toggle.SwitchListener
import login2.LoginFlowManager
import login2.LoginStepState as LoginState
import login2.PageStep
import login2.navigate as dispatchLoginStep
import app.bridge.contract.ChatStarter
import app.login.ThirdPartLoginType
import app.anchor.LoginViewModel
import translate.getStringFromContext

class LoginActivity : BaseDataBindingActivity<LoginViewModel, LoginBaseBinding>() {

    /**
     * Assigned in `initData`. `signInWithIdToken` dereferences it, so sign-in must not start
     * before `initData` has run.
     */
    private lateinit var auth: FirebaseAuth
    private lateinit var animation: Animation


    override fun createViewModel(): LoginViewModel {

        return LoginViewModel()
    }

    override fun createObserver() {
        super.createObserver()
        // Only successful results move the flow forward; a failed result is ignored by this
        // observer.
        mViewModel.getLoginResult().observe(this) { result ->
            if (result.isSuccessful()) {
                // A successful login goes on from the login page step, using the shared
                // login state.
                dispatchLoginStep(this, PageStep.LoginPageStep, LoginFlowManager.getInstance().state)
            }
        }
    }

    override fun initData() {
        super.initData()
        // Reads the same preference key that the switch handler writes, so the agreement choice
        // survives restarts.
        LoginFlowManager.getInstance().state.hasAgreement =
            PrefsStore.getBoolean("LOGIN_HAS_AGR", false)
        // Relies on `initView` having already assigned `loginCallback`; if it is still null, the
        // `!!` throws.
        mDatabind.loginCallback!!.flags.set(LoginFlowManager.getInstance().state.hasAgreement)
        auth = Firebase.auth

    }

    override fun initView(savedInstanceState: Bundle?) {

        // Keeps a transparent, non-fullscreen status bar with dark-mode icons over the login
        // background.
        BarDimensions.statusBarOnly(this) {
            setLightMode(false)
            setBackgroundColor(Color.TRANSPARENT)
            setFullScreen(false)
        }
        // `CycleInterpolator(7f)` makes the shake oscillate seven times within the animation's
        // duration.
        animation = AnimationUtils.loadAnimation(this@LoginActivity, R.anim.shake).apply {
            interpolator = CycleInterpolator(7f)
        }
        mDatabind.loginCallback = AgreementClickHandler()
        // When flag B is on, the title and list container are hidden and the close button is
        // shown; when it is off, the reverse applies.
        mDatabind.titleTv.visibility = if (FeatureFlags.isEnabledB()) View.GONE else View.VISIBLE

        mDatabind.titleTv.background =
            GradientDrawable().withCornerRadius(
                this@LoginActivity,
                50
            ).withSolidColor(this@LoginActivity, R.color.primary)

        mDatabind.closeImg.background =
            GradientDrawable()
                .withCornerRadius(this@LoginActivity, 26)
                .withSolidColor(this@LoginActivity, android.R.color.white)

        mDatabind.listContainer.visibility =
            if (!FeatureFlags.isEnabledB()) View.VISIBLE else View.GONE
        mDatabind.closeImg.visibility =
            if (FeatureFlags.isEnabledB()) View.VISIBLE else View.GONE



        // Colours the agreement and privacy-policy names in the primary colour inside the full
        // agreement sentence.
        mDatabind.checkItemBinding.titleTv.setHighlightedText(
            this.getStringFromContext(R.string.agreements_and_policies),
            Pair(this.getStringFromContext(R.string.user_service_agreement), R.color.primary),
            Pair(this.getStringFromContext(R.string.privacy_policy), R.color.primary)
        )


    }

    override fun layoutId(): Int = R.layout.activity_login

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the Google sign-in intent
        if (requestCode == 257) {
            // `getResult(ApiException::class.java)` throws `ApiException` when sign-in did not
            // produce an account, including when the user cancels. The catch shows the status text
            // instead.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {

                val account = task.getResult(
                    ApiException::class.java
                )
                signInWithIdToken(account.idToken)
            } catch (e: ApiException) {
                ToastUtils.showError(e.status.toString())
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * The data-binding layout calls this handler's methods for the agreement switch, the login
     * buttons and the agreement dialog.
     */
    inner class AgreementClickHandler : SwitchListener() {

        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            val loginState = LoginFlowManager.getInstance().state
            // Ignores a change that matches the stored state, so repeated calls with the same
            // value do not rewrite the preference or the hint.
            if (loginState.hasAgreement == isChecked) return
            PrefsStore
                .putValue("LOGIN_HAS_AGR", isChecked)
            loginState.hasAgreement = isChecked
            // `INVISIBLE` rather than `GONE` keeps the hint's space, so the layout does not shift
            // when the box is toggled.
            mDatabind.checkItemBinding.hintTv.visibility = if (isChecked) View.INVISIBLE else View.VISIBLE
        }

        override fun onReset() {
            AgreementDialog.newInstance().show(
                supportFragmentManager,
                ""
            )
        }

        /**
         * The outcome arrives through the `getLoginResult` observer registered in
         * `createObserver`.
         */
        fun onLoginClick() {
            mViewModel.quickLogin()
        }

        fun onGoogleLoginClick() {
            // A cached account skips the sign-in UI. Its ID token may still be null, and
            // `signInWithIdToken` then shows an error. If the helper instance is null, nothing
            // happens.
            val client = GoogleSignIn.getLastSignedInAccount(this@LoginActivity)
            if (client == null) {
                GoogleSignInHelper.getInstance()
                    ?.getSignInIntent(this@LoginActivity)
                    ?.let {
                        startActivityForResult(
                            it,
                            257
                        )
                    }
            } else {
                signInWithIdToken(
                    client.idToken
                )
            }
        }
    }


    private fun signInWithIdToken(idToken: String?) {
        if (idToken != null) {
            // The loading indicator shown here is dismissed in this method only on the failure
            // branch.
            mViewModel.loadingChange.showEvent.post("")
            val credential = GoogleAuthProvider.getCredential(idToken, null)

            // The listener is scoped to this activity, so Play services drops it when the activity
            // stops.
            auth.signInWithCredential(credential)
                .addOnCompleteListener(this) { task ->
                    if (task.isSuccessful) {
                        val user = auth.currentUser
                        LoginFlowManager.getInstance().state.apply {
                            // Each field falls back to an empty string when the Firebase user or
                            // its data is null.
                            thirdPartToken = user?.uid ?: ""
                            loginType = ThirdPartLoginType.GOOGLE
                            thirdPartLoginUserInfo =
                                PbUser.PbUserInfo.newBuilder().setAvatar(user?.photoUrl?.toString() ?: "")
                                    .setNick(user?.displayName ?: "").build()
                            // Inside `apply`, `this` is the shared login state, and that object is
                            // passed to the view model.
                            mViewModel.thirdPartyLogin(this)
                        }
                    } else {
                        mViewModel.loadingChange.dismissEvent.post(false)
                        try {
                            // The task exception is rethrown so the catch clauses can branch on
                            // its type. An invalid credential restarts Google sign-in; any other
                            // exception shows its text.
                            throw task.exception as Throwable
                        } catch (e: FirebaseAuthInvalidCredentialsException) {
                            // Start the Google sign-in flow again
                            GoogleSignInHelper.getInstance()?.getSignInIntent(this@LoginActivity)
                                ?.let {
                                    startActivityForResult(
                                        it,
                                        257
                                    )
                                }
                        } catch (e: Exception) {
                            // Shows the exception's string form, or "null" if the task carried no
                            // exception.
                            ToastUtils.showError("${task.exception}")
                        }

                    }
                }
        } else {
            ToastUtils.showError("No ID token!}")
        }
    }


    /**
     * Maps the next page step to a route. `HomePageStep` goes to "/main" as a single-task route,
     * `UserInfoPageStep` to "/login/editInfo", and any other step only finishes. The context must
     * be an `Activity`, or the cast throws.
     */
    class LoginNavigator : ChatStarter {
        override fun navigate(
            context: Context,
            loginState: LoginState,
            pageStep: PageStep

        ) {
            when (pageStep) {
                PageStep.HomePageStep -> {
                    ServiceProvider.routeService.pushSingleTaskRoute("/main")
                }

                PageStep.UserInfoPageStep -> {
                    ServiceProvider.routeService.pushRoute("/login/editInfo")
                }

                else -> {
                }
            }
            (context as Activity).finish()
        }

    }


}
