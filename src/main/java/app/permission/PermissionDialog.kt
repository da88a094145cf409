/*
 * Shows one dialog listing permission rows and reports which one the user picked, or that the user
 * cancelled. The companion keeps a single current dialog: show dismisses any existing one before
 * building a new one through the private builder. Picking a row, an activity-destroyed callback
 * and dismissCurrent all clear that field. onCreate registers the dialog with ActivityTracker and
 * dismiss unregisters it, so the observer lives only while the dialog is shown.
 */
package app.permission

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.drawable.withCornerRadius
import app.drawable.withSolidColor
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityTracker
import common.R

/**
 * 权限选择对话框
 */
internal class PermissionDialog(
    activity: Activity,
    private val permissions: List<PermissionItem>?,
    private val dialogListener: PermissionDialogListener?
) :
    Dialog(activity, R.style.PermissionDialogTheme),
    ActivityTracker.ActivityObserver {

    companion object {
        /**
         * Shared by every instance; this is the only dialog that show and dismissCurrent act on.
         */
        private var currentDialog: Dialog? = null

        fun dismissCurrent() {
            currentDialog?.dismiss()
            currentDialog = null
        }

        fun show(
            activity: Activity,
            permissions: List<PermissionItem>,
            dialogListener: PermissionDialogListener,
        ) {
            // A finishing or destroyed activity can't host the window, so show then does nothing
            // and no callback fires.
            val isFinishing = activity.isFinishing
            val isDestroyed = activity.isDestroyed
            // 避免重复弹框
            if (!isFinishing && !isDestroyed) {
                dismissCurrent()
                // dismissCurrent has just cleared the field, so each call builds a fresh dialog
                // with the new list and listener.
                if (currentDialog == null) {
                    currentDialog = Builder()
                        .setPermissions(permissions)
                        .setDialogListener(dialogListener)
                        .build(activity)
                }
                currentDialog?.show()
            }
        }
    }

    /**
     * Collects the list and listener. Both stay null unless set; the dialog then shows no rows and
     * skips callbacks.
     */
    private class Builder {
        private var permissions: List<PermissionItem>? = null
        private var dialogListener: PermissionDialogListener? = null

        fun build(activity: Activity): PermissionDialog {
            return PermissionDialog(activity, permissions, dialogListener)
        }

        fun setDialogListener(dialogListener: PermissionDialogListener): Builder {
            this.dialogListener = dialogListener
            return this
        }

        fun setPermissions(permissions: List<PermissionItem>): Builder {
            this.permissions = permissions
            return this
        }
    }

    /**
     * With null permissions the RecyclerView gets a layout manager but no adapter, so it shows
     * nothing.
     */
    private fun setupList(view:RecyclerView) {
        view.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        permissions?.let {
            adapter = PermissionAdapter(it,object :
                OnItemClickListener<PermissionItem> {
                override fun onItemClick(position: Int, item: PermissionItem) {
                    // Dismissing first clears currentDialog and unregisters the observer before
                    // the listener runs, so a listener that calls show again finds no dialog left
                    // to close.
                    dismissCurrent()
                    dialogListener?.onPermissionSelected(item.permission)
                }
            })
            view.setAdapter(adapter)
        }
    }

    private var adapter: PermissionAdapter? = null

    /**
     * Both dismissCurrent and Android's cancel end here, so the tracker registration is removed on
     * every close.
     */
    override fun dismiss() {
        ActivityTracker.removeObserver(this)
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dialog runs onCreate on first show; this registration is paired with the removal in
        // dismiss.
        ActivityTracker.addObserver(this)
        setContentView(R.layout.dialog_permission)
        initViews()
        setOnCancelListener {
            // Cleared only when this dialog is still the current one, so cancelling an old dialog
            // can't drop its successor.
            if (currentDialog === this@PermissionDialog) {
                currentDialog = null
            }
            dialogListener?.onCancelled()
        }
    }

    fun initViews() {
        val rvPermission: RecyclerView = findViewById(R.id.rv_permission)
        val dataLayout: FrameLayout = findViewById(R.id.flPermissionBg)

        dataLayout.background = GradientDrawable()
            .withSolidColor(context,android.R.color.white)
            .withCornerRadius(context,10)

        setupList(rvPermission)
    }

    /**
     * Ignores the argument, so a touch outside the dialog always cancels it.
     */
    override fun setCanceledOnTouchOutside(cancel: Boolean) {
        super.setCanceledOnTouchOutside(true)
    }

    /**
     * Ignores the flag and keeps the dialog cancelable, so back press always reaches the cancel
     * listener.
     */
    override fun setCancelable(flag: Boolean) {
        super.setCancelable(true)
    }

    /**
     * The activity argument is ignored, so every destroy event the tracker delivers closes the
     * current dialog. This goes through dismiss, not cancel, so onCancelled is not called.
     */
    override fun onActivityDestroyed(activity: Activity) {
        dismissCurrent()
    }
}
