/*
 * Drives native channel handlers the way Dart does, through FlutterSide.call with protobuf bytes,
 * and checks both the reply and the Android UI each handler produces under Robolectric. Before
 * each test the system config is loaded and a Flutter page is opened at "/me", and FlutterSide.end
 * afterwards resets the statics so the next test starts as in a new process. Some handlers reply
 * at once, while others reply only after a dialog, a picker or another screen is tapped or
 * cancelled, so those tests act on the UI before reading reply.result. Dialogs are found with
 * latestDialog and worked with tap, which clicks the matching text or its nearest clickable parent
 * row.
 */
package app.bridge

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.view.KeyEvent
import android.widget.NumberPicker
import android.widget.TextView
import app.channel.plugin.FlutterSide
import app.channel.plugin.FlutterSide.call
import app.channel.plugin.FlutterSide.latestDialog
import app.channel.plugin.FlutterSide.tap
import app.channel.plugin.FlutterSide.texts
import app.channel.plugin.FlutterSide.views
import app.dialogs.ToastUtils
import com.dalvetro.funchat.app.DCApplication
import com.dc.pb.proto.local.Channel.ChannelMethods
import com.dc.pb.proto.local.PbDialog
import com.dc.pb.proto.local.PbLocalMediaOuterClass
import com.dc.pb.proto.local.PbPermission
import com.dc.pb.proto.local.PbToast
import com.heyo.joyme.R
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast
import language.Language
import language.LanguageManager

/** The UI services that a Flutter page calls, and the pickers and permissions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DCApplication::class)
class FlutterUiServicesTest {
    /**
     * The Flutter container activity opened before each test, used for string resources, for
     * granting permissions on its application, and as the activity whose started intents and
     * returned results are read through shadowOf.
     */
    private lateinit var page: Activity

    @Before
    fun openPage() {
        // This has to run before openPage, as the splash does before any Flutter page: it starts
        // the server replacement and waits for the config, and it opens a "/" page first if
        // nothing is on top yet.
        FlutterSide.loadSysConfig()
        page = FlutterSide.openPage("/me")
    }

    @After
    fun tearDown() = FlutterSide.end()

    /**
     * Both toast and loading take these ToastMessage bytes. show defaults to false, and for
     * loading a false show hides the dialog.
     */
    private fun toast(type: PbToast.PbToastType, message: String, show: Boolean = false) =
        PbToast.ToastMessage.newBuilder().setType(type).setMessage(message).setShow(show).build().toByteArray()

    @Test
    fun toastShowsTheMessageAndAnswers() {
        val reply = call(ChannelMethods.toast, toast(PbToast.PbToastType.success, "Saved"))

        // The toast handler answers at once with a null result. The text is read from the
        // toastText view of the toast's custom layout, not from a plain toast message.
        assertTrue(reply.replied)
        assertNull(reply.result)
        val shown = ShadowToast.getLatestToast()
        assertEquals("Saved", shown.view!!.findViewById<TextView>(R.id.toastText).text.toString())
    }

    @Test
    fun aToastFromAWorkerThreadShowsAndLetsTheThreadGoOn() {
        // The worker is a daemon and is joined for at most 5 s, so if showText blocked waiting on
        // the main thread, the worker would still be alive and fail the next assertion instead of
        // hanging the run.
        val worker = Thread { ToastUtils.showText("Uploaded") }.apply { isDaemon = true; start(); join(5000) }

        assertFalse(worker.isAlive)
        // The toast is posted to the main looper, so it exists only after idling.
        FlutterSide.idle()
        assertEquals("Uploaded", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toastText).text.toString())
    }

    @Test
    fun loadingShowsUntilFlutterHidesIt() {
        call(ChannelMethods.loading, toast(PbToast.PbToastType.normal, "Please wait", show = true))
        val hud = latestDialog()
        assertTrue(hud.isShowing)
        assertTrue("Please wait" in texts(hud.window!!.decorView))

        // The second loading call, with show false, hides the same dialog that the first call
        // showed. Its message is empty.
        call(ChannelMethods.loading, toast(PbToast.PbToastType.normal, "", show = false))
        assertFalse(hud.isShowing)
    }

    @Test
    fun confirmAlertAnswersWhichButtonWasTapped() {
        val alert = PbDialog.PbOKCancelDialog.newBuilder().setTitle("Delete?").setMessage("It can't be undone")
            .setCancelTitle("Keep").setConfirmTitle("Delete").build().toByteArray()
        val reply = call(ChannelMethods.showDesignateAlertView, alert)
        // The alert leaves the call unanswered until a button is tapped. Tapping the confirm
        // title, "Delete", answers true.
        assertFalse(reply.replied)

        tap(latestDialog().window!!.decorView, "Delete")
        assertEquals(true, reply.result)
    }

    @Test
    fun actionSheetAnswersTheChosenId() {
        val sheet = PbDialog.PbActionSheet.newBuilder().setTitle("Photo").addMessages("Choose a source")
            .addActions(PbDialog.PbActionSheetAction.newBuilder().setId(7).setTitle("Camera"))
            .addActions(PbDialog.PbActionSheetAction.newBuilder().setId(9).setTitle("Album"))
            .build().toByteArray()
        val reply = call(ChannelMethods.showDesignateActionSheet, sheet)

        tap(latestDialog().window!!.decorView, "Album")
        // The reply carries the tapped action's id, 9 for "Album", rather than its position in the
        // list, 1, and the sheet is closed afterwards.
        assertEquals(9, reply.result)
        assertFalse(latestDialog().isShowing)
    }

    @Test
    fun agePickerStartsAtItsDefaultAndAnswersTheConfirmedNumber() {
        // No default is sent, so the age picker opens at its own.
        val req = PbDialog.PbPickerDialogReq.newBuilder().setType(PbDialog.PbPickerType.age)
            .setMinNum(18).setMaxNum(60).build().toByteArray()
        val reply = call(ChannelMethods.picker, req)

        val picker = latestDialog().window!!.decorView
        // single() also fails the test unless the age picker holds exactly one wheel.
        val wheel = views(picker).filterIsInstance<NumberPicker>().single()
        // An age is shown as a plain number, without the kg or cm of weight and height.
        assertEquals("22", wheel.displayedValues[wheel.value])
        tap(picker, page.getString(R.string.confirm))
        // The answer's text is the confirmed wheel's displayed value, "22", the same string the
        // wheel showed.
        assertEquals("22", PbDialog.PbPickerDialogResp.parseFrom(reply.result as ByteArray).text)
    }

    @Test
    fun photoAlbumOpensTheGalleryAndACancelAnswersTheGivenList() {
        // From target SDK 33 the storage read is asked for as READ_MEDIA_IMAGES.
        shadowOf(page.application).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val param = PbLocalMediaOuterClass.PbPictureSelectorParam.newBuilder()
            .setMode(PbLocalMediaOuterClass.PbPhotoChooseMode.Mode_PHOTO).setMax(3).build()
        // A phone's clock has run a while: the picker drops a call within 600 ms of the last as a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val reply = call(ChannelMethods.photoAlbum, param.toByteArray())

        // The gallery is launched from the page as a separate activity. Building it from that
        // intent lets its own back handling run.
        val gallery = shadowOf(page).nextStartedActivity
        assertEquals(PictureSelectorSupporterActivity::class.java.name, gallery.component?.className)
        val album = Robolectric.buildActivity(PictureSelectorSupporterActivity::class.java, gallery).setup().get()
        // The back key, which the gallery's page takes as a cancel.
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { album.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        // The cancel reply arrives after the back key is handled, so waitFor keeps running the
        // looper until reply.replied holds. The cancel answers an empty PbLocalMediaList with zero
        // entries.
        FlutterSide.waitFor("the album reply") { reply.replied }
        assertEquals(0, PbLocalMediaOuterClass.PbLocalMediaList.parseFrom(reply.result as ByteArray).dataListCount)
    }

    @Test
    fun permissionCheckAnswersAnEmptyListWhenAllAreGranted() {
        shadowOf(page.application).grantPermissions(Manifest.permission.CAMERA)
        val check = PbPermission.PbPermissionMessage.newBuilder().setOptType(PbPermission.PbChannelPermissionOptType.check)
            .addPermissions(PbPermission.PbChannelPermissionType.camera).build().toByteArray()

        val reply = call(ChannelMethods.permission, check)

        // A check answers the permissions that are still missing. With the camera granted, that
        // list has zero entries.
        assertEquals(0, PbPermission.PbPermissionMessage.parseFrom(reply.result as ByteArray).permissionsCount)
    }

    @Test
    fun deniedPhoneAndStorageAreAnsweredByTheirTypes() {
        val ask = PbPermission.PbPermissionMessage.newBuilder().setOptType(PbPermission.PbChannelPermissionOptType.check)
            .addPermissions(PbPermission.PbChannelPermissionType.phoneState).addPermissions(PbPermission.PbChannelPermissionType.readExtStorage)
        val reply = call(ChannelMethods.permission, ask.build().toByteArray())

        // The user declines in Android's dialog, then backs out of the settings offer.
        val asked = shadowOf(page).nextStartedActivityForResult
        // RESULT_OK with an empty Intent stands for the system request coming back without grants.
        // After that, the app posts a settings offer with one row per missing permission.
        shadowOf(page).receiveResult(asked.intent, Activity.RESULT_OK, Intent())
        // Storage, asked as READ_MEDIA_IMAGES, has its row in the offer.
        FlutterSide.idle()
        assertTrue(page.getString(R.string.permission_hint_album) in FlutterSide.texts(latestDialog().window!!.decorView))
        // Cancelling the offer without choosing a row still answers. The reply lists both
        // requested types in the order they were sent.
        latestDialog().cancel()
        FlutterSide.idle()
        assertEquals(ask.permissionsList, PbPermission.PbPermissionMessage.parseFrom(reply.result as ByteArray).permissionsList)
    }

    @Test
    fun choosingARowOfTheSettingsOfferAlsoAnswers() {
        val ask = PbPermission.PbPermissionMessage.newBuilder().setOptType(PbPermission.PbChannelPermissionOptType.check)
            .addPermissions(PbPermission.PbChannelPermissionType.readExtStorage)
        val reply = call(ChannelMethods.permission, ask.build().toByteArray())

        val asked = shadowOf(page).nextStartedActivityForResult
        shadowOf(page).receiveResult(asked.intent, Activity.RESULT_OK, Intent())
        FlutterSide.idle()
        // This is the same flow as the test above, but a row is tapped instead of the offer being
        // cancelled. The reply is the requested list either way.
        tap(latestDialog().window!!.decorView, page.getString(R.string.permission_hint_album))
        FlutterSide.idle()
        assertTrue(reply.replied)
        assertEquals(ask.permissionsList, PbPermission.PbPermissionMessage.parseFrom(reply.result as ByteArray).permissionsList)
    }

    @Test
    fun changeLanguageSavesTheChosenLanguageAndRestarts() {
        // A logged-in session is set up first. end() logs it out again after the test.
        FlutterSide.login()
        // changeLanguage takes empty bytes, and the language is chosen in the dialog that opens.
        call(ChannelMethods.changeLanguage, ByteArray(0))
        val dialog = latestDialog().window!!.decorView

        tap(dialog, "Español")
        tap(dialog, page.getString(R.string.confirm))

        // The switch ends by killing the process, which ShadowProcess records instead of ending
        // the test run. waitFor runs the looper until the kill has been recorded, and only then is
        // the saved code checked.
        FlutterSide.waitFor("the language switch") { ShadowProcess.wasKilled(Process.myPid()) }
        assertEquals(Language.SPANISH.value, LanguageManager.getSavedLanguageCode())
    }

    @Test
    fun aCallWithoutProtobufBytesIsAnsweredNull() {
        // A String instead of protobuf bytes makes the toast handler answer null without showing
        // any toast.
        val reply = call(ChannelMethods.toast, "not bytes")

        assertTrue(reply.replied)
        assertNull(reply.result)
        assertNull(ShadowToast.getLatestToast())
    }
}
