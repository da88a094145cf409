/*
 * Shows a draggable overlay window while a chat call is suspended, and removes it again, following
 * the chat module's suspend LiveData. start() launches the service only from the foreground.
 * onCreate registers the service with the chat module, room manager and recharge service, then
 * observes the suspend flag. showFloatingWindow builds overlay params and inflates an audio or
 * video layout according to the call mode. Taps on the overlay clear the suspend flag, set the
 * open-chat flag and open ChatActivity. floatingView and windowManager are the shared state, and
 * removeFloatingView always runs before a new view is added.
 */
package com.dalvetro.funchat.client.chat.service

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LifecycleService

import chatmessage.getChatModule

import chatroom.RoomEventListener
import chatmessage.RoomTimer

import ui3.setDebouncedClickListener

import coil.load
import coil.transform.CircleCropTransformation

import com.dc.pb.proto.PbPush
import com.heyo.joyme.R
import com.dalvetro.foundation.mvvm_infrastructure.application.FoundationApplication
import com.dalvetro.funchat.client.chat.activity.ChatActivity
import com.dalvetro.funchat.client.chat.fragment.RoundOutlineProvider
import com.dalvetro.service.chat.models.CustomCommand

import app.drawable.withCornerRadius
import app.drawable.withSolidColor

import ui2.getScreenHeight
import ui2.getScreenWidth
import ui2.removeFromParent
import ui2.systemDpToPx

import flags.FeatureFlags

import floatwindow.DragTouchListener

import app.recharge.RechargeListener

import chatmessage.ChatSession

import app.MainThread

import app.dialogs.ToastUtils

import translate.getStringFromContext

import ui.CallMode
import ui.MessageType

import service.ServiceProvider

class ChatFloatingWindowService : LifecycleService(), RoomEventListener, RechargeListener {
    companion object {

        fun start(context: Context) {
            val serviceName = ChatFloatingWindowService::class.java.name
            // The launch is skipped when the service is already listed as running or the app is
            // not in the foreground.
            if (!isServiceRunning(context, serviceName) && FoundationApplication.isForeground) {
                context.startService(Intent(context, ChatFloatingWindowService::class.java))
            }
        }

        private fun isServiceRunning(context: Context, serviceName: String): Boolean {
            if (serviceName.isEmpty()) return false
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // The list is capped at 30 entries, so a service past that cap is not found and the
            // check returns false.
            val services = activityManager.getRunningServices(30)
            if (services.isEmpty()) {
                return false
            }
            return services.any { it.service.className == serviceName }
        }
    }

    /**
     * Set each time an overlay is built and read by removeFloatingView to detach the current view.
     */
    private var windowManager: WindowManager? = null
    private var floatingView: View? = null

    override fun onCreate() {
        super.onCreate()
        Log.d("FloatingWindowService", "onCreate")
        registerObservers()
    }

    private fun registerObservers() {
        ChatSession.getChatModule().addObserver(this)
        ChatSession.getRoomManager().addRoomListener(this)
        ServiceProvider.getRechargeService().addObserver(this)
        // The service is the lifecycle owner, so these callbacks stop once it is destroyed; true
        // shows the overlay, false removes it.
        ChatSession.getChatModule().getSuspendLive().observe(this) { isShowSuspendWindow ->
            Log.d("FloatingWindowService", "isShowSuspendWindow=$isShowSuspendWindow")
            if (isShowSuspendWindow) {
                showFloatingWindow()
            } else {
                removeFloatingView()
            }
        }
    }

    private fun showFloatingWindow() {
        if (!ChatSession.getChatModule().canShowFloatingWindow()) return

        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        val metrics = DisplayMetrics()
        windowManager?.defaultDisplay?.getMetrics(metrics)

        val layoutParams = WindowManager.LayoutParams().apply {
            // TYPE_APPLICATION_OVERLAY is the overlay type required from Android O; older versions
            // use TYPE_PHONE.
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                @Suppress("DEPRECATION")
                WindowManager.LayoutParams.TYPE_PHONE
            }
            format = PixelFormat.RGBA_8888
            // The overlay never takes input focus, and touches outside its bounds go to the
            // windows beneath it.
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            // Place the window near the top right corner of the screen
            if (ChatSession.getChatModule().getCallMode() == CallMode.VIDEO_CHAT) {
                // With CENTER gravity, x and y are offsets from the screen centre. For example, at
                // 1080 by 2340 px with density 3, video mode gives x = 540 - 210 = 330 and y =
                // -1170 + 600 = -570.
                x = (getScreenWidth() / 2) - 70.systemDpToPx()
                y = (-getScreenHeight() / 2) + 200.systemDpToPx()
            } else {
                x = (getScreenWidth() / 2) - 74.systemDpToPx()
                y = (-getScreenHeight() / 2) + 70.systemDpToPx()
            }
        }

        // Detaches any overlay still shown, so repeated suspend events never stack two windows.
        removeFloatingView()

        val manager = windowManager ?: return
        if (ChatSession.getChatModule().getCallMode() == CallMode.VIDEO_CHAT) {
            addVideoSuspendedWindow(manager, layoutParams)
        } else {
            addAudioSuspendedWindow(manager, layoutParams)
        }
    }

    @SuppressLint("ClickableViewAccessibility", "InflateParams")
    private fun addAudioSuspendedWindow(
        manager: WindowManager,
        layoutParams: WindowManager.LayoutParams,
    ) {
        // Inflated without a parent, so the window's layoutParams decide the size when addView
        // runs.
        floatingView = LayoutInflater.from(this).inflate(R.layout.layout_audio_suspended_window, null)
        floatingView?.keepScreenOn = true
        // The drag listener receives the same params object and manager that addView uses below.
        floatingView?.setOnTouchListener(DragTouchListener(layoutParams, manager))

        // Taps within 1500 ms of an earlier tap are ignored.
        floatingView?.setDebouncedClickListener(1500) {
            dismissCallAndOpenChat()
        }

        floatingView?.findViewById<ImageView>(R.id.closeBtn)?.setOnClickListener {
            returnToCall()
        }

        floatingView?.background = GradientDrawable().apply {
            withCornerRadius(this@ChatFloatingWindowService, 20)
            withSolidColor(this@ChatFloatingWindowService, "#80000000")
        }

        // showFloatingWindow can run many times, so earlier observers tied to this service are
        // cleared first; otherwise each rebuild would add another avatar loader.
        ChatSession.getChatModule().getUserInfoLive().removeObservers(this)
        ChatSession.getChatModule().getUserInfoLive().observe(this) { userInfo ->
            userInfo?.let {
                // A null avatar becomes an empty string before it is handed to Coil.
                floatingView?.findViewById<ImageView>(R.id.avatarImg)?.load(it.avatar ?: "") {
                    transformations(CircleCropTransformation())
                }
            }
        }

        manager.addView(floatingView, layoutParams)
    }

    @SuppressLint("ClickableViewAccessibility", "InflateParams")
    private fun addVideoSuspendedWindow(
        manager: WindowManager,
        layoutParams: WindowManager.LayoutParams,
    ) {
        floatingView =
            LayoutInflater.from(this).inflate(R.layout.layout_video_suspended_window, null)
        floatingView?.keepScreenOn = true
        floatingView?.setOnTouchListener(DragTouchListener(layoutParams, manager))

        val background = GradientDrawable().apply {
            withCornerRadius(this@ChatFloatingWindowService, 10)
            withSolidColor(this@ChatFloatingWindowService, android.R.color.black)
        }
        val videoLayout = floatingView?.findViewById<FrameLayout>(R.id.videoLayout)?.apply {
            this.background = background
            outlineProvider = RoundOutlineProvider(10.systemDpToPx())
            clipToOutline = true
        }

        // Get the other party remote view via zego module members
        val chatModule = ChatSession.getChatModule()
        val userAccount = ChatSession.getSession().getAccount()
        // With no account, this becomes the text "null", and every member uid is compared against
        // it.
        val myChatId = userAccount?.getUid().toString()
        val otherWindow = try {
            val members = chatModule.getZegoModule()?.members
            // first throws NoSuchElementException when no other member has a view; the catch below
            // turns that into null, and null members give null through the safe call.
            members?.first { member ->
                member.uid != myChatId && member.listener?.window?.view != null
            }?.listener?.window
        } catch (e: NoSuchElementException) {
            null
        }
        otherWindow?.let { window ->
            window.view.let {
                it.outlineProvider = RoundOutlineProvider(10.systemDpToPx())
                it.clipToOutline = true
                videoLayout?.removeAllViews()
                // A View can have only one parent, so the remote view is detached from wherever it
                // is shown before being moved into the overlay.
                it.removeFromParent()
                videoLayout?.addView(it)
            }
        }

        floatingView?.setDebouncedClickListener(1500) {
            // Frees the remote view from the overlay so it can be attached elsewhere once the chat
            // screen opens.
            videoLayout?.removeAllViews()
            dismissCallAndOpenChat()
        }

        floatingView?.findViewById<ImageView>(R.id.closeBtn)?.setDebouncedClickListener {
            returnToCall()
        }
        floatingView?.findViewById<TextView>(R.id.balanceNotEnoughTv)?.apply {
            visibility = if (!chatModule.hasEnoughBalance() || FeatureFlags.isBalanceTipDisabled()) View.GONE else View.VISIBLE
            setBackground(GradientDrawable().withCornerRadius(this@ChatFloatingWindowService, 10)
                .withSolidColor(this@ChatFloatingWindowService, "#66000000"))
        }
        manager.addView(floatingView, layoutParams)
    }

    private fun dismissCallAndOpenChat() {
        // Setting the suspend flag to false makes the observer in registerObservers remove this
        // overlay.
        ChatSession.getChatModule().getSuspendLive().value = false
        ChatSession.getChatModule().getOpenChatLive().value = false
        openChatActivity()
    }

    private fun returnToCall() {
        val userAccount = ChatSession.getSession().getAccount()
        // Refused while the call is still shorter than one minute
        if (userAccount?.isAnchor() == true && RoomTimer.instance().getCallDuration() < 60000L) {
            ToastUtils.showText(this.getStringFromContext(R.string.prompt_call_less_than_1_minute))
            return
        }
        ChatSession.getChatModule().getSuspendLive().value = false
        ChatSession.getChatModule().getOpenChatLive().value = true
        openChatActivity()
    }

    private fun removeFloatingView() {
        // Nothing happens when no view is shown. Clearing the field afterwards makes later calls,
        // such as the one from onDestroy, no-ops.
        val view = floatingView ?: return
        val manager = windowManager ?: return
        manager.removeView(view)
        floatingView = null
    }

    private fun openChatActivity() {
        val intent = Intent(this, ChatActivity::class.java)
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a service context,
        // not from an activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            // Sends through an immutable PendingIntent with request code 0; if that throws, the
            // catch falls back to a plain startActivity.
            PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            ).send()
        } catch (e: Exception) {
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reverses each registration made in registerObservers, then detaches any overlay that is
        // still shown.
        ChatSession.getChatModule().removeObserver(this)
        ChatSession.getRoomManager().removeRoomListener(this)
        ServiceProvider.getRechargeService().removeObserver(this)
        removeFloatingView()
    }

    override fun onDisconnectCountdownStarted(notice: PbPush.PbCurrencyNotEnoughNotice) {
        super.onDisconnectCountdownStarted(notice)
        // Shows the low-balance label only while the balance tip feature flag is not disabling it.
        if (!FeatureFlags.isBalanceTipDisabled()) {
            floatingView?.findViewById<TextView>(R.id.balanceNotEnoughTv)?.visibility = View.VISIBLE
        }
    }

    override fun onRechargeSuccess(coins: Int) {
        super.onRechargeSuccess(coins)
        // A missing state gives a price of 0. For example, with price 120, a recharge of 100 coins
        // leaves the label and call state alone, while 150 hides the label and resets the call
        // state.
        val price = ChatSession.getChatModule().getSelveRenState()?.price ?: 0L
        if (coins >= price) {
            floatingView?.findViewById<TextView>(R.id.balanceNotEnoughTv)?.visibility = View.GONE
            val selveRenState = ChatSession.getChatModule().getSelveRenState()
            // The reset is skipped only when the state exists and isPgc is true.
            if (!(selveRenState != null && selveRenState.isPgc)) {
                ChatSession.getChatModule().resetCallState()
            }
        }
        // After 1000 ms on the main thread, a RECHARGE_SUCCESS command carrying the coin count as
        // text is sent, whether or not the price threshold was met.
        MainThread.postDelayed(1000) {
            ChatSession.getChatModule().sendCommand(
                CustomCommand(
                    MessageType.RECHARGE_SUCCESS.value,
                    coins.toString()
                )
            )
        }
    }
}
