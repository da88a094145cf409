/*
 * Robolectric tests of the splash, login and registration screens, driven from the launcher
 * against AppServer. start brings up FlutterSide and AppServer, points the app at the server and
 * resets the shared login flow state. next moves between screens: it drains the application's
 * started-activity queue until an intent for the wanted class appears, then builds that activity
 * from it. openLogin accepts the agreement on the splash. registerNewDevice goes on through quick
 * login to the profile screen, where most tests begin. The Google tests give the login screen a
 * built sign-in account as its activity result.
 */
package com.dalvetro.funchat.client.login

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.view.View
import app.PrefsStore
import app.channel.plugin.FlutterSide
import app.channel.plugin.FlutterSide.tap
import app.channel.plugin.FlutterSide.waitFor
import appserver.AppServer
import com.dalvetro.funchat.app.DCApplication
import com.dalvetro.funchat.client.login.activity.CountrySelectedActivity
import com.dalvetro.funchat.client.login.activity.LoginActivity
import com.dalvetro.funchat.client.login.activity.RegisterInformationActivity
import com.dalvetro.funchat.client.login.activity.SplashActivity
import com.dalvetro.funchat.client.login.fragment.AgreementDialog
import com.dalvetro.funchat.client.main.MainActivity
import com.dc.pb.proto.PbAudit
import com.dc.pb.proto.local.PbNotify.PbNotifyEvent
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import com.heyo.joyme.R
import login2.LoginFlowManager
import login2.LoginStepState
import login2.PageStep
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import service.ServiceProvider
import user.model.Gender
import java.util.Base64

/** Login and registration, each from the launcher against the server replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DCApplication::class)
class LoginJobsTest {

    @Before
    fun start() {
        FlutterSide.start()
        AppServer.start()
        // This must come after AppServer.start, so the app is pointed at a running server.
        AppServer.pointApp()
        // The flow's state is a process-wide singleton, as in the app; each test is a new install.
        LoginFlowManager.getInstance().updateState(PageStep.SplashPageStep, LoginStepState())
    }

    /**
     * Runs after each test, whether it passed or failed.
     */
    @After
    fun end() = FlutterSide.end()

    /** The screen of [type] that the app opens next; screens opened before it are passed over. */
    private fun <T : Activity> next(type: Class<T>): T {
        // Started activities queue on the application's shadow, so intents from any screen are
        // seen here.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        waitFor(type.simpleName) {
            // Intents of other classes are taken off the queue and dropped, so a later next call
            // cannot find a screen passed over here. Polling lets asynchronous starts arrive.
            intent = generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            intent != null
        }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * single fails unless the splash shows exactly one agreement dialog.
     */
    private fun agreement(activity: SplashActivity) = activity.supportFragmentManager.fragments.filterIsInstance<AgreementDialog>().single()

    /** The launcher's splash: the agreement accepted, the system config loaded, then the login screen. */
    private fun openLogin(): LoginActivity {
        // The splash shows the agreement on creation. Tapping the agree label lets the flow go on
        // to login.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        tap(agreement(splash).requireView(), splash.getString(R.string.agree))
        return next(LoginActivity::class.java)
    }

    private fun registerNewDevice(): RegisterInformationActivity {
        val login = openLogin()
        // The title control starts quick login. The login screen finishes once the profile screen
        // is started.
        login.mDatabind.titleTv.performClick()
        return next(RegisterInformationActivity::class.java).also { assertTrue(login.isFinishing) }
    }

    @Test
    fun agreementMustBeAcceptedOnTheSplashAndIsOnlyShownFromLogin() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // On the splash, the agreement cannot be dismissed by back or by a tap outside it.
        assertFalse(shadowOf(agreement(splash).requireDialog()).isCancelable)
        tap(agreement(splash).requireView(), splash.getString(R.string.agree))
        val login = next(LoginActivity::class.java)
        assertTrue(PrefsStore.getBoolean("LOGIN_AGREE_AGREEMENT", false))

        // Opened from login, the same dialog can be cancelled and hides its accept buttons.
        login.mDatabind.checkItemBinding.titleTv.performClick()
        FlutterSide.idle()
        val shown = login.supportFragmentManager.fragments.filterIsInstance<AgreementDialog>().single()
        assertTrue(shadowOf(shown.requireDialog()).isCancelable)
        assertEquals(View.GONE, shown.requireView().findViewById<View>(R.id.llAgreementBtn).visibility)
        // The login screen's box stores the consent.
        login.mDatabind.checkItemBinding.checkBox.performClick()
        assertTrue(PrefsStore.getBoolean("LOGIN_HAS_AGR", false))
        // The hint hides once consent is given.
        assertEquals(View.INVISIBLE, login.mDatabind.checkItemBinding.hintTv.visibility)
    }

    @Test
    fun quickLoginOfANewDeviceOpensProfileCompletionWithARandomNick() {
        val register = registerNewDevice()

        // Quick login leaves the user logged in but flagged to complete the profile.
        assertTrue(ServiceProvider.getAccountService().isLoggedIn())
        assertTrue(PrefsStore.getBoolean("K_NEED_SET_USERINFO", false))
        // The random nick arrives asynchronously, so it is polled before the field is compared
        // with the edit box.
        waitFor("the random nick") { register.mViewModel.nickField.get().isNotEmpty() }
        assertEquals(register.mViewModel.nickField.get(), register.mDatabind.layoutFooter.mInputEdit.text.toString())
    }

    @Test
    fun completedProfileIsSavedAndOpensMain() {
        val register = registerNewDevice()
        register.mDatabind.layoutFooter.mInputEdit.setText("Rosalind")
        // The gender row opens a dialog, and that dialog's decor view holds the options.
        register.mDatabind.layoutIdBack.root.performClick()
        tap(ShadowDialog.getLatestDialog().window!!.decorView, register.getString(R.string.female))
        assertEquals(register.getString(R.string.female), register.mDatabind.layoutIdBack.titleText.text.toString())

        register.mDatabind.submitButton.performClick()

        // Main must start before the account is read, because that is when the save has completed.
        next(MainActivity::class.java)
        val saved = ServiceProvider.getAccountService().getAccount()!!.getBaseInfo()!!
        assertEquals("Rosalind", saved.nickName)
        assertEquals(Gender.FEMALE, saved.gender)
        // The default is true, so a missing key also fails this check.
        assertFalse(PrefsStore.getBoolean("K_NEED_SET_USERINFO", true))
    }

    @Test
    fun countryPickedFromTheIndexedListIsShownOnTheProfile() {
        val register = registerNewDevice()
        // The countries must be loaded before the picker opens; otherwise it has nothing to list.
        waitFor("the countries") { register.mViewModel.countriesResp.value != null }
        register.mDatabind.layoutIdFront.root.performClick()
        // The profile screen starts the picker for a result, and this same intent is passed back
        // in receiveResult.
        val opened = shadowOf(register).nextStartedActivityForResult
        // Built from the intent the profile screen sent. Its adapter groups countries under one
        // header letter each, and each header index maps to a section whose index is that letter.
        val picker = Robolectric.buildActivity(CountrySelectedActivity::class.java, opened.intent).setup().get()

        // One group a letter, in order: B(razil), C(olombia), I(ndia), P(hilippines), U(nited States).
        assertEquals(listOf("B", "C", "I", "P", "U"), (0 until 5).map { picker.adapter.getSections()[picker.adapter.getHeaderIndex(it)].index })
        tap(picker.mDatabind.countryList, "Brazil")
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // Delivers the picker's result intent to the profile screen, as the system would.
        shadowOf(register).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)

        assertEquals("Brazil", register.mDatabind.layoutIdFront.tagText.text.toString())
    }

    @Test
    fun pushedAuditResultShowsOnTheProfileScreen() {
        val register = registerNewDevice()
        val audit = PbAudit.PbGetAnchorAuditResp.newBuilder().setNickAudit("Rosalind").setNickStatus(1)
            .setAvatarStatus(2).setAvatarRebutMemo("Blurry").setPicStatus(3).setVideoStatus(3).build()

        // The audit arrives as a notify event, so the screen updates without making a request of
        // its own.
        FlutterSide.push(PbNotifyEvent.auditNotify, audit)

        assertEquals(register.getString(R.string.audit_not_passed), register.mDatabind.layoutCover.contentText.text.toString())
        assertEquals(View.VISIBLE, register.mDatabind.layoutCover.statusIconRight.visibility)
    }

    /** A Google ID token as the sign-in service issues it: a JWT whose subject is the account. */
    private fun account(idToken: String): GoogleSignInAccount {
        // Writes a SafeParcelable using the field ids that GoogleSignInAccount's CREATOR reads,
        // then reads the account back and recycles the parcel.
        val parcel = Parcel.obtain()
        val header = SafeParcelWriter.beginObjectHeader(parcel)
        SafeParcelWriter.writeInt(parcel, 1, 3)
        SafeParcelWriter.writeString(parcel, 2, "g-42", false)
        SafeParcelWriter.writeString(parcel, 3, idToken, false)
        SafeParcelWriter.writeString(parcel, 5, "Ada", false)
        SafeParcelWriter.writeLong(parcel, 8, Long.MAX_VALUE / 2000)
        SafeParcelWriter.writeString(parcel, 9, "g-42", false)
        SafeParcelWriter.writeTypedList(parcel, 10, emptyList<com.google.android.gms.common.api.Scope>(), false)
        SafeParcelWriter.finishObjectHeader(parcel, header)
        // Reading must start from the beginning; otherwise it would begin past the written data.
        parcel.setDataPosition(0)
        return GoogleSignInAccount.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    /**
     * Both extras are put the way the sign-in activity's result carries them, with a success
     * status.
     */
    private fun signedIn(idToken: String) = Intent().putExtra("googleSignInAccount", account(idToken))
        .putExtra("googleSignInStatus", Status.RESULT_SUCCESS)

    @Test
    fun googleSignInLogsTheAccountInAndPrefillsItsName() {
        val login = openLogin()
        login.mDatabind.listContainer.performClick()
        val signIn = shadowOf(login).nextStartedActivityForResult
        // The sign-in is started for a result with request code 257; the retry test checks for the
        // same code.
        assertEquals(257, signIn.requestCode)

        // The token is three dot-joined parts. The middle part is the URL-safe Base64 of the
        // claims, and the profile screen prefills its nick from their name.
        val claims = Base64.getUrlEncoder().encodeToString("""{"sub":"g-42","name":"Ada"}""".toByteArray())
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, signedIn("e30.$claims.sig"))

        val register = next(RegisterInformationActivity::class.java)
        assertEquals("Ada", register.mViewModel.nickField.get())
    }

    @Test
    fun googleCredentialsThatFirebaseRefusesStartTheSignInAgain() {
        val login = openLogin()
        login.mDatabind.listContainer.performClick()
        val signIn = shadowOf(login).nextStartedActivityForResult

        // This token is not dot-separated at all, so Firebase refuses it. The login screen then
        // starts sign-in again with the same request code and nobody is logged in.
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, signedIn("not-a-jwt"))
        FlutterSide.idle()

        assertEquals(257, shadowOf(login).nextStartedActivityForResult.requestCode)
        assertFalse(ServiceProvider.getAccountService().isLoggedIn())
    }
}
