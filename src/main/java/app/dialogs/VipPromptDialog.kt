/*
 * Shows a VIP prompt that cannot be cancelled by the user; its rows and button text depend on a
 * scene string, and its two buttons lead to callbacks, the recharge dialog or the VIP center.
 * VipPromptDialogBuilder collects the scene and callbacks, constructs the dialog and installs the
 * view from createView, which also logs an analytics event picked by SessionHolder.activeSource.
 * The action button runs confirmCallback and dismisses, then opens the next page unless
 * customConfirmCallback is set. The close icon runs cancelCallback, may request overlay
 * permission, then dismisses. onCreate registers with ActivityTracker, dismiss and cancel
 * unregister, and show records weak activity/dialog pairs that onActivityDestroyed uses to dismiss
 * the dialogs of a destroyed activity.
 */
package app.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import app.SessionHolder
import app.PrefsStore
import app.analytics.Analytics
import app.drawable.withCornerRadius
import app.drawable.withGradient
import app.finance.ClickSource
import app.logging.AppLogger
import app.permission.PermissionUtils
import app.res.CommonStringRes
import app.res.StyleRes
import app.shop.VipDialog
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityTracker
import com.dalvetro.foundation.mvvm_infrastructure.application.FoundationApplication
import service.ServiceProvider
import translate.getString2
import ui2.systemDpToPx
import viewbinding.CardContentBinding
import java.lang.ref.WeakReference

/**
 * Instances come only from VipPromptDialogBuilder; scene may be null, and then no scene-specific
 * row is shown and the button reads becomeVip.
 */
class VipPromptDialog private constructor(
    private val activity: Activity,
    private val scene: String?,
    private val callback: (() -> Unit)?,
    private val cancelCallback: (() -> Unit)?,
    private val confirmCallback: (() -> Unit)?,
    private val customConfirmCallback: Boolean
) : Dialog(activity, StyleRes.dialogStyle), ActivityTracker.ActivityObserver {

    // VIP 场景
    enum class VipScene(val value: String) {
        /**
         * Each constant holds the string compared against the scene field; a scene matching none
         * of them shows the same generic layout as null.
         */
        VIDEO_CHAT("videoChat"), DND_MODE("dndMode"), PUBLISH_MOMENTS("publishMoments"), OPENED("opened")
    }

    // 当前弹窗与Activity映射集合
    private val dialogsByActivity = HashMap<WeakReference<Activity>, WeakReference<VipPromptDialog>>()

    private fun createView(): View {
        // Inflating through the dialog's own layoutInflater makes the binding use the dialog's
        // themed context.
        val binding = CardContentBinding.inflate(layoutInflater)

        // 背景
        binding.rootLayout.background = GradientDrawable().apply {
            // Top-to-bottom gradient between two fixed colors with radius 20, set on the root so
            // the card's rounded shape comes from this drawable.
            withGradient(context, "#FFF9F3", "#FFEBD6", GradientDrawable.Orientation.TOP_BOTTOM)
            withCornerRadius(context, 20)
        }

        // 场景设置
        val isVideoChat = this.scene == VipScene.VIDEO_CHAT.value
        val isDndMode = this.scene == VipScene.DND_MODE.value
        val isPublishMoments = this.scene == VipScene.PUBLISH_MOMENTS.value

        binding.apply {
            // Each scene decides its own row: videoChat shows titleText, dndMode and
            // publishMoments show actionRow, opened shows hintText; for example, with scene
            // dndMode, actionRow is VISIBLE while titleText and hintText are GONE.
            titleText.visibility = if (isVideoChat) View.VISIBLE else View.GONE
            actionRow.visibility = if (isDndMode || isPublishMoments) View.VISIBLE else View.GONE
            hintText.visibility = if (this@VipPromptDialog.scene == VipScene.OPENED.value) View.VISIBLE else View.GONE
        }

        // 如果是发表动态
        if (isPublishMoments) {
            // publishMoments shares actionRow with dndMode but replaces its value and label text;
            // dndMode keeps the text from the layout.
            binding.valueText.text = getString2(CommonStringRes.publishMomentsValue)
            binding.labelText.text = getString2(CommonStringRes.publishMomentsLabel)
        }

        // 已开通场景且当前处于聊天页面时隐藏按钮
        val topActivity = FoundationApplication.instance.activityObserver.topActivity
        val className = topActivity?.localClassName
        // Matching is by substring of localClassName, so any activity whose name contains
        // ChatActivity counts; with no top activity the result is false.
        val isChatScene = className?.contains("ChatActivity") == true
        if (this.scene == VipScene.OPENED.value && isChatScene) {
            // In the opened scene on a chat page the button is hidden, and the root is kept at
            // least 210dp tall without it.
            binding.actionBar.visibility = View.GONE
            binding.rootLayout.minimumHeight = systemDpToPx(210)
        }

        // 按钮文案
        binding.actionBar.setText(
            if (this.scene == VipScene.OPENED.value) CommonStringRes.vipOpenedConfirm
            else CommonStringRes.becomeVip
        )

        // Each handler ends by dismissing, so neither tap leaves the dialog open.
        binding.actionBar.setOnClickListener { runAction() }
        binding.iconImage.setOnClickListener { cancelAction() }

        // 打点上报
        reportPromptShown()
        return binding.root
    }

    // 具体业务操作方法
    private fun openRechargePage() {
        // Logs the recharge-entry event first, then shows VipDialog for the same activity and
        // closes this prompt.
        reportRechargeEntry()
        VipDialog.Builder().build(activity).show()
        dismiss()
    }

    // 上报弹出提示
    private fun reportPromptShown() {
        // Maps the current click source to an event name; a source outside the list, such as
        // MATCH_PAGE, returns before logging, so nothing is reported.
        val event = when (SessionHolder.activeSource) {
            ClickSource.HOME_VIDEO_CALL -> "Home_page_female_user_cover_video_button_recharge_VIP_pop_up_window_appears"
            ClickSource.ANSWER_VIDEO_CALL -> "Answer_female_user_to_dial_video_button_The_recharge_VIP_pop_up_window_appears"
            ClickSource.ANCHOR_PAGE_VIDEO_CALL -> "Female_user_home_page_video_button_recharge_VIP_pop_up_window_appears"
            ClickSource.ANCHOR_PAGE_AUDIO_CALL -> "Voice_button_on_female_user_home_page_recharge_VIP_pop_up_window_appears"
            ClickSource.MESSAGE_PAGE_VIDEO_CALL -> "Private_chat_page_launch_video_button_recharge_VIP_pop_up_window_appears"
            ClickSource.MESSAGE_PAGE_AUDIO_CALL -> "Private_chat_page_launch_voice_button_recharge_VIP_pop_up_window_appears"
            ClickSource.NO_DISTURBING_MODE -> "Turn_on_Do_Not_Disturb_mode_The_recharge_VIP_pop_up_window_appears"
            ClickSource.POST_NEWS -> "Release_Dynamics_The_recharge_VIP_pop_up_window_appears"
            else -> return
        }
        Analytics.logEvent(event)
    }

    // 上报充值入口
    private fun reportRechargeEntry() {
        // This list differs from the prompt one: MATCH_PAGE, MESSAGE_VIP_TIPS, MY_PAGE and
        // WHO_SAW_ME log here, while ANSWER_VIDEO_CALL falls to else and logs nothing.
        val event = when (SessionHolder.activeSource) {
            ClickSource.HOME_VIDEO_CALL -> "Home_female_user_cover_video_button_enter_VIP_recharge_page"
            ClickSource.MATCH_PAGE -> "Match_call_page_enter_VIP_recharge_page"
            ClickSource.ANCHOR_PAGE_VIDEO_CALL -> "Female_user_home_page_video_button_enter_VIP_recharge_page"
            ClickSource.ANCHOR_PAGE_AUDIO_CALL -> "Voice_button_on_female_user_home_page_enter_VIP_recharge_page"
            ClickSource.MESSAGE_PAGE_VIDEO_CALL -> "Private_chat_page_launch_video_button_enter_VIP_recharge_page"
            ClickSource.MESSAGE_PAGE_AUDIO_CALL -> "Private_chat_page_launch_voice_button_enter_VIP_recharge_page"
            ClickSource.MESSAGE_VIP_TIPS -> "Prompt_for_private_chat_to_female_users_enter_the_VIP_recharge_page"
            ClickSource.MY_PAGE -> "My_page_enter_the_VIP_recharge_page"
            ClickSource.NO_DISTURBING_MODE -> "Turn_on_Do_Not_Disturb_mode__Enter_the_VIP_recharge_page"
            ClickSource.POST_NEWS -> "Release_Dynamics_Enter_the_VIP_recharge_page"
            ClickSource.WHO_SAW_ME -> "Check_who_has_seen_me_Enter_the_VIP_recharge_page"
            else -> return
        }
        Analytics.logEvent(event)
    }

    private fun openVipCenter() {
        // Opens recharge for the opened scene through the pay repository, passing null and 0 for
        // the remaining parameters, then dismisses this prompt.
        ServiceProvider.getPayRepository().showRechargeForScene(activity, VipScene.OPENED.value, null, 0)
        this.dismiss()
    }

    /**
     * Runs callback and then cancelCallback after super.cancel; because the dialog is not
     * cancelable, this is reached only through an explicit cancel call.
     */
    override fun cancel() {
        super.cancel()
        callback?.invoke()
        cancelCallback?.invoke()

        // 从观察者列表移除当前窗口
        ActivityTracker.removeObserver(this)
    }

    override fun dismiss() {
        super.dismiss()
        // callback runs on every dismissal, whichever path caused it, including the one from
        // onActivityDestroyed.
        callback?.invoke()

        // 从观察者列表移除当前窗口
        ActivityTracker.removeObserver(this)
    }
    
    /**
     * 移除与此Activity相关的所有弹窗缓存
     */
    private fun removeDialogsOf(activity: Activity) {
        // Drops entries whose activity is gone or equals the destroyed one, dismissing that one's
        // dialog if still reachable, which also runs its callback.
        dialogsByActivity.entries.removeIf {
            val activityRef = it.key.get()
            when {
                activityRef == null -> true
                activityRef == activity -> {
                    it.value.get()?.dismiss()
                    true
                }
                else -> false
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        removeDialogsOf(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 添加当前窗口到观察者列表
        ActivityTracker.addObserver(this)
    }

    override fun show() {
        try {
            // The try catches exceptions from showing and logs them under the class name instead
            // of letting them escape; the destroyed or finishing check returns before any window
            // work.
            if (activity.isDestroyed || activity.isFinishing) return

            super.show()
            // WeakReference compares by identity, so repeated shows add separate entries for the
            // same activity.
            val activityRef: WeakReference<Activity> = WeakReference<Activity>(activity)
            val dialogRef: WeakReference<VipPromptDialog> = WeakReference(this)
            dialogsByActivity[activityRef] = dialogRef
        } catch (e: Exception) {
            AppLogger.error(VipPromptDialog::class.java.simpleName, e.toString())
        }
    }

    /**
     * Order matters: confirmCallback runs and the dialog is dismissed, running callback, before
     * any navigation; with customConfirmCallback true the caller's code replaces navigation
     * entirely.
     */
    private fun runAction() {
        val action = confirmCallback
        action?.invoke()
        this.dismiss()

        if (customConfirmCallback) return

        // Scene opened goes to the VIP center; every other scene, null included, goes to the
        // recharge dialog.
        if (scene == VipScene.OPENED.value) openVipCenter()
        else openRechargePage()
    }

    private fun cancelAction() {
        val action = cancelCallback
        action?.invoke()

        // The permission request happens only in the opened scene while overlay drawing is not
        // allowed; the preference key ends with the user's uid so the flag is per user, and a
        // missing flag counts as true.
        if (scene == VipScene.OPENED.value && !PermissionUtils.canDrawOverlays()) {
            val overlayPermissionKey =
                "K_REQUEST_FLOATING_AFTER_VIP" + ServiceProvider.userService.getUid()
            val shouldShowPermission = PrefsStore.getBoolean(overlayPermissionKey, true)
            if (shouldShowPermission) PermissionUtils.checkOverlayPermission(activity, true)
        }

        // Dismissing last means cancelCallback runs first and callback last.
        this.dismiss()
    }

    // 内部类
    class VipPromptDialogBuilder {
        /**
         * Defaults: no scene, no callbacks and customConfirmCallback false, so a bare build shows
         * the generic layout and opens recharge on confirm.
         */
        private var scene: String? = null
        private var callback: (() -> Unit)? = null
        private var cancelCallback: (() -> Unit)? = null
        private var confirmCallback: (() -> Unit)? = null
        private var customConfirmCallback: Boolean = false

        /**
         * The view, and with it the prompt analytics event, is created at build time, not at show,
         * so the event is logged even if show later returns early; setCancelable(false) blocks
         * back presses and outside touches.
         */
        fun build(activity: Activity): VipPromptDialog {
            val dialog = VipPromptDialog(
                activity,
                scene,
                callback,
                cancelCallback,
                confirmCallback,
                customConfirmCallback
            )
            dialog.setContentView(dialog.createView())
            dialog.setCancelable(false)

            return dialog
        }

        /**
         * With true, runAction stops after confirmCallback and dismiss, skipping both recharge and
         * the VIP center.
         */
        fun setCustomConfirmCallback(status: Boolean): VipPromptDialogBuilder {
            this.customConfirmCallback = status
            return this
        }

        fun setCancelCallback(callback: (() -> Unit)?): VipPromptDialogBuilder {
            this.cancelCallback = callback
            return this
        }

        fun setConfirmCallback(callback: (() -> Unit)?): VipPromptDialogBuilder {
            this.confirmCallback = callback
            return this
        }

        /**
         * Expects one of the VipScene values; any other string is stored as given and behaves like
         * no scene.
         */
        fun setScene(scene: String): VipPromptDialogBuilder {
            this.scene = scene
            return this
        }
    }
}
