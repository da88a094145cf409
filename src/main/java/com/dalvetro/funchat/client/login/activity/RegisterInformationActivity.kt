/*
 * Collects and submits a registering user's profile for review: avatar, album photos, a recorded
 * video, nickname, age, gender, country and invite code. The server's audit response enters
 * through onAnchorAuditResult into auditResultLiveData, and the observers set up in createObserver
 * render it. Edits made by the user rewrite that LiveData with the edited field's state set to
 * NOT_REVIEW, so the screen and the submit check treat the field as pending again. Picker
 * callbacks and onActivityResult feed new media into the ViewModel. ProxyClick, bound to the
 * layout, either explains what blocks submission or submits, re-queries the account and routes to
 * the main screen. The service registrations made in createObserver are removed in onDestroy.
 */
package com.dalvetro.funchat.client.login.activity

import account.cache.UserAccount
import listener.AccountChangeListener
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.anchor.AnchorProfileViewModel
import login.AnchorAuditCallback
import chat.ChatListener
import chatmessage.getImModule
import chatmessage.getLoginServiceModule
import click.AuditCallByActivity
import ui2.copyToClipboard
import com.dc.pb.proto.PbAudit
import com.dc.pb.proto.PbConfig
import com.heyo.joyme.R
import com.dalvetro.foundation.mvvm_infrastructure.activity.BaseDataBindingActivity
import com.dalvetro.funchat.helpers.video_record.VideoRecordActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import flags.FeatureFlags
import app.databinding.RegisterInformationBinding
import app.dialogs.ActionSheet as ActionSheetDialog
import app.dialogs.PickerDialogs
import app.dialogs.ToastUtils
import app.drawable.withCornerRadius
import app.drawable.withSolidColor
import ui3.addAfterTextChangedListener
import java.io.File
import login2.LoginFlowManager
import login2.PageStep
import app.mapper.ReviewStatus
import app.mapper.avatarState
import app.mapper.isAvatarUnderReview
import app.mapper.isPicUnderReview
import app.mapper.isVideoUnderReview
import app.mapper.nickState
import app.mapper.picState
import app.mapper.setAvatarState
import app.mapper.setNickState
import app.mapper.setPicState
import app.mapper.setVideoState
import app.mapper.videoState
import app.picker.applyDefaults
import app.register.PhotoAlbumAdapter
import app.register.countEmptyUrls
import app.register.countValidItems
import app.register.getMedia
import app.register.markAllUnderReview
import app.register.mergeItems
import app.register.noneRejected
import app.register.replaceWithEmpty
import service.ServiceProvider
import java.util.ArrayList

class RegisterInformationActivity : BaseDataBindingActivity<AnchorProfileViewModel, RegisterInformationBinding>(), AnchorAuditCallback, ChatListener,
    AccountChangeListener {

    /**
     * Assigned in createObserver and passed to the picker by pickAvatarImage, so createObserver
     * must have run before any avatar pick, or the lateinit access throws.
     */
    private lateinit var avatarCallbackListener: OnResultCallbackListener<LocalMedia>

    private lateinit var albumPhotoCallbackListener: OnResultCallbackListener<LocalMedia>

    /**
     * Its data is the current album list: delete, merge, the picker's selection limit and
     * preselection are all computed from albumAdapter.getData().
     */
    private val albumAdapter = PhotoAlbumAdapter()

    // Shared request setup for avatar images: circle crop with the default avatar as placeholder and error image
    private val imageLoader: coil.request.ImageRequest.Builder.() -> Unit = {
        crossfade(true)
        transformations(coil.transform.CircleCropTransformation())
        placeholder(getDefaultAvatarRes())
        error(getDefaultAvatarRes())
    }


    override fun initData() {
        super.initData()
        // Starts the audit request; onAnchorAuditResult calls the same method again when a null
        // result arrives.
        mViewModel.initAudit()
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        val p = mDatabind.layoutInfo
        setStatusBarTopPadding(p)
        mDatabind.setActivityHandler(ProxyClick())
        mDatabind.setModel(mViewModel)
        // The gender title starts from the feature flag; only the non-female version can change it
        // later through showGenderDialog.
        mDatabind.layoutIdBack.titleText.text = getString(if (FeatureFlags.isFemaleVersion()) R.string.female else R.string.man)
        mDatabind.layoutFooterTips.contentText.movementMethod = ScrollingMovementMethod.getInstance()
        // Shows the default avatar until an audit result with a non-empty avatarAudit or a picked
        // image replaces it.
        mDatabind.layoutCover.avatarImage.let {
            coil.Coil.imageLoader(it.context).enqueue(
                coil.request.ImageRequest.Builder(it.context)
                    .data(getDefaultAvatarRes())
                    .target(it)
                    .apply(imageLoader)
                    .build()
            )
        }
        // Evaluated once here; showAuditProgressState later updates arrowIcon but not this icon.
        mDatabind.layoutCover.tagIcon.visibility = if (mViewModel.needsAvatar()) View.VISIBLE else View.GONE
        setupViews()
    }

    private fun setupViews() {
        // Styling and the whole album list are set up only in the female version; otherwise the
        // recycler view gets no adapter here.
        if (!FeatureFlags.isFemaleVersion()) return
        // 封面
        mDatabind.layoutCover.statusIconLeft.background = GradientDrawable().apply {
            withCornerRadius(this@RegisterInformationActivity, 60)
            withSolidColor(this@RegisterInformationActivity, "#99D8D8D8")
        }

        // 相册列表背景
        mDatabind.layoutAvatar.recyclerView.apply {
            background = GradientDrawable().apply {
                withCornerRadius(this@RegisterInformationActivity, 15)
                withSolidColor(this@RegisterInformationActivity, R.color.content_bg)
            }
        }

        // Tips 布局
        mDatabind.layoutAvatar.headLayout.background = GradientDrawable().apply {
            withCornerRadius(this@RegisterInformationActivity, 8)
            withSolidColor(this@RegisterInformationActivity, R.color.content_bg)
        }

        // 相册适配器
        mDatabind.layoutAvatar.recyclerView.adapter = albumAdapter
        mDatabind.layoutAvatar.recyclerView.layoutManager = LinearLayoutManager(this@RegisterInformationActivity, LinearLayoutManager.HORIZONTAL, false)
        // Starts with empty slots; countEmptyUrls on this data later caps how many photos the
        // picker may return.
        albumAdapter.setList(albumAdapter.createPlaceholders())
        albumAdapter.addChildClickViewIds(R.id.iv_delete)
        // Deleting turns the slot at that position back into an empty item and posts the list,
        // whose observer re-sets the adapter. Nothing can be deleted while photos are under
        // review.
        albumAdapter.setOnItemChildClickListener { adapter, view, position ->
            //已经不能修改
            if (mViewModel.auditResp()?.isPicUnderReview() == true) {
                ToastUtils.showText(getString(R.string.under_review))
                return@setOnItemChildClickListener
            } else {
                when (view.id) {
                    R.id.iv_delete -> {
                        mViewModel.photoListLiveData.setValue(albumAdapter.getData().replaceWithEmpty(position))
                    }
                }
            }
        }

        // A tap on any item opens the same picker as the add button.
        albumAdapter.setOnItemClickListener { adapter, view, position ->
            mDatabind.getActivityHandler()?.addAlbumPhotoBtnClick()
        }
    }


    /**
     * A null result asks for the audit again. Otherwise the result goes to the LiveData, which the
     * UI observes and the click handlers read through auditResp().
     */
    override fun onAnchorAuditResult(result: PbAudit.PbGetAnchorAuditResp?) {
        if (result == null) {
            mViewModel.initAudit()
        } else {
            mViewModel.auditResultLiveData.setValue(result)
        }
    }

    override fun createViewModel(): AnchorProfileViewModel {
        return AnchorProfileViewModel()
    }

    override fun layoutId(): Int {
        return R.layout.activity_register_information
    }

    override fun createObserver() {
        super.createObserver()

        ServiceProvider.let {
            it.getAccountService().addObserver(this)      // 用户
            it.getImModule().addObserver(this)       // IM
            it.getLoginServiceModule().addAuditCallback(this) // 切换回调
        }

        mViewModel.userInfoLiveData.observe(this@RegisterInformationActivity) {
            mDatabind.setUserInfoResp(it?.data)
            // agreementField is true for any non-null response; the extra text shows the message
            // only when the response is not successful, and is empty otherwise.
            mViewModel.agreementField.set(it != null)
            mViewModel.extraTextField.set(if (it != null && !it.isSuccessful()) it.message else "")
        }
        mViewModel.photoListLiveData.observe(this@RegisterInformationActivity) {
            // When the new list has no rejected item and photos are not under review, the photo
            // state is reset to NOT_REVIEW so the list counts as pending. If auditResp() is null
            // the builder chain yields null, and null is posted.
            if (it != null && it.noneRejected()) {
                if (mViewModel.auditResp()?.isPicUnderReview() != true) {
                    mViewModel.auditResultLiveData.setValue(
                        mViewModel.auditResp()?.toBuilder()?.setPicState(ReviewStatus.NOT_REVIEW)?.build()
                    )
                }
            }
            albumAdapter.setList(it)
        }

        // A nickname that differs from the audited one resets the nick state to NOT_REVIEW; the
        // state check stops every keystroke from re-posting an unchanged state. Submit enablement
        // is recomputed on each change.
        mDatabind.layoutFooter.mInputEdit.addAfterTextChangedListener { text ->
            if (mViewModel.auditResp() != null && mViewModel.auditResp()?.nickAudit != text && mViewModel.auditResp()?.nickState() != ReviewStatus.NOT_REVIEW) {
                mViewModel.auditResultLiveData.setValue(
                    mViewModel.auditResp()?.toBuilder()?.setNickState(ReviewStatus.NOT_REVIEW)?.build()
                )
            }
            mViewModel.updateSubmitEnabled()
        }

        mViewModel.auditResultLiveData.observe(this@RegisterInformationActivity) { result ->
            mDatabind.setAuditResp(result)
            if (result?.avatarAudit?.isNullOrEmpty() == false) {
                mDatabind.layoutCover.avatarImage.let {
                    coil.Coil.imageLoader(it.context).enqueue(
                        coil.request.ImageRequest.Builder(it.context)
                            .data(result.avatarAudit)
                            .target(it)
                            .apply(imageLoader)
                            .build()
                    )
                }
            }

            // While photos are under review, every album item is marked the same way.
            if (result.picState() == ReviewStatus.UNDER_REVIEW) {
                albumAdapter.setList(albumAdapter.getData().markAllUnderReview())
            }

            // Only an empty field is filled, so later audit updates do not overwrite what the user
            // typed.
            if (mViewModel.nickField.get().isEmpty()) {
                mViewModel.nickField.set(result.nickAudit)
            }

            if (mViewModel.inviteCode.get().isEmpty()) {
                // A code of zero or below shows as empty: 0 gives "" and 12345 gives "12345".
                mViewModel.inviteCode.set(
                    if (result.inviteCode <= 0L) ""
                    else "${result.inviteCode}"
                )
            }

            mDatabind.layoutHeader.labelText.text = "${result.age}"

            // The tick shows when the video passed, or when a local video exists and its state is
            // NOT_REVIEW. For example, a FAIL state with a local path hides it. The
            // non-short-circuit or/and evaluate both sides.
            mDatabind.layoutAvatar.ivOk.visibility = if ((result.videoState() == ReviewStatus.PASS) or ((mViewModel.videoUrlField.isNotEmpty()) and (result.videoState() == ReviewStatus.NOT_REVIEW))) View.VISIBLE else View.GONE

            mViewModel.updateSubmitEnabled()
            showAuditProgressState()
        }

        mViewModel.countryLiveData.observe(this@RegisterInformationActivity) { result ->
            mDatabind.layoutIdFront.ivFlag.apply {
                coil.Coil.imageLoader(context).enqueue(
                    coil.request.ImageRequest.Builder(context)
                        .data(result.countryPic)
                        .target(this@apply)
                        .build()
                )
            }

            mDatabind.layoutIdFront.tagText.text = result.countryName
        }

        avatarCallbackListener = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                result?.let {
                    // Only the first picked item is used and an empty list is ignored. The
                    // compressed path is preferred, and the image is loaded from that file.
                    if (it.isNotEmpty()) it.first().let { localMedia ->
                        mViewModel.setAvatarUrl(localMedia.compressPath ?: localMedia.path)
                        mDatabind.layoutCover.avatarImage.let { iv ->
                            coil.Coil.imageLoader(iv.context).enqueue(
                                coil.request.ImageRequest.Builder(iv.context)
                                    .data(File(mViewModel.avatarUrl))
                                    .target(iv)
                                    .apply(imageLoader)
                                    .build()
                            )
                        }
                        // Reads auditResultLiveData.value directly rather than auditResp(), and
                        // marks the avatar as pending review.
                        mViewModel.auditResultLiveData.setValue(
                            mViewModel.auditResultLiveData.value?.toBuilder()?.setAvatarState(ReviewStatus.NOT_REVIEW)?.build()
                        )
                    }
                }
            }

            override fun onCancel() {

            }
        }

        albumPhotoCallbackListener = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                result?.let {
                    // The picked media are merged with the current slots and posted through
                    // photoListLiveData, so that observer handles the state reset and the adapter
                    // update.
                    mViewModel.photoListLiveData.setValue(it.toList().mergeItems(albumAdapter.getData()))
                }
            }

            override fun onCancel() {

            }
        }
    }

    /**
     * API > AccountChangeListener >
     */
    override fun onCurrentAccountUpdate(account: UserAccount) {
        // Accounts for which isStreamer() is false are ignored; otherwise the login module logs
        // out and the registration step is closed.
        if (!account.isStreamer()) {
            return
        }
        ServiceProvider.getLoginServiceModule().logout()
        onCurrentAccountChange()
    }

    /**
     * API > Others >
     */

    private fun onCurrentAccountChange() {
        // Keeps the rest of the flow state and only clears needSetInfo, then opens /main as a
        // single-task route and closes this screen.
        LoginFlowManager.getInstance().updateState(PageStep.UserInfoPageStep, LoginFlowManager.getInstance().state.copy(needSetInfo = false))

        ServiceProvider.getRouter().pushSingleTaskRoute("/main")

        finish()
    }

    private fun showAuditProgressState() {
        // The nickname can be edited and cleared only while needsNick() holds; the avatar arrow
        // follows needsAvatar() the same way.
        mDatabind.layoutFooter.mInputEdit.isEnabled = mViewModel.needsNick()
        mDatabind.layoutFooter.mClearButton.visibility = if (mViewModel.needsNick()) View.VISIBLE else View.GONE
        mDatabind.layoutCover.arrowIcon.visibility = if (!mViewModel.needsAvatar()) View.GONE else View.VISIBLE
    }

    override fun onDestroy() {
        // Undoes the three registrations made in createObserver.
        super.onDestroy()
        ServiceProvider.let {
            it.getAccountService().removeObserver(this)
            it.getImModule().removeObserver(this)
            it.getLoginServiceModule().removeAuditCallback(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SELECT_COUNTRY_REQUEST && resultCode == RESULT_OK) {
            try {
                // The result arrives as serialized PbCountry bytes. A country with an empty name
                // is treated as no selection, and a parse failure is swallowed by the catch.
                data?.getByteArrayExtra("key_country_selected_result")
                    ?.let { bytes -> PbConfig.PbCountry.parseFrom(bytes) }
                    ?.let { country -> if (country.countryName.isEmpty()) null else country }
                    ?.let {
                        mViewModel.countryLiveData.setValue(it)
                        mViewModel.setCountry(it)
                    }
            } catch (e: Exception) {
                return
            }
        }
        // An empty path from the recorder hides the tick and clears videoPath. While any item is
        // not yet reviewed, the video review is reset to NOT_REVIEW so the new recording counts as
        // pending.
        if (requestCode == RECORD_VIDEO_REQUEST && resultCode == RESULT_OK) {
            val voiceFilePath = data?.getStringExtra("key_video_record_result") ?: ""
            mDatabind.layoutAvatar.ivOk.visibility = if (voiceFilePath.isNotEmpty()) View.VISIBLE else View.GONE
            mViewModel.setVideoUrl(voiceFilePath)
            // isAuditNotReviewed gates the reset, and auditResp() must be non-null for anything to
            // be posted.
            if (mViewModel.isAuditNotReviewed) {
                mViewModel.auditResp()?.let {
                    mViewModel.auditResultLiveData.setValue(it.toBuilder().setVideoState(ReviewStatus.NOT_REVIEW).build())
                }
            }
        }
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // All override settings are replaced by the base context's configuration except uiMode.
        // For example, an override locale or font scale is dropped while the night-mode bits in
        // uiMode are kept.
        if (overrideConfiguration != null) {
            val uiMode = overrideConfiguration.uiMode
            overrideConfiguration.setTo(baseContext.resources.configuration)
            overrideConfiguration.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back logs the account out and closes the screen. The method returns false for every key
        // and never calls super, so the activity's default key handling is not run here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ServiceProvider.getAccountService().logout()
            finish()
        }
        return false
    }

    /**
     * Bound as the layout's click handler; showLoading and hideLoading only toggle
     * auditPassedField.
     */
    inner class ProxyClick : AuditCallByActivity() {
        override fun showLoading() {
            mViewModel.auditPassedField.set(true)
        }

        override fun hideLoading() {
            mViewModel.auditPassedField.set(false)
        }

        override fun requestStoragePermission() {
            // Opens the age picker with 22 passed in; the chosen value updates both the label and
            // the ViewModel's age.
            PickerDialogs.showAgePicker(this@RegisterInformationActivity, 22) {
                mDatabind.layoutHeader.labelText.text = "$it"
                mViewModel.setAge(it.toString().toInt())
            }
        }

        fun logoutAndReturnToLogin() {
            // Logs out, routes to /login while popping the other routes, then finishes this
            // activity.
            ServiceProvider.let {
                it.getAccountService().logout()
                it.getRouter().pushRoutePopOther("/login")
                this@RegisterInformationActivity.finish()
            }
        }

        override fun pickAvatarImage() {
            // No pick while the avatar is under review or when needsAvatar() is false; the picked
            // image is cropped.
            if (mViewModel.auditResp()?.isAvatarUnderReview() == true) return
            if (!mViewModel.needsAvatar()) return
            PictureSelector.create(this@RegisterInformationActivity).openGallery(SelectMimeType.ofImage())
                .applyDefaults(isCrop = true)
                .forResult(avatarCallbackListener)
        }

        fun addAlbumPhotoBtnClick() {
            //已经不能修改
            if (mViewModel.auditResp()?.isPicUnderReview() == true) {
                ToastUtils.showText(getString(R.string.under_review))
                return
            } else {
                // The limit is the number of empty slots, and filled slots are preselected. With
                // three empty slots, at most three new images can be picked.
                PictureSelector.create(this@RegisterInformationActivity).openGallery(SelectMimeType.ofImage())
                    .applyDefaults(max = albumAdapter.getData().countEmptyUrls())
                    .setSelectedData(albumAdapter.getData().getMedia())
                    .forResult(albumPhotoCallbackListener)
            }
        }

        override fun confirmSubmit() {
            // With submit disabled, this only explains why. A failed or not yet reviewed item
            // names the field to fix; any other state reports that review is in progress.
            if (!mViewModel.submitEnabledField.get()) {
                when {
                    mViewModel.isAuditNotReviewed || mViewModel.hasAuditFailures -> {
                        showFailedFields()
                    }

                    else -> {
                        ToastUtils.showText(getString(R.string.under_review))
                    }
                }
                return
            }

            // A failed submission does nothing here. On success a loading event shows while the
            // account is re-queried for the current uid. Loading is dismissed either way, and the
            // flow moves on only when the query returns no error.
            mViewModel.submitAudit { isSubmitSuccess ->
                if (isSubmitSuccess) {
                    // 更新用户信息
                    mViewModel.loadingChange.showEvent.post("")

                    ServiceProvider.getAccountService().let {
                        it.queryAccount(
                            it.getUid(),
                            1,
                            false,
                            true
                        ) { _, throwable ->
                            mViewModel.loadingChange.dismissEvent.post(false)
                            if (throwable == null) {
                                onCurrentAccountChange()
                            }
                        }
                    }
                }
            }
        }

        /**
         * Checks run in a fixed order: avatar, at least three valid photos, video, nickname, then
         * nickname length, and only the first match shows a toast. With an avatar set and two
         * valid photos, the photo prompt shows even if the video is also missing.
         */
        private fun showFailedFields() {
            val avatarState = mViewModel.auditResp()?.avatarState()
            val videoState = mViewModel.auditResp()?.videoState()
            val picState = mViewModel.auditResp()?.picState()
            val nickState = mViewModel.auditResp()?.nickState()
            when {
                (mViewModel.isAuditNotReviewed or mViewModel.hasAuditFailures).not() -> {
                    ToastUtils.showText(getString(R.string.under_review))
                }

                mViewModel.avatarUrl.isEmpty() or (avatarState == ReviewStatus.FAIL) -> {
                    ToastUtils.showText(getString(R.string.please_upload_avatar))
                }

                ((mViewModel.photoListLiveData.value?.countValidItems() ?: 0) < 3) or (picState == ReviewStatus.FAIL) -> {
                    ToastUtils.showText(getString(R.string.please_upload_pic))
                }

                (mViewModel.videoUrlField.isEmpty()).or(videoState == ReviewStatus.FAIL) -> {
                    ToastUtils.showText(getString(R.string.please_upload_video))
                }

                mViewModel.nickField.get().trim().isEmpty() or (nickState == ReviewStatus.FAIL) -> {
                    ToastUtils.showText(getString(R.string.please_enter_nickname))
                }

                // A trimmed nickname of four characters, such as "abcd", still triggers this
                // message. If no branch matches, nothing is shown.
                mViewModel.nickField.get().trim().length <= 4 -> {
                    ToastUtils.showText(getString(R.string.nick_longer_than_4_char))
                }
            }

        }

        override fun copyInviteCode() {
            this@RegisterInformationActivity.copyToClipboard(mViewModel.currentUid)
            ToastUtils.showText(getString(R.string.copy_succeeded))
        }

        override fun clearInviteCode() {
            // Clearing the field fires its text listeners, just as typing does.
            mDatabind.layoutTips.inputEdit.editableText.clear()
        }

        override fun clearNickname() {
            // The cleared text goes through the nickname listener, which can reset the nick state
            // to NOT_REVIEW and recompute submit enablement.
            mDatabind.layoutFooter.mInputEdit.editableText.clear()
        }

        override fun openVideoRecord() {
            // No recording while the video is under review; the current path and the review memo
            // are passed to the recorder.
            if (mViewModel.auditResp()?.isVideoUnderReview() == true) return
            VideoRecordActivity.start(this@RegisterInformationActivity, mViewModel.videoUrlField, mViewModel.getVideoRebutMemo())
        }

        override fun openCountrySelector() {
            // An empty countries response is passed when none has been loaded yet.
            CountrySelectedActivity.start(this@RegisterInformationActivity, mViewModel.countriesResp.value ?: PbConfig.PbQueryCountriesResp.newBuilder().build())
        }

        override fun showGenderDialog() {
            // Only the non-female version can pick a gender. Item ids and setSex values both use 1
            // for man and 2 for female.
            if (FeatureFlags.isFemaleVersion()) return

            val genderItems = mutableListOf<ActionSheetDialog.Item>()
            val childMan = ActionSheetDialog.Item(1, getString(R.string.man)) {
                mDatabind.layoutIdBack.titleText.text = getString(R.string.man)
                mViewModel.setSex(1)
            }
            val childWoman = ActionSheetDialog.Item(2, getString(R.string.female)) {
                mDatabind.layoutIdBack.titleText.text = getString(R.string.female)
                mViewModel.setSex(2)
            }
            genderItems.add(childMan)
            genderItems.add(childWoman)
            ActionSheetDialog.Builder(this@RegisterInformationActivity).items(genderItems).build().show()

        }
    }

    companion object {
        /**
         * onActivityResult matches incoming results against these codes.
         */
        private const val SELECT_COUNTRY_REQUEST: Int = 0x11
        private const val RECORD_VIDEO_REQUEST: Int = 0x12
    }


}
