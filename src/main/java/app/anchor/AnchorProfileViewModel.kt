/*
 * Drives an anchor profile screen in two modes, chosen by FeatureFlags.isEnabledB(). With the flag
 * off, it builds a simple profile (nick, age, sex, avatar, country) and saves it through
 * updateLoginUserInfo. With the flag on, it loads the server audit record, uploads local media and
 * submits a sub-anchor audit request. Edits are held in private fields and mirrored into
 * auditResultLiveData by the setters, so views observing that LiveData see them. Call initAudit
 * first: it fills those fields and auditResultLiveData and then calls loadCountries, and
 * submitAudit and updateSubmitEnabled read that state.
 */
package app.anchor

import amplify.AmplifyManager
import android.text.Editable
import androidx.lifecycle.MutableLiveData
import app.dialogs.ToastUtils
import app.mapper.ReviewStatus
import app.mapper.fillFirstEnterDefaults
import app.mapper.hasAnyFailed
import app.mapper.isFirstEnter
import app.mapper.isNotReviewed
import app.mapper.setAvatarState
import app.mapper.setNickState
import app.mapper.setPicState
import app.mapper.setVideoState
import app.mapper.videoState
import app.observable.BooleanObservable
import app.observable.StringObservable
import app.register.RegisterPhotoData
import app.register.countValidItems
import app.register.fromAuditResponse
import app.register.getMediaPaths
import app.register.getUrls
import app.user.WakeUpManager
import chatmessage.getLoginServiceModule
import com.dc.pb.proto.PbAudit
import com.dc.pb.proto.PbAudit.PbGetAnchorAuditResp
import com.dc.pb.proto.PbConfig
import com.dc.pb.proto.PbConfig.PbCountry
import com.dc.pb.proto.PbUser
import com.heyo.joyme.R
import flags.FeatureFlags
import language.LanguageManager
import language.fromLanguageCode
import loading.LoadingViewModel
import login2.LoginFlowManager
import net.jalvovia.Response
import network.NetStrengthMonitor
import service.ServiceProvider
import translate.getString2
import ui2.getCurrentLocale
import ui2.toLongOrZero
import java.util.Locale

/**
 * Each branch below that calls showLoading later calls dismissLoading, on both success and failure
 * paths.
 */
class AnchorProfileViewModel : LoadingViewModel() {

    // ---- LiveData ----
    val nickField = StringObservable("")
    val countriesResp = MutableLiveData<PbConfig.PbQueryCountriesResp>()
    val countryLiveData = MutableLiveData<PbConfig.PbCountry>()
    val submitEnabledField = BooleanObservable(false)
    val auditPassedField = BooleanObservable(false)
    val auditUnderReviewField = BooleanObservable(false)

    /**
     * applyAuditResp overwrites this with 2 when flag B is on and 1 when it is off, whatever the
     * response holds; only setSex changes it after that.
     */
    var sex: Int = 1
        private set
    /**
     * The value 22 is also the fallback in applyAuditResp: a response age of 0 gives 22, and 30
     * gives 30.
     */
    private var age: Int = 22
    /**
     * Holds a country abbreviation once setCountry has run; before that it holds the response
     * country or defaultCountry.
     */
    private var countryCode: String = ""
    /**
     * Either a device path or a value starting with "http"; collectPhotoUrls uploads only
     * non-empty values that do not start with "http".
     */
    private var videoUrl: String = ""
    var avatarUrl: String = ""
        private set
    val videoUrlField: String get() = videoUrl
    /**
     * Set only by saveAuditResp, from the audit response.
     */
    val photoListLiveData = MutableLiveData<MutableList<RegisterPhotoData>>()
    val auditResultLiveData = MutableLiveData<PbGetAnchorAuditResp>()
    /**
     * Holds the result of the last lookup from onNickChanged, or null after the text is cleared;
     * refreshUserInfo reads its uid.
     */
    val userInfoLiveData = MutableLiveData<Response<PbUser.PbGetUserInfoResp>?>()
    val agreementField= BooleanObservable(false)
    val inviteCode= StringObservable("")
    val extraTextField = StringObservable("")

    // ---- Photo helpers ----

    private val photoCount: Int
        get() = photoListLiveData.value?.let { it.countValidItems() } ?: 0

    /**
     * Local media paths, which are candidates for upload; remotePhotoUrls below gives the URLs
     * already stored.
     */
    private val photoUrls: List<String?>
        get() = photoListLiveData.value?.let { it.getMediaPaths() } ?: emptyList()

    private val remotePhotoUrls: List<String?>
        get() = photoListLiveData.value?.let { it.getUrls() } ?: emptyList()

    /**
     * Uses the device locale's country, or "US" when the locale has no country.
     */
    private val defaultCountry: String get() = getCurrentLocale().country.ifEmpty { Locale.US.country }

    /**
     * For example, ["a", "b", "c"] becomes "a|b|c", the format sent as the audit request's pic
     * field.
     */
    private fun joinPhotoUrls(list: List<String?>): String = list.joinToString("|")

    // ---- Third-party login defaults ----

    private val thirdPartyAvatar get() = LoginFlowManager.instance.state.thirdPartLoginUserInfo.avatar

    private val thirdPartyNick get() = LoginFlowManager.instance.state.thirdPartLoginUserInfo.nick

    // ---- Collect all local URLs to upload ----

    private fun collectPhotoUrls(): List<String> {
        // The upload order is avatar, then photos, then video. Photo paths get no "http" check;
        // only nulls are dropped.
        val list = mutableListOf<String>()
        if (!avatarUrl.startsWith("http") && avatarUrl.isNotEmpty()) {
            list.add(avatarUrl)
        }
        if (photoUrls.isNotEmpty()) {
            list.addAll(photoUrls.filterNotNull())
        }
        if (!videoUrl.startsWith("http") && videoUrl.isNotEmpty()) {
            list.add(videoUrl)
        }
        return list
    }

    // =====================================================================
    // Business logic
    // =====================================================================

    // ---- applyAuditResp: copies audit response fields into local state ----
    private fun applyAuditResp(resp: PbGetAnchorAuditResp) {

        videoUrl = resp.videoAudit
        avatarUrl = resp.avatarAudit
        countryCode = resp.country.ifEmpty { defaultCountry }
        age = if (resp.age != 0L) resp.age.toInt() else 22
        sex = if (FeatureFlags.isEnabledB()) {
            2
        } else {
            1
        }
    }

    // ---- fetchRandomNick: query a random nick from the server ----

    private fun fetchRandomNick() {
        // With flag B on, the nick is never replaced by a random one; otherwise the server nick is
        // applied only when non-empty, and it arrives asynchronously.
        if(FeatureFlags.isEnabledB()){
            return
        }
        ServiceProvider
            .getLoginServiceModule()
            .getRandomNickname { resp -> if (resp.nick.isNotEmpty()) nickField.set(resp.nick) }
    }

    // =====================================================================
    // Submission
    // =====================================================================

    fun submitAudit(callback: (Boolean) -> Unit) {
        // When offline, a toast is shown and the callback is not invoked.
        if (!NetStrengthMonitor.isConnected()) {
            ToastUtils.showText(getString2(R.string.no_internet_text))
            return
        }

        // The flag B path does not take the callback; its outcome shows up in auditResultLiveData
        // and submitEnabledField.
        if (FeatureFlags.isEnabledB()) {
            submitVideoAudit()
        } else {
            submitProfile(callback)
        }
    }

    private fun finishLoadingAndCallback(success: Boolean, callback: (Boolean) -> Unit) {
        dismissLoading()
        callback(success)

        // Runs after the caller's callback, with an empty completion.
        WakeUpManager.wakeUp { }
    }

    private fun submitProfile(callback: (Boolean) -> Unit) {
        // The same builder is reused after the avatar upload, so only the avatar field changes
        // between the cached copy and the submitted copy. country is the device locale, while
        // appCountry is the chosen countryCode.
        val builder = PbUser.PbUserInfo.newBuilder()
            .setNick(nickField.get().trim())
            .setAge(age)
            .setAvatar(avatarUrl)
            .setCountry(getCurrentLocale().country)
            .setAppCountry(countryCode)
            .setAppLan(LanguageManager.getSavedLanguageCode().fromLanguageCode().value)
            .setSex(PbUser.PbUserSex.forNumber(sex))
        showLoading("")
        // The profile is cached locally before any network request, with the unuploaded avatar
        // path still in it.
        ServiceProvider.getLoginServiceModule().cacheUserInfo(builder.build()) {}
        // Has an effect only if an earlier onNickChanged lookup left a uid in userInfoLiveData.
        refreshUserInfo()

        // A local avatar is uploaded first so the request carries the storage key, not a device
        // path. If the upload fails, loading is dismissed and the callback receives false.
        if (!avatarUrl.startsWith("http") && avatarUrl.isNotEmpty()) {
            AmplifyManager.uploader.uploadOne(avatarUrl) { task ->
                if (task.isSucceeded && task.key.isNotEmpty()) {
                    builder.setAvatar(task.key)
                    ServiceProvider.getLoginServiceModule().updateLoginUserInfo(builder.build()) { resp ->
                        finishLoadingAndCallback(resp, callback)
                    }
                } else {
                    dismissLoading()
                    callback(false)
                }
            }
        } else {
            // An empty or "http" avatar is sent unchanged.
            ServiceProvider.getLoginServiceModule().updateLoginUserInfo(builder.build()) { resp ->
                finishLoadingAndCallback(resp, callback)
            }
        }
    }

    private fun submitVideoAudit() {
        showLoading()
        AmplifyManager.uploader.uploadAll(
            collectPhotoUrls(),
            onProgress = { /* per-task progress, ignored */ },
        ) { tasks ->
            // Check for any upload failure and show a toast
            val failedTask = tasks.firstOrNull { it.isFailed }
            // The first failed task aborts the whole submission, even if the other uploads
            // succeeded.
            if (failedTask != null) {
                ToastUtils.showError(failedTask.error.toString())
                dismissLoading()
                return@uploadAll
            }
            // Matches the upload task by local path; a remote avatar was never uploaded, so
            // avatarUrl itself is sent.
            val avatar = tasks.firstOrNull {
                it.localFile.path == avatarUrl
            }?.key ?: avatarUrl

            // Keys of uploaded photos come first, then the remote URLs. For example, 2 uploaded
            // plus 1 remote gives 3 and proceeds; 2 in total stops here.
            val photos: MutableList<String?> = tasks.filter {
                photoUrls.contains(it.localFile.path)
            }.map {
                it.key
            }.toMutableList()
            photos.addAll(remotePhotoUrls)
            // The same minimum of 3 that updateSubmitEnabled checks through photoCount.
            if (photos.size < 3) {
                ToastUtils.showError("Photo list is empty")
                dismissLoading()
                return@uploadAll
            }
            val pic = joinPhotoUrls(photos)

            val videoTask = tasks.firstOrNull { it.localFile.path == videoUrl }
            // When the video was not uploaded (remote or empty), videoUrl is used; empty then
            // fails the check below.
            val videoKey = videoTask?.key ?: videoUrl

            if (videoKey.isEmpty()) {
                ToastUtils.showError("VideoKey is empty")
                dismissLoading()
                return@uploadAll
            }

            val req = PbAudit.PbSubAnchorAuditReq.newBuilder()
                .setNick(nickField.get())
                .setInviteCode(inviteCode.get().toLongOrZero())
                .setAvatar(avatar)
                .setPic(pic)
                .setVideo(videoKey)
                .setAge(age)
                .setSex(sex)
                .setCountry(countryCode)
                .build()

            // Only the app country and app language are cached on this path.
            PbUser.PbUserInfo.newBuilder()
                .setAppCountry(countryCode)
                .setAppLan(LanguageManager.getSavedLanguageCode().fromLanguageCode().value)
                .build().let { ui ->
                    ServiceProvider.getLoginServiceModule().cacheUserInfo(ui) {}
                }

            // Only success updates the state; on failure the loading is dismissed and nothing else
            // changes.
            ServiceProvider.getLoginServiceModule().submitSubAnchorAudit(req) { success ->
                dismissLoading()
                if (success) {
                    markUnderReview()
                    updateSubmitEnabled()
                }
            }
        }
    }

    // =====================================================================
    // Audit status sync
    // =====================================================================

    private fun markUnderReview() {
        // Without a stored response this does nothing; otherwise all four item states become
        // UNDER_REVIEW locally, without asking the server.
        val resp = auditResp() ?: return
        val updated = resp.toBuilder().apply {
            setVideoState(ReviewStatus.UNDER_REVIEW)
            setAvatarState(ReviewStatus.UNDER_REVIEW)
            setNickState(ReviewStatus.UNDER_REVIEW)
            setPicState(ReviewStatus.UNDER_REVIEW)
        }.build()
        auditResultLiveData.value = updated
        syncAuditFlags(updated)
    }

    /**
     * Example with flag B on: a nick of "  abc " trims to 3 characters, so submit stays disabled
     * even with avatar, video and 3 photos.
     */
    fun updateSubmitEnabled() {
        // With flag B off, submit is always enabled. With it on, any failed item disables it;
        // otherwise it needs isAuditNotReviewed, a trimmed nick of at least 4 characters, an
        // avatar, a video and at least 3 photos.
        val enabled = if (!FeatureFlags.isEnabledB()) {
            true
        } else {
            val resp = auditResp()
            if (resp != null && resp.hasAnyFailed()) false
            else isAuditNotReviewed
                    && nickField.get().trim().length >= 4
                    && avatarUrl.isNotEmpty()
                    && videoUrl.isNotEmpty()
                    && photoCount >= 3
        }
        submitEnabledField.set(enabled)
    }

    private fun syncAuditFlags(resp: PbGetAnchorAuditResp) {
        auditPassedField.set(resp.hasAnyFailed())
        auditUnderReviewField.set(resp.hasAnyFailed())
    }

    // =====================================================================
    // Country loading
    // =====================================================================

    fun loadCountries() {
        // Picks the country whose abbreviation equals the device locale's country. If none
        // matches, it builds one named defaultCountry with the locale country as its abbreviation.
        ServiceProvider.getLoginServiceModule().getCountries { countries ->
            countriesResp.value = countries
            val matching = countries.countriesList
                .firstOrNull { it.abbreviation == getCurrentLocale().country }
                ?: PbCountry.newBuilder()
                    .setCountryName(defaultCountry)
                    .setAbbreviation(getCurrentLocale().country)
                    .build()
            countryLiveData.value=matching
            // Because loadCountries runs after applyAuditResp, this replaces the countryCode taken
            // from the response with the locale-matched one.
            setCountry(matching)

        }
    }

    // =====================================================================
    // Audit initialization
    // =====================================================================

    fun initAudit() {
        // With flag B off, the server is not asked for an audit record. A local one is built from
        // third-party login data and defaults, and photoListLiveData and the audit flags are left
        // as they were.
        if (!FeatureFlags.isEnabledB()) {
            submitEnabledField.set(true)
            PbAudit.PbGetAnchorAuditResp.newBuilder().apply {
                if (thirdPartyNick.isNotEmpty()) {
                    nickField.set(thirdPartyNick)
                } else {
                    // Asked for only when the third-party login supplied no nick.
                    fetchRandomNick()
                }
                if (thirdPartyAvatar.isNotEmpty()) {
                    avatarUrl = thirdPartyAvatar
                    setAvatarAudit(thirdPartyAvatar)
                }
            }
            .let { builder ->
                        val updatedResp = builder.fillFirstEnterDefaults().build()
                        applyAuditResp(updatedResp)
                        auditResultLiveData.value = updatedResp
            }
            loadCountries()
        } else {
            // Only a first-entry response is rewritten: third-party nick and avatar, age 22,
            // locale country. Other responses are stored as received.
            ServiceProvider.getLoginServiceModule().getAnchorAudit { resp ->
                val effective = if (resp.isFirstEnter) {
                    resp.toBuilder().fillFirstEnterDefaults()
                        .setNickAudit(thirdPartyNick)
                        .setAvatarAudit(thirdPartyAvatar)
                        .setAge(22)
                        .setCountry(defaultCountry)
                        .build()
                } else {
                    resp
                }
                applyAuditResp(effective)
                // saveAuditResp also rebuilds photoListLiveData and the audit flags.
                saveAuditResp(effective)
                loadCountries()
            }
        }
    }


    // =====================================================================
    // Accessors for views
    // =====================================================================

    fun auditResp(): PbGetAnchorAuditResp? = auditResultLiveData.value

    // ---- Convenience accessors for views (delegate to stored auditResp) ----

    val hasAuditFailures: Boolean get() = auditResultLiveData.value?.hasAnyFailed() == true
    val isAuditNotReviewed: Boolean get() = auditResultLiveData.value?.isNotReviewed() == true
    /**
     * Always true with flag B on; with it off, true only when third-party login gave no avatar.
     */
    fun needsAvatar(): Boolean = FeatureFlags.isEnabledB() || thirdPartyAvatar.isEmpty()
    fun needsNick(): Boolean = FeatureFlags.isEnabledB() || thirdPartyNick.isEmpty()
    /**
     * A memo is returned only when the video item is in FAIL state; otherwise null, including when
     * no response is stored.
     */
    fun getVideoRebutMemo(): String? {
        val auditRestData=auditResp()
       return if(auditRestData?.videoState() == ReviewStatus.FAIL){
            auditRestData?.videoRebutMemo
        }else{
            null
        }
    }
    /**
     * An empty string when no account or alias number is available.
     */
    val currentUid: String
        get() = ServiceProvider.userService.getAccount()?.getBaseInfo()?.aliasNo?.toString() ?: ""


    // ---- User lookup ----
    private fun searchUserById(uid: Long) {
        ServiceProvider.getLoginServiceModule().getUserInfo(uid) { resp ->
            userInfoLiveData.value = resp
        }
    }

    fun onNickChanged(s: Editable?) {
        if(s==null)return
        val length=s.length
        // Only text of 7 or more characters starts a lookup, converted with toLongOrZero. Lengths
        // 1 to 6 keep the previous result; an empty field clears it.
        if(length>=7){
            searchUserById(s.toString().toLongOrZero())
        }else if(length == 0){
            userInfoLiveData.value = null
        }
    }
    private fun refreshUserInfo() {
        // The uid comes from the last lookup result; with no result, no status request is made.
        val userInfo= userInfoLiveData.value?.data?.userInfo?.uid
        userInfo?.let {uid->
            ServiceProvider.getLoginServiceModule().getUserStatus(uid){}
        }
    }
    fun setSex(newSex: Int) {
        this.sex = newSex
    }

    /**
     * The field is always updated; the stored response is rebuilt only when one exists.
     */
    fun setAge(newAge: Int) {
        this.age = newAge
        auditResp()?.let { resp ->
            auditResultLiveData.value = resp.toBuilder().setAge(newAge.toLong()).build()
        }
    }

    /**
     * Used after the flag B fetch; it is the only method that sets photoListLiveData from a
     * response.
     */
    fun saveAuditResp(data: PbGetAnchorAuditResp) {
        auditResultLiveData.value = data
        photoListLiveData.value = data.fromAuditResponse()
        syncAuditFlags(data)
    }

    fun setAvatarUrl(v:String){
        this.avatarUrl = v
        auditResp()?.let { resp ->
            auditResultLiveData.value = resp.toBuilder().setAvatarAudit(v).build()
        }
    }
    fun setCountry(pb: PbCountry) {
        // The field keeps the abbreviation, while the stored response gets the country name.
        this.countryCode = pb.abbreviation
        auditResp()?.let { resp ->
            auditResultLiveData.value = resp.toBuilder().setCountry(pb.countryName).build()
        }
    }
    fun setVideoUrl(v: String) {
        // Updates the field and, when a response exists, its video audit value.
        this.videoUrl = v
        auditResp()?.let { resp ->
            auditResultLiveData.value = resp.toBuilder().setVideoAudit(v).build()
        }
    }
}
