/*
 * Shows a grid of show actions for one relation uid and, on a tap, sends a show request and passes
 * the result to the gift and chat modules. Instances come only from the builder. `onCreate`
 * inflates the layout, wires the grid and registers the dialog with `ActivityTracker`, and
 * `dismiss` and `cancel` unregister it. `show` records the host activity in `dialogsByActivity`,
 * which `onActivityDestroyed` uses to close the dialog when that activity is destroyed.
 */
package com.dalvetro.funchat.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import chatmessage.getChatModule
import chatmessage.getGiftModule
import com.dc.pb.proto.PbSelveren
import com.dc.pb.proto.PbUser
import com.heyo.joyme.R
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityTracker
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityTracker.ActivityObserver
import ui3.throttleAction
import app.drawable.withCornerRadius
import app.drawable.withGradient
import app.http2.HttpRequest
import java.lang.ref.WeakReference
import app.logging.AppLogger
import app.selveren.model.ShowConfig
import service.ServiceProvider
import app.dialogs.LoadingDialog
import app.dialogs.ToastUtils
import app.banner.VideoActionAdapter
import viewbinding.DialogVideoActionBinding

class VideoActionDialog private constructor(
    private val activity: Activity,
    private val relationUid: Long,
    private val actionList: List<ShowConfig>
) : Dialog(activity, R.style.DCAlertDialog), ActivityObserver {

    private lateinit var binding: DialogVideoActionBinding
    private lateinit var adapter: VideoActionAdapter

    /**
     * Held per instance, so values only ever point at this dialog. WeakReference keys compare by
     * identity, so each `show` adds a new entry instead of replacing one.
     */
    private val dialogsByActivity: MutableMap<WeakReference<Activity?>, WeakReference<VideoActionDialog?>> =
        HashMap()

    class VideoActionDialogBuilder {
        private var relationUid: Long = 0
        // Must be set before `build`, or the lateinit read throws
        // `UninitializedPropertyAccessException`. `relationUid` stays 0 if never set.
        private lateinit var actionList: List<ShowConfig>

        fun setRelationUid(relationUid: Long): VideoActionDialogBuilder {
            this.relationUid = relationUid
            return this
        }

        fun setActionList(actionList: List<ShowConfig>): VideoActionDialogBuilder {
            this.actionList = actionList
            return this
        }

        fun build(activity: Activity): VideoActionDialog {
            return VideoActionDialog(activity, relationUid, actionList)
        }
    }

    private fun setupViews() {
        binding.root.background = GradientDrawable().apply {
            withCornerRadius(context, 20)
            withGradient(
                context,
                "#090930",
                "#19191E",
                GradientDrawable.Orientation.TOP_BOTTOM
            )
        }

        binding.rvActions.layoutManager = GridLayoutManager(context, 2)
        // The adapter works on a copy, so the caller's `actionList` is left untouched.
        adapter = VideoActionAdapter(actionList.toMutableList())
        binding.rvActions.adapter = adapter

        // Reads `adapter.data` at click time, so `position` indexes the adapter's copy.
        adapter.setOnItemClickListener { _, _, position ->
            throttleAction {
                val showPag = adapter.data[position].getShowPag()
                val showMsg = adapter.data[position].getShowMsg()
                sendShowRequest(showPag, showMsg)
            }
        }
    }

    /**
     * The response callback closes the loading dialog and then this dialog on both outcomes; a
     * failure leaves only an error toast.
     */
    private fun sendShowRequest(showPag: String, showMsg: String) {
        LoadingDialog.show()

        val req: PbSelveren.PbBodyShowReq = PbSelveren.PbBodyShowReq.newBuilder().setRelationUid(relationUid)
            .setShowPag(showPag)
            .setShowMsg(showMsg).build()

        val request = HttpRequest.protoRequestWithParser(
            "/funchat-private-call/call/protocolbuf/auth/bodyShow",
            req
        ) { bytes -> PbUser.PbAppVersionInfoResp.parseFrom(bytes) }

        ServiceProvider.instance.getBizRequester().sendRequest(request) { response ->
            LoadingDialog.dismissCurrent()
            if (!response.isSuccessful()) {
                ToastUtils.showError(response.message.toString())
            } else {
                // On success the gift module gets the config before the chat module sends the
                // message, both with the values the request carried.
                val serviceProvider = ServiceProvider.instance
                serviceProvider.getGiftModule().setShowConfig(
                    showMsg,
                    showPag
                )
                serviceProvider.getChatModule().sendShowMsg(
                    showMsg
                )
            }
            dismiss()
            // The lambda's last expression is its result, so this makes it yield Unit whatever the
            // branches above return.
            Unit
        }
    }

    override fun show() {
        // Returns without showing or recording anything when the host activity is finishing or
        // destroyed.
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }

        // Exceptions from `super.show` are logged and swallowed; the map update comes after it, so
        // a failed show leaves no entry.
        try {
            super.show()

            dialogsByActivity[WeakReference(activity)] = WeakReference(this)
        } catch (ex: Exception) {
            AppLogger.instance.error(
                VideoActionDialog::class.java.simpleName,
                ex.toString()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_video_action, null, false
        )
        setContentView(binding.root)

        // `binding` must be assigned first, since `setupViews` reads it and creates `adapter`.
        setupViews()

        ActivityTracker.addObserver(this)
    }

    private fun dismiss(activity: Activity) {
        // Drops entries whose activity was collected and entries for the destroyed activity,
        // dismissing this dialog for the latter; that `dismiss()` also unregisters the observer.
        dialogsByActivity.entries.removeIf { entry ->
            val dialogActivity: Activity? = entry.key.get()
            if (dialogActivity == null) {
                return@removeIf true
            }
            if (dialogActivity == activity) {
                entry.value.get()?.dismiss()
                return@removeIf true
            }
            return@removeIf false
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        dismiss(activity)
    }

    override fun cancel() {
        super.cancel()

        // After this a cancelled dialog no longer reacts to activity destruction.
        ActivityTracker.removeObserver(this)
    }

    override fun dismiss() {
        super.dismiss()

        ActivityTracker.removeObserver(this)
    }
}
